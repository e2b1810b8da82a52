/*
 * Computes the drawing values for a pull-to-refresh spinner from the current drag distance during
 * composition, and writes them into one remembered SlingshotState. The drag becomes a progress
 * fraction plus an extra tension past the trigger distance. From those come the vertical offset,
 * arc trim, rotation and arrow scale. Callers read the returned state, which keeps the same
 * identity across recompositions.
 */
package com.dravorio.youicomponet.view.composerefresh.officalheader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import util.CallEngine;

public abstract class SlingshotKt {
    public static final SlingshotState rememberUpdatedSlingshot(float dragOffsetY, float triggerDistance, int mPaddingTop, Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-2018339335);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2018339335, $changed, -1, "com.dravorio.youicomponet.view.composerefresh.officalheader.rememberUpdatedSlingshot (Slingshot.kt:44)");
        }
        float originalDragPercent = Math.min(1.0f, dragOffsetY / triggerDistance);
        // Arrow progress starts only after 40% of the trigger distance and stretches the remaining
        // 60% to the range 0..1. For example, a fraction of 0.4 gives 0 and 1.0 gives 1.
        float adjustedPercent = Math.max(originalDragPercent - 0.4f, 0.0f) * 5 / 3;
        float extraOffset = Math.abs(dragOffsetY) - triggerDistance;
        float tensionFactor = 2;
        // Overshoot past triggerDistance is capped at twice that distance and then quartered, so t
        // stays in 0..0.5 and (t - t²)·2 on the next line peaks at 0.5. With trigger 100 and drag
        // 150, t = 0.125 and tension = 0.21875.
        float tensionSlingshotPercent = Math.max(0.0f, Math.min(extraOffset, triggerDistance * tensionFactor) / triggerDistance) / 4;
        float tensionPercent = (tensionSlingshotPercent - (float) Math.pow(tensionSlingshotPercent, 2)) * tensionFactor;
        // Because tension is at most 0.5, targetY reaches at most twice triggerDistance. The
        // worked drag above gives (int)(100 + 43.75) = 143, and a drag of 40 with no overshoot
        // gives 40.
        int targetY = (int) (triggerDistance * originalDragPercent + triggerDistance * tensionPercent * tensionFactor) + mPaddingTop - mPaddingTop;
        float endTrim = CallEngine.coerceAtMost(adjustedPercent * 0.8f, 0.8f);
        float rotation = (0.4f * adjustedPercent + -0.25f + tensionPercent * tensionFactor) * 0.5f;
        float arrowScale = Math.min(1.0f, adjustedPercent);
        $composer.startReplaceableGroup(-492369756);
        Object it$iv = $composer.rememberedValue();
        // The state is created only on the first composition at this position. Later calls reuse
        // it and just overwrite its fields below.
        if (it$iv == Composer.Companion.getEmpty()) {
            SlingshotState slingshotState = new SlingshotState();
            $composer.updateRememberedValue(slingshotState);
            it$iv = slingshotState;
        }
        $composer.endReplaceableGroup();
        SlingshotState $this$apply = (SlingshotState) it$iv;
        $this$apply.setOffset(targetY);
        $this$apply.setStartTrim(0.0f);
        $this$apply.setEndTrim(endTrim);
        $this$apply.setRotation(rotation);
        $this$apply.setArrowScale(arrowScale);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return $this$apply;
    }
}
