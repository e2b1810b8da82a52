package com.syrolio.match.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.log.AppLog
import app.ui.setSafeClickListener
import app.util.ResponseValidator
import com.dravorio.mine.http.bean.ToolReportBean
import com.dravorio.yootala.databinding.FragmentMatchZlReportLayoutBinding
import com.dravorio.youicomponet.R
import com.dravorio.youicomponet.fragment.YOBaseFragment
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.view.GridSpacingItemDecoration
import com.syrolio.discover.RouteNavigation
import com.syrolio.match.adapter.ZlCeShiReportAdapter
import com.syrolio.match.viewmodel.ZlCeShiReportViewModel

class ZlCeShiReportFragment: YOBaseFragment() {
    private lateinit var binding: FragmentMatchZlReportLayoutBinding
    val viewModel : ZlCeShiReportViewModel by viewModels()
    private var reports: List<ToolReportBean>? = null
    private var adapter: ZlCeShiReportAdapter? = null
    // Invoked when four or more reports are rendered
    lateinit var moreAction: () -> Unit
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMatchZlReportLayoutBinding.inflate(inflater)
        return binding.root
    }

    override fun initYOView() {
        super.initYOView()

        binding.mRecyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)
        binding.mRecyclerView.isNestedScrollingEnabled = false
        val padding = resources.getDimensionPixelSize(R.dimen.ydp_10)
        binding.mRecyclerView.addItemDecoration(GridSpacingItemDecoration(2,padding,false))
        adapter  = ZlCeShiReportAdapter(requireContext())
        binding.mRecyclerView.adapter = adapter
    }

    override fun initFsEvent() {
        super.initFsEvent()
        binding.oneBg.setSafeClickListener {
            RouteNavigation.navigator.openWebUrl(reports!![0].url?:"")
        }
        binding.threeOneBg.setSafeClickListener {
            RouteNavigation.navigator.openWebUrl(reports!![0].url?:"")
        }
        binding.threeTwoBg.setSafeClickListener {
            RouteNavigation.navigator.openWebUrl(reports!![1].url?:"")
        }
        binding.threeThreeBg.setSafeClickListener {
            RouteNavigation.navigator.openWebUrl(reports!![2].url?:"")
        }
        binding.fourOneBg.setSafeClickListener {
            RouteNavigation.navigator.openWebUrl(reports!![0].url?:"")
        }
        binding.fourTwoBg.setSafeClickListener {
            RouteNavigation.navigator.openWebUrl(reports!![1].url?:"")
        }
        binding.fourThreeBg.setSafeClickListener {
            RouteNavigation.navigator.openWebUrl(reports!![2].url?:"")
        }
        binding.fourFourBg.setSafeClickListener {
            RouteNavigation.navigator.openWebUrl(reports!![3].url?:"")
        }
        binding.fiveBg.setSafeClickListener {
            RouteNavigation.navigator.openWebUrl(reports!![4].url?:"")
        }
        adapter?.setOnItemClickListener { _, _, position ->
            val url = adapter?.items?.get(position)?.url ?: ""
            RouteNavigation.navigator.openWebUrl(url)
        }
    }

    override fun initYOData() {
        super.initYOData()
        loadData()
    }

    fun loadData() {
        val data = viewModel.getZlCeShiReport()
        data.observe(this) {
            if (ResponseValidator.instance.isSuccess(it)) {
                it?.let {
                    it.data?.let {
                        reports = it.sortedBy { report -> report.sort }
                        renderReports(reports!!)
                    }
                }
            }
        }
    }
    private fun renderReports(reportList:List<ToolReportBean>){
        AppLog.logDebugNoTag(""+reportList.size)
//分析报告
        binding.mRecyclerView.visibility = if (reportList.size <= 4 && reportList.size != 2) View.GONE else View.VISIBLE
        if (reportList.size == 1) {
            binding.clOne.visibility = View.VISIBLE
            FrescoImageHelper.showNetworkImage(binding.oneBg, reportList[0].pic)
        } else if (reportList.size == 2) {
            adapter?.setItems(ArrayList(reportList))
        } else if (reportList.size == 3) {
            binding.clThree.visibility = View.VISIBLE
            FrescoImageHelper.showNetworkImage(binding.threeOneBg, reportList[0].pic)
            FrescoImageHelper.showNetworkImage(binding.threeTwoBg, reportList[1].pic)
            FrescoImageHelper.showNetworkImage(binding.threeThreeBg, reportList[2].pic)
        } else if (reportList.size >= 4) {
            moreAction.invoke()
            binding.clFour.visibility = View.VISIBLE
            FrescoImageHelper.showNetworkImage(binding.fourOneBg, reportList[0].pic)
            FrescoImageHelper.showNetworkImage(binding.fourTwoBg, reportList[1].pic)
            FrescoImageHelper.showNetworkImage(binding.fourThreeBg, reportList[2].pic)
            FrescoImageHelper.showNetworkImage(binding.fourFourBg, reportList[3].pic)
            if (reportList.size == 5) {
                binding.llFive.visibility = View.VISIBLE
                FrescoImageHelper.showNetworkImage(binding.fiveBg, reportList[4].pic)
            }
            AppLog.logDebugNoTag(""+reportList.size)
            if (reportList.size > 5) {
                val subList = reportList.subList(4,reportList.size)
                binding.llFive.visibility = View.GONE
                    AppLog.logDebugNoTag(""+subList.size)
                val list = ArrayList<ToolReportBean>()
                list.addAll(subList)
                adapter?.setItems(list)
            }
        }
    }
}
