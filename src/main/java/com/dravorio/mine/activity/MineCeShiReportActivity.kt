/*
 * Shows the user's report list as a paged, pull-to-refresh RecyclerView. initFsView wires three
 * helpers: a ListLoadMoreUtil subclass whose getListData asks MineViewModel for one page, a
 * LoadStateListener that shows the empty view only when page 1 leaves the adapter empty, and a
 * click listener that opens a report's resultUrl. The activity registers itself with NetworkStatus
 * during setup and unregisters in onDestroy. In between, each reconnect reloads through the shared
 * loadMoreUtil field.
 */
package com.dravorio.mine.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.mine.adapter.ZlCeShiReportAdapter
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.receiver.NetworkStatus
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityMineCenterCeshiReportBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.util.loadmore.ListLoadMoreUtil
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.dravorio.youicomponet.util.loadmore.OnItemChildClickListener
import com.syrolio.discover.RouteNavigation
import com.syrolio.match.bean.ZlCeShiReportBean
import router.ARouterHolder
import ui.widgets.setTopDrawable

@Route(path = "/yohome/main/mineCeShiCenter")
class MineCeShiReportActivity : BaseYoActivity(), NetworkStatus.ConnectionListener {

    private val viewModel: MineViewModel by viewModels()
    override fun initFsLayout(): View {
        // initFsView reads binding, so it depends on this assignment having already run.
        binding = ActivityMineCenterCeshiReportBinding.inflate(layoutInflater)
        return binding.root
    }
    private lateinit var binding: ActivityMineCenterCeshiReportBinding
    override fun initFsView() {
        //网络监听
        NetworkStatus.addListener(this)
        ARouterHolder.getInstance().inject(this)

        getMYOTitleLayout()?.setTitleTextContent(getString(R.string.mine_ceshi_report_title))

        binding.emptyView.tvEmpty.setTopDrawable(R.mipmap.ceshi_icon_empty)

        binding.rvCsreportList.layoutManager = LinearLayoutManager(this)
        val reportAdapter = ZlCeShiReportAdapter(this)
        binding.rvCsreportList.adapter = reportAdapter
        // Assigned before setup() so that getListData() can reach it
        val reportLoadMoreUtil = ReportLoadMoreUtil(reportAdapter, binding.refreshView, binding.rvCsreportList)
        loadMoreUtil = reportLoadMoreUtil
        reportLoadMoreUtil.setup()
        reportAdapter.setOnItemChildClickListener(ReadInfoClickListener(reportAdapter))
        loadMoreUtil?.mOnLoadListener = LoadStateListener(reportAdapter, this)
    }

    private var loadMoreUtil: ListLoadMoreUtil? = null

    override fun onConnected() {
        // Does nothing until initFsView has assigned loadMoreUtil, because the safe call skips a
        // null field.
        loadMoreUtil?.loadData(true)
    }

    override fun onDisconnected() {
    }

    inner class ReportLoadMoreUtil (adapter: ZlCeShiReportAdapter, layout: SwipeRefreshLayout, listView: RecyclerView)
        : ListLoadMoreUtil(this@MineCeShiReportActivity, layout, listView, adapter as LoadMoreAdapter<Any>) {
        override fun getListData(): OnceYOLiveData<*> {
            // Page and pageSize come from the outer loadMoreUtil field, which initFsView points at
            // this same object before calling setup().
            return viewModel.getCeShiReportList(loadMoreUtil!!.page, loadMoreUtil!!.pageSize)
        }
    }

    class ReadInfoClickListener(private val reportAdapter: ZlCeShiReportAdapter) : OnItemChildClickListener {
        override fun onItemChildClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
            if (view.id == R.id.tvReadInfo) {
                // Position indexes the adapter's items directly, and each item is cast to
                // ZlCeShiReportBean. If resultUrl is null, the tap does nothing.
                val reportBean = reportAdapter.items[position] as ZlCeShiReportBean
                reportBean.resultUrl?.let { RouteNavigation.navigator.openUrl(it) }
            }
        }
    }

    class LoadStateListener(private val reportAdapter: ZlCeShiReportAdapter,
                            private val activity: MineCeShiReportActivity) : ListLoadMoreUtil.OnLoadListener {

        override fun onLoadFailed() {
            // Redraws the list after a failed load and leaves the empty view as it was.
            reportAdapter.notifyDataSetChanged()
        }

        override fun onLoadSuccess(page: Int, dataList: Any?) {
            // Emptiness is judged from the adapter's items, not from dataList.
            val list = reportAdapter.items
            //如果是第一页，数据为空，设置 无数据提示
            if (page == 1) {
                if (list.isEmpty()) {
                    activity.binding.emptyView.root.visibility = View.VISIBLE
                } else {
                    activity.binding.emptyView.root.visibility = View.GONE
                }

            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with addListener in initFsView, so NetworkStatus stops calling onConnected on a
        // destroyed activity.
        NetworkStatus.removeListener(this)
    }

}
