/*
 * Shows a dialog announcing an intimacy level. The level text comes from the arguments that
 * newInstance builds. A GiftViewModel.getImCenter request, keyed by a uid argument, fills the tip
 * with the label of the matching rule. While the dialog shows, heartIcon animates from 0 to 360
 * without end and pendantIcon slides in from the left and is then hidden. The animators are kept
 * in fields so that onDestroyView can cancel them, and a tap anywhere on the content or outside it
 * closes the dialog.
 */
package com.dravorio.message.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.util.ResponseValidator
import com.dravorio.message.viewmodel.GiftViewModel
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.util.DensityUtil

class IntimacyUpgradeDialog : YOBaseDialogFragment() {

    private lateinit var pendantIcon: ImageView
    private lateinit var levelText: TextView
    private lateinit var tipText: TextView
    private lateinit var heartIcon: ImageView

    /**
     * Both animators are held here only so that onDestroyView can cancel them; the translate
     * animator is reached through animatorSet.
     */
    private var rotateAnimator: ObjectAnimator? = null
    private var animatorSet: AnimatorSet? = null

    override fun getContentLayoutId(): Int = R.layout.dialog_fs_intimacy_tip_layout

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun bindContentView(view: View) {
        pendantIcon = view.findViewById(R.id.iv_intimacy_pd)
        levelText = view.findViewById(R.id.tv_intimacy_leve)
        tipText = view.findViewById(R.id.tv_intimacy_tip)
        heartIcon = view.findViewById(R.id.iv_intimacy_dh)

        // The whole root view dismisses on tap, so any tap inside the content closes the dialog.
        view.setOnClickListener { dismiss() }
    }

    override fun setupViews() {
        // A missing argument shows empty level text instead of failing.
        val levelTextStr = arguments?.getString(keyText) ?: ""
        levelText.text = levelTextStr
        val uid = arguments?.getString(crypto.StringDecoder.decode("", ""))
        val levelFullObserver = GiftViewModel.getImCenter(
            lifecycleScope,
            crypto.StringDecoder.decode("", ""),
            uid ?: ""
        )
        // The observer is bound to this fragment's lifecycle. Any response that fails
        // ResponseValidator.isSuccess, or that has null data, is ignored and leaves the tip text
        // as the layout set it.
        levelFullObserver.observe(this) {
            val data = it.takeIf { res -> ResponseValidator.isSuccess(res) }?.data ?: return@observe
            val intimacy = data.intimacy
            data.intimacy?.let { p ->
                // Show the label of the rule matching the current intimacy level
                for (rule in intimacy?.rules ?: return@let) {
                    if (rule.level == p.level) {
                        tipText.text = rule.label
                        break
                    }
                }
            }
        }
        // This runs for 2000 ms per cycle and restarts from 0 each time, with no end. It starts
        // here on its own, outside animatorSet.
        rotateAnimator = ObjectAnimator.ofFloat(heartIcon, crypto.StringDecoder.decode("", ""), 0f, 360f)
        rotateAnimator?.apply {
            duration = 2000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            start()
        }
        // The start offset is 400 dp converted to pixels and negated. At a density of 2 this gives
        // -800 px, so the pendant begins 800 px to the left of where it rests.
        val startX = -DensityUtil.dpToPx(400).toFloat()
        val translateAnimator =
            ObjectAnimator.ofFloat(pendantIcon, crypto.StringDecoder.decode("", ""), startX, 0f).apply {
                duration = 1000
            }

        // The set holds only the translate animator, so playSequentially simply plays it once, and
        // the listener below fires when it ends.
        animatorSet = AnimatorSet().apply {
            playSequentially(translateAnimator)
        }

        animatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // The pendant is hidden once its one-second slide-in has finished.
                pendantIcon.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        animatorSet?.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        animatorSet?.cancel()
        rotateAnimator?.cancel()
    }

    override fun usesRatioSize(): Boolean {
        return true
    }

    companion object {

        /**
         * The text and uid are stored under keyText and keyId; setupViews reads the text back
         * through keyText.
         */
        fun newInstance(text: String, uid: String) = IntimacyUpgradeDialog().apply {
            arguments = Bundle().apply {
                putString(keyText, text)
                putString(keyId, uid)
            }
        }

        val keyText: String = crypto.StringDecoder.decode("", "")
        val keyId: String = crypto.StringDecoder.decode("", "")
    }
}
