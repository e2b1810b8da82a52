/*
 * A callback that takes a Float and ignores it.
 */
package com.dravorio.yologinbase.activity

/**
 * YOLoginSelectActivity.phoneEdit 中接收 Float 的空 lambda
 */
internal object PhoneEditSliderCallback : (Float) -> Unit {
    override fun invoke(p1: Float) {
    }
}
