/*
 * Exposes the Measurer as the design-info provider in a node's semantics, using a library-internal
 * extension that the suppressed visibility checks make reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dravorio.yologinbase.activity

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider
import util.function.OneArgFunction

/**
 * 设计信息提供方法实现类
 */
public class ConstraintSemanticsDesignInfo(
    private val measurer: Measurer
) : OneArgFunction<SemanticsPropertyReceiver, Unit> {

    /**
     * Each call sets the same provider on the receiver.
     */
    public override fun invoke(receiver: SemanticsPropertyReceiver) {
        // 为SemanticsPropertyReceiver设置DesignInfoProvider
        receiver.setDesignInfoProvider(measurer)
    }
}
