/*
 * Looks up an indicator position by index. For an index past either end, it builds a virtual
 * position by shifting the nearest end item sideways by whole multiples of that item's width.
 */
package app.navigator

import model.PositionData

abstract class PositionDataHelper {

    companion object {

        const val DEFAULT_SIZE = 8

        // 越界时以首项或末项为基准，按其宽度平移得到虚拟位置
        fun getPositionData(positionDataList: List<PositionData>, i: Int): PositionData {
            // Example: with 3 items and i = 4, a is the last item and n = 4 - 2 = 2, so every
            // horizontal edge moves right by two widths. With i = -1, a is the first item and n =
            // -1, so the edges move one width left. Top and bottom edges are copied unchanged, and
            // an empty list throws on indexing.
            return if (i < 0 || i > positionDataList.size - 1) {
                val pd = PositionData()
                val a: PositionData
                if (i < 0) {
                    a = positionDataList[0]
                } else {
                    a = positionDataList[positionDataList.size - 1]
                }
                val n = if (i < 0) {
                    i
                } else {
                    i - (positionDataList.size - 1)
                }
                pd.left = a.left + (a.width() * n)
                pd.top = a.top
                pd.right = a.right + (a.width() * n)
                pd.bottom = a.bottom
                pd.contentLeft = a.contentLeft + (a.width() * n)
                pd.contentTop = a.contentTop
                pd.contentRight = a.contentRight + (a.width() * n)
                pd.contentBottom = a.contentBottom
                pd
            } else {
                positionDataList[i]
            }
        }
    }
}
