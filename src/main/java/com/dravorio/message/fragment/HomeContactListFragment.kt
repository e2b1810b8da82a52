/*
 * RecentContactsHandler runs the session queries and publishes each result through its LiveData,
 * which initYOData observes and merges into the adapter. A result is either a fresh first page
 * (refresh, delete, new message) or the next page, anchored on the last contact shown. Pinning
 * goes to the IM service first. Only on success is the local pin cache updated and a type 4 event
 * posted on MsgHelper.sessionLiveData; this fragment also observes that LiveData to redraw its
 * rows. The handler is released when the fragment is destroyed.
 */
package com.dravorio.message.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.message.activity.YOChatHostActivity
import app.chat2.UserNameResolver
import com.dravorio.message.adapter.RecentContactsYOAdapter
import com.dravorio.message.dialog.ContactStickOrDeleteActionDialog
import com.dravorio.message.helper.ChatListener2
import com.dravorio.message.helper.MsgHelper
import com.dravorio.message.helper.NimMessageHelper
import com.dravorio.message.helper.RecentContactsHandler
import com.dravorio.message.helper.StickTopSessionHelper
import com.dravorio.yoim.manager.NimIMYOManager
import com.dravorio.mine.JumpMine
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.FragmentContactListLayoutBinding
import com.dravorio.youicomponet.fragment.YOBaseFragment
import com.netease.nimlib.sdk.msg.model.RecentContact
import listener.ContactActionListener
import listener.ContactListActionListener
import event.MessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import session.WebViewUiCallback

/**
 * The chats page of the messages tab: the sessions, newest first, loaded page by page from the IM
 * service; pulling down loads them again, a new or changed message reloads them. Tapping a session
 * opens its chat, tapping its avatar the other user's page; a long press offers to pin it to the top
 * (or unpin it) or to delete it.
 */
class HomeContactListFragment : YOBaseFragment(), ChatListener2 {
    private lateinit var binding: FragmentContactListLayoutBinding
    /**
     * The adapter holds the contacts on screen and the noMoreData flag that the paging check
     * reads.
     */
    private val adapter = RecentContactsYOAdapter()
    /**
     * The fragment passes itself as the handler's ChatListener2, and onDataLoaded arrives through
     * that listener.
     */
    private val handler = RecentContactsHandler(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentContactListLayoutBinding.inflate(inflater)
        return binding.root
    }

    override fun initYOView() {
        super.initYOView()
        binding.fsMsgRecentContactRv.layoutManager = adapter.layoutManager
        binding.fsMsgRecentContactRv.adapter = adapter
        binding.fsMsgRecentContactRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page is fetched only on a downward scroll, while more data may exist,
                // and once the list cannot scroll further down. The last contact shown is the
                // anchor; with an empty list it is null.
                if (dy > 0 && !adapter.noMoreData && !recyclerView.canScrollVertically(1)) {
                    handler.queryRecent(false, adapter.getCurrentContacts().lastOrNull())
                }
            }
        })
        // Pull-to-refresh reloads from the first page; the spinner is turned off by the result
        // observer, not here.
        binding.fsMsgTabRefreshLayout.setOnRefreshListener { handler.queryRecent(true) }
        binding.fsMsgBack2TopIv.setOnClickListener { binding.fsMsgRecentContactRv.scrollToPosition(0) }
        adapter.contactClickListener = object : ContactActionListener<RecentContact> {
            override fun onItemClick(item: RecentContact, position: Int, viewId: Int) {
                // One listener serves the whole row, and viewId tells which part was used: the
                // avatar, the content, or the item layout that opens the pin-or-delete dialog.
                when (viewId) {
                    R.id.msg_fs_avatar_img -> JumpMine.openUserHome(item.contactId)
                    R.id.msg_fs_content_layout -> YOChatHostActivity.ChatHostLauncher(
                        requireActivity(), item.contactId, sessionType = item.sessionType
                    ).launch()
                    R.id.item_fs_msg_content_layout -> showStickOrDeleteDialog(item)
                }
            }
        }
    }

    private fun showStickOrDeleteDialog(contact: RecentContact) {
        // The pin state is read once when the dialog opens. The dialog's label and the toggle both
        // use this value, so the action always sets the opposite state.
        val sticky = StickTopSessionHelper.isStickTopContact(contact)
        ContactStickOrDeleteActionDialog().apply {
            userName = UserNameResolver.resolveSessionDisplayName(contact.contactId, contact.sessionType)
            avatarUrl = NimIMYOManager.getUserInfoProvider().getUserInfo(contact.contactId)?.avatar
            isSticky = sticky
            listener = object : ContactListActionListener {
                override fun onClick(viewId: Int) {
                    when (viewId) {
                        R.id.msg_fsmenu_contact_stick_top_layout ->
                            NimMessageHelper.setStickTopSession(!sticky, contact.contactId, contact.sessionType).observe(viewLifecycleOwner) {
                                // If the IM service refuses, nothing local changes and the row
                                // keeps its old mark.
                                if (!it.isSuccess) return@observe
                                StickTopSessionHelper.updateStickTop(contact.contactId, contact.sessionType, !sticky)
                                // The pin cache is updated before the broadcast, so the redraw it
                                // triggers reads the new state. The payload is 1 for a session
                                // just pinned and 0 for one just unpinned.
                                MsgHelper.sessionLiveData.postValue(WebViewUiCallback<Any>(4, if (sticky) 0 else 1, sessionId = contact.contactId))
                            }
                        R.id.msg_fsmenu_contact_delete_layout -> {
                            NimMessageHelper.getMsgService().deleteRecentContact(contact)
                            // After the local delete, the list reloads from the first page so the
                            // row disappears.
                            handler.queryRecent(true)
                        }
                    }
                }
            }
        }.show(childFragmentManager, ContactStickOrDeleteActionDialog::class.java.simpleName)
    }

    override fun initYOData() {
        super.initYOData()
        handler.getLiveData().observe(viewLifecycleOwner) { result ->
            binding.fsMsgTabRefreshLayout.isRefreshing = false
            if (result.success) {
                // An end-of-data result stops the scroll listener from asking for more pages.
                adapter.noMoreData = result.isEnd
                // A first load starts an empty list; a later page is appended to a copy of the
                // current rows. For example, 20 rows shown plus a page of 20 submits 40.
                val contacts = if (result.firstLoad) ArrayList() else adapter.getCurrentContacts().toMutableList()
                // Only RecentContact items from the result are kept.
                result.data.filterIsInstanceTo(contacts)
                adapter.submitContacts(contacts)
            }
            // This also runs after a failed query, so an empty list still shows the empty view.
            binding.emptyView.root.visibility = if (adapter.getContactCount() == 0) View.VISIBLE else View.GONE
        }
        // a session pinned or unpinned (here, in the chat settings, or on the top list): its row's mark follows
        MsgHelper.sessionLiveData.observe(viewLifecycleOwner) { if (it.type == 4) adapter.notifyDataSetChanged() }
        // This is the first load, made once the observers above are in place.
        handler.queryRecent(true)
    }

    override fun useEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // An EventBus event of type 4 redraws the rows the same way as a type 4 session event.
        if (event.type == 4) adapter.notifyDataSetChanged()
    }

    override fun onDataLoaded() {
        // The handler's callback reloads the list from the first page.
        handler.queryRecent(true)
    }

    override fun onListUpdated(messageList: ArrayList<*>) {}

    override fun onError(message: String) {}

    override fun onDestroy() {
        // The handler is released before super.onDestroy.
        handler.release()
        super.onDestroy()
    }
}
