/*
 * Shows the result of an AI match as a panel plugin. While resumed it listens for match-result
 * events, turns the JSON into CallAiRespData and fetches the AI user's details. On success it
 * attaches itself to the activity, starts the SVGA result animation and fills the user card. The
 * card becomes visible only when the animation callback's c() runs. Closing the panel or tapping
 * chat broadcasts a finish-match-page event and hides the panel, and chat also opens a P2P
 * session; onStop resets the animation and detaches the plugin.
 */
package com.dravorio.call.pluginfs.quickmatch

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.call.bean.common.CallAiRespData
import com.dravorio.message.activity.YOChatHostActivity
import com.dravorio.message.fswebsocket.event.EventID
import com.dravorio.message.fswebsocket.utils.EventCallback
import com.dravorio.message.fswebsocket.utils.YOPropertyObservable
import com.dravorio.mine.adapter.AiTagListAdapter
import com.dravorio.mine.http.bean.AiInfoDetailBean
import com.dravorio.mine.view.FlexboxLayoutManagerCustom
import com.dravorio.yootala.R
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.plugin.YOPanelPluginLayout
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.gson.Gson
import com.syrolio.user.viewmodel.UserDetailYOViewModel
import com.hjq.shape.view.ShapeTextView
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import crypto.StringDecoder
import app.ui.setSafeClickListener
import app.util.ResponseValidator
import ui.widgets.setEndDrawable

class AiMatchPluginLayout(private val activity: FragmentActivity) :
    YOPanelPluginLayout(), EventCallback {

    /**
     * These views are null until onViewInflated looks them up, so every use goes through a
     * null-safe call.
     */
    private var svgaResult: SVGAImageView? = null
    private var layoutUserAi: View? = null
    private var closeView: View? = null
    private var avatarView: YOSafetySimpleDraweeView? = null
    private var tagList: RecyclerView? = null
    private var nicknameView: TextView? = null
    private var storyView: TextView? = null
    private var userView: TextView? = null
    private var chatButton: ShapeTextView? = null
    private var stopped = false
    override fun getLayoutId(): Int {
        return R.layout.base_ai_match_plugin_layout
    }

    override fun onViewInflated() {
        // This runs before the lookups below, so it acts on the view kept from an earlier
        // inflation, or on nothing the first time.
        resetSvga()
        svgaResult = findPluginViewById(R.id.mSvgAiResult)
        layoutUserAi = findPluginViewById(R.id.layout_user_ai)
        closeView = findPluginViewById(R.id.mViewClose)
        avatarView = findPluginViewById(R.id.iv_avatar)
        tagList = findPluginViewById(R.id.rv_ai_tag)
        nicknameView = findPluginViewById(R.id.txt_nickname)
        storyView = findPluginViewById(R.id.tv_ai_story)
        userView = findPluginViewById(R.id.tv_ai_user)
        chatButton = findPluginViewById(R.id.btn_to_chat)
        svgaResult?.setCallback(object : SVGACallback {
            override fun onStep(frame: Int, percentage: Double) {
            }

            override fun b() {
            }

            // This is the hand-off from animation to card: the animation view is hidden and the
            // user card shown.
            override fun c() {
                svgaResult?.isVisible = false
                layoutUserAi?.isVisible = true
            }

            override fun onPause() {
            }
        })
        closeView?.setSafeClickListener {
            // The close action sends the finish-match-page event with an empty payload before
            // hiding the panel.
            YOPropertyObservable.getInstance().notifyObservers(EventID.MSG_FINISH_MATCH_PAGE, "")
            pluginView?.setVisibility(View.GONE)
        }
        // The tag chips are laid out in rows that wrap. The adapter is created here because
        // setAiUserInfoData casts tagList's adapter to AiTagListAdapter.
        val layoutManager = FlexboxLayoutManagerCustom(activity, 1)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        tagList?.layoutManager = layoutManager
        tagList?.adapter = AiTagListAdapter(activity)
    }

    private fun loadSvga(bean: AiInfoDetailBean) {
        // Parsing finishes asynchronously, and the same bean is passed on to playSvga. onError is
        // empty, so a failed parse leaves both the animation and the card unchanged.
        SVGAParser.shareParser().v(
            StringDecoder.decode("", ""),
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    playSvga(videoItem, bean)
                }

                override fun onError() {
                }
            }
        )
    }

    fun resetSvga() {
        svgaResult?.B()
        svgaResult?.i()
    }

    /**
     * Fills the card from item. speedLogId is only forwarded to the chat launch.
     */
    fun setAiUserInfoData(item: AiInfoDetailBean, speedLogId: Int?) {
        avatarView?.let { FrescoImageHelper.showNetworkImage(it, item.avatar) }
        nicknameView?.text = item.nickname
        val gender = item.gender
        nicknameView.setEndDrawable(
            if (gender?.toInt() == 1) R.mipmap.mine_icon_man_small else R.mipmap.mine_icon_girl_small
        )
        storyView?.text = item.story
        // The story line is hidden when the story is null or empty.
        storyView?.isGone = TextUtils.isEmpty(item.story)
        // The string template turns a missing user or name into the text "null".
        userView?.text = "${item.user?.name}"
        // A null aiTags list keeps whatever tags the adapter already holds.
        item.aiTags?.let { (tagList?.adapter as AiTagListAdapter).setItems(it) }
        chatButton?.text =
            activity.getString(if (gender?.toInt() == 1) R.string.ai_Talk_to_him else R.string.ai_Talk_to_her)
        // The listener is set again on every call, so it always uses the most recent item.
        chatButton?.setSafeClickListener {
            // With a null or empty id the tap does nothing: no event is sent and the panel stays
            // visible.
            if (TextUtils.isEmpty(item.id)) return@setSafeClickListener
            YOPropertyObservable.getInstance().notifyObservers(EventID.MSG_FINISH_MATCH_PAGE, "")
            pluginView?.setVisibility(View.GONE)
            YOChatHostActivity.ChatHostLauncher(activity, item.yxId!!, item.id,
                sessionType = SessionTypeEnum.P2P, speedMatchId = speedLogId).launch()
        }
    }

    fun playSvga(videoItem: SVGAVideoEntity, bean: AiInfoDetailBean) {
        val drawable = SVGADynamicEntity()
        // The dynamic image comes from backdrop, or from avatar when there is no backdrop, and is
        // bound under the decoded key.
        drawable.q(bean.backdrop ?: bean.avatar!!, StringDecoder.decode("", ""), false, hostContext)
        val balanceDrawable = SVGADrawable(videoItem, drawable)
        svgaResult!!.setImageDrawable(balanceDrawable)
        svgaResult!!.v()
        svgaResult!!.isVisible = true
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Unsubscribing here and subscribing in onResume means match results are handled only
        // while the plugin is resumed.
        YOPropertyObservable.getInstance().unsubscribe(this)
    }

    override fun onResume() {
        super.onResume()
        stopped = false
        YOPropertyObservable.getInstance().subscribe(this, EventID.MSG_AI_MATCH_RESULT)
    }

    override fun onStop() {
        super.onStop()
        resetSvga()
        // The plugin view is removed and marked detached, so the next match result has to attach
        // it again.
        removePluginView()
        setAttached(false)
        stopped = true

    }

    /**
     * Empty payloads are ignored. aiAccId goes into a string template, so a null id is requested
     * as "null". The card is filled right away, but it stays hidden until the asynchronously
     * loaded animation reaches c().
     */
    override fun onEvent(eventID: EventID?, data: String?) {
        if (TextUtils.isEmpty(data)) return
        val matchResult = Gson().fromJson<CallAiRespData>(data, CallAiRespData::class.java)
        UserDetailYOViewModel.getAiUserInfo("${matchResult.aiAccId}").observe(this) { model ->
            if (ResponseValidator.isSuccess(model)) {
                model?.data?.let {
                    attachToActivity(activity)
                    loadSvga(it)
                    setAiUserInfoData(it, matchResult.speedLogId)
                }
            }
        }
    }

    private companion object

}
