/*
 * Told when the one-click authorization page comes in, with the SDK's page-in text.
 */
package logincallback

interface PageInListener {
    fun onPageIn(s: String)
}
