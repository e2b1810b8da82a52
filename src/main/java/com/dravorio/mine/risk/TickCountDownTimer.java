/*
 * Wraps CountDownTimer so each tick passes the remaining time, rounded to whole seconds, to one
 * optional listener, and finishing passes 0.
 */
package com.dravorio.mine.risk;

import android.os.CountDownTimer;

import util.function.OneArgFunction;

public final class TickCountDownTimer extends CountDownTimer {
    public TickCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public OneArgFunction tickListener;

    /**
     * Replaces any earlier listener; null turns reporting off.
     */
    public final void setTickListener( OneArgFunction function) {
        this.tickListener = function;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounds rather than truncates, so 2600 ms left reports 3.
        long seconds = Math.round((double) millisUntilFinished / 1000)  ;
        if (tickListener != null) {
            tickListener.invoke(seconds);
        }
    }

    @Override
    public void onFinish() {
        if (tickListener != null) {
            // Zero is passed as a long literal, matching the type onTick sends.
            tickListener.invoke(0L);
        }
    }
}
