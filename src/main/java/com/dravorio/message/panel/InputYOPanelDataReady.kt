/*
 * Takes an unused View and forwards to chatListener's onDataReady, doing nothing when chatListener
 * is null.
 */
package com.dravorio.message.panel

import android.view.View

fun InputYOPanel.dataReady(v: View) = chatListener?.onDataReady()
