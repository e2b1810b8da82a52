/*
 * Image view whose height is forced from its own width. onMeasure keeps the incoming width spec
 * but replaces the height spec with an exact size of width × heightRatio / widthRatio. The two
 * ratios are read once from XML attributes in init, and the setters change them for later measure
 * passes.
 */
package com.dravorio.youicomponet.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.dravorio.youicomponet.R

class AspectRatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Fallback pair used when either XML ratio is missing or zero; 2:2 gives a square.
     */
    private val defaultWidthRatio = 2
    private val defaultHeightRatio = 2

    private var widthRatio : Int
    private var heightRatio : Int

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView)
        try {
            widthRatio = typedArray.getInteger(R.styleable.AspectRatioImageView_width_ratio,0)
            heightRatio = typedArray.getInteger(R.styleable.AspectRatioImageView_height_ratio,0)
            // Both ratios are replaced together, so one valid attribute alone is discarded. This
            // also keeps a zero widthRatio out of the division in onMeasure.
            if(widthRatio == 0 || heightRatio == 0){
                widthRatio = defaultWidthRatio
                heightRatio = defaultHeightRatio
            }
        } finally {
            typedArray.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Integer arithmetic truncates. A 301 px width with a 16:9 ratio gives 301*9/16 = 169 px.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec((View.MeasureSpec.getSize(widthMeasureSpec)*heightRatio)/widthRatio, View.MeasureSpec.EXACTLY))
    }

    /**
     * The new value is used the next time the view is measured.
     */
    fun setHeightRatio(heightRatio: Int) {
        this.heightRatio = heightRatio
    }

    fun setWidthRatio(widthRatio: Int) {
        this.widthRatio = widthRatio
    }
}
