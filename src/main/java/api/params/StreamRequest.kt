/*
 * The streamed request AudioSend has in flight: its id and what was sent.
 */
package api.params

class StreamRequest(override val requestId: String, val params: StreamParams) : PendingRequest
