/*
 * Where one tab of a navigator lies (in its container's coordinates), and where its content
 * (the text) lies inside it.
 */
package model

class PositionData {
    var left = 0
    var top = 0
    var right = 0
    var bottom = 0
    var contentLeft = 0
    var contentTop = 0
    var contentRight = 0
    var contentBottom = 0

    fun width(): Int = right - left

    fun height(): Int = bottom - top

    fun horizontalCenter(): Int = left + width() / 2
}
