/*
 * Shows custom toasts on the main thread with a debounce: showToast posts the text as message 0
 * after a 200 ms delay and drops any pending one, so rapid calls display only the last text.
 */
package com.dravorio.youicomponet.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.dravorio.youicomponet.R
import resource.AppContext

abstract class ToastHelper {
    companion object {
        /**
         * Because the handler runs on the main looper, showToast may be called from any thread.
         * The handler shows msg.obj for 2000 ms and swallows any exception from building the
         * toast.
         */
        private val handler: Handler = Handler(Looper.getMainLooper(), Handler.Callback { msg: Message ->
            val message = msg.obj
            if (message != null) {
                try {
                    makeToast(AppContext.getAppContext(), message.toString(), 2000)
                } catch (ignore: Exception) {
                }
            }
            true
        })

        private fun makeToast(context: Context, content: String, duration: Int) {
            YOCustomToast.create(context, content, duration)
                .setAnimationStyle(R.style.custom_toast)
                .show()
        }

        @JvmStatic
        fun showToast(content: String) {
            if (!TextUtils.isEmpty(content)) {
                // Removing pending what=0 messages lets a new call within 200 ms replace the
                // earlier text. For example, calls at 0 ms and 100 ms show only the second text,
                // at about 300 ms.
                if (handler.hasMessages(0)) {
                    handler.removeMessages(0)
                }
                val message = handler.obtainMessage(0, content)
                handler.sendMessageDelayed(message, 200)
            }
        }

        /** Callers name showToast also showDelayed, show, showMsg, showNowToast and toast. */
        @JvmStatic
        fun showDelayed(content: String) = showToast(content)

        @JvmStatic
        fun show(content: String) = showToast(content)

        fun showMsg(content: String) = showToast(content)

        fun showNowToast(content: String) = showToast(content)

        fun toast(content: String) = showToast(content)

        /** Callers also reach these as ToastHelper.toaster.x or ToastHelper.helper.x. */
        val toaster get() = this

        val helper get() = this
    }
}
