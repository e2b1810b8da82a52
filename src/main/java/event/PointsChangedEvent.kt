/*
 * Posted when the user's points changed (after an exchange), with the new value when known.
 */
package event

class PointsChangedEvent(val points: String)
