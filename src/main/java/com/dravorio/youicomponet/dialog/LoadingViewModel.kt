/*
 * Drives a loading indicator of eight dots whose colours rotate on a timer. applyTheme fills
 * dotColors from one of two fixed palettes, startTimer launches a ColorCycleTimer that shifts the
 * list by one position every 100 ms, and stopTimer cancels it. dotColors is a plain list that
 * Compose cannot observe, so readers watch tickState to learn that it changed.
 */
package com.dravorio.youicomponet.dialog

import android.os.CountDownTimer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel

class LoadingViewModel : ViewModel() {

    /**
     * Holds at most one running timer, because startTimer cancels the previous one before creating
     * another.
     */
    private var timer: CountDownTimer? = null

    private val dotColor1 = Color(0xFFCCCCCC)
    private val dotColor2 = Color(0xD6CCCCCC)
    private val dotColor3 = Color(0xB8CCCCCC)
    private val dotColor4 = Color(0x99CCCCCC)
    private val dotColor5 = Color(0x7ACCCCCC)
    private val dotColor6 = Color(0x5CCCCCCC)
    private val dotColor7 = Color(0x3DCCCCCC)
    private val dotColor8 = Color(0x1FCCCCCC)

    private val whiteDotColor1 = Color(0xFF000000)
    private val whiteDotColor2 = Color(0xD6000000)
    private val whiteDotColor3 = Color(0xB8000000)
    private val whiteDotColor4 = Color(0x99000000)
    private val whiteDotColor5 = Color(0x7A000000)
    private val whiteDotColor6 = Color(0x5C000000)
    private val whiteDotColor7 = Color(0x3D000000)
    private val whiteDotColor8 = Color(0x1F000000)

    /**
     * The order changes on every tick, and applyTheme overwrites all eight slots by index, which
     * also resets the rotation phase.
     */
    val dotColors =
        mutableListOf<Color>(
            dotColor1,
            dotColor2,
            dotColor3,
            dotColor4,
            dotColor5,
            dotColor6,
            dotColor7,
            dotColor8
        )

    /**
     * Set to the current time on each tick so its value differs every time, which makes Compose
     * readers recompose and reread dotColors.
     */
    public val tickState = mutableStateOf<Long>(0)

    public fun applyTheme(white: Boolean) {
        if(white) {
            dotColors.set(0,whiteDotColor1)
            dotColors.set(1,whiteDotColor2)
            dotColors.set(2,whiteDotColor3)
            dotColors.set(3,whiteDotColor4)
            dotColors.set(4,whiteDotColor5)
            dotColors.set(5,whiteDotColor6)
            dotColors.set(6,whiteDotColor7)
            dotColors.set(7,whiteDotColor8)
        } else {
            dotColors.set(0,dotColor1)
            dotColors.set(1,dotColor2)
            dotColors.set(2,dotColor3)
            dotColors.set(3,dotColor4)
            dotColors.set(4,dotColor5)
            dotColors.set(5,dotColor6)
            dotColors.set(6,dotColor7)
            dotColors.set(7,dotColor8)
        }
    }

    public fun startTimer(nano: Long) {
        if(null != timer) {
            timer!!.cancel()
            timer = null
        }
        timer = ColorCycleTimer(nano, this)
        timer!!.start()
    }

    public fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * nano is passed as CountDownTimer's total duration in milliseconds with a 100 ms interval, so
     * 1000 gives roughly ten rotations.
     */
    public class ColorCycleTimer(nano: Long, private val model: LoadingViewModel) : CountDownTimer(nano, 100) {
        // Rotates the dot colours by one step and signals a redraw
        override fun onTick(millisUntilFinished: Long) {
            // Example: [c1,...,c8] becomes [c8,c1,...,c7].
            val lastColor = model.dotColors.removeAt(model.dotColors.size - 1)
            model.dotColors.add(0, lastColor)
            model.tickState.value = System.currentTimeMillis()
        }

        /**
         * Nothing is reset here, so the dots keep the order reached by the last tick.
         */
        override fun onFinish() {

        }

    }
}
