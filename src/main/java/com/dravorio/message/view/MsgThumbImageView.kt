/*
 * Loads a local file through Glide at the given size, cropped to fill the view. showPlaceholder
 * first cancels any load on this view, so a late result can't overwrite the placeholder.
 */
package com.dravorio.message.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import java.io.File

/** The picture of a picture or video message: the file's thumbnail, or a placeholder. */
class MsgThumbImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    fun loadImage(placeholderRes: Int, path: String, width: Int, height: Int, errorRes: Int, ext: String?) {
        Glide.with(this).load(File(path)).placeholder(placeholderRes).error(errorRes)
            .override(width, height).centerCrop().into(this)
    }

    fun showPlaceholder(placeholderRes: Int, errorRes: Int) {
        Glide.with(this).clear(this)
        setImageResource(placeholderRes)
    }
}
