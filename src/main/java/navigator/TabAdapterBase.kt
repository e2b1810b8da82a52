/*
 * A PagerNavigatorAdapter under the names the tab adapters use: count, createIndicator and
 * createTitleView.
 */
package navigator

import android.content.Context

abstract class TabAdapterBase : PagerNavigatorAdapter() {

    abstract fun count(): Int

    abstract fun createIndicator(context: Context?): IPagerIndicator

    abstract fun createTitleView(context: Context?, index: Int): TabTitleView

    final override fun getCount(): Int = count()

    final override fun getIndicator(context: Context?): IPagerIndicator? = createIndicator(context)

    final override fun getTitleView(context: Context?, index: Int): IPagerTitleView = createTitleView(context, index)
}
