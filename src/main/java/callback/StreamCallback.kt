/*
 * What an app passes to MMVoiceCallManager.startRequest: the SDK's reply events, with errors
 * reported as onRequestError.
 */
package callback

interface StreamCallback : AudioPlayListener {
    fun onRequestError(errorCode: Int, errorMsg: String)

    override fun onError(errorCode: Int, errorMsg: String) = onRequestError(errorCode, errorMsg)
}
