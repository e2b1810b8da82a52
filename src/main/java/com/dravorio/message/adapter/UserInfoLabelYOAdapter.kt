/*
 * Shows the name of each UserTagBean as one ShapeTextView label per row, inflated from
 * label_item_layout_fs.
 */
package com.dravorio.message.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.yobasecomponet.login.model.UserTagBean
import com.dravorio.yootala.R
import com.hjq.shape.view.ShapeTextView

class UserInfoLabelYOAdapter(val context: Context) :
    RecyclerView.Adapter<UserInfoLabelYOAdapter.ViewHolder>() {


    /**
     * Backs both getItemCount and onBindViewHolder, so RecyclerView positions index it directly.
     */
    private val items = mutableListOf<UserTagBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.label_item_layout_fs, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.labelText.text = items[position].name
    }

    override fun getItemCount(): Int {
        return items.size
    }


    /**
     * Looks up the label view once when the row is created, so binding only has to set its text.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val labelText: ShapeTextView = itemView.findViewById(R.id.userlabelText)
    }
}
