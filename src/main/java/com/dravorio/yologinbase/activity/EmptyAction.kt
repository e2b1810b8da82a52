/*
 * Callback that does nothing, for slots that require a no-argument action.
 */
package com.dravorio.yologinbase.activity

object EmptyAction : (() -> Unit) {
    override fun invoke() {
        // No action needed
    }
}
