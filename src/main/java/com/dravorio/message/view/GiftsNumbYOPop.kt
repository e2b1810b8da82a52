/*
 * Shows a popup attached to an anchor view and lifted by the ydp_5 dimension, holding a vertical
 * list backed by GiftsNumbAdapter. Picking a row reports its position to selectInvoke and then
 * closes the popup.
 */
package com.dravorio.message.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.message.adapter.GiftsNumbAdapter
import com.dravorio.yootala.R

class GiftsNumbYOPop(
    context: Context,
    anchorView: View,
    private var selectInvoke: ((position:Int)->Unit)={},
) : BaseDiyPop(context) {

    private var recyclerView: RecyclerView? = null

    private val adapter = GiftsNumbAdapter()

    private val items = mutableListOf<Int>()

    // The content layout must be set before findViewById, because the recycler view is looked up
    // inside it and initRecyclerView needs that view.
    init {
        setContentLayout(R.layout.chat_pop_gifts_numb)
        setBackgroundColorRes(R.color.color_transparent)
        setYOffset(-(context.resources.getDimensionPixelSize(R.dimen.ydp_5)))
        attachTo(anchorView)
        recyclerView = findViewById(R.id.gift_num_recycleView)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
        adapter.setListener(object: GiftsNumbAdapter.OnNumberClickListener {
            // selectInvoke defaults to an empty lambda, so a selection made without a callback
            // still dismisses the popup.
            override fun onSelect(position: Int) {
                selectInvoke.invoke(position)
                dismiss()
            }
        })
        adapter.items.addAll(items)
        adapter.notifyDataSetChanged()
    }

}
