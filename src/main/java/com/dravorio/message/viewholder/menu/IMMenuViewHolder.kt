/*
 * Shows one menu row: binding a FuncMenuItem puts its name in the row's label, and the row's root
 * view is handed back to callers.
 */
package com.dravorio.message.viewholder.menu

import android.view.View
import android.widget.TextView

import com.dravorio.yootala.R
import com.dravorio.youicomponet.viewholder.ItemYOBaseHolder

import menu.FuncMenuItem

class IMMenuViewHolder(itemview: View) :
    ItemYOBaseHolder<FuncMenuItem>(itemview) {
    val rootView = itemview

    fun getHolderRoot(): View {
        return rootView
    }

    var nameView: TextView = itemview.findViewById(R.id.fs_msg_menu_name)

    override fun bind(entity: FuncMenuItem, position: Int) {
        super.bind(entity, position)
        // The label text comes only from the entity's name, replacing whatever an earlier bind
        // left.
        nameView.text=entity.name
    }
}
