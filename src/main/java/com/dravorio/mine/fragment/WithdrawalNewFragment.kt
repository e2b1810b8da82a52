/*
 * Shows a paged list of withdrawal records in a RecyclerView with swipe-to-refresh and load-more
 * paging. initYOView sets up the adapter and a WithdrawalLoadMoreUtil. For each page, that util
 * calls getListData, which calls getWithdrawalNewList to request the cash list and post the reply
 * into a one-shot LiveData. When a first page finishes loading, the listener shows the empty view
 * only if the adapter then holds no items. The binding field is lateinit, so onCreateView must run
 * before initYOView touches it.
 */
package com.dravorio.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.api.UserApiService
import app.util.ResponseValidator
import com.dravorio.mine.adapter.WithDrawNewAdapter
import com.dravorio.mine.http.bean.WithdrawalBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.databinding.FragmentIncomeBinding
import com.dravorio.youicomponet.fragment.YOBaseFragment
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.dravorio.youicomponet.util.loadmore.ListLoadMoreUtil
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import crypto.StringDecoder

class WithdrawalNewFragment : YOBaseFragment() {

    companion object {
        fun newInstance() = WithdrawalNewFragment()
    }

    private lateinit var binding: FragmentIncomeBinding
    private lateinit var loadMoreUtil: ListLoadMoreUtil
    private var adapter: WithDrawNewAdapter? = null

    override fun initYOData() {
        super.initYOData()

    }

    /**
     * Builds a fresh LiveData per call and fills it asynchronously; on failure it only shows a
     * toast (blank when msg is null) and never posts, so observers of that page receive nothing.
     */
    fun getWithdrawalNewList(page: Int): OnceYOLiveData<HttpYOModel<ListBean<WithdrawalBean>>> {

        val liveData = OnceYOLiveData<HttpYOModel<ListBean<WithdrawalBean>>>()

        // Two request parameters: the page number as a string, plus one fixed entry, with keys
        // supplied by StringDecoder.
        val params = hashMapOf(
            StringDecoder.decode("", "") to page.toString(),
            StringDecoder.decode("", "") to StringDecoder.decode("", "")
        )

        // ResponseValidator judges each reply, routing it to onSuccess or onFail; postValue allows
        // the callback to arrive off the main thread.
        YOHttpManager.request(UserApiService::class.java, {
            it.getCashList(params)
        },
            onSuccess = {
                liveData.postValue(it)
            },
            onFail = { ToastHelper.toaster.showDelayed(it.msg ?: "") },
            isSuccess = { ResponseValidator.instance.isSuccess(it) }
            )

        return liveData
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIncomeBinding.inflate(inflater)
        return binding.root
    }

    override fun initYOView() {
        super.initYOView()

        binding.apply {

            val layoutManager = LinearLayoutManager(requireActivity())
            binding.mRecyclerView.layoutManager = layoutManager
            adapter = WithDrawNewAdapter(requireContext())
            // The same adapter instance goes to the load-more util below, and change animations
            // are then disabled so item updates redraw without the default crossfade.
            binding.mRecyclerView.adapter = adapter
            (binding.mRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            // setup runs immediately after construction, and the listener is attached only
            // afterwards.
            loadMoreUtil = WithdrawalLoadMoreUtil(
                this@WithdrawalNewFragment,
                binding.mSwipeRefreshLayout,
                binding.mRecyclerView,
                adapter!!
            ).apply {
                setup()
            }

            loadMoreUtil.mOnLoadListener = object : ListLoadMoreUtil.OnLoadListener {
                override fun onLoadSuccess(page: Int, data: Any?) {

                    val list: ArrayList<*>? = adapter?.items
                    // Only page 1 decides the empty state: page 1 with zero items shows it, page 2
                    // or later leaves it untouched, and a null item list hides it.
                    if (page == 1) {
                        if (list != null && list.isEmpty()) {
                            binding.emptyView.root.visibility = View.VISIBLE
                        } else {
                            binding.emptyView.root.visibility = View.GONE

                        }
                    }

                }

                // Failures leave the empty view as it was.
                override fun onLoadFailed() {

                }
            }
        }
    }

    /**
     * view is force-unwrapped, so a null RecyclerView throws here.
     */
    class WithdrawalLoadMoreUtil(
        private val fragment: WithdrawalNewFragment,
        layout: SwipeRefreshLayout?,
        view: RecyclerView?,
        adapter: WithDrawNewAdapter
    ) :
        ListLoadMoreUtil(fragment, layout, view!!, adapter as LoadMoreAdapter<Any>) {
        override fun getListData(): OnceYOLiveData<HttpYOModel<ListBean<WithdrawalBean>>> {
            // page is the counter held by ListLoadMoreUtil.
            return fragment.getWithdrawalNewList(page)
        }

    }
}
