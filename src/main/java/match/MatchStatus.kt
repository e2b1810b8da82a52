/*
 * Where quick matching stands: not matching, or waiting in the queue for a person.
 */
package match

enum class MatchStatus {
    IDLE,
    MATCHING
}
