/*
 * Shows a horizontal popup menu of FuncMenuItem entries above an anchor view and turns a tap into
 * copy, withdraw or feedback calls on a MenuCallback. Construction copies the items, inflates the
 * list, computes size and offsets, and then wires clicks. The PopupWindow is created on the first
 * show() and reused afterwards.
 */
package com.dravorio.message.view

import listener.MenuCallback
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.message.adapter.IMMsgListFuncAdapter
import com.dravorio.yootala.R
import menu.FuncMenuItem
import resource.AppContext
import app.ui.ScreenMetrics

/**
 * 消息列表菜单
 */
class IMMsgListFuncMenu(
    private val anchorView: View,
    itemList: MutableList<FuncMenuItem>,
    private var showAbove: Boolean,
    private var callback: MenuCallback?
) {
    private lateinit var contentView: View
    private lateinit var recyclerView: RecyclerView
    private var popupWindow: PopupWindow? = null
    private lateinit var adapter: IMMsgListFuncAdapter
    private var popupWidth: Int = 0
    private var popupHeight: Int = 0
    private var xOffset: Int = 0
    private var yOffset: Int = 0
    private var margin: Int = 0
    private var screenHeight: Int = 0
    private val context = anchorView.context
    private val items = mutableListOf<FuncMenuItem>()

    /**
     * Dismisses first, so the menu closes even without a callback. The action is chosen by
     * matching the item title against localized strings, and a title that matches none of them
     * does nothing.
     */
    private val funcListener = object : IMMsgListFuncAdapter.OnItemClickListener {
        override fun onItemClick(item: FuncMenuItem) {
            dismiss()
            if (callback == null) return
            if (AppContext.getString(R.string.copy_has_blank) == item.getTitle()) {
                callback?.onCopy()
            } else if (AppContext.getString(R.string.im_msg_withdrawn_msg) == item.getTitle()) {
                callback?.onWithdraw()
            } else if (AppContext.getString(R.string.im_msg_feedback) == item.getTitle()) {
                callback?.onFeedback()
            }
        }
    }

    /**
     * Order matters: initSizes sets its adapter on the recycler view that initView creates, and
     * bindAdapterListener needs the adapter that initSizes creates.
     */
    init {
        items.addAll(itemList)
        initView()
        initSizes()
        bindAdapterListener()
    }

    private fun initSizes() {
        adapter = IMMsgListFuncAdapter()
        recyclerView.adapter = adapter
        adapter.getItems().addAll(items)
        popupHeight = context.resources.getDimensionPixelSize(R.dimen.ydp_50)
        // Width grows with the item count: if ydp_65 is 65 px and ydp_12 is 12 px, three items
        // give 3*65+12 = 207 px.
        popupWidth =
            context.resources.getDimensionPixelSize(R.dimen.ydp_65) * items.size + context.resources.getDimensionPixelSize(
                R.dimen.ydp_12
            )
        yOffset =
            if (items.size == 1) (-context.resources.getDimensionPixelSize(R.dimen.ydp_40)
                    ) else -context.resources.getDimensionPixelSize(R.dimen.ydp_40)
        margin = context.resources.getDimensionPixelSize(R.dimen.ydp_20)
        // Since yOffset is negative, showAbove right-aligns the popup ydp_40 short of the screen's
        // right edge; otherwise the popup starts ydp_40 from the left edge.
        xOffset = if (showAbove)
            ScreenMetrics.getScreenWidth(context) - popupWidth + yOffset
        else
            -yOffset
        screenHeight = ScreenMetrics.getStatusBarHeight(context)
    }

    /**
     * The window is focusable, and its transparent background with outside touches enabled lets a
     * tap outside close it.
     */
    private fun createPopup() {
        popupWindow = PopupWindow(contentView, popupWidth, popupHeight, true)
        popupWindow!!.setBackgroundDrawable(ColorDrawable(0x00000000))
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.isTouchable = true
    }


    private fun initView() {
        contentView = LayoutInflater.from(context).inflate(
            R.layout.fs_popuwindow_msg_list_func,
            null
        )
        recyclerView = contentView.findViewById(R.id.im_chat_menu_rv_function)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = layoutManager
    }

    private fun bindAdapterListener() {
        adapter?.setOnItemClickListener(funcListener)
    }

    private fun dismiss() {
        if (popupWindow == null) return
        popupWindow!!.dismiss()
    }

    fun show() {
        if (popupWindow == null) createPopup()
        val pos = IntArray(2)
        anchorView.getLocationOnScreen(pos)
        // Puts the popup's bottom at the anchor's top on screen, so an anchor at y 800 with
        // popupHeight 150 gives 650; x is the fixed xOffset from initSizes.
        val above = pos[1] - popupHeight
        val noOp = {}
        popupWindow!!.showAtLocation(anchorView, 0, xOffset, above)
    }

}
