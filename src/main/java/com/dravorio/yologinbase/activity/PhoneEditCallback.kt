/*
 * A callback with no arguments that does nothing.
 */
package com.dravorio.yologinbase.activity

/**
 * YOLoginSelectActivity.phoneEdit 中的无参空 lambda
 */
internal object PhoneEditCallback : () -> Unit {
    override fun invoke() {
    }
}
