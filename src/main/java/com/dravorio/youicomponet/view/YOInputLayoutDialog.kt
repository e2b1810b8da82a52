/*
 * Shows a full-screen, transparent input dialog with a text field and a send button, and opens the
 * soft keyboard as soon as the dialog is built. The constructor first inflates and attaches the
 * layout and sets up the window, then calls initViews. initViews wires the send action and builds
 * a PanelSwitchHelper that watches keyboard and panel state. When all panels close, the helper's
 * listener hides the keyboard and dismisses the dialog. The back key is also routed through the
 * helper. Typed text goes to the OnInputLayoutListener set with setOnInputLayoutListener.
 */
package com.dravorio.youicomponet.view

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.dravorio.youicomponet.R
import com.dravorio.youicomponet.lister.OnInputLayoutListener
import keyboard.KeyboardUtils
import j4.a_2 as PanelSwitchListener
import app.log.AppLog
import f4.b_2 as PanelSwitchHelper
import n4.a_2 as PanelLayout
import app.ui.ClickThrottle

class YOInputLayoutDialog(val activity: Activity) : Dialog(activity), DialogInterface.OnKeyListener {

    private var keyboardHelper: PanelSwitchHelper? = null
    private var sendView: TextView? = null
    private var inputEdit: EditText? = null
    var hintText: String? = null
        @JvmName("putHintText") set(value) { field = value; inputEdit?.hint = value }
    private var inputLayoutListener: OnInputLayoutListener? = null
    var sendText: String? = null
        @JvmName("putSendText") set(value) { field = value; sendView?.text = value }
    private val rootView: View

    init {
        // rootView must be assigned before initViews runs, because initViews looks up its children
        // and passes it to the panel helper.
        this.rootView = LayoutInflater.from(activity).inflate(getLayoutId(), null, false)
        setContentView(rootView)
        val window = window!!
        window.setGravity(Gravity.CENTER)
        // With adjustResize, the dialog content resizes to sit above the keyboard. The transparent
        // background and zero dim keep the screen behind it visible.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setDimAmount(0f)
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
        // Touching outside the content cancels the dialog.
        setCanceledOnTouchOutside(true)
        setOnKeyListener(this)
        initViews()
    }

    protected fun getLayoutId(): Int = R.layout.bus_input_dialog_layout

    protected fun initViews() {
        inputEdit = rootView.findViewById<EditText>(R.id.editText)
        sendView = rootView.findViewById<TextView>(R.id.send)
        sendView!!.setOnClickListener { v ->
            if (ClickThrottle.shouldIgnoreClick()) {
                return@setOnClickListener
            }

            val content = inputEdit!!.text.toString()
            // Empty input is ignored and the dialog stays open.
            if (TextUtils.isEmpty(content)) {
                return@setOnClickListener
            }
            inputEdit!!.setText("")
            // inputLayoutListener must be set before a non-empty send, or the forced non-null
            // access throws. The field is cleared first, so the text is not left behind after
            // dismiss.
            inputLayoutListener!!.onSend(content)
            dismiss()
        }

        var mWindow: Window? = window
        // The panel helper is attached to the dialog's own window when KeyboardUtils accepts it as
        // a dialog window. Otherwise it falls back to the host activity's window.
        if (!KeyboardUtils.isDialogWindow(mWindow!!)) {
            mWindow = activity.window
        }

        keyboardHelper = PanelSwitchHelper.a_2(
            mWindow
            , rootView.rootView
        )
            .c(object : PanelSwitchListener {
                override fun c(panelLayout: PanelLayout?) {
                    AppLog.logVerbose("InputLayoutDialog", "唤起面板 : " + panelLayout)
                }

                override fun d(panelLayout: PanelLayout?, isFromUser: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
                }

                override fun e() {
                    AppLog.logVerbose("InputLayoutDialog", "隐藏所有面板")
                    val editText = inputEdit
                    if (editText != null) {
                        KeyboardUtils.hideSoftInput(editText)
                    }
                    // Closing every panel, including the keyboard, also closes the dialog.
                    dismiss()
                }

                override fun f() {
                    AppLog.logVerbose("InputLayoutDialog", "唤起系统输入法")
                }
            })
            .g()

        val editText = this.inputEdit
        if (editText != null) {
            KeyboardUtils.showSoftInput(editText)
        }
    }

    fun setHintText(text: String) {
        hintText = text;
        inputEdit!!.hint = text;
    }

    fun setSendText(text: String) {
        sendText = text;
        sendView!!.text = text;
    }

    /**
     * Only the release of the back key is handled. The helper's handleBack result decides whether
     * the event is consumed, and all other keys return false so default dialog handling applies.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent):
            Boolean {

        if ((event.getAction() === KeyEvent.ACTION_UP)
            && (keyCode === KeyEvent.KEYCODE_BACK)
            && (keyboardHelper != null)
        ) {

            return keyboardHelper!!.a()
        }
        return false
    }

    fun setOnInputLayoutListener(inputLayoutListener: OnInputLayoutListener?) {
        this.inputLayoutListener = inputLayoutListener;
    }
}
