/*
 * Holds an item view that must itself be an ImageView; any other view fails with
 * ClassCastException.
 */
package com.dravorio.message.viewholder

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class ImageYOHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var imageView: ImageView = itemView as ImageView
}
