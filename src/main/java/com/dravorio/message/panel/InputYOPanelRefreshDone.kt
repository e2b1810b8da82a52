/*
 * Takes an unused View and calls onRefreshDone on the result of msgProxy(), skipping the call when
 * that result is null.
 */
package com.dravorio.message.panel

import android.view.View

fun InputYOPanel.refreshDone(v: View) = msgProxy()?.onRefreshDone()
