/*
 * Shows a routed dialog about teen mode that the user cannot dismiss with back or by tapping
 * outside. Its two text views are the only ways out: one just closes it, and the other opens teen
 * mode through JumpMine and then closes it.
 */
package com.dravorio.mine.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.mine.JumpMine
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment

/**
 * Registered under this ARouter path, so it can be opened by path string.
 */
@Route(path = "/yohome/main/youthModeDf")
class TeenModelDf : YOBaseDialogFragment() {

    companion object

    private var knowText: TextView? = null
    private var exitText: TextView? = null

    override fun getContentLayoutId(): Int =
        R.layout.dialog_teen_model

    override fun bindContentView(view: View) {
        knowText = view.findViewById(R.id.teen_model_know_tv)
        exitText = view.findViewById(R.id.teen_model_exit_tv)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        // Because the dialog cannot be cancelled, only the two click handlers below can close it.
        isCancelable = false
        // The !! throws if bindContentView did not find this id in the layout.
        knowText!!.setOnClickListener {
            dismiss()
        }

        exitText!!.setOnClickListener {
            JumpMine.openTeenMode()
            dismiss()
        }
    }
}
