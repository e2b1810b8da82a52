/*
 * Measures and places the children of a Compose ConstraintLayout through its Measurer. The
 * Suppress annotation lets this file use ConstraintLayout-compose members that are not normally
 * visible outside that library. Reading the two MutableState values during measure makes Compose
 * remeasure this layout whenever either one changes, for example when ConstraintRemeasureAction
 * flips the remeasure flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dravorio.yologinbase.activity

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/**
 * 约束布局测量策略实现类
 */
public class ConstraintLayoutMeasurePolicy(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val recomposeState: MutableState<Boolean>
) : MeasurePolicy {

    /**
     * performMeasure must run first. Its returned size sets the layout's size, and performLayout
     * then places the same measurables.
     */
    public override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // 1. 读取remeasureRequester，使其变化时触发重新测量
        remeasureRequesterState.value

        // 2. 执行约束测量（使用MeasureScope的layoutDirection）
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )

        // 3. 读取recomposeState，建立状态依赖
        recomposeState.value

        // 4. 按测量尺寸返回layout
        return layout(size.width, size.height) {
            // 5. 在Placement作用域中调用measurer.performLayout
            measurer.performLayout(this, measurables)
        }
    }
}
