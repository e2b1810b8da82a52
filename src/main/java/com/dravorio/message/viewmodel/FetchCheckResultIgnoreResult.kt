/*
 * Accepts any fetchCheckResult result, null included, and discards it.
 */
package com.dravorio.message.viewmodel

/** fetchCheckResult 忽略结果的 lambda。 */
internal object FetchCheckResultIgnoreResult : (Any?) -> Unit {

    override fun invoke(data: Any?) {
    }
}
