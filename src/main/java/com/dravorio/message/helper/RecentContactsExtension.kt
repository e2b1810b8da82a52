package com.dravorio.message.helper

import com.dravorio.message.bean.FuSuRecentContact
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact
import event.UnreadCountEvent
import org.greenrobot.eventbus.EventBus

/**
 * What RecentContactsHandler does besides querying: while registered, a message coming in or
 * changing state makes the list load again; the app's own sessions are kept in the list; the unread
 * total is posted on the EventBus.
 */
class RecentContactsExtension(private val callback: ChatListener2?) {
    private var registered = false

    private val receiveObserver = Observer<List<IMMessage>> { onChanged() }
    private val statusObserver = Observer<IMMessage> { onChanged() }

    private fun onChanged() {
        callback?.onDataLoaded()
        refreshUnread()
    }

    fun register() {
        if (!registered) {
            registered = true
            observe(true)
        }
    }

    fun pause() {
        if (registered) {
            registered = false
            observe(false)
        }
    }

    private fun observe(register: Boolean) {
        NimMessageHelper.getMsgServiceObserve().observeReceiveMessage(receiveObserver, register)
        NimMessageHelper.getMsgServiceObserve().observeMsgStatus(statusObserver, register)
    }

    /** The app's own sessions, and the sessions pinned to the top as the IM service keeps them. */
    fun loadCachedContact() {
        ContactUtils.reload()
        StickTopSessionHelper.reload()
    }

    /** Sessions of ContactUtils that hold no message yet still get a row. */
    fun ensureP2PContact(firstLoad: Boolean, data: ArrayList<RecentContact>) {
        if (!firstLoad) {
            return
        }
        for ((sessionId, type) in ContactUtils.sessionMap) {
            if (data.none { it.contactId == sessionId && it.sessionType == type }) {
                data.add(FuSuRecentContact().apply {
                    contactId = sessionId
                    sessionTypeEnum = type
                    content = ""
                })
            }
        }
    }

    /** There is no server to ask for visitors: the IM service's own unread total is posted. */
    fun syncVisitorUnreadFromServer() {
        refreshUnread()
    }

    fun refreshUnread() {
        EventBus.getDefault().post(UnreadCountEvent().apply {
            unreadCount = NimMessageHelper.getMsgService().totalUnreadCount
        })
    }
}
