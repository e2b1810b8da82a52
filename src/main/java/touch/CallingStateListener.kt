/*
 * Hears that this user's call started (busy) or ended.
 */
package touch

interface CallingStateListener {
    fun onCallingChanged(busy: Boolean)
}
