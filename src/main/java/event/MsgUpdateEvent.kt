package event

/** A value to keep in a message's local extension (type 1), posted on MsgHelper's message-update LiveData. */
class MsgUpdateEvent(val type: Int, val uuid: String, val value: Any?)
