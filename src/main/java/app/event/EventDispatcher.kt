/*
 * Forwards event strings to one replaceable HeartbeatCallback. While no listener is set, events
 * are silently dropped.
 */
package app.event

import app.callback.HeartbeatCallback

class EventDispatcher {
    private var listener: HeartbeatCallback? = null

    fun setOnEventListener(listener: HeartbeatCallback?) {
        this.listener = listener
    }

    fun dispatchEvent(event: String) {
        listener ?: return
        listener!!.onEvent(event)
    }
}
