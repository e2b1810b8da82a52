/*
 * Google Play orders that were paid but not yet confirmed by the server: order id to the
 * parameters that validateOrder sends. PaymentBaseYOViewModel fills it from the saved order files
 * and removes an entry once the server has answered for it.
 */
package store

object PendingOrderCache {
    val validateParamsMap = HashMap<String, Map<String, String?>>()
}
