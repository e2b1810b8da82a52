/*
 * Stand-in for the panel-switch helper library that the app ships R8-renamed (f4, j4, n4; not
 * served here): a panel that the helper opens when the view with triggerViewId is clicked.
 */
package n4

interface a_2 {
    /** The id of the view whose click opens this panel, or View.NO_ID. */
    val triggerViewId: Int
}
