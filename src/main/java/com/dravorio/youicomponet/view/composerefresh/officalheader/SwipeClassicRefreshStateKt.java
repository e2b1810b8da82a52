/*
 * Supplies a ClassicSwipeRefreshState that survives recomposition. The Compose runtime stores one
 * instance for this call site, and every call refreshes its refreshing flag, offset limit and
 * trigger offset from the arguments before returning it.
 */
package com.dravorio.youicomponet.view.composerefresh.officalheader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public abstract class SwipeClassicRefreshStateKt {
    public static final ClassicSwipeRefreshState rememberSwipeClassicRefreshState(boolean isRefreshing, float offsetLimitEnd, float triggerOffsetEnd, Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-24088036);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-24088036, $changed, -1, "com.dravorio.youicomponet.view.composerefresh.officalheader.rememberSwipeClassicRefreshState (YOSwipeRefreshState.kt:14)");
        }
        $composer.startReplaceableGroup(-492369756);
        Object it$iv = $composer.rememberedValue();
        // The constructor arguments only matter the first time. After that the stored instance is
        // returned, so the setters below are what keep it current.
        if (it$iv == Composer.Companion.getEmpty()) {
            ClassicSwipeRefreshState classicSwipeRefreshState = new ClassicSwipeRefreshState(isRefreshing, offsetLimitEnd, triggerOffsetEnd);
            $composer.updateRememberedValue(classicSwipeRefreshState);
            it$iv = classicSwipeRefreshState;
        }
        $composer.endReplaceableGroup();
        ClassicSwipeRefreshState $this$apply = (ClassicSwipeRefreshState) it$iv;
        // The setters run on every call, including the first, so readers holding the same object
        // always see the latest arguments.
        $this$apply.setRefreshing(isRefreshing);
        $this$apply.setOffsetLimitEnd(offsetLimitEnd);
        $this$apply.setTriggerOffsetEnd(triggerOffsetEnd);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return $this$apply;
    }
}
