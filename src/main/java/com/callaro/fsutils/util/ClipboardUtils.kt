/*
 * Copies text to the system clipboard as an unlabeled plain-text clip. It returns false without
 * copying when the content is empty or the clipboard service is not a ClipboardManager.
 */
package com.callaro.fsutils.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import resource.AppContext as AppContextProvider

object ClipboardUtils {

    /**
     * 复制内容到剪贴板
     * @param content
     * @return true 成功 false 失败
     */
    fun copyToClipboard(content:String):Boolean{
        val s = AppContextProvider.getContext().getSystemService(Context.CLIPBOARD_SERVICE)
        // TextUtils.isEmpty rejects only "", so whitespace-only content is still copied.
        if(s != null && !TextUtils.isEmpty(content) && s is ClipboardManager){
            val clipData = ClipData.newPlainText(null ,content)
            s.setPrimaryClip(clipData)
            return true
        }
        return false
    }
}
