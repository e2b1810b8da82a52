/*
 * Click handler that asks the chat fragment to copy the session id.
 */
package com.dravorio.message.fragment

internal fun copySessionIdOnClick(fragment: ChatP2PFragment) {
    ChatP2PFragment.callCopySessionId(fragment)
}
