/*
 * Lists the sessions pinned to the top of the message list and lets the user open or unpin each
 * one. initFsLayout inflates the views, initFsView builds the adapter and starts a background
 * query of pinned sessions, and initFsEvent wires row clicks, so the adapter must exist first.
 * Query results arrive on the main thread, fill the adapter, warm the user info cache and toggle
 * the empty view. Unpinning waits on a lifecycle-bound LiveData and, on success, updates the pin
 * cache, posts an EventBus event and drops the row.
 */
package com.dravorio.message.activity

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.message.adapter.MsgTopListAdapter
import com.dravorio.message.helper.NimMessageHelper
import com.dravorio.message.helper.StickTopSessionHelper
import com.dravorio.yoim.cache.UserInfoCache
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityMsgTopListBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.util.loadmore.OnItemChildClickListener
import com.dravorio.youicomponet.util.loadmore.OnItemClickListener
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.NIMSDK
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import event.MessageEvent
import reactive.RxTaskHelper
import schedulers.IoSchedulers
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import resource.AppContext as ResUtils

@Route(path = "/yohome/msg/topList")
class YOMsgTopListActivity : BaseYoActivity() {

    private lateinit var binding: ActivityMsgTopListBinding
    private var adapter: MsgTopListAdapter? = null
    private var removingTop = false

    private var disposable: Disposable? = null
    private var sessionList: java.util.ArrayList<Any>? = null

    private var topSessions: MutableList<StickTopSessionInfo> ?= null

    /**
     * Collects each pinned session id as an account, loads those users from the SDK user service
     * and stores any found in UserInfoCache. An empty list returns early, so no refresh is
     * scheduled then.
     */
    private fun processTopSessions(result: MutableList<StickTopSessionInfo>) {

        if(result.isNullOrEmpty()){
            return
        }
        val accounts = arrayListOf<String>()
        for (info in result) {
            accounts.add(info.sessionId)
        }

        if(accounts.size > 0){
            NimMessageHelper.getMsgService()
            val userInfoList = NIMSDK.getUserService().getUserInfoList(accounts)
            if (userInfoList != null && userInfoList.size > 0) {
                UserInfoCache.cacheUserInfoList(userInfoList)
            }
        }

        // Posting through the list view runs the rebind on the main thread 500 ms after the cache
        // is filled.
        binding.chatListView.postDelayed({
            refreshAdapter()
        }, 500L)
    }


    private fun refreshAdapter() {
        adapter!!.notifyDataSetChanged()
    }

    private fun disposeQuery() {
        disposable?.dispose()
        disposable = null
    }

    private fun initAdapter() {
        sessionList = ArrayList()
        adapter = MsgTopListAdapter(this)
        binding.chatListView.adapter = adapter
        loadTopSessions()
    }

    private fun queryStickTopSessions(): MutableList<StickTopSessionInfo>? {
        return NIMClient.getService(MsgService::class.java).queryStickTopSessionBlock()
    }


    private fun loadTopSessions() {
        // Cancels any earlier query so only the latest result reaches the adapter.
        disposeQuery()
        // The blocking query runs on the IO scheduler, and the result is handled on the main
        // thread, where views and the adapter may be touched.
        disposable = RxTaskHelper.fromCallable {
            queryStickTopSessions()
        }.subscribeOn(IoSchedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe({

                topSessions = it
                adapter!!.setItems(topSessions as ArrayList<StickTopSessionInfo>)
                topSessions?.let { it1 ->
                    processTopSessions(it1)
                }

                // The empty view shows only for a non-null empty list.
                binding.emptyView.root.visibility =
                    if (topSessions?.isEmpty() == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

            }, { t ->
                t.printStackTrace()
            })
    }

    /**
     * Asks the SDK to unpin a one-to-one session; position is the row index at click time and is
     * used later to remove that row.
     */
    private fun removeTop(sessionId: String?, position: Int) {
        removingTop = true
        val liveData =
            NimMessageHelper.setStickTopSession(
                false,
                sessionId!!,
                SessionTypeEnum.P2P
            )
        // With this activity as owner, callbacks stop once it is destroyed; a null result is
        // ignored and the row stays.
        liveData.observe(this, Observer {
            removingTop = false
            if (it != null) {
                if (it.isSuccess) {
                    StickTopSessionHelper.updateStickTop(
                        sessionId,
                        SessionTypeEnum.P2P,
                        false
                    )
                    // Tells other EventBus subscribers which session was unpinned through extra.
                    EventBus.getDefault()
                        .post(
                            MessageEvent(
                                4,
                                0,
                                extra = sessionId
                            )
                        )

                    val msg = ResUtils.getString(R.string.chat_cancel_top_session_tip)
                    ToastHelper.showDelayed(msg)

                    adapter!!.removeItem(position)

                    // Checked after removal, so unpinning the last row shows the empty view.
                    binding.emptyView.root.visibility = if (adapter!!.items.isEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                } else {
                    // On failure the row stays, and the SDK message is shown only when it is
                    // non-empty.
                    if (!TextUtils.isEmpty(it.msg)) {
                        ToastHelper.showDelayed(it.msg.toString())
                    }
                }
            }
        })
    }


    override fun initFsEvent() {

        // Uses adapter!!, so this throws unless initFsView has already created the adapter.
        adapter!!.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
                when (view.id) {
                    R.id.mSbRemove -> {
                        val sessionInfo = this@YOMsgTopListActivity.adapter!!.items[position] as StickTopSessionInfo
                        removeTop(sessionInfo.sessionId, position)
                    }
                }
            }
        })
        adapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
                val sessionInfo = this@YOMsgTopListActivity.adapter!!.items[position] as StickTopSessionInfo
                // A row tap opens the chat for that session, always as a one-to-one session.
                YOChatHostActivity.ChatHostLauncher(this@YOMsgTopListActivity, sessionInfo.sessionId, sessionType = SessionTypeEnum.P2P).launch()
            }
        })
    }

    override fun initFsLayout(): View {
        binding =  ActivityMsgTopListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFsView() {
        initAdapter()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending query so its callback never reaches the views of a destroyed activity.
        disposeQuery()
    }

}
