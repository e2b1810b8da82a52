/*
 * Dialog confirm callback: when invoked it closes the dialog first, then asks the list fragment to
 * change the block state of the given user for this moment entry.
 */
package com.syrolio.discover.fragment

import com.dravorio.youicomponet.dialog.common.FsCommonDialogFragment
import com.syrolio.discover.http.bean.MomentsListEntity

private class BlockDialogAction(
    private val dialog: FsCommonDialogFragment,
    private val fragment: MomentsListFragment2,
    private val userId: String ,
    private val listEntity: MomentsListEntity.ListEntity
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        fragment.setUserBlock(userId,listEntity)
    }
}
