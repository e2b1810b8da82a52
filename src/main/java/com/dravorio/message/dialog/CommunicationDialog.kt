/*
 * Shows a bottom-anchored, full-width dialog with a message, the other party's avatar and up to
 * four choice rows. newInstance builds it and puts the mode and avatar URL in the fragment
 * arguments. onCreate reads those values back, and bindContentView looks up the views. setupViews
 * then sets the message and row visibility from the mode, and onViewsReady wires the clicks and
 * loads the avatar. A tapped choice row reports its own view id to the IndexCallback and closes
 * the dialog; the cancel row only closes it.
 */
package com.dravorio.message.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.dravorio.mine.dialog.IndexCallback
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.util.FrescoImageHelper
import crypto.StringDecoder

/**
 * 通信弹窗
 */
class CommunicationDialog : YOBaseDialogFragment() {

    companion object {
        /**
         * Stores the values in a Bundle rather than in fields so that they survive the fragment
         * being recreated; the keys come from StringDecoder and must match the ones onCreate
         * reads.
         */
        fun newInstance(mode: Int, avatarUrl: String): CommunicationDialog {
            val bundle = Bundle().apply {
                putInt(StringDecoder.decode("", ""), mode)
                putString(StringDecoder.decode("", ""), avatarUrl)
            }
            return CommunicationDialog().apply {
                arguments = bundle
            }
        }
    }

    private var mode: Int = 0
    private var avatarUrl: String = ""

    private lateinit var messageText: TextView
    private lateinit var realPersonCallLayout: View
    private lateinit var liveActionVideosLayout: View
    private lateinit var goLivePersonSpeedMatchingLayout: View
    private lateinit var continueAICallLayout: View
    private lateinit var cancelLayout: View
    private lateinit var avatarView: YOSafetySimpleDraweeView

    /**
     * Held only in this field, so it must be set on each instance through setMListener; when it is
     * null, every row still dismisses but nothing is reported.
     */
    private var listener: IndexCallback? = null

    fun setMListener(listener: IndexCallback?) {
        this.listener = listener
    }

    /**
     * Reads messageText, so it depends on bindContentView having run; touching a lateinit view
     * first throws UninitializedPropertyAccessException. Mode 1 hides the real-person and
     * live-action rows and shows the matching and AI rows. Modes 0 and 2 only change the text, and
     * any other mode keeps the layout's own text and rows.
     */
    override fun setupViews() {
        when (mode) {
            0 -> messageText.text = getString(R.string.commun_dialog_message_communicate_first)
            1 -> {
                messageText.text = getString(R.string.commun_dialog_message_the_other_offline)
                setButtonsVisibility(
                    View.GONE,
                    View.GONE,
                    View.VISIBLE,
                    View.VISIBLE
                )
            }

            2 -> messageText.text = getString(R.string.commun_dialog_message_how_to_communicate)
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_communication
    }

    override fun getWidthRatio(): Float {
        return 1f
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun usesRatioSize(): Boolean {
        return true
    }

    override fun getHeightRatio(): Float {
        return 0f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to mode 0 and an empty URL when the dialog was created without arguments,
        // which matches the field initialisers.
        mode = arguments?.getInt(StringDecoder.decode("", "")) ?: 0
        avatarUrl = arguments?.getString(StringDecoder.decode("", "")) ?: ""
    }

    override fun bindContentView(parent: View) {
        messageText = parent.findViewById(R.id.tv_commun_message)
        realPersonCallLayout = parent.findViewById(R.id.ll_real_person_call)
        liveActionVideosLayout = parent.findViewById(R.id.ll_live_action_videos)
        goLivePersonSpeedMatchingLayout =
            parent.findViewById(R.id.ll_go_live_person_speed_matching)
        continueAICallLayout = parent.findViewById(R.id.ll_continue_AI_call)
        cancelLayout = parent.findViewById(R.id.ll_dialog_cancel)
        avatarView = parent.findViewById(R.id.iv_the_other)
    }

    override fun onViewsReady() {
        realPersonCallLayout.setOnClickListener {
            // Passes the row's view id as the index, so receivers compare it against these R.id
            // values; the callback runs before dismiss.
            listener?.onIndexSelected(R.id.ll_real_person_call)
            dismiss()
        }
        liveActionVideosLayout.setOnClickListener {
            listener?.onIndexSelected(R.id.ll_live_action_videos)
            dismiss()
        }
        goLivePersonSpeedMatchingLayout.setOnClickListener {
            listener?.onIndexSelected(R.id.ll_go_live_person_speed_matching)
            dismiss()
        }
        continueAICallLayout.setOnClickListener {
            listener?.onIndexSelected(R.id.ll_continue_AI_call)
            dismiss()
        }
        cancelLayout.setOnClickListener {
            dismiss()
        }
        // With no avatar argument, this passes the empty string set in onCreate.
        FrescoImageHelper.showImage(avatarView, avatarUrl)
    }

    /**
     * Public and also used by setupViews. It writes all four rows at once, so callers must pass a
     * value such as View.VISIBLE or View.GONE for each row, and may only call it after
     * bindContentView.
     */
    fun setButtonsVisibility(
        realPersonVisibility: Int,
        liveActionVideosVisibility: Int,
        liveMatchingVisibility: Int,
        AICallVisibility: Int
    ) {
        realPersonCallLayout.visibility = realPersonVisibility
        liveActionVideosLayout.visibility = liveActionVideosVisibility
        goLivePersonSpeedMatchingLayout.visibility = liveMatchingVisibility
        continueAICallLayout.visibility = AICallVisibility
    }
}
