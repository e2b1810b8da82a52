/*
 * Click handler that ignores the clicked view and opens the mine detail screen through JumpMine.
 */
package com.syrolio.user.activity

import android.view.View
import com.dravorio.mine.JumpMine
import kotlin.jvm.internal.Lambda

internal object JumpMineDetailClickListener : Lambda<Unit>(1), (View?) -> Unit {
    override fun invoke(it: View?) {
        JumpMine.jumpToMineDetail()
    }
}
