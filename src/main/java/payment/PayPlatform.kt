/*
 * The payment channels, as the platform number that the server's pay configs (PayConfigBean) and
 * order requests carry. The callers ask for the same numbers under several names.
 */
package payment

object PayPlatform {
    const val WECHAT = 1
    const val ALIPAY = 2
    const val GOOGLE = 3
    const val COIN = 4

    val instance: PayPlatform get() = this

    /** The one channel of the overseas build: Google Play. */
    fun currentPlatform() = GOOGLE

    fun wechat() = WECHAT
    fun alipay() = ALIPAY
    fun wechatPlatform() = WECHAT
    fun alipayPlatform() = ALIPAY
    fun coinPlatform() = COIN
    fun wechatCode() = WECHAT
    fun alipayCode() = ALIPAY
    fun coinCode() = COIN

    /** The first and second radio buttons of the pay-way dialog. */
    val primaryPlatform get() = WECHAT
    val secondaryPlatform get() = ALIPAY
}
