/*
 * A StreamCallback for callers that want the reply's first audio and its errors as onResponse, and
 * its end as onRequestComplete.
 */
package voicelistener

import callback.StreamCallback

abstract class RequestCallback : StreamCallback {
    abstract fun onRequestComplete()

    abstract fun onResponse(response: String?, hasError: Boolean, errorMessage: Any?)

    override fun onAudioMsgReceived() = onResponse(null, false, null)

    override fun onRequestError(errorCode: Int, errorMsg: String) = onResponse(null, true, errorMsg)

    override fun onComplete() = onRequestComplete()
}
