/*
 * Whether the agreement checkbox of the one-click authorization page starts checked: it follows the
 * user's last choice on that checkbox.
 */
package privacy

object PrivacyState {
    @JvmStatic
    var isState: Boolean = false
}
