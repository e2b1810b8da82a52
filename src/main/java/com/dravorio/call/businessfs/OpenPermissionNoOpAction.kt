/*
 * Permission action that does nothing, for callers with no follow-up step.
 */
package com.dravorio.call.businessfs

object OpenPermissionNoOpAction : () -> Unit {
    override fun invoke() {}
}
