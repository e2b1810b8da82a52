/*
 * Measures and places ConstraintLayout children through one shared Measurer. measure first sizes
 * the layout from the constraint set and the incoming constraints, then its placement block lays
 * out the children with that same Measurer, so measurement always comes before placement.
 */
package com.dravorio.yologinbase.fragment

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class ConstraintLayoutMeasurePolicy(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val measureIndex: Int,
    private val measureState: MutableState<Boolean>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // State reads here make measurement rerun when these states change
        remeasureRequesterState.value
        // Solves the constraint set for these children and returns the overall size, which becomes
        // the layout's width and height.
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            measureIndex
        )
        measureState.value
        return layout(size.width, size.height) {
            with(measurer) {
                // Places children using the positions that the preceding performMeasure call
                // stored in the Measurer.
                performLayout(measurables)
            }
        }
    }
}
