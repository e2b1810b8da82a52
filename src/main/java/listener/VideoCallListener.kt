/*
 * Hears the user's answer to an ice-break video call invite: confirmed (call) or declined.
 */
package listener

interface VideoCallListener {
    fun onConfirm(isCalled: Boolean) {}

    /** The invite plugin's name for onConfirm. */
    fun onCallStateChanged(isCalled: Boolean) = onConfirm(isCalled)
}
