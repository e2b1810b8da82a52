/*
 * Click handler that reloads the summon configuration, passing true and false.
 */
package com.dravorio.message.fragment

internal fun loadSummonConfigOnClick(fragment: ChatP2PFragment) {
    ChatP2PFragment.callLoadSummonConfig(fragment, true, false)
}
