/*
 * A streamed request still in flight, named by its request id.
 */
package api.params

interface PendingRequest {
    val requestId: String
}
