/*
 * Shows a tips dialog fragment set up through chained setters that store the title, content,
 * button texts and callbacks in plain fields. bindContentView caches the views, setupViews copies
 * the fields into them, and onViewsReady attaches the click callbacks. Setters called after
 * setupViews has run do not change the views already shown.
 */
package com.dravorio.youicomponet.dialog

import android.view.View
import android.widget.TextView
import com.dravorio.youicomponet.R
import app.ui.setSafeClickListener

class CommonTipsDialog : YOBaseDialogFragment() {



    private var titleView: TextView? = null
    private var contentView: TextView? = null

    private var cancelButton: TextView? = null

    private var confirmButton: TextView? = null

    private var confirmCallback: (() -> Unit)? = null
    private var cancelCallback: (() -> Unit)? = null
    private var title: String? = null
    private var content: CharSequence? = null
    private var sureText: String? = null
    private var cancelText: String? = null

    /**
     * Each setter returns this so calls can be chained before the dialog is shown.
     */
    fun setContent(msg: CharSequence): CommonTipsDialog {
        content = msg
        return this
    }
    fun setCancelText(text: String): CommonTipsDialog {
        cancelText = text
        return this
    }
    fun setCancelCallback(back: () -> Unit): CommonTipsDialog {
        cancelCallback = back
        return this
    }


    fun setConfirmCallback(back: () -> Unit): CommonTipsDialog {
        confirmCallback = back
        return this
    }

    fun setSureText(text: String): CommonTipsDialog {
        sureText = text
        return this
    }

    fun setTitle(msg: String): CommonTipsDialog {
        title = msg
        return this
    }


    override fun getContentLayoutId(): Int = R.layout.dialog_common_tips


    /**
     * A null or empty value both clears the text and hides its view with GONE; for example,
     * leaving sureText unset hides the confirm button.
     */
    override fun setupViews() {
        titleView?.text = title
        contentView?.text = content
        confirmButton?.text = sureText
        cancelButton?.text = cancelText
        titleView?.visibility = if(title.isNullOrEmpty()) View.GONE else View.VISIBLE
        contentView?.visibility = if(content.isNullOrEmpty()) View.GONE else View.VISIBLE
        confirmButton?.visibility = if(sureText.isNullOrEmpty()) View.GONE else View.VISIBLE
        cancelButton?.visibility = if(cancelText.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * A click only invokes the stored callback, which may be null; nothing in this class dismisses
     * the dialog on a click.
     */
    override fun onViewsReady() {
        cancelButton?.setSafeClickListener {
            cancelCallback?.invoke()
        }
        confirmButton?.setSafeClickListener {
            confirmCallback?.invoke()
        }
    }

    /**
     * A view stays null if its id is missing from the layout, and the safe calls elsewhere then
     * skip it.
     */
    override fun bindContentView(view: View) {
        titleView = view.findViewById(R.id.tv_dialog_title)

        contentView = view.findViewById(R.id.tv_dialog_content)

        cancelButton = view.findViewById(R.id.tv_cancel)

        confirmButton = view.findViewById(R.id.tv_confirm)
    }

    override fun getWidthRatio(): Float = 0.81f

    override fun getHeightRatio(): Float = 0.0f

    override fun usesRatioSize(): Boolean = true
}
