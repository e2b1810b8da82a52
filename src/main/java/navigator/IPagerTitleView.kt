/*
 * A tab title of a navigator. a: the page comes in (enterPercent 0..1), b: selected,
 * c: deselected, d: the page goes out (leavePercent 0..1).
 */
package navigator

interface IPagerTitleView {
    fun a(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean)

    fun b(index: Int, totalCount: Int)

    fun c(index: Int, totalCount: Int)

    fun d(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean)
}
