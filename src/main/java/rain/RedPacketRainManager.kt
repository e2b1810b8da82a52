/*
 * The red packet rain: red packets fall across an overlay on the activity's content, one every
 * SPAWN_INTERVAL ms, each taking FALL_DURATION ms to cross the screen. Tapping one opens it: it
 * leaves the screen and is counted through Callback.onRedPacketOpened. stop() clears the rain and
 * ends it.
 */
package rain

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.dravorio.yootala.R
import raindata.RedPacketItem
import kotlin.random.Random

/**
 * Runs on the main looper: start, spawn and stop post and cancel through one Handler, and a
 * non-null overlay is what marks a rain as running.
 */
class RedPacketRainManager(private val activity: Activity) {

    interface Callback {
        fun onStartLaunch()
        fun onStartRain()
        fun onRedPacketOpened(index: Int)
        fun onRainEnd()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var overlay: FrameLayout? = null
    private var callback: Callback? = null
    private var items: List<RedPacketItem> = emptyList()
    private var launched = 0
    private val animators = ArrayList<Animator>()

    val isRaining: Boolean get() = overlay != null

    fun start(delayMs: Long, items: List<RedPacketItem>, callback: Callback) {
        // Stopping first means a second start never leaves an older overlay, timer or falling
        // packet behind; if a rain was running, the old callback also gets onRainEnd.
        stop()
        this.items = items
        this.callback = callback
        launched = 0
        val layer = FrameLayout(activity)
        activity.findViewById<ViewGroup>(android.R.id.content).addView(
            layer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        overlay = layer
        callback.onStartLaunch()
        // onStartLaunch fires at once, but onStartRain and the first packet come only after
        // delayMs.
        handler.postDelayed({
            callback.onStartRain()
            spawn()
        }, delayMs)
    }

    private fun spawn() {
        // Once stop() has nulled the overlay, a pending spawn returns without rescheduling, which
        // ends the loop.
        val layer = overlay ?: return
        // With an empty list no packet falls, but the timer still reschedules every
        // SPAWN_INTERVAL.
        if (items.isNotEmpty()) {
            val index = launched++
            val packet = ImageView(activity)
            packet.setImageResource(if (index % 2 == 0) R.mipmap.fusu_img_red_packet_1 else R.mipmap.fusu_img_red_packet_2)
            val size = PACKET_SIZE_DP * activity.resources.displayMetrics.density
            layer.addView(packet, FrameLayout.LayoutParams(size.toInt(), size.toInt()))
            // Before the overlay is laid out its size is 0, so the screen size is used instead.
            val width = layer.width.takeIf { it > 0 } ?: activity.resources.displayMetrics.widthPixels
            val height = layer.height.takeIf { it > 0 } ?: activity.resources.displayMetrics.heightPixels
            // x runs from 0 up to width minus packet size; e.g. width 1080 and 192 px (64 dp at
            // density 3) give 0..887, and maxOf keeps the bound at least 1 when the packet is
            // wider than the layer.
            packet.translationX = Random.nextInt(0, maxOf(1, width - size.toInt())).toFloat()
            val fall = ObjectAnimator.ofFloat(packet, "translationY", -size, height.toFloat())
            fall.duration = FALL_DURATION
            fall.interpolator = LinearInterpolator()
            fall.addListener(object : AnimatorListenerAdapter() {
                // This also runs on cancel, so opened packets and those cleared by stop leave the
                // overlay here too.
                override fun onAnimationEnd(animation: Animator) {
                    animators.remove(animation)
                    layer.removeView(packet)
                }
            })
            packet.setOnClickListener {
                // Dropping the listener first keeps a second tap from counting the same packet
                // again.
                packet.setOnClickListener(null)
                fall.cancel()
                // Launch numbers wrap over the items: with 3 items, the fifth packet (index 4)
                // reports item 1.
                callback?.onRedPacketOpened(index % items.size)
            }
            animators.add(fall)
            fall.start()
        }
        handler.postDelayed({ spawn() }, SPAWN_INTERVAL)
    }

    fun stop() {
        handler.removeCallbacksAndMessages(null)
        // A copy is iterated because each cancel's end listener removes that animator from
        // animators.
        ArrayList(animators).forEach { it.cancel() }
        animators.clear()
        val layer = overlay ?: return
        overlay = null
        (layer.parent as? ViewGroup)?.removeView(layer)
        callback?.onRainEnd()
    }

    companion object {
        const val SPAWN_INTERVAL = 400L
        const val FALL_DURATION = 3000L
        const val PACKET_SIZE_DP = 64
    }
}
