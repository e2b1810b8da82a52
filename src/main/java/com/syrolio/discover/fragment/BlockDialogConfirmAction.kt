/*
 * Callback for the block-confirm dialog: when invoked, it dismisses the dialog and then asks the
 * fragment to change the block state of this user and entry.
 */
package com.syrolio.discover.fragment

import com.dravorio.youicomponet.dialog.common.FsCommonDialogFragment
import com.syrolio.discover.http.bean.MomentsListEntity

class BlockDialogConfirmAction(
    private val dialog: FsCommonDialogFragment,
    private val fragment: MomentsDetailFragment2,
    private val userId: String,
    private val listEntity: MomentsListEntity.ListEntity
) : Function0<Unit> {

    override fun invoke() {
        dialog.dismiss()
        fragment.setUserBlock(userId, listEntity)
    }
}
