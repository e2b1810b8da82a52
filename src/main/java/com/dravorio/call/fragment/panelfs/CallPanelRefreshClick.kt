/*
 * Refresh handler that forwards to the call listener's refresh, when one is set.
 */
package com.dravorio.call.fragment.panelfs

fun CallPanel.onRefreshClick() {
    getCallListener()?.refresh()
}
