/*
 * Shows a paged list of moment notices and lets the user thank a sender, open their profile, reply
 * with a comment or open the moment. ListLoadMoreUtil drives paging: it calls getListData, which
 * calls loadNoticeList, which reads the helper's page and pageSize. Thanking sends a peer-to-peer
 * tip message through NIMClient. It also stores a per-notice flag in DataStoreUtils, and that flag
 * is checked before later thanks. The lateinit fields must be set in this order: the binding in
 * initFsLayout, the views and adapter in initFsView, then loadMoreUtil in initFsData.
 */
package com.syrolio.discover.activity

import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.log.AppLog
import app.util.ResponseValidator

import resource.AppContext

import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.yobasecomponet.atom.AtomManager
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.MomentsNoticeLayoutBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.lister.InputLayoutListener
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.dravorio.youicomponet.util.loadmore.ListLoadMoreUtil
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.dravorio.youicomponet.util.loadmore.OnItemChildClickListener
import com.dravorio.youicomponet.util.loadmore.OnItemClickListener
import com.dravorio.youicomponet.view.YOInputLayoutDialog
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.callaro.fsutils.util.HashUtils
import com.callaro.fsutils.util.NetworkChecker
import com.syrolio.discover.RouteNavigation
import com.syrolio.discover.adapter.MomentNoticeAdapter
import com.syrolio.discover.http.bean.MomentNoticeBean
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig

import api.MomentsService

import logging.LogUtil

import ui.widgets.setTopDrawable

import crypto.StringDecoder

import java.util.HashMap

import kotlin.math.absoluteValue

/**
 * Moments notice list
 */
@Route(path = "/yohome/main/interactionMsg")
class MomentNoticeYOActivity: BaseYoActivity() {
    /**
     * Holds the inflated layout; assigned in initFsLayout and read by every later step, including
     * the network callbacks.
     */
    private lateinit var objBinging: MomentsNoticeLayoutBinding
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var adapter : MomentNoticeAdapter
    /**
     * Paging helper built in initFsData; loadNoticeList reads its page and pageSize, so no list
     * request may run before it is assigned.
     */
    private lateinit var loadMoreUtil : ListLoadMoreUtil

    /**
     * Joins the three values with no separator, so uid "12", sender "3" and id 45 give "12345";
     * the same key is written after thanking and read before allowing another thanks.
     */
    private fun buildReadKey(myUid: String?, senderId: String?, id: Long): String {
        return "${myUid}${senderId}${id}"
    }

    /**
     * Returns a one-shot LiveData that the paging helper observes; the request fills it
     * asynchronously.
     */
    private fun loadNoticeList():OnceYOLiveData<HttpYOModel<ListBean<MomentNoticeBean>>> {
        val obj = OnceYOLiveData<HttpYOModel<ListBean<MomentNoticeBean>>>()
        YOHttpManager.request(serviceClass = MomentsService::class.java, api = { service ->
            val params = HashMap<String, Any>()
            params[StringDecoder.decode("", "")] = loadMoreUtil.page
            params[StringDecoder.decode("", "")] = loadMoreUtil.pageSize
            service.fetchNoticeList(params)
        }, onResult = { it ->
            if (loadMoreUtil.page == 1) {
                // Only the first page decides the empty view: a null or empty list shows it, any
                // item hides it, while later pages never touch it.
                if (it?.data?.list != null && it.data?.list!!.isNotEmpty()) {
                    objBinging.emptyView.root.visibility = View.GONE
                    obj.postValue(it)
                } else {
                    objBinging.emptyView.root.visibility = View.VISIBLE
                    obj.postValue(it)
                }
            } else {
                // The response is posted in every branch, including a null response, so the paging
                // helper always receives a value to finish its load state.
                obj.postValue(it)
            }
        })
        return obj
    }

    /**
     * Send comment
     */
    private fun  sendComment(entity: MomentNoticeBean, text: String) {
        // The body carries the reply text, the moment id and the comment id, the last one as a
        // string.
        val params = HashMap<String, Any>()
        params[StringDecoder.decode("", "")] = text
        params[StringDecoder.decode("", "")] = entity.momentId
        params[StringDecoder.decode("", "")] = entity.commentId.toString()
        val obj = OnceYOLiveData<HttpYOModel<Any>>()
        YOHttpManager.request(
            serviceClass = MomentsService::class.java,
            api = { service ->
                service.postComment(params)
            },
            onResult = {
            if (ResponseValidator.isSuccess(it)) {
                // Only a successful response is posted, so the toast below appears on success and
                // nothing is shown on failure.
                obj.postValue(it)
            }
        })
        obj.observe(this) {
            ToastHelper.showToast(AppContext.get().getString(R.string.comment_success))
        }
    }

    /**
     * Send thanks
     */
    private fun sendThanks(entity: MomentNoticeBean, pos: Int) {
        // A missing login id or sender id becomes an empty string, so the key and the recipient
        // are still built.
        val myUid: String = YOUserManager.getLoggedInUserId() ?: ""
        val senderId: String = entity.userId ?: ""
        val key = buildReadKey(myUid, senderId, entity.id)
        val tipMsg = MessageBuilder.createTipMessage(senderId, SessionTypeEnum.P2P)
        val content = AppContext.get().getString(R.string.moments_reward_thanks_other)
        tipMsg.content = content
        // Signed extension: app id, seed and a hash over sender, content and derived seed
        val salt = StringDecoder.decode("", "")
        // OR with 0x15 forces bits 0, 2 and 4 of the current millis to 1, and the result is used
        // directly as the nonce.
        val uuid = 0x15L or System.currentTimeMillis()
        // The hashed value is the absolute value of the nonce XORed with 0x7fffffff, which flips
        // its low 31 bits; it goes only into the hash input, not into the extension.
        val timestamp = (0x7fffffffL xor uuid).absoluteValue
        val nonce = uuid
        val senderData: MutableMap<String, Any> = HashMap()
        senderData[StringDecoder.decode("", "")] = AtomManager.appId
        senderData[StringDecoder.decode("", "")] = nonce
        senderData[StringDecoder.decode("", "")] = HashUtils.hash("${tipMsg.fromAccount}${content}${timestamp}${salt}") ?: ""
        tipMsg.remoteExtension = senderData
        tipMsg.env = YOGlobalHttpConfig.getBuildName()
        val config = CustomMessageConfig()
        tipMsg.config = config
        // The tip is kept from raising the unread count.
        config.enableUnreadCount = false
        val localExtension: MutableMap<String, Any> = HashMap()
        localExtension[StringDecoder.decode("", "")] = true
        tipMsg.localExtension = localExtension
        val isNeedMsgAck = false
        NIMClient.getService(MsgService::class.java).sendMessage(tipMsg, isNeedMsgAck)
            .setCallback(
                object : RequestCallbackWrapper<Void>() {
                    // Runs for any result code: the tip is removed from the local chat history and
                    // the row is redrawn so it can reflect the new thanks state.
                    override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                        NIMClient.getService(MsgService::class.java)
                            .deleteChattingHistory(tipMsg)
                        adapter.notifyItemChanged(pos)
                    }
                }
            )
        // Written as soon as the send is started, not in the callback, so a repeat tap is blocked
        // whatever the send outcome.
        DataStoreUtils.putData(key, true)
        ToastHelper.showToast(AppContext.get().getString(R.string.moments_reward_thanks_me))
    }

    /**
     * Show reply dialog
     */
    private fun showReplyDialog(bean: MomentNoticeBean) {
        val inputDialog = YOInputLayoutDialog(this)
        inputDialog.setSendText(AppContext.get().getString(R.string.dynamic_publish))
        // The hint is the localized prefix followed by the notice author's name.
        inputDialog.setHintText("${getString(R.string.msg_force_reply)}${bean.user?.name}")
        inputDialog.setOnInputLayoutListener(object : InputLayoutListener {
            override fun onInput(content: String?) {
                // Without a connection nothing is sent and a network error toast is shown; null
                // input is dropped silently.
                if (NetworkChecker.isNetworkConnected(AppContext.get())) {
                    AppLog.logVerboseNoTag("${content}")
                    if (content != null) {
                        sendComment(bean, content)
                    }
                } else {
                    ToastHelper.showToast(getString(R.string.call_network_error))
                }
            }
        })
        inputDialog.show()
    }

    override fun initFsLayout(): View {
        // Must run before initFsView, which reads views from this binding.
        objBinging = MomentsNoticeLayoutBinding.inflate(LayoutInflater.from(this))
        return objBinging.root
    }

    override fun initFsView() {
        setTitle(getString(R.string.moments_notice))
        objBinging.emptyView.tvEmpty.setTopDrawable(R.drawable.moment_icon_notify_empty)
        objBinging.emptyView.tvEmpty.text = getText(R.string.dynamic_no_notify)
        // Kept in a field because initFsData hands it to the paging helper.
        refreshLayout = objBinging.momentsNoticeListRefresh
        objBinging.momentsNoticeListRv.layoutManager = LinearLayoutManager(this)
        adapter = MomentNoticeAdapter()
        objBinging.momentsNoticeListRv.adapter = adapter
        objBinging.momentsTitleTb.setLeftBackImageListener {
            finish()
        }
        objBinging.momentsTitleTb.setLeftIcon(R.mipmap.fs_black_back_icon)
    }

    override fun initFsData() {
        // The helper is typed over Any, so the adapter and the list LiveData are cast unchecked;
        // the notice types only line up at runtime.
        loadMoreUtil = object : ListLoadMoreUtil(this@MomentNoticeYOActivity,
            refreshLayout,
            objBinging.momentsNoticeListRv,
            adapter as LoadMoreAdapter<Any>) {
            override fun getListData(): OnceYOLiveData<HttpYOModel<ListBean<Any>>> {
                return loadNoticeList() as OnceYOLiveData<HttpYOModel<ListBean<Any>>>
            }
        }
        // Called after the assignment so that getListData, which reads loadMoreUtil, finds it
        // initialized.
        loadMoreUtil.setup()
    }

    override fun initFsEvent() {
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                recyclerAdapter: RecyclerView.Adapter<*>,
                view: View,
                position: Int,
            ) {
                val bean = (recyclerAdapter as MomentNoticeAdapter).items[position] as MomentNoticeBean
                // A notice without assoc opens the detail with -1 instead of its moment id.
                RouteNavigation.openMomentDetail(bean.assoc?.let { bean.momentId } ?: -1L)
            }
        })
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                recyclerAdapter: RecyclerView.Adapter<*>,
                view: View,
                position: Int,
            ) {
                val bean = (recyclerAdapter as MomentNoticeAdapter).items[position] as MomentNoticeBean
                if (view.id == R.id.txt_thanks) {
                    val key = buildReadKey(YOUserManager.getLoggedInUserId(),
                        bean.userId ?: "",
                        bean.id)
                    // A thanks is sent only if no earlier thanks was recorded under this key, so
                    // each notice is thanked at most once per stored key.
                    val isRead = DataStoreUtils.readValue(key, false) as Boolean
                    if (!isRead) {
                        sendThanks(bean, position)
                    }
                } else if (view.id == R.id.moments_notice_item_avatar_iv) {
                    // A null assoc is treated as a deleted moment: a toast is shown and the
                    // profile is not opened.
                    if (bean.assoc == null) {
                        ToastHelper.showToast(AppContext.get().getString(R.string.moments_delete))
                        return
                    }
                    LogUtil.openUserProfile(bean.userId ?: "")
                } else if (view.id == R.id.mTvCommentRecover) {
                    // The same deleted-moment check guards replying, so no comment dialog opens
                    // for it.
                    if (bean.assoc == null) {
                        ToastHelper.showToast(AppContext.get().getString(R.string.moments_delete))
                        return
                    }
                    showReplyDialog(bean)
                }
            }
        })
    }
}
