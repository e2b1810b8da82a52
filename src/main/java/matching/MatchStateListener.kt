/*
 * Hears that quick matching ended, so a floating match panel hides.
 */
package matching

interface MatchStateListener {
    fun onHide()
}
