/*
 * Bottom-anchored dialog that offers voice or video quick matching and shows per-minute coin
 * prices taken from callCoinInfo. bindContentView looks up the views, fills the price texts and
 * starts the enter animation. setupViews attaches click listeners only to views that are already
 * non-null, so it needs bindContentView to have run first. Voice jumps straight to quick match,
 * while video first runs VideoAuthCheckUtils and jumps only when VideoAuthCallback receives true.
 * The enter and exit animations stagger the two option rows by 100 ms on a main-thread Handler.
 */
package com.syrolio.match.dialog

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ui.setSafeClickListener
import com.dravorio.call.bean.CallCoinBeanFs
import com.dravorio.mine.util.VideoAuthCheckUtils
import com.dravorio.yootala.R
import com.dravorio.youicomponet.JumpCallUtils
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.lister.AuthCheckListener

/**
 * 真人陪聊快速匹配弹层 - 底部对话框
 * 
 * 显示语音和视频匹配选项,
 * 使用动画效果进行展示
 */
class RealMatchBtnDialog(
    private val activity: FragmentActivity,
    private val callCoinInfo: CallCoinBeanFs?
) : YOBaseDialogFragment() {

    private var closeButton: ImageView? = null
    private var voiceLayout: RelativeLayout? = null
    private var videoLayout: RelativeLayout? = null
    private var voiceGoldText: TextView? = null
    private var videoGoldText: TextView? = null
    
    /**
     * Uses the main looper so the delayed animation and dismiss steps run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun getContentLayoutId(): Int = R.layout.dialog_real_match_btn

    override fun isCanceledOnTouchOutside(): Boolean = true

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun setupViews() {
        closeButton?.apply {
            setSafeClickListener {
                playExitAnimation()
            }
        }
        
        voiceLayout?.apply {
            setSafeClickListener {
                dismiss()
                // Voice matching passes 2 as the third argument, and the video path passes 3.
                JumpCallUtils.navigateQuickMatch(requireActivity(), true, 2)
            }
        }
        
        videoLayout?.let { layout ->
            layout.setSafeClickListener {
                dismiss()
                // 验证后跳转视频通话
                VideoAuthCheckUtils.checkVideoAuth(VideoAuthCallback(this))
            }
        }
    }

    override fun bindContentView(parent: View) {
        closeButton = parent.findViewById(R.id.mIVClose)
        voiceLayout = parent.findViewById(R.id.rl_match_voice)
        videoLayout = parent.findViewById(R.id.rl_match_video)
        voiceGoldText = parent.findViewById(R.id.tv_voice_gold)
        videoGoldText = parent.findViewById(R.id.tv_video_gold)

        // A missing callCoinInfo or missing price falls back to an empty string in the formatted
        // text.
        voiceGoldText?.text = activity.getString(R.string.match_gold_minute, callCoinInfo?.audio ?: "")
        videoGoldText?.text = activity.getString(R.string.match_gold_minute, callCoinInfo?.video ?: "")

        playEnterAnimation()
    }

    private fun playEnterAnimation() {
        // Both rows start hidden. Voice is shown and animated at once, and video follows 100 ms
        // later in revealVideoLayer, which gives a staggered entry.
        voiceLayout?.visibility = View.INVISIBLE
        videoLayout?.visibility = View.INVISIBLE

        closeButton?.setAnimation(
            AnimationUtils.loadAnimation(activity, R.anim.main_rotate_right)
        )
        voiceLayout?.visibility = View.VISIBLE
        voiceLayout?.setAnimation(
            AnimationUtils.loadAnimation(activity, R.anim.main_shoot_in)
        )
        handler.postDelayed({ revealVideoLayer() }, 100)
    }

    private fun playExitAnimation() {
        closeButton?.setAnimation(
            AnimationUtils.loadAnimation(activity, R.anim.main_rotate_left)
        )
        // Dismiss waits 400 ms so the close-button rotation and the row shoot-out animations can
        // play. Voice hides now, and video hides 100 ms later.
        handler.postDelayed({ dismissDelayed() }, 400)

        voiceLayout?.setAnimation(
            AnimationUtils.loadAnimation(activity, R.anim.main_shoot_out)
        )
        voiceLayout?.visibility = View.INVISIBLE
        handler.postDelayed({ hideVideoLayer() }, 100)
    }

    private fun hideVideoLayer() {
        videoLayout?.setAnimation(
            AnimationUtils.loadAnimation(activity, R.anim.main_shoot_out)
        )
        videoLayout?.visibility = View.INVISIBLE
    }

    private fun revealVideoLayer() {
        videoLayout?.visibility = View.VISIBLE
        videoLayout?.setAnimation(
            AnimationUtils.loadAnimation(activity, R.anim.main_shoot_in)
        )
    }

    private fun dismissDelayed() {
        dismiss()
    }

    /**
     * 视频权限验证回调
     */
    class VideoAuthCallback(
        private val dialog: RealMatchBtnDialog
    ) : AuthCheckListener {
        /**
         * Only a true result navigates, with mode 3. A false result does nothing, and the dialog
         * was already dismissed before the check started.
         */
        override fun onResult(result: Boolean) {
            if (result) {
                JumpCallUtils.navigateQuickMatch(dialog.requireActivity(), true, 3)
            }
        }
    }
}
