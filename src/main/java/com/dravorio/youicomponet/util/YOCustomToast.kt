/*
 * Builds and shows a centered custom toast whose text comes from setContent, using the toast
 * layout inflated once on first show. The constructor runs initToast, which on API 25 reaches into
 * Toast's private mTN object by reflection to take its window LayoutParams and wrap its Handler in
 * ToastHandler; otherwise it configures a standalone LayoutParams. Typical use is create(context,
 * text, duration).show(), and setAnimationStyle and setContent return this for chaining.
 * Orientation is sampled only once, at construction.
 */
package com.dravorio.youicomponet.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager.LayoutParams
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import com.dravorio.youicomponet.R
import java.lang.reflect.Field

class YOCustomToast(private val mContext: Context) {

    private lateinit var toast: Toast
    internal lateinit var mToastContext: String
    private var duration: Int = 0
    private lateinit var toastView: View
    private lateinit var mWindowParams: LayoutParams
    /**
     * Holds Toast's internal mTN object on API 25 when reflection succeeds; otherwise a
     * placeholder Any.
     */
    private lateinit var mTN: Any
    private lateinit var tnParamsField: Field
    private var isLandscape: Boolean = false
    /**
     * Copied into mWindowParams both in initToast and again in show, so setAnimationStyle called
     * after construction still reaches the params object.
     */
    private var animationStyle = android.R.style.Animation_Toast

    init {
        initToast()
    }

    @SuppressLint("InflateParams")
    fun createToastView(): View {
        return LayoutInflater.from(mContext).inflate(R.layout.toast, null).apply {
            val textView = findViewById<TextView>(R.id.toast_text)
            // mToastContext is lateinit: calling show before setContent throws
            // UninitializedPropertyAccessException here.
            textView.text = mToastContext
            textView.gravity = Gravity.CENTER
            textView.isFocusable = false
            textView.isClickable = false
            textView.isFocusableInTouchMode = false
        }
    }

    @Suppress("DEPRECATION")
    fun initToast() {
        isLandscape = mContext.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        mTN = Any()
        toast = Toast(mContext)
        if (Build.VERSION.SDK_INT == 25) {//对Android 7.1（API 25）做处理
            try {
                var field = toast::class.java.getDeclaredField("mTN")
                field.isAccessible = true
                mTN = field.get(toast)

                tnParamsField = mTN::class.java.getDeclaredField("mParams")
                tnParamsField.isAccessible = true

                // This is the same LayoutParams object mTN holds, so every later write to
                // mWindowParams changes the toast's own window settings.
                mWindowParams = tnParamsField.get(mTN) as LayoutParams
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    field = mTN::class.java.getDeclaredField("mHandler")
                    field?.run {
                        isAccessible = true
                        // The original Handler is wrapped, not dropped: messages still reach it,
                        // but any Throwable it throws is caught inside ToastHandler.handleMessage.
                        field.set(mTN, ToastHandler(field.get(mTN) as Handler))
                    }
                }
            } catch (ignore: Exception) {
            } finally {
            }
        }
        // Reached when not on API 25 or when reflection failed; these new params are configured
        // but not attached to the toast.
        if (!::mWindowParams.isInitialized) {
            mWindowParams = LayoutParams()
        }
        mWindowParams.alpha = 1.0f
        mWindowParams.width = LayoutParams.WRAP_CONTENT
        mWindowParams.height = LayoutParams.WRAP_CONTENT
        mWindowParams.gravity = Gravity.CENTER
        mWindowParams.format = PixelFormat.TRANSLUCENT
        mWindowParams.type = LayoutParams.TYPE_TOAST
        mWindowParams.packageName = mContext.packageName
        mWindowParams.windowAnimations = animationStyle

        try {
            if (isMeizuMx() && Build.VERSION.SDK_INT >= 24) {
            } else {
            }
        } catch (e: Exception) {
        } finally {
        }

        mWindowParams.y = 0
    }

    fun setAnimationStyle(animalStyleId: Int): YOCustomToast {
        animationStyle = animalStyleId
        return this
    }

    /**
     * Handler bound to the constructing thread's Looper that forwards each message to the wrapped
     * handler and discards any Throwable.
     */
    class ToastHandler(private val wrappedHandler: Handler) : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            try {
                wrappedHandler.handleMessage(msg)
            } catch (ex: Throwable) {
                "toast error: ${ex.message}"
            }
        }
    }


    fun show() {
        // Inflated only once, so a later setContent does not change the text of an already built
        // view.
        if (!::toastView.isInitialized) {
            toastView = createToastView()
        }
        // Landscape adds FLAG_LAYOUT_IN_SCREEN; both branches keep the toast untouchable and
        // unfocusable.
        if (isLandscape) {
            mWindowParams.flags = LayoutParams.FLAG_LAYOUT_IN_SCREEN or LayoutParams.FLAG_KEEP_SCREEN_ON or LayoutParams.FLAG_NOT_TOUCHABLE or LayoutParams.FLAG_NOT_FOCUSABLE
        } else {
            mWindowParams.flags = LayoutParams.FLAG_KEEP_SCREEN_ON or LayoutParams.FLAG_NOT_TOUCHABLE or LayoutParams.FLAG_NOT_FOCUSABLE
        }
        mWindowParams.gravity =
            GravityCompat.getAbsoluteGravity(Gravity.CENTER, ViewCompat.getLayoutDirection(toastView))
        toast.view = toastView
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(Gravity.CENTER, 0, 0)
        mWindowParams.windowAnimations = animationStyle
        toast.show()
    }

    fun isMeizuMx(): Boolean {
        val probeManufacturer = Build.MANUFACTURER
        // The manufacturer match ignores case, while the DEVICE and PRODUCT suffixes must match
        // case exactly.
        return (probeManufacturer.equals("Meizu", ignoreCase = true) && Build.DEVICE.endsWith("mx", ignoreCase = false))
            && Build.PRODUCT.endsWith("meizu_mx", ignoreCase = false)
    }


    fun setContent(content: String): YOCustomToast {
        this.mToastContext = content
        return this
    }

    companion object {

        /**
         * Stores duration and content on a fresh instance; initToast has already run in the
         * constructor.
         */
        fun create(context: Context, content: String, duration: Int): YOCustomToast {
            val toast = YOCustomToast(context)
            toast.duration = duration
            toast.setContent(content)
            return toast
        }
    }

}
