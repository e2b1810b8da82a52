package session

/** A change to a session (type 4: pinned to the top when value is 1), posted on MsgHelper's session LiveData. */
class WebViewUiCallback<T>(val type: Int, val value: Int, val data: T? = null, val sessionId: String? = null)
