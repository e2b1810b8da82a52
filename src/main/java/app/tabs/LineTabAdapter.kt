/*
 * Overrides TabAdapterBase so a navigator can get a tab count, a rounded line indicator and a
 * plain TextView title per index. Each title's change listener rescales the title during swipes
 * and swaps its color and typeface on selection. Colors are resolved through AppContext rather
 * than the constructor's context. Builder-style setters return the adapter for chaining and take
 * effect when the listener callbacks next run or when new titles are created.
 */
package app.tabs

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dravorio.youicomponet.R
import com.dravorio.youicomponet.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.dravorio.youicomponet.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import com.callaro.fsutils.util.getDimenPx
import util.DimensionUtil
import navigator.IPagerIndicator
import navigator.TabAdapterBase
import navigator.TabTitleView
import resource.AppContext

class LineTabAdapter(context: Context, private val titleResIds: IntArray?) :
    TabAdapterBase() {
    /**
     * Optional; taps are dropped while this is null.
     */
    private var tabTapListener: LineTabClickListener? = null
    private val normalColor: Int = ContextCompat.getColor(AppContext.context, R.color.color_1F1A1A)
    /**
     * Titles sit at 75% scale when fully away from selection and reach full size when selected;
     * see a and d.
     */
    private val scaleFactor = 0.75f
    private var selectedColor: Int = ContextCompat.getColor(AppContext.context, R.color.color_1F1A1A)
    /**
     * Both sizes start at getDimenPx(16), and setTextSize always sets them together, so b and c
     * never make the size differ.
     */
    private var selectedTextSize: Int = getDimenPx(16).toInt()
    private var normalTextSize: Int = getDimenPx(16).toInt()
    /**
     * Never assigned in this class, so the scaling in a and d always runs.
     */
    private var scaleEnabled = false

    interface LineTabClickListener {
        fun onTabClick(index: Int)
    }

    override fun count(): Int {
        return titleResIds?.size ?: 0
    }

    override fun createIndicator(context: Context?): IPagerIndicator {
        // context must be non-null here or the !! throws; it also drives the dp-to-pixel
        // conversions that follow.
        val indicator = LinePagerIndicator(context!!)
        indicator.mode = 2
        indicator.lineHeight = DimensionUtil.dpToPx(context, 4.0)
        indicator.lineWidth = DimensionUtil.dpToPx(context, 10.0)
        indicator.roundRadius = DimensionUtil.dpToPx(context, 2.0)
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        indicator.setColors(ContextCompat.getColor(AppContext.context, R.color.color_333333))
        return indicator
    }

    override fun createTitleView(context: Context?, index: Int): TabTitleView {
        val commonPagerTitleView = CommonPagerTitleView(context)

        // load custom layout
        val customLayout =
            LayoutInflater.from(context).inflate(R.layout.item_comm_indicator_text, commonPagerTitleView, false)
        // The inflated layout's root must itself be a TextView or this cast throws
        // ClassCastException.
        val titleTextView = customLayout as TextView
        // Throws if titleResIds is null or index is out of range; new titles take whatever size
        // setTextSize last set.
        titleTextView.setText(titleResIds!![index])
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize.toFloat())
        commonPagerTitleView.setContentView(customLayout)
        commonPagerTitleView.setOnPagerTitleChangeListener(object :
            CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun a(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean
            ) {
                if (!scaleEnabled) {
                    // Pivots on the right edge when leftToRight is true and the left edge
                    // otherwise; with enterPercent 0.4 the scale is 0.75 + 0.25 × 0.4 = 0.85.
                    titleTextView.pivotX = (if (leftToRight) titleTextView.measuredWidth else 0).toFloat()
                    titleTextView.pivotY = titleTextView.measuredHeight * 0.5f
                    titleTextView.scaleX =
                        scaleFactor + (1.0f - scaleFactor) * enterPercent
                    titleTextView.scaleY =
                        scaleFactor + (1.0f - scaleFactor) * enterPercent
                }
            }

            override fun b(index: Int, totalCount: Int) {
                // Pure white is replaced by the white_alpha_80 resource rather than used directly.
                if (selectedColor != Color.WHITE) {
                    titleTextView.setTextColor(selectedColor)
                } else {
                    titleTextView.setTextColor(
                        ContextCompat.getColor(AppContext.context, R.color.white_alpha_80)
                    )
                }
                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize.toFloat())
                // Selected titles use normal weight while c makes unselected ones bold.
                titleTextView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            }

            override fun c(index: Int, totalCount: Int) {
                // Same white substitution as in b, using the same white_alpha_80 resource.
                if (normalColor != Color.WHITE) {
                    titleTextView.setTextColor(normalColor)
                } else {
                    titleTextView.setTextColor(
                        ContextCompat.getColor(AppContext.context, R.color.white_alpha_80)
                    )
                }
                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize.toFloat())
                titleTextView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            }

            override fun d(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean
            ) {
                if (!scaleEnabled) {
                    // Mirrors a with the pivot flipped; with leavePercent 0.4 the scale is -0.25 ×
                    // 0.4 + 1 = 0.9, and at 1 it reaches 0.75.
                    titleTextView.pivotX = (if (leftToRight) 0 else titleTextView.measuredWidth).toFloat()
                    titleTextView.pivotY = titleTextView.measuredHeight * 0.5f
                    titleTextView.scaleX =
                        (scaleFactor - 1.0f) * leavePercent + 1.0f
                    titleTextView.scaleY =
                        (scaleFactor - 1.0f) * leavePercent + 1.0f
                }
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

    /**
     * Returns this so calls chain, as in setTextSize(px).setSelectedColor(color); existing titles
     * pick up the size on their next b or c call.
     */
    fun setTextSize(textSize: Int): LineTabAdapter {
        selectedTextSize = textSize
        normalTextSize = textSize
        return this
    }

    /**
     * Read in b, so the new color shows on the next selection.
     */
    fun setSelectedColor(selectedColor: Int): LineTabAdapter {
        this.selectedColor = selectedColor
        return this
    }

    /**
     * Replaces any earlier listener; this setter takes a non-null listener only.
     */
    fun setOnIndicatorTapClickListener(listener: LineTabClickListener) {
        tabTapListener = listener
    }
}
