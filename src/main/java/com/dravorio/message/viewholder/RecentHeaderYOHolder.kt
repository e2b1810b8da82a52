/*
 * Binds the message list's header row, which holds a rounded image banner with a circle indicator
 * whose taps may open a web page through the router, and a horizontal strip of AI roles with a
 * "more" icon. bind forwards each entity to bindHeaderViewData. That method first looks up all
 * four views into the lateinit fields and only then sets up the banner and calls bindAiRolesData,
 * so that order must hold. bindAiRolesData reuses one adapter per holder and submits the role
 * list. A second later it calls updateMoreVisibility, which shows the more icon only when the role
 * list does not fit on screen.
 */
package com.dravorio.message.viewholder

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.log.AppLog
import router.ARouterHolder
import resource.AppContext
import com.dravorio.message.adapter.MsgAiRolesYOAdapter
import com.dravorio.message.adapter.YOMsgBannerAdapter
import com.dravorio.message.bean.MsgTopBannerYOBean
import com.dravorio.mine.JumpMine
import com.dravorio.yobasecomponet.recycleview.SafeLinearLayoutManager
import com.dravorio.yobasecomponet.webview.YOWebKitParam
import com.dravorio.yoim.bean.BannerBean
import com.dravorio.yootala.R
import com.dravorio.youicomponet.viewholder.ItemYOBaseHolder
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.AppUtils
import com.callaro.fsutils.util.getDimenPx
import com.callaro.fsutils.util.viewLifecycleJob
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import crypto.StringDecoder
import listener.AvatarClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RecentHeaderYOHolder(view: View) : ItemYOBaseHolder<MsgTopBannerYOBean>(view) {

    lateinit var banner: Banner<BannerBean, YOMsgBannerAdapter>
    lateinit var aiContainerLayout: ConstraintLayout
    lateinit var aiRolesRecyclerView: RecyclerView
    lateinit var moreImageView: ImageView

    /**
     * Created on the first bind that has roles to show, then reused for every later bind of this
     * holder; the private setter keeps other code from replacing it.
     */
    var aiRolesAdapter: MsgAiRolesYOAdapter? = null
        private set
    /**
     * Cleared by updateAiRolesListData after its one-second delay.
     */
    var pendingUpdate = false  // 标记是否有待处理的更新需求

    /**
     * Copied into the adapter only when the adapter is first created, so assigning a new listener
     * after that bind does not reach the role items.
     */
    var listener: AvatarClickListener? = null

    override fun bind(entity: MsgTopBannerYOBean, position: Int) {
        super.bind(entity, position)
        AppLog.logVerboseNoTag(AppUtils.methodTraceString("$position$entity"))
        bindHeaderViewData(entity)
    }

    // 绑定Banner + AI角色Item布局数据
    fun bindHeaderViewData(headerBannerData: MsgTopBannerYOBean) {
        // These lookups run on every bind and must come before bindAiRolesData and the click
        // setup, which read these lateinit fields.
        banner = itemView.findViewById(R.id.fs_banner_message)
        aiContainerLayout = itemView.findViewById(R.id.fs_ai_container_layout)
        aiRolesRecyclerView = itemView.findViewById(R.id.fs_msg_ai_role_rv)
        moreImageView = itemView.findViewById(R.id.home_session_ai_top_more_iv)

        // 设置banner数据
        var bannerBgList = headerBannerData.bannerBgList
        // A null or empty list hides the banner and skips indicator and adapter setup.
        if (bannerBgList.isNullOrEmpty()) {
            banner.visibility = View.GONE
        } else {
            banner.visibility = View.VISIBLE
            val indicator = CircleIndicator(AppContext.context)
            banner.setIndicator(indicator)
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setBannerRound2(AppContext.context.resources.getDimensionPixelSize(R.dimen.ydp_6).toFloat())
                .setScrollTime(500)
            // Each bind sets a new adapter over a mutable copy of the list; the !! relies on the
            // emptiness check above.
            banner.setAdapter(YOMsgBannerAdapter(headerBannerData.bannerBgList!!.toMutableList()))
                .setOnBannerListener { data, position ->
                    // 处理Banner点击事件
                    if (data is BannerBean) {
                        if (!TextUtils.isEmpty(data.siteUrl_)) {
                            val siteUrl = data.siteUrl_!!
                            // Navigation happens only when the URL contains the decoded marker;
                            // other non-empty URLs are logged but not opened.
                            if (siteUrl.contains(StringDecoder.decode("", ""))) {
                                val yoWebKitParam = YOWebKitParam(
                                    url = data.siteUrl_ ?: ""
                                )

                                // Routes to the decoded destination, passing the URL wrapped in
                                // YOWebKitParam as a serializable extra.
                                ARouterHolder.getInstance()
                                    .build(StringDecoder.decode("", ""))
                                    .withSerializable(StringDecoder.decode("", ""), yoWebKitParam)
                                    .navigation()
                            }
                        }
                        AppLog.logVerboseNoTag(AppUtils.methodTraceString("$position${data.siteUrl_}"))
                    }
                }
            // 横条指示器颜色
            indicator.indicatorConfig.setNormalColor(ContextCompat.getColor(AppContext.context, R.color.color_635F6D))
                .setSelectedColor(ContextCompat.getColor(AppContext.context, R.color.color_FFFFFF))
                .setNormalWidth(getDimenPx(6).toInt())
                .setSelectedWidth(getDimenPx(6).toInt())
        }

        // AI角色数据
        bindAiRolesData(headerBannerData)

        moreImageView.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // Taps that the guard reports as too rapid are dropped.
                if (ClickGuard.isRapidClick(v!!)) {
                    return
                }
                // The coroutine runs on the main thread, and its job is handed to viewLifecycleJob
                // with the clicked view.
                GlobalScope.launch(Dispatchers.Main) {
                    // 取第一个AI角色
                    val roles = aiRolesAdapter?.getCurrentRoles()
                    // The jump needs at least one role in the adapter, so an empty list or a
                    // missing adapter makes the tap do nothing.
                    val currentAi = roles?.firstOrNull()

                    // 如果找到AI，跳转
                    if (currentAi != null) {
                        // 调用跳转AI到我的方法
                        JumpMine.toMyAiRoles()
                    }
                }.viewLifecycleJob(v)
            }
        })
    }

    fun updateMoreVisibility() {
        // Returns early if called before a bind has looked up the list view.
        if (!::aiRolesRecyclerView.isInitialized) return

        val layoutManager = aiRolesRecyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val lastVisible = layoutManager.findLastVisibleItemPosition()
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            // For example, with 5 items and positions 0 to 2 visible, the first case shows the
            // icon; with 0 to 4 visible, the second case hides it. On an empty list the layout
            // manager reports -1 for both positions, neither case matches, and the icon keeps its
            // current visibility.
            val itemCount = aiRolesAdapter?.itemCount ?: 0

            if (AppEnv.isTestMode) {
                AppLog.logVerboseNoTag("$lastVisible$firstVisible$itemCount")
            }

            when {
                // 情况1: 当前显示的列表不是完整列表
                itemCount > 0 && (firstVisible > 0 || lastVisible < itemCount - 1) ->
                    moreImageView.visibility = View.VISIBLE

                // 情况2: 当前显示的列表依然是完整列表
                firstVisible == 0 && lastVisible <= itemCount ->
                    moreImageView.visibility = View.INVISIBLE
            }
        }
    }

    fun bindAiRolesData(headerData: MsgTopBannerYOBean) {
        // AI列表数据
        val aiList = headerData.mCreateAiList
        // 没有AI数据或未开启时隐藏AI区域
        if (aiList.isNullOrEmpty() || !YOGlobalHttpConfig.isDebugMode()) {
            // The AI area is shown only when the list has entries and YOGlobalHttpConfig reports
            // debug mode; otherwise all three views are hidden and no adapter is created.
            moreImageView.visibility = View.GONE
            aiRolesRecyclerView.visibility = View.GONE
            aiContainerLayout.visibility = View.GONE
            return
        }
        // The adapter and the horizontal layout manager are installed once per holder, and later
        // binds only resubmit roles.
        if (aiRolesAdapter == null) {
            val context = itemView.context
            aiRolesAdapter = MsgAiRolesYOAdapter().apply {
                clickListener = listener
            }
            aiRolesRecyclerView.adapter = aiRolesAdapter
            // 使用SafeLinearLayoutManager，横向列表
            aiRolesRecyclerView.layoutManager = SafeLinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }
        aiRolesRecyclerView.visibility = View.VISIBLE
        aiContainerLayout.visibility = View.VISIBLE
        // 更新AI角色列表
        aiRolesAdapter?.submitRoles(aiList)
        // 更新列表后检查是否需要显示更多按钮
        aiRolesRecyclerView.postDelayed({
            // Runs a second after the submit, so the visible positions are read once the new list
            // has had time to lay out.
            updateMoreVisibility()
        }, 1000)
    }

    /**
     * Suspends for one second, then clears pendingUpdate.
     */
    private suspend fun updateAiRolesListData() {
        delay(1000)
        pendingUpdate = false
    }
}
