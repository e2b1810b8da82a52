/*
 * Hands every result, null included, unchanged to the wrapped callback and does nothing else.
 */
package com.dravorio.message.viewmodel

/** checkTextMsg 结果回调转发 lambda。 */
internal class CheckTextMsgForwarder(private val resultCallBack: (Any?) -> Unit) :
    (Any?) -> Unit {

    override fun invoke(data: Any?) {
        resultCallBack(data)
    }
}
