/*
 * Shows an AI character's voice settings and lets the user play a sample of that voice. bindData
 * must run first: it stores the detail bean, the timbre and the lifecycle owner that the click
 * handlers later read, and it fills in and shows or hides the labels. Tapping the player
 * serializes the timbre, asks the view model for audio and plays the returned address through the
 * shared FastAudioPlayer. The player's start and stop callbacks flip the playing flag and the
 * icon, which the next tap reads to choose between stopping and requesting.
 */
package com.syrolio.user.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.log.AppLog
import app.util.ResponseValidator
import com.dravorio.call.minimax.FastAudioPlayer
import com.dravorio.call.minimax.MediaData
import com.dravorio.mine.JumpMine
import com.dravorio.mine.http.bean.AiInfoDetailBean
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.UserLayoutCharacterVoiceViewBinding
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.util.SafeJson
import com.callaro.fsutils.util.viewLifecycleJob
import com.syrolio.user.activity.ai.AiUserDetailYOActivity
import com.syrolio.user.bean.AiAudioUrlBean
import com.syrolio.user.bean.AiTimbreBean
import com.syrolio.user.viewmodel.UserDetailYOViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import page.FsPageCallbacks

/**
 * AI语音试听播放
 * */
class FsCharacterVoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), FsPageCallbacks {
    private var binding: UserLayoutCharacterVoiceViewBinding? = null
    private var aiInfoDetail: AiInfoDetailBean? = null
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Copy of the bound bean's timbre; null means no voice, so the player row is hidden.
     */
    private var timbre: AiTimbreBean? = null
    /**
     * Set when this view asks for audio; player events are ignored unless it is true, so playback
     * started elsewhere does not change this view's icon.
     */
    private var requesting = false
    /**
     * Driven only by the player callbacks, never set directly by the click handler.
     */
    private var playing = false

    private fun play(mediaData: MediaData) {
        FastAudioPlayer.playMedia(mediaData)
    }

    private fun stop() {
        FastAudioPlayer.stopPlayer()
    }

    override fun initViews() {

    }

    override fun initFsEvent() {
        binding?.mLlAudioPlayer?.setOnClickListener {
            if (ClickGuard.isFastClick(it)) return@setOnClickListener
            // Each coroutine is tied to the clicked view through viewLifecycleJob.
            GlobalScope.launch(Dispatchers.Main) {
                if (playing) {
                    stop()
                } else {
                    // With no timbre bound the tap does nothing.
                    timbre?.let {
                        requesting = true
                        val b = SafeJson.toJson(it)
                        UserDetailYOViewModel.goAiListener(b!!)
                            .observe(
                                lifecycleOwner!!,
                                fun(data: HttpYOModel<AiAudioUrlBean>?) {
                                    if (ResponseValidator.isSuccess(data)) {
                                        if ((data?.data?.url?.length ?: 0) > 0) {
                                            play(MediaData(mediaUri = data?.data!!.url))
                                        }
                                        if (data?.extra != null) {
                                            play(MediaData(mediaUri = data?.extra.toString()))
                                        }
                                        AppLog.logWarnNoTag("audio_file===${data?.extra?.toString()}")
                                    }
                                }
                            )
                    }
                }
            }.viewLifecycleJob(it)
        }
        binding?.mTvAdd?.setOnClickListener {
            if (ClickGuard.isFastClick(it)) return@setOnClickListener
            GlobalScope.launch(Dispatchers.Main) {
                // Statuses -9, -1 and 0 each show a toast with a resource message; any other
                // value, including null before bindData, opens the editor with the current bean.
                when (aiInfoDetail?.status) {
                    -9 -> ToastHelper.showToast(context.getString(R.string.mine_Not_approved))
                    -1 -> ToastHelper.showToast(context.getString(R.string.mine_freeze_offline))
                    0 -> ToastHelper.showToast(context.getString(R.string.mine_Awaiting_approval))
                    else -> JumpMine.jumpToEdit(aiInfoDetail)
                }
            }.viewLifecycleJob(it)
        }
        FastAudioPlayer.addListener(object : FastAudioPlayer.PlayerStateListener {
            override fun onStart(data: MediaData?) {
                if (!requesting) return
                playing = true
                binding?.ivVoicePlay?.setImageResource(R.mipmap.user_icon_ai_voice_pause)
            }

            // Clears requesting as well, so a later stop from another source is ignored until the
            // next tap.
            override fun onStop(data: MediaData?, isFinished: Boolean) {
                if (!requesting) return
                playing = false
                binding?.ivVoicePlay?.setImageResource(R.mipmap.user_icon_ai_voice_play)
                requesting = false
            }

            override fun onLoading(data: MediaData?) {
            }
        })
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Drops any children declared in XML so only the inflated layout remains.
        removeAllViews()
        addView(inflateView())
        initEventBus()
        initViews()
        // Events are wired after inflation because the listeners are set on the binding's views.
        initFsEvent()
    }

    override fun inflateView(): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.user_layout_character_voice_view, this, false)
        this.binding = UserLayoutCharacterVoiceViewBinding.bind(view)
        return view
    }


    fun bindData(mData: AiInfoDetailBean, isMyAIer: Boolean, lifecycleOwner: LifecycleOwner) {
        // Callers must pass an AiUserDetailYOActivity; any other owner fails this cast.
        FastAudioPlayer.context = lifecycleOwner as AiUserDetailYOActivity
        this.aiInfoDetail = mData
        this.lifecycleOwner = lifecycleOwner
        timbre = mData.timbre
        binding?.mTvVoiceDes?.text = mData.timbre?.label
        binding?.mTvTone?.text =
            String.format(context.getString(R.string.ai_tone), mData.timbre?.pitch?.toString())
        binding?.mTvSpokenSpeed?.text =
            String.format(context.getString(R.string.ai_spoken_speed), mData.timbre?.speed?.toString())
        binding?.mLlAudioPlayer?.visibility =
            if (mData.timbre != null) View.VISIBLE else View.GONE
        binding?.mTvTone?.visibility =
            if (mData.timbre != null) View.VISIBLE else View.GONE
        binding?.mTvSpokenSpeed?.visibility =
            if (mData.timbre != null) View.VISIBLE else View.GONE
        binding?.mTvNoVoice?.visibility =
            if (mData.timbre != null) View.GONE else View.VISIBLE
        // The add button shows only for the user's own AI and only when it has no timbre yet.
        binding?.mTvAdd?.visibility =
            if (isMyAIer) if (mData.timbre != null) View.GONE else View.VISIBLE else View.GONE
    }
}
