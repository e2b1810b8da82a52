/*
 * The home page's name for a CallingStateListener: it hears the calling state as onStateChanged.
 */
package touch

interface TouchStateListener : CallingStateListener {
    fun onStateChanged(isEnabled: Boolean)

    override fun onCallingChanged(busy: Boolean) = onStateChanged(busy)
}
