/*
 * Builds and shows a bottom-sheet dialog for editing a line of personal text, with a live
 * character count shown beside the field and the result returned through a SaveListener on submit.
 * The constructor ties the dialog to the host activity's lifecycle, and create() must run before
 * the other calls because it inflates the layout and assigns every view field. Callers chain
 * create(), then setName and setSaveListener, then show().
 */
package com.syrolio.user.dialog

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.log.AppLog
import app.ui.setSafeClickListener
import com.dravorio.yootala.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import crypto.StringDecoder
import android.content.Context

//编辑个人信息弹窗，显示输入长度
class EditPersonBottomDialog(private val context: Context) : LifecycleObserver {
    /**
     * Null until create() assigns it and the three views below.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var nameEditText: EditText? = null
    private var lengthText: TextView? = null
    private var submitButton: Button? = null

    /**
     * Throws unless the context is a FragmentActivity; registering as an observer lets
     * stopDialogInfo dismiss the dialog on destroy.
     */
    init {
        (context as FragmentActivity).lifecycle.addObserver(this)
    }

    private fun initListeners() {
        nameEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Shows the count of UTF-16 chars, so "Tom" shows 3 and a single emoji counts as
                // 2.
                lengthText?.text =s.toString().length.toString()
            }
        })
    }

    private fun setupBottomSheet(context: Context, viewRoot: View) {
        val sheet = bottomSheetDialog!!.delegate.findViewById<View>(R.id.design_bottom_sheet)!!
        val bottomSheetBehavior = BottomSheetBehavior.from(sheet)
        // Runs after layout so viewRoot.height is measured, not 0, making the collapsed sheet tall
        // enough for the whole content.
        viewRoot.post { applyPeekHeight(bottomSheetBehavior, viewRoot) }
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // A swipe-down that hides the sheet also closes the dialog, and the state is reset
                // to collapsed so the next show() starts visible.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    if (bottomSheetDialog != null) {
                        bottomSheetDialog!!.dismiss()
                    }
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    private fun applyPeekHeight(bottomSheetBehavior: BottomSheetBehavior<*>, viewRoot: View) {
        bottomSheetBehavior.peekHeight = viewRoot.height
    }

    /**
     * Called on the activity's ON_DESTROY to log a warning and dismiss the dialog.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun stopDialogInfo() {
        if (bottomSheetDialog != null) {
            AppLog.logWarnNoTag(StringDecoder.decode("", ""))
            bottomSheetDialog!!.dismiss()
        }
    }

    fun create(): EditPersonBottomDialog {
        bottomSheetDialog = BottomSheetDialog(context, R.style.mine_BottomSheetDialog)
        var viewRoot = LayoutInflater.from(context).inflate(R.layout.user_dialog_bottom_edit_person, null, false)
        nameEditText = viewRoot.findViewById(R.id.mEtName)
        lengthText = viewRoot.findViewById(R.id.mTvLenght)
        submitButton = viewRoot.findViewById(R.id.mBtnSubmit)
        initListeners()
        nameEditText?.requestFocus()
        bottomSheetDialog!!.setContentView(viewRoot)
        setupBottomSheet(context, viewRoot)
        return this
    }

    fun dismiss() {
        bottomSheetDialog?.dismiss()
    }

    fun setName(name: String?): EditPersonBottomDialog {
        nameEditText?.run {
            // Setting the text also fires the watcher, so the count label matches the prefilled
            // name.
            setText(name)
            // A non-empty name places the cursor at its end.
            if (!TextUtils.isEmpty(name)) {
                nameEditText!!.setSelection(nameEditText!!.text.length)
            }
        }
        return this
    }

    fun interface SaveListener {
        fun onSave(name: String?)
    }

    fun setSaveListener(dataListener: SaveListener) :EditPersonBottomDialog{
        // Throws if create() has not run, since submitButton is still null.
        submitButton!!.setSafeClickListener {
            if (nameEditText != null) {
                dataListener.onSave(nameEditText!!.text.toString())
            }
        }
        return this
    }

    fun show() {
        bottomSheetDialog?.show()
    }

}
