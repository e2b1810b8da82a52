/*
 * Shows a centered dialog where the user types an invite code and submits it to a listener. The
 * submit button starts disabled in setupViews. A TextWatcher added in onViewsReady then enables or
 * disables it according to the text length and swaps its background and text colours to match.
 * Submitting passes the button's id and the current text to listener.onTextSubmit and leaves the
 * dialog open, so the listener is responsible for dismissing it.
 */
package com.dravorio.yologinbase.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import app.log.AppLog
import listener.ContactListActionListener
import com.dravorio.yologinbase.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.callaro.fsutils.util.AppEnv
import com.hjq.shape.view.ShapeTextView
import resource.AppContext

class InviteCodeInputDialog : YOBaseDialogFragment() {
    private var inviteCodeEdit: AppCompatEditText? = null
    private var rootLayout: LinearLayout? = null
    private var submitButton: ShapeTextView? = null
    var listener: ContactListActionListener? = null

    override fun getContentLayoutId(): Int = R.layout.dialog_invite_code_input_layout

    override fun isCancelable2(): Boolean {
        return true
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun setupViews() {
        // Only the enabled flag is set here. The colours stay as the layout draws them until the
        // first text change calls updateSubmitState.
        submitButton?.setEnabled(false)
    }

    override fun onViewsReady() {
        super.onViewsReady()
        this.inviteCodeEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // The length is not trimmed, so a code made only of spaces enables submit. For
                // example, typing "A" gives length 1 and enables the button, and deleting it gives
                // 0 and disables it again.
                updateSubmitState(s.length > 0)
            }
        })
        submitButton?.setOnClickListener { v: View? ->
            val isTestMode: Boolean = AppEnv.isTestMode()
            // The raw code and the listener are logged only when AppEnv reports test mode.
            if (isTestMode) {
                AppLog.logVerboseNoTag(
                    "mInviteCodeEdit?.text?=" + this.inviteCodeEdit?.getText()
                        ?.toString() + ",mListener=" + this.listener
                )
            }
            if (this.listener != null) {
                // The text may be null if the edit view was not found, and the listener must
                // handle that case. Nothing here dismisses the dialog.
                this.listener!!.onActionWithText(
                    R.id.contala_invite_code_submit_tv,
                    this.inviteCodeEdit?.getText()?.toString()
                )
            }
        }
    }

    /**
     * Both branches set the enabled flag, the background and the text colour together, so the look
     * always matches whether the button can be tapped.
     */
    private fun updateSubmitState(btnEnable: Boolean) {
        submitButton?.setEnabled(btnEnable)
        if (btnEnable) {
            // The enabled state uses color_EDE57F, given to the shape drawable builder, with
            // color_070803 as the text colour.
            submitButton?.shapeDrawableBuilder?.n(
                ContextCompat.getColor(
                    AppContext.getContext(),
                    R.color.color_EDE57F
                )
            )?.f()
            submitButton?.setTextColor(
                ContextCompat.getColor(
                    AppContext.getContext(),
                    R.color.color_070803
                )
            )
        } else {
            // The disabled state uses color_F4F4F4 for the shape drawable builder and color_808080
            // for the text.
            submitButton?.shapeDrawableBuilder?.n(
                ContextCompat.getColor(
                    AppContext.getContext(),
                    R.color.color_F4F4F4
                )
            )?.f()
            submitButton?.setTextColor(
                ContextCompat.getColor(
                    AppContext.getContext(),
                    R.color.color_808080
                )
            )
        }
    }

    override fun bindContentView(content: View) {
        rootLayout = content.findViewById<LinearLayout>(R.id.contala_invite_code_input_root_layout)
        inviteCodeEdit = content.findViewById<AppCompatEditText>(R.id.contala_inivte_input_edit)
        submitButton = content.findViewById<ShapeTextView>(R.id.contala_invite_code_submit_tv)
    }

    override fun isContentClickDismissEnabled(): Boolean {
        return true
    }

    override fun getHeightRatio(): Float {
        return 0f
    }

    override fun usesRatioSize(): Boolean {
        return true
    }

    override fun getWidthRatio(): Float {
        return 0.853f
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun isCancelable(): Boolean {
        return true
    }

    override fun getThemeRes(): Int {
        return R.style.FuSuBottomSheetDialog
    }
}
