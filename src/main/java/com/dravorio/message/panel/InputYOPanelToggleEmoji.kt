/*
 * Takes an unused View and calls the panel's no-argument toggleEmojiPanel.
 */
package com.dravorio.message.panel

import android.view.View

fun InputYOPanel.toggleEmojiPanel(v: View) = toggleEmojiPanel()
