/*
 * Finishes one pending item request: a non-null node id refreshes the message at the index found
 * for it. The request key is then dropped from the event's pendingKeys, even when the id is null.
 */
package com.dravorio.message.panel

class QAItemClickCallback(
    private val panelState: MsgItemYOEvent,
    private val reqKey: String
) : (String?) -> Unit {

    override fun invoke(nodeID: String?) {
        if (nodeID != null) {
            val panel = panelState.panel
            val forward = panel.indexOfMessage(nodeID)
            panel.refreshItemAt(forward)
        }
        panelState.pendingKeys?.remove(reqKey)
    }
}
