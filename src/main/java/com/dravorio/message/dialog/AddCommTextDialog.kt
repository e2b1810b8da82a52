/*
 * Shows a bottom-sheet dialog where the user types a quick-reply phrase and submits it to the
 * server. Callers chain build(), optionally setDismissListener(), then show(). build() must run
 * first because it creates the dialog and the views that the other methods reach through nullable
 * fields. Typing updates a character counter and the submit button's state. Tapping the button
 * sends the trimmed text through IMChatViewModel.addQuickReply; a successful response dismisses
 * the sheet and shows a toast.
 */
package com.dravorio.message.dialog

import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.dravorio.message.viewmodel.IMChatViewModel
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yootala.R
import com.dravorio.youicomponet.util.ToastHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import crypto.StringDecoder
import app.log.AppLog
import app.ui.setSafeClickListener
import app.util.ResponseValidator

/**
 * 添加常用语
 * @property context Context
 * @property commonTextData String?
 * @property addResultInvoke (String) -> Unit
 * @property bottomSheetDialog BottomSheetDialog?
 * @property negButton View?
 * @property commTextEdit EditText?
 * @property textNumView TextView?
 */
class AddCommTextDialog(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private var commonTextData: String? = null,
    private var addResultInvoke: (String) -> Unit = { }
) : LifecycleObserver {


    // The cast throws ClassCastException if the context is not a FragmentActivity. Registering
    // here is what makes the ON_DESTROY handler below run for that activity.
    init {
        (context as FragmentActivity).lifecycle.addObserver(this)

    }

    // The dialog's own dismiss listener reads this field at dismiss time, so setDismissListener
    // takes effect whether it is called before or after build().
    private var dismissListener: DialogInterface.OnDismissListener? = null

    // These stay null until build() runs, so show() and dismissDialog() do nothing before then.
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var negButton: View? = null
    private var commTextEdit: EditText? = null
    private var textNumView: TextView? = null


    private fun initListeners() {

        //添加
        negButton?.setSafeClickListener {

            // Input made only of whitespace trims to empty and is dropped, so no request is sent.
            val text = commTextEdit?.text.toString().trim()
            if (text.isEmpty()) return@setSafeClickListener

            addText(text)
        }


        commTextEdit?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The counter shows the untrimmed length, so "  ab" counts 4 while the submitted
                // text would be "ab".
                textNumView?.text = context.getString(R.string.comm_caht_comm_text_num, s.length)

                // The button is enabled from the untrimmed length, so text made only of spaces
                // enables it, but the click handler above then ignores the tap.
                negButton?.isEnabled = s.isNotEmpty() == true
                negButton?.isSelected = s.isNotEmpty() == true


            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })


        bottomSheetDialog?.setOnDismissListener { dismissListener?.onDismiss(it) }
    }

    // Dismisses a sheet that is still open when the activity is destroyed, so the sheet does not
    // outlive its activity.
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun stopDialogInfo() {
        bottomSheetDialog?.let {
            AppLog.logWarnNoTag(StringDecoder.decode("", ""))
            it.dismiss()

        }

    }

    //点击添加 发起请求
    fun addText(commText: String) {
        // Each tap observes a new LiveData tied to lifecycleOwner, which may differ from the
        // activity passed as context. A response that is not a success gives no feedback and
        // leaves the sheet open.
        IMChatViewModel.addQuickReply(commText).observe(
            lifecycleOwner, Observer<HttpYOModel<Any>?> { response ->

                if (ResponseValidator.instance.isSuccess(response)) {
                    dismissDialog()
                    ToastHelper.showDelayed(context.getString(R.string.chat_add_text_success))
                }
            }
        )
    }


    // Each call creates a fresh dialog and fresh views, replacing earlier ones without dismissing
    // them. The counter starts at 0 and the button starts disabled, matching the empty input
    // field.
    fun build(): AddCommTextDialog {


        bottomSheetDialog =
            BottomSheetDialog(context, R.style.mine_BottomSheetDialog)

        val viewRoot =
            LayoutInflater.from(context).inflate(R.layout.dialog_fs_chat_add_comm, null, false)

        negButton =
            viewRoot.findViewById<View>(R.id.btn_neg)


        commTextEdit =
            viewRoot.findViewById<EditText>(R.id.mEtCommText)
        textNumView =
            viewRoot.findViewById<TextView>(R.id.text_num_tv)
        textNumView?.text = context.getString(R.string.comm_caht_comm_text_num, 0)
        negButton?.isEnabled = false
        negButton?.isSelected = false

        initListeners()
        commTextEdit?.requestFocus()

        // The content has to be set before setupBottomSheet, because the design_bottom_sheet
        // container it looks up exists only after BottomSheetDialog has wrapped the content.
        bottomSheetDialog!!.setContentView(viewRoot)

        setupBottomSheet(context, viewRoot)
        return this
    }

    fun dismissDialog() {
        bottomSheetDialog?.dismiss()
    }

    fun setupBottomSheet(context: Context, viewRoot: View) {

        val totalID = R.id.design_bottom_sheet
        val bottomSheetView: View = bottomSheetDialog!!.delegate.findViewById(totalID)!!
        val behavior = BottomSheetBehavior.from(bottomSheetView)
        // The height is read after layout, when viewRoot has been measured, so the collapsed sheet
        // shows the whole content rather than the default peek height.
        viewRoot.post {
            behavior.peekHeight = viewRoot.height
        }

        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Swiping the sheet down to hidden dismisses the dialog. The state is then set
                // back to collapsed so the sheet does not stay hidden if the same dialog is shown
                // again.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    if (bottomSheetDialog != null) {
                        bottomSheetDialog!!.dismiss()
                    }
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    // Returns this so the call can be chained between build() and show().
    fun setDismissListener(listener: DialogInterface.OnDismissListener): AddCommTextDialog {
        this.dismissListener = listener
        return this
    }

    fun show() {
        bottomSheetDialog?.show()
    }

}
