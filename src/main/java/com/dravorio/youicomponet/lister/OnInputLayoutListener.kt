/*
 * Hears the text that YOInputLayoutDialog sends when its send button is clicked.
 */
package com.dravorio.youicomponet.lister

interface OnInputLayoutListener {
    fun onSend(msg: String)
}
