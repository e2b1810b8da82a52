/*
 * Lists voice items, each row with a label, a delete icon and a seek bar that edits the item's
 * weight. On bind, the bar shows the stored weight, or 100 when the item has no value. Dragging
 * updates only the percent label. Releasing the bar writes the progress back into the item and
 * rebinds that row.
 */
package com.dravorio.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.call.minimax.FastAudioPlayer
import com.dravorio.mine.http.bean.VoiceLibBean
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ItemVoiceEditBinding
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter

class VoiceEditAdapter(
    private val context: Context
) : LoadMoreAdapter<VoiceLibBean.VoiceItemBean>() {

    class MyViewHolder(val binding: ItemVoiceEditBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    /**
     * Registered in init, so the id is in place before onCreateViewHolder calls bindClickListeners
     * for the first holder.
     */
    init {
        addChildClickIds(R.id.iv_delete)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as MyViewHolder) {
            val data = items[position]
            binding.tvLabel.text = data.label
            // On bind the label shows the stored weight with no percent sign; the sign appears
            // only once onProgressChanged runs.
            binding.tvProgress.text = "${data.value?.weight}" + ""
            binding.seekBar.progress = data.value?.weight ?: 100
            // A new listener is set on every bind and replaces the one from the row's earlier
            // item, so the callbacks act on the item now bound.
            binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // Runs on every progress change, so the label follows the thumb while the item
                    // itself stays unchanged until tracking stops.
                    binding.tvProgress.text = "${progress}%"

                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // With a null value nothing is stored; a null seekBar would store 0.
                    data.value?.weight = seekBar?.progress ?: 0
                    // Rebinding the row redraws the label and bar from the weight just saved.
                    notifyItemChanged(absoluteAdapterPosition)
                }
            })


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemVoiceEditBinding.inflate(LayoutInflater.from(context), parent, false)
        val holder = MyViewHolder(binding)
        bindClickListeners(holder)
        // FastAudioPlayer takes this adapter's context each time a holder is created.
        FastAudioPlayer.context = context
        return holder
    }

}
