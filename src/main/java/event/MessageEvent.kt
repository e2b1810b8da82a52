package event

/**
 * EventBus message: either a named notice ([message], e.g. that a pop-up was closed) or a typed one
 * ([type], [subType], [extra], e.g. a session taken off the top list).
 */
class MessageEvent(val type: Int, val subType: Int = 0, val extra: String? = null) {
    var message: String? = null

    constructor(message: String?) : this(0) {
        this.message = message
    }
}
