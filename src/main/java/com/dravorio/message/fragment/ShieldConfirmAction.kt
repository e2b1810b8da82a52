/*
 * Confirm action for the block dialog that toggles the block state through the fragment, then
 * dismisses the dialog.
 */
package com.dravorio.message.fragment

import com.dravorio.youicomponet.dialog.common.FsCommonDialogFragment

class ShieldConfirmAction(
    private val fragment: ChatP2PFragment,
    private val commonDialogFragment: FsCommonDialogFragment,
) :
    () -> Unit {
    override fun invoke() {
        fragment.callToggleBlockUser()
        commonDialogFragment.dismiss()
    }
}
