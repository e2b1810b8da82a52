/*
 * Lists voice library items, each with an add/remove toggle and a play button that plays the
 * item's audition URL through the shared FastAudioPlayer. A click stores the tapped row in
 * pendingPosition, keeps that row's animation and icon views, and starts playback. The player
 * listener registered in init then moves the row into playingPosition on start, redraws it and
 * runs an SVGA animation. On stop, it clears the playing flag, restores the icon and drops the
 * views. When the context is a LifecycleOwner, the listener is attached to its lifecycle.
 */
package com.dravorio.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.ui.setSafeClickListener
import com.dravorio.call.minimax.FastAudioPlayer
import com.dravorio.call.minimax.MediaData
import com.dravorio.call.minimax.PlayerStateListenerLifecycleObserver
import com.dravorio.mine.http.bean.VoiceLibBean
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ItemVoiceLibBinding
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import crypto.StringDecoder

class VoiceLibAdapter(
    private val context: Context
) : LoadMoreAdapter<VoiceLibBean.VoiceItemBean>() {
    /**
     * Views of the row chosen for playback; a click sets them, and onStop clears them after the
     * animation is reset.
     */
    private var animView:com.opensource.svgaplayer.SVGAImageView? = null
    private var voiceIcon:ImageView? = null
    class MyViewHolder(val binding: ItemVoiceLibBinding) : RecyclerView.ViewHolder(binding.root)

    init {
        addChildClickIds(R.id.tv_add)
        FastAudioPlayer.addListener(object : FastAudioPlayer.PlayerStateListener{
            override fun onStart(data: MediaData?) {
                // Example: tapping row 3 sets pendingPosition to 3, and onStart makes
                // playingPosition 3 and sets pendingPosition back to -1.
                if (pendingPosition != -1){
                    playingPosition = pendingPosition
                    pendingPosition = -1
                }
                if (playingPosition!=-1){
                    notifyItemChanged(playingPosition)
                    //show play animation
                    playAnimation()
                }
            }

            override fun onStop(data: MediaData?, completed: Boolean) {
                // resetAnimation checks playingPosition, so it runs before playingPosition is set
                // back to -1.
                if (playingPosition!=-1){
                    items[playingPosition].isPlaying = false
                    //reset animation
                    resetAnimation()
                    notifyItemChanged(playingPosition)
                    playingPosition = -1
                    animView = null
                    voiceIcon = null
                }
                // play() stops the player before starting, so a click's pendingPosition can reach
                // this callback; moving it here leaves onStart to find playingPosition already
                // set.
                if (pendingPosition!=-1){
                    playingPosition = pendingPosition
                    pendingPosition = -1
                }
            }

            override fun onLoading(data: MediaData?) {
            }

        }.also { if (context is LifecycleOwner) context.lifecycle.addObserver(PlayerStateListenerLifecycleObserver(it, context)) })
    }
    /**
     * Both hold an index into items, with -1 meaning no row.
     */
    var playingPosition = -1
    var pendingPosition = -1

    private fun play(mediaData: MediaData) {
        // Stopping first keeps at most one audition playing from this adapter.
        stopAudio()
        FastAudioPlayer.playMedia(mediaData)
    }
    private lateinit var parser: SVGAParser

    private fun playAnimation(){
        // Runs only while a row's views are held. Decoding is asynchronous, so the views are
        // swapped in onComplete: the animation is shown, the static icon is hidden and loops is
        // set to -1.
        animView?.let{

            parser.decodeFromAssets(StringDecoder.decode("",""),object : SVGAParser.ParseCompletion{
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    it.visibility = View.VISIBLE
                    voiceIcon?.visibility = View.GONE
                    it.setVideoItem(videoItem)
                    it.loops =-1
                    it.v()
                }
                override fun onError() {
                    it.B()
                }
            })
        }
    }

    fun stopAudio() {
        FastAudioPlayer.stopPlayer()
    }
    fun resetAnimation(){
        // Does nothing unless a row is playing; hides the animation and brings back the static
        // icon.
        if (playingPosition != -1) {
            animView?.C(false)
            animView?.visibility = View.GONE
            voiceIcon?.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as MyViewHolder) {
            val data = items[position]
            binding.tvLabel.text = data.label
            // Both the text and the selected state follow isAdded; the tap itself arrives through
            // the tv_add child click id registered in init.
            binding.tvAdd.text =
                if (data.isAdded) context.getString(R.string.mine_timbre_remove) else context.getString(R.string.mine_timbre_add)
            binding.tvAdd.isSelected = data.isAdded

            // Shows the pause icon while isPlaying is true; onStop clears the flag and redraws the
            // row back to the play icon.
            binding.ivPlay
                .setImageResource(if (data.isPlaying) R.mipmap.mine_icon_voice_lib_puase else R.mipmap.mine_icon_voice_lib_play)

            // Three cases: with nothing playing, this row starts; tapping the playing row stops
            // it; tapping another row stops the current one and starts this one.
            binding.llPlay.setSafeClickListener {
                if (playingPosition == -1) {
                    //Not playing
                    animView = binding.voiceAnim
                    voiceIcon = binding.ivVoice
                    data.isPlaying = true
                    // This is the position from bind time; onStart turns it into playingPosition.
                    pendingPosition = position
                    // An item without an audition URL starts no playback.
                    data.value?.stdAuditionUrl?.let {
                        play(MediaData(mediaUri = it))
                    }
                } else if (data.isPlaying) {
                    //Click playing stop play
                    data.isPlaying = false
                    // The stop reaches onStop, which redraws the row and sets playingPosition to
                    // -1.
                    stopAudio()
                } else {
                    //Click not playing stop and start playing
                    items[playingPosition].isPlaying = false
                    stopAudio()
                    animView = binding.voiceAnim
                    voiceIcon = binding.ivVoice
                    data.isPlaying = true
                    // Here playingPosition is read from absoluteAdapterPosition 100 ms after the
                    // click, not from the bound position.
                    binding.ivPlay.postDelayed({
                        playingPosition = absoluteAdapterPosition
                    }, 100)
                    data.value?.stdAuditionUrl?.let {
                        play(MediaData(mediaUri = it))
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemVoiceLibBinding.inflate(LayoutInflater.from(context), parent, false)
        val holder = MyViewHolder(binding)
        bindClickListeners(holder)
        FastAudioPlayer.context = context
        // The parser is set whenever a holder is created, which happens before any row can be
        // clicked and reach playAnimation.
        parser = SVGAParser.shareParser()
        return holder
    }
}
