/*
 * Shows a paged list of topics in a RecyclerView. initYOData reads the tab type from the
 * arguments, builds an AllTopicAdapter and gives it to TopicLoadMoreUtil, whose getListData asks
 * getTopicList for the page the util tracks. getTopicList sends a MomentsService request through
 * YOHttpManager and returns a one-shot live data that receives the response. A click on an item
 * opens the topic detail screen when tabType is 0, or calls onOtherTopicClick when it is 1.
 */
package com.syrolio.discover.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.MomentsService
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.databinding.MomentsFmAllTopicBinding
import com.dravorio.youicomponet.fragment.YOBaseFragment
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.dravorio.youicomponet.util.loadmore.ListLoadMoreUtil
import com.dravorio.youicomponet.util.loadmore.OnItemClickListener
import com.syrolio.discover.activity.MomentsTopicDetailYOActivity
import com.syrolio.discover.adapter.AllTopicAdapter
import com.syrolio.discover.http.bean.MomentsTopicBean
import crypto.StringDecoder
import app.log.AppLog

class AllTopicFragment : YOBaseFragment() {

    companion object {
        val ARG_KEY = StringDecoder.decode("", "")
        /**
         * Puts the tab type into the argument bundle, so initYOData can read it back whenever the
         * fragment is created.
         */
        fun newInstance(type: Int): AllTopicFragment {
            val args = Bundle()
            args.putInt(StringDecoder.decode("", ""), type)
            val fragment = AllTopicFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: MomentsFmAllTopicBinding
    var adapter: AllTopicAdapter? = null
    /**
     * Stays 0 when there are no arguments. With any value other than 0 or 1, a click on an item
     * does nothing.
     */
    var tabType = 0 //0 全部话题，1 其他话题
    lateinit var loadMoreUtil: ListLoadMoreUtil

    override fun initFsEvent() {
        // The !! throws if initYOData has not created the adapter yet, so this hook must run after
        // it.
        adapter!!.mOnItemClickListener = object : OnItemClickListener {
            override fun onItemClick(adapter: RecyclerView.Adapter<*>, v: View, position: Int) {
                // The position indexes the adapter's own items. An item that is not a
                // MomentsTopicBean would throw a ClassCastException here.
                val item = (adapter as AllTopicAdapter).items[position] as MomentsTopicBean
                if (tabType == 0) {
                    MomentsTopicDetailYOActivity.start(
                        requireActivity(),
                        item.image,
                        item.name,
                        item.totalCount,
                        item.id
                    )
                } else if (tabType == 1) {
                    onOtherTopicClick()
                }
            }
        }
    }

    override fun initYOData() {
        arguments?.also {
            // If the key is missing, tabType falls back to 0, the all-topics tab.
            tabType = it.getInt(ARG_KEY, 0)
        }
        AppLog.logVerboseNoTag(tabType.toString())

        binding.fmAllTopicContentRv.layoutManager = LinearLayoutManager(requireActivity())
        adapter = AllTopicAdapter()
        binding.fmAllTopicContentRv.adapter = adapter
        // The util is built only after the adapter is attached to the list, and setup is called
        // only after it is assigned.
        loadMoreUtil = TopicLoadMoreUtil(binding.fmAllTopicContentRv, adapter!!)
        loadMoreUtil.setup()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MomentsFmAllTopicBinding.inflate(inflater)
        return binding.root
    }

    private fun onOtherTopicClick(): TopicClickListener? {
        return null
    }

    interface TopicClickListener

    private fun getTopicList( //接口请求
        index: Int,
        pageSize: Int
    ): OnceYOLiveData<HttpYOModel<ListBean<MomentsTopicBean>>> {
        val singleLiveData = OnceYOLiveData<HttpYOModel<ListBean<MomentsTopicBean>>>()
        YOHttpManager.request(
            MomentsService::class.java,
            { service -> service.getTopicList(index.toString(), pageSize.toString()) },
            onResult = { model -> singleLiveData.postValue(model) }
        )
        return singleLiveData
    }


    inner class TopicLoadMoreUtil(view: RecyclerView, adapter: AllTopicAdapter) :
        ListLoadMoreUtil(this@AllTopicFragment, null, view, adapter as com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter<Any>) {

        override fun getListData(): OnceYOLiveData<HttpYOModel<ListBean<MomentsTopicBean>>> {
            // Reads page and pageSize from the fragment's loadMoreUtil field. initYOData sets that
            // field to this same object before setup.
            return getTopicList(loadMoreUtil.page, loadMoreUtil.pageSize)
        }
    }
}
