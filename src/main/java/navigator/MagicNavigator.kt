/*
 * What a MagicIndicator hosts: it gets the pager's scroll events and is attached to and detached
 * from the indicator.
 */
package navigator

interface MagicNavigator {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    fun onPageSelected(position: Int)

    fun onPageScrollStateChanged(state: Int)

    fun attach()

    fun detach()
}
