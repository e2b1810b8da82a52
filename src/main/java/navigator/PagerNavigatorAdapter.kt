package navigator

import android.content.Context

/** Gives a pager navigator its page count, its indicator and the title of each page. */
abstract class PagerNavigatorAdapter {
    abstract fun getCount(): Int

    abstract fun getIndicator(context: Context?): IPagerIndicator

    abstract fun getTitleView(context: Context?, i: Int): IPagerTitleView
}
