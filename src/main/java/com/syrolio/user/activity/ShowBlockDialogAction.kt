package com.syrolio.user.activity

import com.dravorio.youicomponet.dialog.common.FsCommonDialogFragment

internal class ShowBlockDialogAction(private val dialog: FsCommonDialogFragment, private val activity: UserInfoDetailYOActivity) : Function0<Unit> {
    override fun invoke() {
        dialog.dismiss()
        activity.callUpdateBlockState()
    }
}
