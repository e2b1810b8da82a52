/*
 * Binds a `GiftBean` into one gift cell. The icon and optional label image are loaded through
 * Fresco controllers. A count is shown only for backpack gifts. The cell is highlighted when the
 * gift equals the adapter's `selectedGift`. The price text shows the coin amount or a free label.
 * `giftType` and `adapter` are plain fields read during `bind`, so they must be set before `bind`
 * runs for the count and the highlight to reflect them.
 */
package com.dravorio.message.viewholder

import android.graphics.drawable.Animatable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.log.AppLog
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.image.ImageInfo
import com.dravorio.message.adapter.GiftsYOItemAdapter
import com.dravorio.yoim.bean.GiftBean
import com.dravorio.yoim.bean.GiftType
import com.dravorio.yoim.bean.GiftsScenes
import com.dravorio.yootala.R
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.view.YOBoldTextView
import com.dravorio.youicomponet.viewholder.ItemYOBaseHolder
import crypto.StringDecoder
import image.FrescoImageListener
import resource.AppContext

class YOGiftItemViewHolder: ItemYOBaseHolder<GiftBean> {

    val itemView: View
    private lateinit var containerLayout: ConstraintLayout
    private lateinit var labelImage: YOSafetySimpleDraweeView
    private lateinit var giftImage: YOSafetySimpleDraweeView
    private lateinit var nameText: YOBoldTextView

    private lateinit var valueText: TextView
    private lateinit var valueIcon: ImageView
    private lateinit var numText: TextView

    /**
     * With the default `NORMAL` type, `bind` hides the count view. Only `BACKPACK` shows it.
     */
    var giftType = GiftType.NORMAL
    /**
     * Read on every bind for `selectedGift` and `scenes`. While it is null no cell is highlighted.
     */
    var adapter: GiftsYOItemAdapter? = null

    constructor(itemView: View) : super(itemView){
        this.itemView = itemView
        this.containerLayout = itemView.findViewById(R.id.chat_item_gifts_cl)
        this.labelImage = itemView.findViewById(R.id.chat_item_gift_label_iv)
        this.giftImage = itemView.findViewById(R.id.chat_item_gifts_iv)
        this.nameText = itemView.findViewById(R.id.chat_item_gifts_name_tv)
        this.valueText = itemView.findViewById(R.id.chat_item_gifts_value_tv)
        this.valueIcon = itemView.findViewById(R.id.chat_item_gifts_value_iv)
        this.numText = itemView.findViewById(R.id.chat_item_gift_num_tv)
    }

    override fun bind(
        entity: GiftBean,
        position: Int
    ) {
        super.bind(entity, position)
        AppLog.logVerboseNoTag("${entity.giftNum}" + "${entity.id}")
        loadGiftIcon(entity.icon)
        // Both branches set the count view's visibility, so a reused holder never keeps a count
        // from a backpack gift.
        if (giftType == GiftType.BACKPACK) {
            setNumText(numText ,entity.giftNum)
        } else {
            numText.visibility = View.GONE
        }
        // A null or empty `iconTag` hides the label view and gives it a new URI. Otherwise the
        // label is shown and loaded.
        if (!TextUtils.isEmpty(entity.iconTag)) {
            labelImage.visibility = View.VISIBLE
            loadLabelIcon(entity.iconTag!!)
        } else {
            labelImage.visibility = View.GONE
            labelImage.setImageURI("")
        }
        // Uses `GiftBean` equality. The else branch clears the background so a reused holder drops
        // an old highlight.
        if (entity == adapter?.selectedGift) {
            containerLayout.setBackgroundResource(R.drawable.chat_shape_gift_item_selected_bg)
        } else {
            containerLayout.background = null
        }
        nameText.text = entity.name
        // Reset on every bind so the name view never starts out selected.
        nameText.isSelected = false
        // Price text is recoloured on each bind from a fixed colour resource.
        val textColor = ResourcesCompat.getColor(AppContext.getContext().resources,  R.color.color_999999, null)
        valueText.setTextColor(textColor)
        if (adapter?.scenes == GiftsScenes.CHAT) {

        } else {

        }
        nameText.text = entity.name
        // A positive coin value shows the number and the coin icon, e.g. 50 gives "50" with the
        // icon visible. Zero or negative shows the free string and hides the icon.
        valueText.text = if (entity.coin > 0) {
            "${entity.coin.toString()}"
        } else {
            ContextCompat.getString(AppContext.getApplicationContext(), R.string.chat_call_free)
        }

        valueIcon.visibility = if (entity.coin > 0) View.VISIBLE else View.GONE
    }

    /**
     * Sets the holder's own count view, using the same clamping as `setNumText`. For example, 12
     * shows "12", while 150 is clamped to 99 and shows a fixed decoded text instead. Negative
     * values pass through unchanged, and the view is always made visible.
     */
    fun setGiftNum(num: Int) {
        val giftNum = if (num < 99) {
            num
        } else 99
        val numText = if (giftNum < 99) {
            "$giftNum"
        } else {
            StringDecoder.decode("","")
        }
        this.numText.text = numText

        this.numText.visibility = View.VISIBLE
    }


    /**
     * Same clamping as `setGiftNum` but writes to any given `TextView`. `bind` passes the holder's
     * count view.
     */
    fun setNumText(numTv: TextView, num: Int) {
        val giftNum = if (num < 99) {
            num
        } else 99
        val numText = if (giftNum < 99) {
            "$giftNum"
        } else {
            StringDecoder.decode("","")
        }
        numTv.text = numText

        numTv.visibility = View.VISIBLE
    }

    /**
     * Animations auto-play only when the URI starts with a decoded prefix. A new controller is
     * built on every call, replacing the previous one on the view.
     */
    fun loadGiftIcon(giftIcon:String?) {
        val builder = Fresco.newDraweeControllerBuilder()
        if (giftIcon?.startsWith(StringDecoder.decode("","")) == true) {
            builder.setAutoPlayAnimations(true)
        }
        builder.setUri(giftIcon)
        giftImage.controller = builder.build()
    }

    /**
     * Like `loadGiftIcon`, but it takes a non-null URI and attaches a `GiftImageListener` to the
     * label controller.
     */
    fun loadLabelIcon(labelIcon:String) {
        val builder = Fresco.newDraweeControllerBuilder()
        if (labelIcon.startsWith(StringDecoder.decode("",""))) {
            builder.setAutoPlayAnimations(true)
        }
        builder.setControllerListener(GiftImageListener())
        builder.setUri(labelIcon)
        labelImage.controller = builder.build()
    }

    /**
     * Only clears the root item view's background, which is a different view from the container
     * whose background `bind` sets. Passing true changes nothing.
     */
    fun setSelectedState(selected: Boolean) {
        if (!selected) {
            itemView.background = null
        }
    }



    /**
     * Forwards Fresco's final-image callback to `FrescoImageListener`.
     */
    class GiftImageListener: FrescoImageListener(){
        override fun onFinalImageSet(id: String?, info: ImageInfo?, backgroundAnimatable: Animatable?) {
            super.onFinalImageSet(id, info, backgroundAnimatable)
            if (info != null && info.height > 0) {
                info.width
            }
        }
    }
}
