/*
 * Shows a two-column grid of people, fetched page by page, for either voice or video calls
 * depending on a mode integer read from the fragment arguments in onAttach. onCreateView builds
 * the views and adapter through initViews, initFsEvent wires pull-to-refresh, scroll paging and
 * item clicks, and initYOData sets the title and requests the first page. loadData shares paging
 * state with FSOnLineViewModel: firstPage is the next page to ask for, loading marks that the last
 * page was reached, and pageIndex holds the last visible position the scroll listener checks.
 * Tapping an item's call button starts a call only while CallManager reports idle.
 */
package com.syrolio.home.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.log.AppLog
import app.util.ResponseValidator
import com.dravorio.call.businessfs.CallManager
import com.dravorio.yobasecomponet.recycleview.SafeGridLayoutManager
import com.dravorio.yoim.bean.BannerRespData
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yootala.R
import com.dravorio.youicomponet.JumpCallUtils
import com.dravorio.youicomponet.fragment.YOBaseFragment
import com.dravorio.youicomponet.plugin.call.TriggerScene
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.dravorio.youicomponet.view.YOTitleLayout
import com.callaro.fsutils.util.AppEnv
import com.syrolio.home.activity.RealPeopleCallActivity
import com.syrolio.home.adapter.FUSUOnlineRealPeopleAdapter
import com.syrolio.home.http.bean.RecommendBean
import com.syrolio.home.view.FUSUGridSpacingItemCenterDecoration
import com.syrolio.home.viewmodel.FSOnLineViewModel
import com.syrolio.home.viewmodel.HomeViewModel
import listener.HeadCountListener as DecorationCallback
import logging.LogUtil
import resource.AppContext
import util.density.DensityUtils
import listener.ContactActionListener

class FUSURealPeopleFragment : YOBaseFragment() {

    /**
     * Created in initViews; initFsEvent and loadData dereference it, so both need initViews to
     * have run first.
     */
    private lateinit var adapter: FUSUOnlineRealPeopleAdapter

    private var titleLayout: YOTitleLayout? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var loadingView: View? = null
    private var emptyView: View? = null

    /**
     * Guards loadData against overlapping requests; it is set before the request and cleared only
     * in the response observer.
     */
    var isLoading = false
    /**
     * Mode read from the arguments in onAttach and compared against RealPeopleCallActivity.modeOne
     * and modeTwo; 0 means none was passed, and onAttach then finishes the activity.
     */
    private var callType = 0

    /**
     * A refresh restarts paging from page 1 and clears both end-of-list flags before asking; a
     * load-more keeps the page number and shows the footer loading view.
     */
    private fun loadData(isLoadMore: Boolean) {
        if (isLoading) {
            return
        }
        isLoading = true
        if (!isLoadMore) {
            viewModel.firstPage = 1
            viewModel.loading = false
            adapter.loadingMore = false
        } else {
            setLoadingViewVisible(true)
        }
        val currentLiveData = HomeViewModel.getOnlineRealPeopleList(viewModel.firstPage, viewModel.pageSize, callType)
        // Each call registers a new observer, with the fragment as lifecycle owner, on the
        // LiveData returned for that request.
        currentLiveData.observe(this) { response: HttpYOModel<ListBean<RecommendBean>>? ->
            val listBean = response?.data
            val items = listBean?.list
            val itemCount = items?.size ?: 0
            val isSuccess = ResponseValidator.isSuccess(response)
            if (isSuccess) {
                // A full page means more may follow, so the page number advances; e.g. with a page
                // size of 20, 20 items move firstPage from 1 to 2, while 7 items set loading,
                // which stops the scroll listener from asking again.
                if (itemCount >= viewModel.pageSize) {
                    viewModel.firstPage += 1
                    adapter.loadingMore = false
                    viewModel.loading = false
                } else {
                    viewModel.loading = true
                    adapter.loadingMore = true
                }

                if (!isLoadMore) {
                    if (itemCount > 0) {
                        // itemCount > 0 guarantees that data and list are non-null here.
                        adapter.setItems(response!!.data!!.list!!)
                        setEmptyViewVisible(false)
                    } else {
                        setEmptyViewVisible(true)
                    }
                } else {
                    response?.data?.list?.let { adapter.addNewItems(it) }
                }
            }
            // Also reached on a failed refresh, where itemCount is 0, so the list is emptied
            // without the empty view being shown.
            if (itemCount == 0 && !isLoadMore) {
                adapter.setItems(ArrayList())
            }
            // Runs for success and failure alike, so the spinner, the guard and the footer loading
            // view are reset after every response.
            refreshLayout?.isRefreshing = false
            isLoading = false
            setLoadingViewVisible(false)
        }
    }

    /**
     * A header at position 0 and a single footer in the last position span both columns; every
     * other cell takes one. The isInitialized checks keep span lookups from throwing before
     * initViews creates the adapter.
     */
    val layoutManager: SafeGridLayoutManager by lazy {
        SafeGridLayoutManager(AppContext.getContext(), 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (position == 0 && this@FUSURealPeopleFragment::adapter.isInitialized && adapter.getHeaderCount() > 0) {
                        2
                    } else if (this@FUSURealPeopleFragment::adapter.isInitialized && adapter.getFooterCount() == 1 && position == adapter.itemCount - 1) {
                        2
                    } else {
                        1
                    }
                }
            }
        }
    }

    private fun setEmptyViewVisible(isShow: Boolean) {
        emptyView?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    val viewModel: FSOnLineViewModel by viewModels()

    private fun setLoadingViewVisible(isShow: Boolean) {
        loadingView?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun initFsEvent() {
        refreshLayout?.setColorSchemeResources(R.color.color_them)
        // Pull-to-refresh reloads from page 1.
        refreshLayout?.setOnRefreshListener { loadData(false) }

        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Loads the next page only once scrolling stops, the end flag is clear, at least
                // one full page is shown and the last item is visible; e.g. 20 items with last
                // visible position 19 gives 19 + 1 == 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!viewModel.loading) {
                        val itemCount = adapter.itemCount
                        if (itemCount >= viewModel.pageSize) {
                            if (viewModel.pageIndex + 1 == itemCount) {
                                loadData(true)
                            }
                        }
                    }
                }
            }

            override fun onScrolled(mRecyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(mRecyclerView, dx, dy)
                // Records the last visible adapter position for the idle check above.
                viewModel.pageIndex = layoutManager.findLastVisibleItemPosition()
            }
        })
        titleLayout?.setLeftBackImageListener {
            activity?.finish()
        }
        adapter.clickListener = (object :
                ContactActionListener<RecommendBean> {
            override fun onItemClick(data: RecommendBean, position: Int, actionId: Int) {
                handleAction(data, position, actionId)
            }

            // Tapping the row only logs the id, or an empty string when it is null; only the video
            // button starts a call.
            fun handleAction(item: RecommendBean, position: Int, actionId: Int) {
                if (actionId == R.id.lmxq_home_meet_real_chat_item_layout) {
                    LogUtil.onUserItemClick(item.id ?: "")
                } else if (actionId == R.id.fusu_online_chat_video_fl_btn) {
                    startCall(item)
                }
            }
        })
    }

    /**
     * Sets the title for voice or video mode, then fetches the first page; any other callType
     * leaves the title unchanged.
     */
    override fun initYOData() {
        if (callType == RealPeopleCallActivity.modeOne) {
            titleLayout?.setTitleTextContent(AppContext.getString(R.string.fs_home_meet_online_real_people_voice))
        } else if (callType == RealPeopleCallActivity.modeTwo) {
            titleLayout?.setTitleTextContent(AppContext.getString(R.string.fs_home_meet_online_real_people_video))
        }
        loadData(false)
    }

    /**
     * Does nothing for an empty or null id. When CallManager is not idle, a toast is shown
     * instead; modeTwo opens a video call and modeOne a voice call, both with the same trigger
     * scene.
     */
    private fun startCall(item: RecommendBean) {
        if (TextUtils.isEmpty(item.id)) {
            return
        }
        if (CallManager.getInstance().isIdle) {
            if (callType == RealPeopleCallActivity.modeTwo) {
                JumpCallUtils.startVideoCallFromFragment(this, item.id
                        ?: "", TriggerScene.FS_HOME_RECOMMEND_VIDEO_CALL)
            } else if (callType == RealPeopleCallActivity.modeOne) {
                JumpCallUtils.startCallFromFragment(this, item.id
                        ?: "", TriggerScene.FS_HOME_RECOMMEND_VIDEO_CALL)
            }
        } else {
            ToastHelper.showToast(AppContext.getString(R.string.calling_state))
        }
    }

    /**
     * Runs from onCreateView. callType is already set because onAttach precedes onCreateView, so
     * the adapter receives the mode as viewState.
     */
    fun initViews(rootView: View) {
        titleLayout = rootView.findViewById(R.id.lmxq_real_people_title_layout)
        refreshLayout = rootView.findViewById(R.id.fusu_refresh_view)
        recyclerView = rootView.findViewById(R.id.fusu_online_lm_rv_list)
        loadingView = rootView.findViewById(R.id.loading_view)
        emptyView = rootView.findViewById(R.id.fusu_empty_view)
        adapter = FUSUOnlineRealPeopleAdapter()
        adapter.viewState = callType
        recyclerView?.layoutManager = layoutManager
        recyclerView?.let {
            // SPACING_DP converted to pixels for the current screen density.
            val spacingPx = DensityUtils.dpToPx(AppContext.getContext(), SPACING_DP.toFloat())
            // 回调：告诉分割线是否要给Banner留空间
            val callback = object : DecorationCallback {
                // The decoration receives adapter.headerPosition as its data count and the header
                // count as its banner count.
                override fun getDataCount() : Int {
                    return adapter.headerPosition
                }
                override fun getBannerCount(): Int {
                    return adapter.getHeaderCount()
                }
            }
            // Uses two spans, matching the layout manager.
            it.addItemDecoration(FUSUGridSpacingItemCenterDecoration(2, spacingPx, false, true, callback))
        }
        recyclerView?.adapter = adapter
    }

    /**
     * 用于接收网络请求回调的逻辑封装
     */
    private class BannerDataCallback(private val fragment: FUSURealPeopleFragment) : (HttpYOModel<BannerRespData?>?) -> Unit {
        /**
         * Replaces the adapter's banners and redraws the whole list, but only for a successful
         * response whose data and BANNER_TOP are both non-null; anything else is ignored.
         */
        override fun invoke(response: HttpYOModel<BannerRespData?>?) {
            if (ResponseValidator.isSuccess(response) && response != null) {
                if (response.data != null) {
                    // 设置Banner数据并刷新Banner项
                    response.data?.BANNER_TOP?.let {
                        fragment.adapter.bannerItems = it
                        fragment.adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing bundle or key yields 0.
        callType = arguments?.getInt(RealPeopleCallActivity.extraKey, 0) ?: 0
        if (AppEnv.isTestMode) {
            AppLog.logVerboseNoTag("$callType" )
        }
        // Without a valid mode, the host activity is closed.
        if (callType == 0) {
            activity?.finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fs_fragmentfusu_l1_real_people, container, false)
        initViews(rootView)
        return rootView
    }

    companion object {
        // 将间距定义为易于管理的 Dp 值
        private const val SPACING_DP = 8
    }
}
