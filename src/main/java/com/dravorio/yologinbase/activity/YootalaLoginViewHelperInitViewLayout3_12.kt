/*
 * Empty callback; invoking it has no effect at all.
 */
package com.dravorio.yologinbase.activity

internal object YootalaLoginViewHelperInitViewLayout3_12 : () -> Unit {
    override fun invoke() {  }
}
