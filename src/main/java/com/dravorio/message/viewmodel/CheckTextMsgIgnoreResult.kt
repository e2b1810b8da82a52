/*
 * Accepts any result, null included, and does nothing with it.
 */
package com.dravorio.message.viewmodel

/** checkTextMsg 忽略结果的 lambda。 */
internal object CheckTextMsgIgnoreResult : (Any?) -> Unit {

    override fun invoke(data: Any?) {
    }
}
