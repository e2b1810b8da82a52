/*
 * Lets the user pick one of three environments by radio button and reports the pick through
 * listener on confirm. Callers set title, content and selectedEnv on the fragment. bindContentView
 * finds the views, checks the button whose id equals selectedEnv and keeps selectedEnv in step
 * with the group, while setupViews copies the two texts in.
 */
package com.dravorio.youicomponet.dialog.common

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import app.ui.setSafeClickListener
import listener.ContactListActionListener
import com.dravorio.youicomponet.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.hjq.shape.view.ShapeTextView

/**
 * 系统api切换二次确认弹窗
 */
class ChangeHostDialog : YOBaseDialogFragment() {
    var title: String? = null
    var content: String? = null
    /**
     * Holds the view id of the chosen radio button, not an index; the default 0 matches no case in
     * bindContentView, so no button starts checked.
     */
    var selectedEnv: Int = 0

    lateinit var titleView: TextView
    lateinit var contentView: TextView
    lateinit var hostRadioGroup: RadioGroup
    lateinit var testRadioButton: RadioButton
    lateinit var uatRadioButton: RadioButton
    lateinit var releaseRadioButton: RadioButton
    lateinit var sureButton: ShapeTextView

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_tip_change_host_env_layout
    }

    override fun setupViews() {
        titleView.text = title
        contentView.text = content
    }

    override fun bindContentView(parent: View) {
        titleView = parent.findViewById(R.id.tipTitle)
        contentView = parent.findViewById(R.id.tipContent)
        hostRadioGroup = parent.findViewById(R.id.env_change_radiogroup)
        testRadioButton = parent.findViewById(R.id.env_test_radio)
        uatRadioButton = parent.findViewById(R.id.env_uat_radio)
        releaseRadioButton = parent.findViewById(R.id.env_release_radio)
        sureButton = parent.findViewById(R.id.tipSure)
        
        // 设置默认选中状态
        when (selectedEnv) {
            R.id.env_test_radio -> testRadioButton.isChecked = true
            R.id.env_uat_radio -> uatRadioButton.isChecked = true
            R.id.env_release_radio -> releaseRadioButton.isChecked = true
        }
        
        // 添加单选按钮组监听器
        hostRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            selectedEnv = when (checkedId) {
                // Only the three known ids are stored, so any other checkedId, such as -1 when the
                // group is cleared, leaves selectedEnv unchanged.
                R.id.env_test_radio -> R.id.env_test_radio
                R.id.env_uat_radio -> R.id.env_uat_radio
                R.id.env_release_radio -> R.id.env_release_radio
                else -> selectedEnv
            }
        }
        
        // Confirming does not dismiss the dialog; it only hands the current selectedEnv to the
        // listener, and nothing happens when listener is null.
        sureButton.setOnClickListener {
            listener?.onEnvSelected(selectedEnv)
        }
        
        // Cancelling dismisses without telling the listener.
        val cancelText = parent.findViewById<View>(R.id.cancel_tv)
        cancelText.setSafeClickListener { dismiss() }
    }

    var listener: ContactListActionListener? = null
}
