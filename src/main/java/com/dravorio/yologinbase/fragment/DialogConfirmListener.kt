/*
 * Keeps the dialog, fragment and user model from construction, so the confirm callback needs no
 * arguments of its own.
 */
package com.dravorio.yologinbase.fragment

import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.youicomponet.dialog.common.DoubleBtnDialog

/**
 * DoubleBtnDialog 的“确认”按钮回调。
 * 关闭 Dialog 后，交给 Fragment 处理用户信息。
 */
class DialogConfirmListener(
    private val dialog: DoubleBtnDialog,
    private val fragment: VerifyCodeInputFragment,
    private val model: UserInfoYOModel
) : DoubleBtnDialog.OnBtnClickListener {
    override fun onConfirmClick() {
        // The dialog is dismissed before dispatch, so it is already closed whatever
        // dispatchUserInfo does next.
        dialog.dismiss()
        fragment.dispatchUserInfo(model)
    }
}
