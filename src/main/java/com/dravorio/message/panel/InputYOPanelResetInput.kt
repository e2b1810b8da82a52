/*
 * Takes an unused View and forwards to chatListener's onInputReset, doing nothing without a
 * listener.
 */
package com.dravorio.message.panel

import android.view.View

fun InputYOPanel.resetInput(v: View) = chatListener?.onInputReset()
