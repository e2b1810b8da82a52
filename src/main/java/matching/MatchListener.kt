/*
 * Hears how a quick match goes: the code the server gave the queued user, then whether a match was made.
 */
package matching

interface MatchListener {
    fun onMatchCode(position: Int)

    fun onMatchFinished(success: Boolean)
}
