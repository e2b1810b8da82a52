/*
 * String checks for the web pages: isEmpty is true for null and "".
 */
package resource

object StringUtil {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
}
