/*
 * Shows a list of menu entries, each with a title and an image resource, and reports row taps to
 * one optional listener. The list is passed in at construction and the adapter never changes it,
 * so the item count and content stay the same.
 */
package com.dravorio.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.mine.http.bean.MineMenuItemBean
import com.dravorio.yootala.databinding.ItemMineMenuLayoutBinding

class MineMenuAdapter(
    private val context: Context,
    private val menuItems: List<MineMenuItemBean>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called, and taps made before then do nothing.
     */
    private var listener: MineMenuItemClickListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = ItemMineMenuLayoutBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false,
        )
        return MineViewHolder(binding)
    }

    override fun getItemCount(): Int = menuItems.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val h = holder as MineViewHolder
        h.binding.ivTitle.setText(menuItems[position].title)
        h.binding.ivImage.setImageResource(menuItems[position].res)
        // The lambda captures the position at bind time, which stays a valid index because
        // menuItems is never changed here.
        h.binding.root.setOnClickListener {
            listener?.onItemClick(menuItems[position], position)
        }
    }

    /**
     * Replaces any earlier listener. Existing row lambdas read this field when clicked, so no
     * rebind is needed.
     */
    fun setOnItemClickListener(listener: MineMenuItemClickListener) {
        this.listener = listener
    }

    fun interface MineMenuItemClickListener {
        fun onItemClick(item: MineMenuItemBean, position: Int)
    }

    class MineViewHolder(val binding: ItemMineMenuLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
