/*
 * Told whether the IM log-in that follows an app log-in went through.
 */
package im

fun interface ImLoginCallback {
    fun onLoginResult(success: Boolean)
}
