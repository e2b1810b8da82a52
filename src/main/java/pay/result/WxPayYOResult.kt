/*
 * Holds a payment error code and message; only code 0 counts as success.
 */
package pay.result

/**
* 微信支付结果
*/
data class WxPayYOResult(var errCode: Int?, var errMsg: String?) {

  val messages = mapOf(
    0 to "支付成功",
    -1 to "支付失败",
    -2 to "取消支付"
  )

  val isSuccess: Boolean
    get() = (errCode != null && errCode == 0)

}
