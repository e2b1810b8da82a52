package com.dravorio.message.panel

import android.view.View

fun InputYOPanel.hidePanel(v: View) = setPanelVisible(false)
