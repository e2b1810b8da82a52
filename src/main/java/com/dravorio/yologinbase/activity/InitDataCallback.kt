/*
 * A callback that takes a string and ignores it.
 */
package com.dravorio.yologinbase.activity

/**
 * YOLoginSelectActivity.initData 中的空 lambda
 */
internal object InitDataCallback : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
