/*
 * Full-screen publish menu with a creation entry, a post entry and a close icon. Tapping an entry
 * runs its lambda and dismisses at once, while the close icon plays an exit animation first.
 * bindContentView binds the three views and starts the entrance animation, with the post entry
 * following the creation entry by 100 ms. All delays are posted to one main-looper handler held by
 * the dialog.
 */
package com.syrolio.discover.dialog

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import app.ui.setSafeClickListener

/**
 * 发布弹窗
 */
class PublishDialog(
    private val createClickListener: () -> Unit,
    private val postClickListener: () -> Unit
): YOBaseDialogFragment() {

    private lateinit var creationLayout: View
    private lateinit var postLayout: View
    private lateinit var closeIcon: View

    private val handler = Handler(Looper.getMainLooper())

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_publish
    }

    override fun setupViews() {
    }

    /**
     * Entry taps run the caller's lambda and then dismiss without the exit animation; only the
     * close icon goes through hideMenu.
     */
    override fun onViewsReady() {
        creationLayout.setOnClickListener {
            createClickListener()
            dismiss()
        }
        postLayout.setOnClickListener {
            postClickListener()
            dismiss()
        }

        closeIcon.setSafeClickListener {
            hideMenu()
        }
    }


    /**
     * showMenu touches all three lateinit views, so it can only be called after they are assigned;
     * calling it before would throw.
     */
    override fun bindContentView(contentView: View) {
        creationLayout = contentView.findViewById(R.id.ll_creation)!!
        postLayout = contentView.findViewById(R.id.ll_post)!!
        closeIcon = contentView.findViewById(R.id.iv_publish_close)!!
        showMenu()
    }

    override fun getHeightRatio(): Float {
        return 1f
    }

    override fun usesRatioSize(): Boolean {
        return true
    }

    override fun getWidthRatio(): Float {
        return 1f
    }

    /**
     * Both entries start hidden so the post entry stays invisible during its 100 ms delay. The
     * close icon rotates while the creation entry shoots in at once and the post entry follows.
     */
    fun showMenu() {
        creationLayout.visibility = View.INVISIBLE
        postLayout.visibility = View.INVISIBLE
        val showAnimation = AnimationUtils.loadAnimation(context, R.anim.main_rotate_right)
        closeIcon.animation = showAnimation

        creationLayout.visibility = View.VISIBLE
        creationLayout.animation = AnimationUtils.loadAnimation(context, R.anim.main_shoot_in)

        handler.postDelayed({
            postLayout.visibility = View.VISIBLE
            postLayout.animation = AnimationUtils.loadAnimation(context, R.anim.main_shoot_in)
        }, 100)
    }

    /**
     * The dismiss is queued first at 400 ms. The creation entry hides now and the post entry 100
     * ms later, so both exit animations start before the dialog closes.
     */
    fun hideMenu() {
        val closeAnimation = AnimationUtils.loadAnimation(context, R.anim.main_rotate_left)
        closeIcon.animation = closeAnimation
        handler.postDelayed({
            dismiss()
        }, 400)

        creationLayout.animation = AnimationUtils.loadAnimation(context, R.anim.main_shoot_out)
        creationLayout.visibility = View.INVISIBLE

        handler.postDelayed({
            postLayout.animation = AnimationUtils.loadAnimation(context, R.anim.main_shoot_out)
            postLayout.visibility = View.INVISIBLE
        }, 100)
    }
}
