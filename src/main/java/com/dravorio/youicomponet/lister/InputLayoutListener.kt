/*
 * The same send event as OnInputLayoutListener, heard under the name onInput by callers that
 * register it with YOInputLayoutDialog.setOnInputLayoutListener.
 */
package com.dravorio.youicomponet.lister

interface InputLayoutListener : OnInputLayoutListener {
    fun onInput(content: String?)

    override fun onSend(msg: String) = onInput(msg)
}
