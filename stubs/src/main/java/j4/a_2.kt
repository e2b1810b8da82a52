/*
 * Stand-in for the R8-renamed panel-switch helper library (not served here): hears the input's
 * state change: a panel opened (c), a panel's size changed (d), nothing open (e), keyboard (f).
 */
package j4

interface a_2 {
    fun c(panelView: n4.a_2?)

    fun d(panelView: n4.a_2?, portrait: Boolean, oldWidth: Int, oldHeight: Int, width: Int, height: Int)

    fun e()

    fun f()
}
