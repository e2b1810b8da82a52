/*
 * The NetEase captcha id the log-in screens start their checks with.
 */
package captcha

object CaptchaConfig {
    const val CAPTCHA_ID = "YOUR_CAPTCHA_ID"

    @JvmStatic
    fun getCaptchaId(): String = CAPTCHA_ID
}
