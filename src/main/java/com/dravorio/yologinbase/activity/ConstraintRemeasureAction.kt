/*
 * Forces a ConstraintLayout to recompute by flipping a Boolean state that a measure policy reads,
 * and by marking the constraint set dirty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dravorio.yologinbase.activity

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import util.function.NoArgAction

/**
 * 重新测量请求的实现类
 */
public class ConstraintRemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : NoArgAction {
    override fun invoke() {
        // 1. 切换remeasureRequester的布尔状态（触发重新测量）
        val newState = !remeasureRequesterState.value
        // Only the change matters, not the value: a flip to true or to false each triggers one
        // remeasure.
        remeasureRequesterState.value = newState

        // 2. 标记约束集合为脏（需要重新计算布局）
        constraintSet.setKnownDirty(true)
    }
}
