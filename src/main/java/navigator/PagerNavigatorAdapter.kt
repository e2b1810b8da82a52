/*
 * Supplies a navigator's tabs: their count, the indicator and one title view per tab. A navigator
 * that listens is rebuilt on notifyDataSetChanged.
 */
package navigator

import android.content.Context

abstract class PagerNavigatorAdapter {

    private val observers = ArrayList<() -> Unit>()

    abstract fun getCount(): Int

    abstract fun getIndicator(context: Context?): IPagerIndicator?

    abstract fun getTitleView(context: Context?, index: Int): IPagerTitleView

    fun registerObserver(observer: () -> Unit) {
        observers += observer
    }

    fun unregisterObserver(observer: () -> Unit) {
        observers -= observer
    }

    fun notifyDataSetChanged() {
        observers.toList().forEach { it() }
    }
}
