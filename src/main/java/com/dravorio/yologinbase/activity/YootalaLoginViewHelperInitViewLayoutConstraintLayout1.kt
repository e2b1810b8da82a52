/*
 * Measure policy for a Compose ConstraintLayout. It measures the children through the Measurer
 * with the given constraint set and optimization level, then places them with that same Measurer
 * at the size the Measurer returns.
 */
package com.dravorio.yologinbase.activity

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class YootalaLoginViewHelperInitViewLayoutConstraintLayout1(
    private val state: MutableState<Boolean>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val state1: MutableState<*>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
            // Reads subscribe this measure pass to changes of the states
            state.value
            val layoutSize = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, optimizationLevel)
            // Reading state1 after measuring also ties this pass to it, so a change to it triggers
            // a new measure.
            state1.value
            return layout(layoutSize.width, layoutSize.height) {
                // performLayout places the children using the sizes found by performMeasure in
                // this pass, so it must run after it.
                measurer.performLayout(this, measurables)
            }
        }
}
