/*
 * Mutable status record whose fields all start at zero or false.
 */
package app.model

class ChatStatus{
    var type: Int = 0
    var timestamp: Long = 0L
    var count: Int = 0
    var enabled: Boolean = false

    companion object
}
