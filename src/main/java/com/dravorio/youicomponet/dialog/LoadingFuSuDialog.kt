/*
 * Shows a modal loading indicator built on BaseYODialog. The Builder creates the dialog, fills it
 * through setupContent, applies cancelability and shows it, all in one build call. setupContent
 * inflates a layout that holds both a classic view and a ComposeView, and reveals only one of
 * them. The Loading composable draws an eight-spoke spinner whose colours and visibility come from
 * a LoadingViewModel timer tied to the lifecycle. Dismissing the dialog posts true on a shared bus
 * event so that other code can react.
 */
package com.dravorio.youicomponet.dialog

import android.content.Context
import android.view.View
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.log.AppLog
import com.dravorio.youicomponet.R
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.callaro.fsutils.util.AppEnv
import kotlin.math.cos
import kotlin.math.sin

class LoadingFuSuDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = 0,
) :
    BaseYODialog(context, themeResId) {


    /**
     * Cancelable defaults to false, so a built dialog is not cancelled by the back key unless
     * setCancelable(true) is called first.
     */
    class Builder(private val mContext: Context,
                  var themeResId: Int,) {
        private var cancelable = false
        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }
        /**
         * Returns a dialog that is already showing. setupContent must run before show so that the
         * content view exists when the window appears.
         */
        fun build(): LoadingFuSuDialog {
            val dialog = LoadingFuSuDialog(mContext, themeResId)
            dialog.setupContent()
            dialog.setCancelable(cancelable)
            dialog.show()
            return dialog
        }
    }

    /**
     * A 32dp spinner in the theme colour with a transparent track, so only the moving arc is
     * visible.
     */
    @Composable
    fun IndeterminateCircularIndicator() {
        val color = colorResource(id = R.color.fusu_ui_theme_color)

        CircularProgressIndicator(
            modifier = Modifier.size(32.dp), color = color,
            backgroundColor = Color.Transparent,
        )
    }
    // 页面内容
    @Composable
    fun Loading(whiteBackground: Boolean = false, viewModel: LoadingViewModel = viewModel(), lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current) {
        // Keyed on Unit, so the theme is applied once when Loading enters composition, not again
        // if whiteBackground changes later.
        LaunchedEffect(key1 = Unit) {
            viewModel.applyTheme(whiteBackground)
        }
        // The view model's timer runs only while the owner is started. ON_START restarts it from
        // the current time and ON_STOP halts it. The observer is removed on dispose so it never
        // outlives this composition.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                if (AppEnv.isTestMode()) {
                    AppLog.logVerboseNoTag("${LoadingFuSuDialog::class.java.simpleName}-event=${event}")
                }
                when (event) {
                    Lifecycle.Event.ON_START -> {
                        viewModel.startTimer(System.currentTimeMillis())
                    }
                    Lifecycle.Event.ON_STOP -> {
                        viewModel.stopTimer()
                    }
                    else -> {}
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)

            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
        val configuration = LocalConfiguration.current
        val screenWidth = configuration.screenWidthDp
        // The backing square is 16% of the screen width. On a 360dp-wide screen that is 57.6dp,
        // and the canvas inside it is half of that.
        val boxParentSize = (screenWidth * 0.16f).dp
        val num = 8
        // With eight spokes each step is 45 degrees. Since it runs from 1 to 8, the spokes sit at
        // 45, 90, …, 360 degrees.
        val angle = 360.0/num
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Box(modifier = Modifier
                .width(boxParentSize)
                .aspectRatio(1.0f)
                .background(if (whiteBackground) Color.White else Color.Black, shape = RoundedCornerShape(10.dp)),
                contentAlignment = Alignment.Center,
            ) {
                Canvas(modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .aspectRatio(1.0f)
                ) {
                    val radius = size.width / 2 // 圆的半径
                    // Each spoke runs from half the radius out to the full radius. The stroke is
                    // 0.32 of the radius, with round caps.
                    val lineRadius = radius * 0.5
                    val strokeLineLength = radius * 0.32
                    // Nothing is drawn while the tick state is zero or below.
                    if (viewModel.tickState.value > 0) {

                        val astroList = 1..num
                        astroList.forEach {
                            // y is subtracted because canvas y grows downward. With radius 20 and
                            // it = 2 (90°), the spoke runs from (20, 10) to (20, 0), pointing
                            // straight up.
                            val startX = (radius + (radius - lineRadius) * cos(Math.toRadians(angle * it))).toFloat()
                            val startY = (radius - (radius - lineRadius) * sin(Math.toRadians(angle * it))).toFloat()
                            val endX = (radius + radius * cos(Math.toRadians(angle * it))).toFloat()
                            val endY = (radius - radius * sin(Math.toRadians(angle * it))).toFloat()
                            // The colour index is it - 1, so getDotColors must supply at least
                            // eight entries.
                            drawLine(
                                color = viewModel.dotColors[it-1],
                                start = Offset(startX, startY),
                                end = Offset(endX, endY),
                                strokeWidth = strokeLineLength.toFloat(),
                                cap = StrokeCap.Round, // 线条的样式
                            )
                        }
                    }
                }
            }
        }
    }

    fun isComposeEnabled(): Boolean { return true }
    fun setupContent() {
        setContentView(R.layout.fusu_loading_dialog)
        // 加载自定义布局
        if (isComposeEnabled()) {
            // compose 方式
            findViewById<View>(R.id.fusu_loading_layout)!!.visibility = View.GONE
            findViewById<View>(R.id.fusu_compose_loading_layout)!!.visibility = View.VISIBLE
            findViewById<ComposeView>(R.id.fusu_compose_loading_layout)!!.setContent {
                IndeterminateCircularIndicator()
            }
        } else {
            findViewById<View>(R.id.fusu_compose_loading_layout)!!.visibility = View.GONE
            findViewById<View>(R.id.fusu_loading_layout)!!.visibility = View.VISIBLE
        }
        // Clearing the window background leaves only the inflated layout visible, without the
        // default dialog frame.
        window?.setBackgroundDrawable(null)
    }
    override fun show() {
        super.show()
    }
    override fun dismiss() {
        super.dismiss()
        // Posted after super.dismiss, so listeners see the event once the dialog has been
        // dismissed.
        BusEventStore.getOrCreateEvent("loading_dialog_dismiss_event").postValue(true)
    }
}
