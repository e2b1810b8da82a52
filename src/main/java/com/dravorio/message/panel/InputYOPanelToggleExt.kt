/*
 * Takes an unused View and calls the panel's no-argument toggleExtPanel.
 */
package com.dravorio.message.panel

import android.view.View

fun InputYOPanel.toggleExtPanel(v: View) = toggleExtPanel()
