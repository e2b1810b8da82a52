/*
 * Takes an unused View and calls the panel's sendPanelRelease.
 */
package com.dravorio.message.panel

import android.view.View

fun InputYOPanel.voiceClick(v: View) = sendPanelRelease()
