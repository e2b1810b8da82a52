/*
 * Click handler that ignores the clicked view and opens the mine screen through JumpMine, passing
 * null.
 */
package com.syrolio.user.activity

import android.view.View
import com.dravorio.mine.JumpMine

internal object JumpMineClickHandler : Function1<View?, Unit> {
    override fun invoke(v: View?) {
        JumpMine.openMine(null)
    }
}
