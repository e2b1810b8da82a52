/*
 * Builds a fixed tips dialog from four constructor strings: the init block inflates the layout,
 * looks up the views, writes the texts and wires both buttons to dismiss. Every start reapplies
 * the window layout: gravity from getGravity (centered by default), 85.3% of screen width and
 * content height.
 */
package com.dravorio.youicomponet.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.dravorio.youicomponet.R
import app.ui.ScreenMetrics
import app.ui.setSafeClickListener

class CommonTipsActivityDialog(
    private val context: Context,
    private var title: String,
    private var message: CharSequence,
    private var sureText: String,
    private var cancelText: String
) :
    Dialog(context, R.style.dialog) {
    private var titleText: TextView? = null
    private var contentText: TextView? = null

    private var cancelButton: TextView? = null

    private var confirmButton: TextView? = null


    /**
     * initViews must come first, because fillTexts and setListeners use safe calls and would
     * silently do nothing while the views are still null.
     */
    init {
        setContentView(R.layout.dialog_common_tips)
        initViews()
        fillTexts()
        setListeners()
    }

    open fun getGravity(): Int = Gravity.CENTER

    private fun fillTexts() {
        titleText?.text = title
        contentText?.text = message
        confirmButton?.text = sureText
        cancelButton?.text = cancelText
    }

    /**
     * Both buttons only dismiss, so the dialog reports no choice back to its caller.
     */
    private fun setListeners() {
        confirmButton?.setSafeClickListener { dismiss() }
        cancelButton?.setSafeClickListener { dismiss() }
    }


    private fun initViews() {

        titleText = findViewById(R.id.tv_dialog_title)
        contentText = findViewById(R.id.tv_dialog_content)

        cancelButton = findViewById(R.id.tv_cancel)
        confirmButton = findViewById(R.id.tv_confirm)
        // An empty string hides its view with GONE, so the view takes no space.
        titleText?.visibility = if(title.isEmpty()) View.GONE else View.VISIBLE
        contentText?.visibility = if(message.isEmpty()) View.GONE else View.VISIBLE
        confirmButton?.visibility = if(sureText.isEmpty()) View.GONE else View.VISIBLE
        cancelButton?.visibility = if(cancelText.isEmpty()) View.GONE else View.VISIBLE
    }


    private fun applyWindowLayout() {
        val window = getWindow() // 拿window
        window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            var lp = it.attributes

            val g = getGravity()
            lp.gravity = g
            val context = window.context
            val width = ScreenMetrics.getScreenWidth(context)
            // For example, a 1080-pixel-wide screen gives 1080 × 0.853 = 921.24, which is
            // truncated to 921 pixels.
            lp.width =  (width * 0.853f).toInt()
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            // An exception here is printed and swallowed, not thrown out of onStart.
            try {
                it.attributes = lp
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * The window layout is reapplied on every start, after the base dialog's own start work.
     */
    override fun onStart() {
        super.onStart()
        applyWindowLayout()
    }
}
