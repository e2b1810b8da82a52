/*
 * Shows a confirm/cancel prompt whose texts and type come from the fragment arguments, and reports
 * taps to an IndexCallback by view id. The type string is also a preference key holding the
 * no-remind state. A value of -1 means reminders are on, and any other value is the day of year
 * the user switched them off. setupViews writes to the lateinit views, so bindContentView must
 * have run before it.
 */
package com.dravorio.mine.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.log.AppLog
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.hjq.shape.view.ShapeTextView
import com.brilerix.util.PrefsUtil
import crypto.StringDecoder
import java.time.LocalDate

class GiveRechargeDialog : YOBaseDialogFragment() {

    private val tag = GiveRechargeDialog::class.java.simpleName

    private lateinit var confirmView: ShapeTextView
    private lateinit var cancelView: ShapeTextView
    private lateinit var noRemindLayout: LinearLayout
    private lateinit var noRemindIcon: ImageView
    private lateinit var dialogImage: ImageView
    private lateinit var contentView: TextView

    private var listener: IndexCallback? = null

    /**
     * Set in setupViews and used as the preference key for the no-remind value, so each type keeps
     * its own setting.
     */
    private var type = ""

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_give_recharge
    }

    override fun bindContentView(parent: View) {
        confirmView = parent.findViewById(R.id.tv_ok)
        cancelView = parent.findViewById(R.id.tv_cancel)
        noRemindLayout = parent.findViewById(R.id.ll_no_remind)
        noRemindIcon = parent.findViewById(R.id.iv_no_remind)
        dialogImage = parent.findViewById(R.id.iv_dialog_image)
        contentView = parent.findViewById(R.id.tv_dialog_content)
    }

    override fun setupViews() {
        // Falls back to DEFAULT_TYPE when there are no arguments or no type; the other texts fall
        // back to empty strings.
        type = arguments?.getString(ARG_TYPE) ?: DEFAULT_TYPE
        val title = arguments?.getString(ARG_TITLE) ?: ""
        val content = arguments?.getString(ARG_CONTENT) ?: ""
        val note = arguments?.getString(ARG_NOTE) ?: ""
        contentView.text = title
        // The title fills the content text, content labels the confirm button, and note labels the
        // cancel button.
        confirmView.text = content
        cancelView.text = note
        if (type == TYPE_RECHARGE) {
            dialogImage.setImageResource(R.mipmap.ic_chat_dialog_recharge)
        }
        confirmView.setOnClickListener {
            if (type == TYPE_RECHARGE) {
                // For the recharge type with no-remind switched on (a stored value other than -1),
                // the listener first gets ll_no_remind and then tv_ok. For example, a stored 120
                // produces both calls in that order.
                if (readRemindValue() != -1) {
                    listener?.onIndexSelected(R.id.ll_no_remind)
                }
            }
            listener?.onIndexSelected(R.id.tv_ok)
            dismiss()
        }

        cancelView.setOnClickListener {
            listener?.onIndexSelected(R.id.tv_cancel)
            dismiss()
        }
        noRemindLayout.setOnClickListener {
            // Toggles the setting. From -1 it stores today's day of year and shows the selected
            // icon; from any other value it resets to -1 and shows the unselected icon.
            if (readRemindValue() == -1) {
                saveRemindValue(todayOfYear)
                noRemindIcon.setBackgroundResource(R.mipmap.mine_icon_select)
            } else {
                saveRemindValue(-1)
                noRemindIcon.setBackgroundResource(R.mipmap.ui_topic_unselect)
            }
        }
    }

    // -1 while reminding is on, otherwise the day of year it was switched off
    private fun readRemindValue(): Int {
        val isRemind = PrefsUtil.getInt(type, -1)
        return isRemind
    }

    private fun saveRemindValue(date: Int) {
        AppLog.logVerbose(tag, "$date")
        PrefsUtil.putInt(type, date)
    }

    fun setMListener(listener: IndexCallback?) {
        this.listener = listener
    }

    companion object {
        val DEFAULT_TYPE = StringDecoder.decode("", "")
        val TYPE_RECHARGE = StringDecoder.decode("", "")
        val ARG_TYPE = StringDecoder.decode("", "")
        val ARG_TITLE = StringDecoder.decode("", "")
        val ARG_CONTENT = StringDecoder.decode("", "")
        val ARG_NOTE = StringDecoder.decode("", "")

        fun newInstance(type: String, title: String, content: String, note: String): GiveRechargeDialog {
            val args = Bundle().apply {
                putString(ARG_TYPE, type)
                putString(ARG_TITLE, title)
                putString(ARG_CONTENT, content)
                putString(ARG_NOTE, note)
            }

            return GiveRechargeDialog().apply {
                arguments = args
            }
        }

        /**
         * Recomputed from the device clock on every read, in the range 1 to 366; for example,
         * February 1 gives 32.
         */
        val todayOfYear: Int
            get() {
                return LocalDate.now().dayOfYear
            }
    }
}
