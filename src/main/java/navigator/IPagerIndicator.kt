/*
 * The indicator of a navigator: follows the pager's scroll over the tabs' positions.
 */
package navigator

import model.PositionData

interface IPagerIndicator {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    fun onPageSelected(position: Int)

    fun onPageScrollStateChanged(state: Int)

    fun setDataList(dataList: List<PositionData>?)
}
