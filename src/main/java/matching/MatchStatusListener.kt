/*
 * A match page hears whether quick matching is idle or waiting for a person.
 */
package matching

interface MatchStatusListener {
    fun showMatchIdle()

    fun showMatchPersons()

    fun onStatusChanged(status: String?)
}
