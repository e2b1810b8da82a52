/*
 * Works out how many emoji fit in a given width and height and remembers the column count. It then
 * places a YOEmjFragment in this FrameLayout through the host fragment's child fragment manager. A
 * call whose size matches the last one is skipped, and a size too small for one row or column
 * shows nothing.
 */
package com.dravorio.message.view.emoji

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.log.AppLog
import com.dravorio.yootala.R
import com.dravorio.youicomponet.util.DisplayUtil

/**
 * 表情聊天滚动
 */
class YOEmjScrollView constructor(mContext: Context, attrs: AttributeSet?) :
    FrameLayout(mContext, attrs) {

    /**
     * Written by calcItemCount as a side effect and then handed to the fragment, so calcItemCount
     * must run before initData.
     */
    private var spanCount: Int = 0

    /**
     * Starting at -1 means the first real size always differs and the first call goes ahead.
     */
    private var lastWidth: Int = -1
    private var lastHeight: Int = -1


    /**
     * 初始化bqs视图
     */
    fun showEmojis(
        hostFragment: Fragment,
        editText: EditText?,
        emojiList: ArrayList<*>?,
        width: Int,
        height: Int,
        userUnicodeEmj: Boolean,
    ) {
        // Returning here does not record the size, so a later call with valid inputs still runs.
        if (editText == null || emojiList == null) {
            return
        }

        if (lastWidth == width && lastHeight == height) {
            //不需要变更
            return
        }
        lastHeight = height
        lastWidth = width
        val itemCount = calcItemCount(hostFragment.requireContext(), width, height)
        AppLog.logVerboseNoTag("$itemCount")
        // Zero when either dimension is smaller than one emoji; stopping here avoids dividing by
        // zero below and avoids a zero column count.
        if (itemCount == 0) {
            return
        }
        // This is ceiling division: 50 emoji at 39 per page gives 1 + 1 = 2 pages.
        val pageCount =
            emojiList.size / itemCount + (if ((emojiList.size % itemCount) == 0) 0 else 1)

        AppLog.logVerboseNoTag("$pageCount")

        //回收视图重用
        val recycledViewPool = RecyclerView.RecycledViewPool()

        val yoEmjFragment = YOEmjFragment()
        yoEmjFragment.initData(
            userUnicodeEmj, emojiList,
            editText, spanCount, recycledViewPool
        )
        // Uses this view's own id as the container, so the view needs an id; each call replaces
        // the fragment added by the previous call.
        hostFragment.childFragmentManager.beginTransaction()
            .replace(id, yoEmjFragment)
            .commit()
    }

    fun calcItemCount(
        context: Context,
        width: Int, height: Int,
    ): Int {
        val emojiSize = context.resources.getDimensionPixelSize(R.dimen.chat_msg_emj_size)
        // The page height is reduced by 20dp. For example, at height 300px, density 3 and emoji
        // size 80px: 300 - 60 = 240, giving 3 rows; width 1080 gives 13 columns, so 39 items.
        val pageHeight = height - DisplayUtil.dpToPx(context, 20f)
        val spanH = pageHeight / emojiSize
        spanCount = width / emojiSize
        return spanH * spanCount

    }


    /**
     * Only compares sizes and leaves lastWidth and lastHeight unchanged, so callers can test
     * before calling showEmojis.
     */
    fun sizeChanged(width: Int, height: Int): Boolean {
        return lastWidth != width || lastHeight != height
    }
}
