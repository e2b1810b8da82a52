/*
 * Builds an emoji keyboard: the entries of `EmojiTable.emojis` are split across pages of a
 * ViewPager, and each page is a GridView. A page holds COLUMN_COUNT*ROW_COUNT-1 emoji slots,
 * padded with null cells, followed by one delete cell in the final grid position. `setupPages`
 * sizes the indicator and creates every page view up front, then hands the list to a pager adapter
 * that only adds and removes those same views. A page-change listener moves the indicator from the
 * previous page to the newly selected one.
 */
package com.dravorio.message.view.emoji

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.emoji.EmojiTable
import com.dravorio.message.view.emoji.bean.EmojiconYOItem
import com.dravorio.yootala.R
import com.dravorio.youicomponet.banner.CustomEmojiBaseViewYOLinear
import crypto.StringDecoder

class EmojiconYOCustomView : CustomEmojiBaseViewYOLinear {
    private var viewPager: YOEmojiViewPager? = null
    private var indicatorView: EmojiCustomYOIndicatorView? = null
    /**
     * The list is cleared and rebuilt on each setupPages call; the pager adapter adds and removes
     * these exact instances as pages scroll.
     */
    private val pageViews: MutableList<View> = ArrayList()

    private var emojis: List<EmojiconYOItem>? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int = R.layout.im_chat_emojicon

    override fun initView() {
        viewPager = findViewById(R.id.face_viewPager)
        indicatorView = findViewById(R.id.face_indicator)

        // Loading is posted so that it runs after initView has returned, once the pager and
        // indicator fields are set.
        this.post { this.loadEmojis() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    private fun loadEmojis() {
        // The spread copies the table array into an immutable list.
        emojis = listOf(*EmojiTable.emojis)
        setupPages(emojis)
    }

    private fun setupPages(data: List<EmojiconYOItem>?) {
        // The indicator is reset from the same getPageCount result used to create the pages, so
        // both counts agree.
        updateIndicator(data)
        pageViews.clear()

        val pageCount = getPageCount(data)
        for (i in 0..<pageCount) {
            pageViews.add(createEmojiPage(i, data))
        }

        val adapter = FaceEmojiVPAdapter(pageViews)
        viewPager!!.adapter = adapter

        viewPager!!.setOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                // This starts at 0, matching the pager's initial page, so the first switch
                // animates from page 0.
                var lastPosition = 0

                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                override fun onPageSelected(position: Int) {
                    val indicator = indicatorView!!
                    indicator.animateSwitch(lastPosition, position)
                    lastPosition = position
                }
            },
        )
    }

    private fun createEmojiPage(
        pageIndex: Int,
        data: List<EmojiconYOItem>?,
    ): View {
        val inflater =
            mContext.getSystemService(StringDecoder.decode("", "")) as LayoutInflater
        val gridView =
            inflater.inflate(R.layout.im_chat_emoji_page_grid, null)
                .findViewById<GridView>(R.id.im_chart_face_gv)

        // Each page holds one cell less than the grid; the last cell is the delete button.
        val pageSize = COLUMN_COUNT * ROW_COUNT - 1
        val start = pageSize * pageIndex
        // With 7 columns and 6 rows, pageSize is 41. For 100 emojis, page 2 gets start 82 and end
        // min(123, 100) = 100, which is 18 emojis.
        val end = if (pageSize * (pageIndex + 1) > data!!.size) data.size else pageSize * (pageIndex + 1)

        val pageData = ArrayList<EmojiconYOItem?>(data.subList(start, end))
        // Padding with nulls fills every page to pageSize, so the delete cell always lands at
        // index 41, even on a partial last page. In the example, 23 nulls are added.
        if (pageData.size < pageSize) {
            for (i in pageData.size..<pageSize) {
                pageData.add(null)
            }
        }

        val deleteItem = EmojiconYOItem()
        deleteItem.isDelete = true
        pageData.add(deleteItem)

        gridView.adapter = EmojiGridAdapter(pageData, mContext)
        gridView.setNumColumns(COLUMN_COUNT)
        gridView.onItemClickListener =
            AdapterView.OnItemClickListener { parent: AdapterView<*>, view: View?, position: Int, id: Long ->
                this.onGridItemClick(parent, view, position, id)
            }

        return gridView
    }

    private fun onGridItemClick(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long,
    ) {
        // Index COLUMN_COUNT*ROW_COUNT-1 is the delete cell appended by createEmojiPage.
        if (position == COLUMN_COUNT * ROW_COUNT - 1) {
            return
        }
    }

    interface OnEmojiconBackspaceClickedListener

    fun setOnEmojiconBackspaceClickedListener(listener: OnEmojiconBackspaceClickedListener) {
    }

    interface OnEmojiconClickedListener

    fun setOnEmojiconClickedListener(listener: OnEmojiconClickedListener) {
    }

    private fun updateIndicator(data: List<EmojiconYOItem>?) {
        val indicator = indicatorView!!
        indicator.resetIndicators(getPageCount(data))
    }

    private fun getPageCount(data: List<EmojiconYOItem>?): Int {
        val size = data!!.size
        val pageSize = COLUMN_COUNT * ROW_COUNT - 1
        // This is a ceiling division. 100 emojis give 100/41 = 2 with remainder 18, so 3 pages; 82
        // give exactly 2; an empty list gives 0 pages.
        return if (size % pageSize != 0) (size / pageSize + 1) else size / pageSize
    }

    inner class EmojiGridAdapter
        (private val emojis: List<EmojiconYOItem?>, private val context: Context) : BaseAdapter() {
        override fun getCount(): Int = emojis.size

        override fun getItem(position: Int): EmojiconYOItem? = emojis[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup,
        ): View {
            val holder: EmojiGridViewHolder
            val view: View

            // New cells store their holder in the view tag, and recycled cells read it back
            // instead of repeating findViewById.
            if (convertView == null) {
                holder = EmojiGridViewHolder()
                view =
                    LayoutInflater.from(context)
                        .inflate(R.layout.im_chat_emojicon_item, null)
                holder.iconView = view.findViewById(R.id.emojicon_icon)
                holder.deleteView = view.findViewById(R.id.emojicon_delete)
                view.tag = holder
            } else {
                view = convertView
                holder = view.tag as EmojiGridViewHolder
            }

            val item = emojis[position]
            // Null padding cells are not bound at all.
            if (item != null) {
                // The delete cell shows its image and hides the text, while emoji cells do the
                // reverse.
                if (item.isDelete) {
                    holder.deleteView!!.visibility = View.VISIBLE
                    holder.iconView!!.visibility = View.GONE
                } else {
                    holder.deleteView!!.visibility = View.GONE
                    holder.iconView!!.visibility = View.VISIBLE
                    holder.iconView!!.text = item.emoji
                }
            }

            return view
        }

        inner class EmojiGridViewHolder {
            var iconView: TextView? = null
            var deleteView: ImageView? = null
        }
    }

    inner class FaceEmojiVPAdapter
        (private val list: List<View>) : PagerAdapter() {
        // destroyItem only detaches the cached page view; instantiateItem later re-adds the same
        // instance, so pages are never rebuilt.
        override fun destroyItem(
            container: View,
            position: Int,
            `object`: Any,
        ) {
            (container as ViewPager).removeView(`object` as View)
        }

        override fun getCount(): Int = list.size

        override fun instantiateItem(
            container: View,
            position: Int,
        ): Any {
            (container as ViewPager).addView(list[position])
            return list[position]
        }

        // The identity check works because instantiateItem returns the page view itself as the
        // key.
        override fun isViewFromObject(
            view: View,
            `object`: Any,
        ): Boolean = view === `object`
    }

    companion object {
        val TAG: String = StringDecoder.decode("", "")

        /**
         * Page size, page count and the delete-cell position are all computed from these at call
         * time, so they must not change between building pages and handling clicks.
         */
        var COLUMN_COUNT: Int = 7
        var ROW_COUNT: Int = 6
    }
}
