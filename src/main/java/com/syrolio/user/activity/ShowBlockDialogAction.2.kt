package com.syrolio.user.activity

import com.dravorio.youicomponet.dialog.common.FsCommonDialogFragment
import kotlin.jvm.internal.Lambda

internal class ShowBlockDialogAction(
    private val dialog: FsCommonDialogFragment,
    private val activity: UserInfoDetailYOActivity2
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        UserInfoDetailYOActivity2.invokeSetUserBlock(activity)
    }
}
