/*
 * Shows a chat bubble background made of three stacked images (main, start and end), each loaded
 * from a URL. Glide downloads each image as a raw file, and the bitmap is decoded on the view's
 * thread. Bitmaps that carry a valid nine-patch chunk become stretchable NinePatchDrawables;
 * others become plain BitmapDrawables. `bindBubbleBackgrounds` stamps all three views with a fresh
 * nanoTime token, and every callback checks it against the view's current tag. A late result from
 * an earlier bind is therefore dropped instead of overwriting a newer one in a recycled view.
 */
package com.dravorio.message.view

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.dravorio.yootala.R
import crypto.StringDecoder
import java.io.File

class YOBubbleView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(
        context,
        attrs,
        defStyleAttr,
    ) {
    private val bubbleBgView: ImageView
    private val bubbleStartBgView: ImageView
    private val bubbleEndBgView: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.yo_chat_item_bubble_bg, this, true)
        bubbleBgView = findViewById(R.id.iv_yo_chat_bubble_bg)
        bubbleStartBgView = findViewById(R.id.iv_yo_chat_bubble_start_bg)
        bubbleEndBgView = findViewById(R.id.iv_yo_chat_bubble_end_bg)
    }

    // substringAfter keeps the text after the first occurrence of the decoded delimiter, and
    // returns the url unchanged when the delimiter is absent.
    private fun normalizeUrl(url: String): String {
        return url.substringAfter(StringDecoder.decode("", ""))
    }

    private fun loadImage(
        view: ImageView,
        url: String?,
        tagValue: Long,
        defaultRes: Int,
        fallbackToDefaultWhenEmpty: Boolean,
        showDefaultOnFailure: Boolean,
    ) {
        // With no URL there is no request at all; the view either gets the default resource or is
        // cleared, so a recycled view never keeps an old image.
        if (url.isNullOrEmpty()) {
            if (fallbackToDefaultWhenEmpty && defaultRes != 0) {
                view.setImageResource(defaultRes)
            } else {
                view.setImageDrawable(null)
            }
            return
        }

        // The image is fetched as a file, not as a drawable, so decodeAndSet can read the bitmap's
        // nine-patch chunk itself.
        Glide.with(context)
            .asFile()
            .load(normalizeUrl(url))
            .into(
                object : CustomTarget<File>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                        // A tag that no longer matches means the view was rebound after this
                        // request began, so the stale callback leaves the view alone.
                        if (view.getTag(R.id.tag_bind_bubble_bg_id) != tagValue) return
                        if (showDefaultOnFailure && defaultRes != 0) {
                            view.setImageResource(defaultRes)
                        }
                    }
                    override fun onResourceReady(
                        resource: File,
                        transition: com.bumptech.glide.request.transition.Transition<in File>?,
                    ) {
                        postDecode(resource, transition)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        if (view.getTag(R.id.tag_bind_bubble_bg_id) != tagValue) return
                        if (showDefaultOnFailure && defaultRes != 0) {
                            view.setImageResource(defaultRes)
                        }
                    }

                    // Decoding is skipped once the hosting Activity is finishing or destroyed; the
                    // check applies only when the context really is an Activity.
                    private fun postDecode(
                        file: File,
                        transition: com.bumptech.glide.request.transition.Transition<in File>?,
                    ) {
                        (context as? Activity)?.let { activity ->
                            if (activity.isFinishing || activity.isDestroyed) return
                        }

                        // The decode runs later in a posted Runnable, so decodeAndSet checks the
                        // tag again in case a rebind happened in between.
                        view.post {
                            decodeAndSet(
                                view,
                                tagValue,
                                file,
                                showDefaultOnFailure,
                                defaultRes,
                            )
                        }
                    }
                },
            )
    }

    private fun decodeAndSet(
        view: ImageView,
        tagValue: Long,
        file: File,
        fallbackToDefault: Boolean,
        defaultRes: Int,
    ) {
        if (view.getTag(R.id.tag_bind_bubble_bg_id) != tagValue) return
        try {
            val bitmap = BitmapFactory.decodeFile(file.absolutePath)
            // decodeFile returns null for a file it cannot decode as an image; this is handled
            // like a failed load.
            if (bitmap == null) {
                if (fallbackToDefault && defaultRes != 0) {
                    view.setImageResource(defaultRes)
                }
                return
            }
            val ninePatchChunk = bitmap.ninePatchChunk
            view.setImageDrawable(
                if (ninePatchChunk != null && NinePatch.isNinePatchChunk(ninePatchChunk)) {
                    // The empty Rect gives the drawable zero padding.
                    NinePatchDrawable(resources, bitmap, ninePatchChunk, Rect(), null)
                } else {
                    BitmapDrawable(resources, bitmap)
                },
            )
        } catch (_: Exception) {
            // Any exception thrown while decoding or building the drawable gets the same fallback
            // as a null bitmap.
            if (fallbackToDefault && defaultRes != 0) {
                view.setImageResource(defaultRes)
            }
        }
    }

    fun bindBubbleBackgrounds(
        bubbleBgUrl: String?,
        bubbleStartBgUrl: String?,
        bubbleEndBgUrl: String?,
        defImageRes: Int,
    ) {
        // nanoTime serves as a per-bind token; the Long tag is boxed, and the `!=` checks compare
        // with equals, so equal values match.
        val tagValue = System.nanoTime()
        bubbleBgView.setTag(R.id.tag_bind_bubble_bg_id, tagValue)
        bubbleStartBgView.setTag(R.id.tag_bind_bubble_bg_id, tagValue)
        bubbleEndBgView.setTag(R.id.tag_bind_bubble_bg_id, tagValue)
        // The start and end pieces fall back to the default only when the main URL is empty too.
        // If the main URL is set, an empty start or end URL just clears that piece.
        val fallbackToDefaultWhenEmpty = bubbleBgUrl.isNullOrEmpty()

        // The main image always falls back to the default, both when its URL is empty and when a
        // load fails. The side pieces never show the default on failure.
        loadImage(bubbleBgView, bubbleBgUrl, tagValue, defImageRes, true, true)
        loadImage(
            bubbleStartBgView,
            bubbleStartBgUrl,
            tagValue,
            defImageRes,
            fallbackToDefaultWhenEmpty,
            false,
        )
        loadImage(
            bubbleEndBgView,
            bubbleEndBgUrl,
            tagValue,
            defImageRes,
            fallbackToDefaultWhenEmpty,
            false,
        )
    }
}
