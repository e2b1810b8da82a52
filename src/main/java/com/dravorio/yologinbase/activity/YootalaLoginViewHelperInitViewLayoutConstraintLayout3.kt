/*
 * Semantics block that publishes the Measurer as designInfoProvider, so the layout's design
 * information can be read through its semantics.
 */
package com.dravorio.yologinbase.activity

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class YootalaLoginViewHelperInitViewLayoutConstraintLayout3(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
