/*
 * Overrides TabAdapterBase so a navigator can get a tab count, an image-based indicator and a text
 * title view per index. Each title's change listener rescales the title during swipes and swaps
 * its color, gradient and size when it becomes selected or unselected. Colors, the indicator image
 * and the click listener are set through setters and read when those callbacks or factory methods
 * run, so their timing matters.
 */
package app.tabs

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import app.ui.applyGradient
import app.ui.clearGradient
import com.dravorio.youicomponet.R
import com.dravorio.youicomponet.magicindicator.buildins.commonnavigator.indicators.ImagePagerIndicator
import com.dravorio.youicomponet.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import com.dravorio.youicomponet.view.YOBoldTextView
import navigator.IPagerIndicator
import navigator.TabAdapterBase
import navigator.TabTitleView

class ImageTabAdapter(
    context: Context,
    private var titleResIds: IntArray?,
    private var scaleFactor: Float,
    private var selectedTextSize: Int,
    private var normalTextSize: Int,
    private var scaleEnabled: Boolean,
    private var indicatorColor: Int
) :
    TabAdapterBase() {
    /**
     * Optional; taps are dropped while this is null.
     */
    private var tabTapListener: ImageTabClickListener? = null
    private var normalColor: Int
    private var selectedColor: Int
    /**
     * Holds only the most recently created title, so setColors can reapply a gradient to that one
     * tab alone.
     */
    private var titleView: TextView? = null
    /**
     * Gradient colors for unselected titles; when null or empty, c falls back to a plain
     * normalColor.
     */
    private var colors: IntArray? = null
    /**
     * Copied into the indicator only when createIndicator runs, so setIndicatorImage must be
     * called before that to take effect.
     */
    private var indicatorImage = 0

    init {
        //此片段颜色固定
        normalColor = context.resources.getColor(R.color.color_000000)
        selectedColor = context.resources.getColor(R.color.color_63636A)
    }

    interface ImageTabClickListener {
        fun onTabClick(index: Int)
    }

    override fun count(): Int {
        // A null id array yields zero tabs.
        return titleResIds?.size ?: 0
    }

    override fun createIndicator(context: Context?): IPagerIndicator {
        // context must be non-null here or the !! throws.
        val indicator = ImagePagerIndicator(context!!)
        indicator.mode = 2
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        indicator.setIndicatorImage(indicatorImage)
        indicator.setColors(indicatorColor)
        return indicator
    }

    override fun createTitleView(context: Context?, index: Int): TabTitleView {
        val commonPagerTitleView = CommonPagerTitleView(context)

        // load custom layout
        val customLayout =
            LayoutInflater.from(context).inflate(R.layout.ui_item_comm_indicator_text, commonPagerTitleView, false)
        val titleTextView =
            customLayout.findViewById<YOBoldTextView>(R.id.ui_item_indicator_tv)
        titleView = titleTextView
        // Throws if titleResIds is null or index is out of range; every title starts at the
        // selected size until b or c runs.
        titleTextView.setText(titleResIds!![index])
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize.toFloat())
        commonPagerTitleView.setContentView(customLayout)
        commonPagerTitleView.setOnPagerTitleChangeListener(object :
            CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun a(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean
            ) {
                // a grows the entering title from scaleFactor to full size, pivoting on the right
                // edge when leftToRight is true and the left edge otherwise; with scaleFactor 0.8
                // and enterPercent 0.5 the scale is 0.8 + 0.2 × 0.5 = 0.9.
                titleTextView.pivotX = (if (leftToRight) titleTextView.measuredWidth else 0).toFloat()
                titleTextView.pivotY = titleTextView.measuredHeight * 0.5f
                titleTextView.scaleX = scaleFactor + (1.0f - scaleFactor) * enterPercent
                titleTextView.scaleY = scaleFactor + (1.0f - scaleFactor) * enterPercent
            }

            override fun b(index: Int, totalCount: Int) {
                // Removes any gradient that c applied so the solid selected color shows.
                titleTextView.clearGradient()
                // Pure white is replaced by the color_white_alpha60 resource rather than used
                // directly.
                if (selectedColor != Color.WHITE) {
                    titleTextView.setTextColor(selectedColor)
                } else {
                    titleTextView.setTextColor(context!!.resources.getColor(R.color.color_white_alpha60))
                }
                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize.toFloat())
            }

            override fun c(index: Int, totalCount: Int) {
                // A non-empty gradient takes precedence over normalColor; a white normalColor is
                // swapped for the white resource.
                if (colors != null && colors!!.isNotEmpty()) {
                    titleTextView.applyGradient(colors!!)
                } else {
                    if (normalColor != Color.WHITE) {
                        titleTextView.setTextColor(normalColor)
                    } else {
                        titleTextView.setTextColor(context!!.resources.getColor(R.color.white))
                    }
                }
                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize.toFloat())
            }

            override fun d(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean
            ) {
                // d shrinks the leaving title from full size back to scaleFactor, mirroring a;
                // with scaleFactor 0.8 and leavePercent 0.5 the scale is -0.2 × 0.5 + 1 = 0.9.
                titleTextView.pivotX = (if (leftToRight) 0 else titleTextView.measuredWidth).toFloat()
                titleTextView.pivotY = titleTextView.measuredHeight * 0.5f
                titleTextView.scaleX = (scaleFactor - 1.0f) * leavePercent + 1.0f
                titleTextView.scaleY = (scaleFactor - 1.0f) * leavePercent + 1.0f
            }
        })
        // index is captured per title, so each view reports its own position.
        commonPagerTitleView.setOnClickListener { v -> dispatchTabClick(index, v) }
        return commonPagerTitleView
    }

    private fun dispatchTabClick(index: Int, v: View) {
        if (tabTapListener != null) {
            tabTapListener!!.onTabClick(index)
        }
    }

    fun setIndicatorImage(indicatorImage: Int) {
        this.indicatorImage = indicatorImage
    }

    /**
     * Read inside b on each selection, so a change applies the next time a tab becomes selected.
     */
    fun setSelectedColor(selectedColor: Int) {
        this.selectedColor = selectedColor
    }

    /**
     * Also stored so that later c calls apply the gradient to every unselected title.
     */
    fun setColors(colors: IntArray) {
        this.colors = colors
        if (titleView != null) titleView!!.applyGradient(colors)
    }

    fun setOnIndicatorTapClickListener(listener: ImageTabClickListener?) {
        tabTapListener = listener
    }
}
