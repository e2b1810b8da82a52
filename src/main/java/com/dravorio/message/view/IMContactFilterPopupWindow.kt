/*
 * Builds a focusable dropdown of contact filter entries read from a string array, measures it once
 * at construction and shows it to the left of an anchor view. Choosing an entry gives the
 * MenuListener a position and dismisses the popup. Both dismiss() and the window's own callback
 * notify the listener and then clear it, so a listener set through setMenuListener hears about at
 * most one close.
 */
package com.dravorio.message.view

import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.widget.PopupWindowCompat
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.message.adapter.IMContactFilterMenuPopAdapter
import com.dravorio.message.adapter.ItemUpdateListener
import com.dravorio.yootala.R
import com.callaro.fsutils.util.AppEnv
import app.log.AppLog
import menu.PopMenuItem
import resource.AppContext
import app.ui.ScreenMetrics

/**
 * im通讯录筛选弹出窗口
 */
class IMContactFilterPopupWindow(context: Context) : PopupWindow.OnDismissListener {


    companion object {

        /**
         * Clips a view to a rectangle covering its full current size, with corners of the given
         * radius in pixels.
         */
        class RoundOutlineProvider(private val radius: Int) : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(
                    0,  // left
                    0,  // top
                    view.width,  // right
                    view.height,  // bottom
                    radius.toFloat()
                )
            }
        }

        /**
         * A WRAP_CONTENT value becomes an UNSPECIFIED spec so the content measures at its natural
         * size; any other value becomes an EXACTLY spec using that value's size bits.
         */
        private fun makeMeasureSpec(measureSpecOfContainer: Int): Int {
            val mode =
                if (measureSpecOfContainer == ViewGroup.LayoutParams.WRAP_CONTENT) View.MeasureSpec.UNSPECIFIED else View.MeasureSpec.EXACTLY
            val size = View.MeasureSpec.getSize(measureSpecOfContainer)
            return View.MeasureSpec.makeMeasureSpec(size, mode)
        }


    }

    private val popupWindow: PopupWindow = PopupWindow()

    /**
     * Content size, captured once in init after contentView.measure has run.
     */
    private val popupHeight: Int
    private val popupWidth: Int

    /**
     * 菜单监听
     */
    private var listener: MenuListener? = null

    init {
        val contentView: View = LayoutInflater.from(context)
            .inflate(R.layout.fs_im_contact_filter_pop_menu_layout, null)
        // add support for curve mode to sdk version >= 21
        val sdk = Build.VERSION.SDK_INT
        // Rounded clipping relies on outline APIs that exist only from Lollipop on, so older
        // devices get square corners.
        if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
            val corner_5 = AppContext.getResources()
                .getDimensionPixelSize(R.dimen.ydp_5).toFloat()
            contentView.outlineProvider = RoundOutlineProvider(
                corner_5.toInt()
            )
            contentView.clipToOutline = true
        }
        val recyclerView: RecyclerView =
            contentView.findViewById<View>(R.id.fs_im_contact_filter_more_pop_menu_list_rv) as RecyclerView
        val adapter =
            IMContactFilterMenuPopAdapter()
        recyclerView.adapter = adapter
        // Reports item.position rather than the adapter's position argument, then dismisses, which
        // also notifies and clears the listener.
        adapter.clickListener = (object :
            ItemUpdateListener {
            override fun onItemUpdate(position: Int, item: PopMenuItem) {
                if (listener != null) {
                    listener!!.onSelect(item.position)
                }
                dismiss()
            }
        })
        val items: MutableList<PopMenuItem> = adapter.items
        // Each array entry becomes one menu item tagged with its array index, so the order in the
        // resource sets the tags.
        val filterList: Array<String>  = context.resources.getStringArray(R.array.im_contact_list_filter)
        for ((index, it) in filterList.withIndex()) {
            items.add(PopMenuItem(it,index))
        }
        adapter.notifyDataSetChanged()


        popupWindow.contentView = contentView
        popupWindow.width = WindowManager.LayoutParams.WRAP_CONTENT
        popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Measuring here, before the window is shown, is what gives popupHeight and popupWidth
        // their values; both specs are UNSPECIFIED because width and height are WRAP_CONTENT.
        contentView.measure(
            makeMeasureSpec(
                popupWindow.width
            ), makeMeasureSpec(popupWindow.height)
        )
        popupWindow.setOnDismissListener(this)
        popupWindow.isFocusable = true
        // 设置popWindow的背景
        popupWindow.setBackgroundDrawable(ColorDrawable(0x00000000))
        popupHeight = contentView.measuredHeight
        popupWidth = contentView.measuredWidth
    }

    fun setMenuListener(listener: MenuListener?) {
        this.listener = listener
    }

    /**
     * Closes the window if it is showing, then notifies a listener that is still set. Dismissing
     * the window can already have run onDismiss, which clears the listener, so the second notice
     * is skipped.
     */
    fun dismiss() {
        if (popupWindow != null && popupWindow.isShowing) {
            popupWindow.dismiss()
        }
        if (listener != null) {
            listener!!.onDismiss()
        }
        listener = null
    }

    /**
     * 在自定义的view的下面显示
     * @param view
     */
    fun showAtView(view: View) {
        /**
         * 获取需要在上面弹出的view的宽
         */
        val width = view.measuredWidth
        /**
         * 获取view在窗口上的位置
         */
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val x: Int = location[0]
        val screenWidth = ScreenMetrics.getScreenWidth(AppContext.getContext())
        // A negative offset relative to the anchor: for screen width 1080, anchor x 900, anchor
        // width 100 and ydp_10 at 30 px, the result is -(1080-900) - 100 - 30 = -310.
        val xOffset: Int = -( screenWidth - x)  -  width - AppContext.getResources().getDimensionPixelSize(R.dimen.ydp_10)
        if (AppEnv.isTestMode()) {
            AppLog.logVerboseNoTag("" + popupWidth + "" + screenWidth + "" + x + "" + xOffset)
        }
        PopupWindowCompat.showAsDropDown(
            popupWindow, view,
            xOffset, AppContext.getResources().getDimensionPixelSize(R.dimen.ydp_10), Gravity.START
        )
    }



    /**
     * The window's dismiss callback, also reached through dismiss(); clearing the listener after
     * the call keeps it from being told twice.
     */
    override fun onDismiss() {

        if (listener != null) {
            listener!!.onDismiss()
        }
        listener = null

    }

    /**
     * onSelect receives the chosen item's position, and onDismiss fires at most once per listener
     * when the popup closes.
     */
    interface MenuListener {
        /**
         * 弹出框消失
         */
        fun onDismiss()

        /**
         * 菜单功能选中
         */
        fun onSelect(index: Int)
    }

}
