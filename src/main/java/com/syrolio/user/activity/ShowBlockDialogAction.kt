/*
 * Confirm action for the block dialog: it dismisses the dialog, then asks whichever of the two
 * activity types it was built with to change the user's block state.
 */
package com.syrolio.user.activity

import com.dravorio.youicomponet.dialog.common.FsCommonDialogFragment

internal class ShowBlockDialogAction(private val dialog: FsCommonDialogFragment, private val activity: UserInfoDetailYOActivity?) : Function0<Unit> {
    private var activity2: UserInfoDetailYOActivity2? = null

    /**
     * This constructor stores the second activity type and leaves the first null, so invoke
     * reaches only one of them.
     */
    constructor(dialog: FsCommonDialogFragment, activity: UserInfoDetailYOActivity2) : this(dialog, null) {
        activity2 = activity
    }

    override fun invoke() {
        dialog.dismiss()
        activity?.callUpdateBlockState()
        activity2?.let { UserInfoDetailYOActivity2.invokeSetUserBlock(it) }
    }
}
