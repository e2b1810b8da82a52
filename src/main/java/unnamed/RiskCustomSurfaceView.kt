/*
 * Fills its whole surface with a blue rectangle each time the surface changes size or format. It
 * draws directly through the SurfaceHolder callbacks it registers on itself.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView

class RiskCustomSurfaceView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SurfaceView(context, attrs, defStyleAttr), SurfaceHolder.Callback {

    private val holder: SurfaceHolder = getHolder()
    private val paint: Paint = Paint()

    init {
        holder.addCallback(this)
        paint.color = Color.BLUE
    }

    fun drawFrame() {

        val canvas: Canvas? = holder.lockCanvas()

        // lockCanvas returns null when the surface is not ready, and nothing is drawn then.
        if (canvas  == null) {
            return
        }

        // The finally block unlocks and posts even if drawing throws, so this method never leaves
        // the surface locked.
        try {
            // Draw a shape
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        } finally {
            // Unlock the canvas and post the drawn content
            holder.unlockCanvasAndPost(canvas)
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {

    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        drawFrame()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }
}
