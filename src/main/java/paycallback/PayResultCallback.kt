/*
 * The result of one payment (WeChat Pay, Alipay, Google Play or a mini program), handed back to
 * whoever started it. The payment utils call onResult; some callers implement onResult and others
 * onPayResult, so each of the two forwards to the other and an implementation overrides one.
 */
package paycallback

interface PayResultCallback {
    fun onResult(success: Boolean): Unit = onPayResult(success)

    fun onPayResult(success: Boolean): Unit = onResult(success)
}
