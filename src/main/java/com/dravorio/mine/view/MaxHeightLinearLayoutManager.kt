/*
 * Linear layout manager that caps its measured height: when maxHeight is positive, measuring lets
 * the list grow no taller than that many pixels.
 */
package com.dravorio.mine.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MaxHeightLinearLayoutManager : LinearLayoutManager {
    private var maxHeight = 0

    protected constructor() : super(null)

    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        var heightSpec = heightSpec
        // AT_MOST replaces the incoming height spec, so with maxHeight 400 even an exact 600 spec
        // measures at most 400; zero keeps the original spec.
        if (maxHeight > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
        }
        super.onMeasure(recycler, state, widthSpec, heightSpec)
    }
}
