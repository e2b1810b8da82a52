/*
 * Retry policy that returns -1 for both a result and an exception.
 */
package com.dravorio.yonetwork

class OneTimeRetryFSStrategy<T> : RequestCallback2<T> {
    override fun onRequestBack(result: T): Int {
        return -1
    }

    override fun onReqException(e: Exception): Int {
        return -1
    }
}
