/*
 * Shows the user's withdrawal records as a paged list with swipe-to-refresh and load-more, and
 * lets a row's resubmit button send that withdrawal again. initYOView creates the adapter and the
 * PageLoader. The loader's getListData calls fetchWithdrawalList with the current page and page
 * size. That method returns a live data object that the request callback fills later, after
 * caching the response's totals on the adapter. The adapter must exist before PageLoader is built,
 * because both the loader and the fetch dereference it with !!.
 */
package com.dravorio.mine.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.api.UserApiService
import app.log.AppLog
import app.util.ResponseValidator
import com.dravorio.mine.adapter.WithdrawalAdapter
import com.dravorio.mine.http.bean.ExtraTaotalBean
import com.dravorio.mine.http.bean.WithdrawalBean
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yologinbase.bean.YOIdentityResult
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.FragmentIncomeBinding
import com.dravorio.youicomponet.fragment.YOBaseFragment
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.dravorio.youicomponet.util.loadmore.ListLoadMoreUtil
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.dravorio.youicomponet.util.loadmore.OnItemChildClickListener
import com.callaro.fsutils.json.JsonUtils
import com.google.gson.reflect.TypeToken
import com.syrolio.discover.RouteNavigation
import crypto.StringDecoder
import java.util.HashMap

class WithdrawalFragment:YOBaseFragment() {
    private lateinit var binding: FragmentIncomeBinding
    private val viewModel: MineViewModel by viewModels()
    /**
     * Assigned only in initYOView; fetchWithdrawalList reads its page, so a fetch before that
     * would throw on the uninitialized property.
     */
    private lateinit var loadMoreUtil:ListLoadMoreUtil
    /**
     * Read only by IdentityResultHandler, which skips navigation while this is null or empty.
     */
    private var userId:String?=null
    /**
     * Set once in initYOView; later code uses it with !!.
     */
    private var adapter:WithdrawalAdapter?=null

    companion object {
        fun newInstance(): WithdrawalFragment {
            return WithdrawalFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIncomeBinding.inflate(inflater)
        return binding.root
    }

    override fun initYOData() {
        super.initYOData()

    }
    override fun initYOView() {
        super.initYOView()
        //页面数据
        binding.mRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        adapter = WithdrawalAdapter(requireContext())
        binding.mRecyclerView.adapter = adapter
        adapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter1: RecyclerView.Adapter<*>,
                view: View,
                position: Int
            ) {
                when(view.id){
                    R.id.mSubmitAgain  ->{
                        // Looks up the tapped row in the adapter's items and resubmits it by its
                        // id as text.
                        val   entity: WithdrawalBean? =adapter?.items?.get(position) as WithdrawalBean?
                        withdraw(entity?.id.toString())
                    }
                }
            }
        })
        (binding.mRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The adapter field is already set here, which the !! requires; setup runs only after
        // loadMoreUtil is assigned, since loading reads it.
        loadMoreUtil = PageLoader(this, binding.mSwipeRefreshLayout, binding.mRecyclerView, this.adapter!!)
        loadMoreUtil.setup()
    }
    private fun withdraw(id:String){
        // Observed with the fragment as owner. Success needs both the validator's approval and
        // non-null data; otherwise the server message, or a blank toast, is shown.
        viewModel.fastCash(id).observe(this) {
            if (ResponseValidator.instance.isSuccess(it)&& it?.data!=null) {
                ToastHelper.toaster.showDelayed(getString(R.string.out_money_success))
                return@observe
            }
            ToastHelper.toaster.showDelayed(it?.msg?:"")
        }
    }

    /**
     * Routes on a verification outcome: on pass it navigates to userId followed directly by bizId
     * (for example "12" and "ab" give "12ab"); every other outcome shows the failure toast.
     */
    private inner class IdentityResultHandler(private val bizId: String) :
        Function1<YOIdentityResult, Unit> {
        override fun invoke(result: YOIdentityResult) {
            AppLog.logDebugNoTag("$result")
            when (result) {
                YOIdentityResult.AUDIT_PASS -> {
                    if (!TextUtils.isEmpty(userId)) {
                        RouteNavigation.getNavigator()
                            .navigate(userId+""+bizId)
                    }
                }
                YOIdentityResult.AUDIT_FAIL ->{
                    ToastHelper.toaster.showDelayed(getString(R.string.mine_real_certification_fails))
                }
                else ->{
                    ToastHelper.toaster.showDelayed(getString(R.string.mine_real_certification_fails))
                }
            }
        }
    }

    private inner class PageLoader(
        fragment: WithdrawalFragment,
        swipeRefreshLayout: SwipeRefreshLayout,
        recyclerView: RecyclerView,
        adapter: WithdrawalAdapter
    ) :
        ListLoadMoreUtil(fragment,swipeRefreshLayout, recyclerView, adapter as LoadMoreAdapter<Any>) {
        override fun getListData(): OnceYOLiveData<*> {
            // Page and page size are read from loadMoreUtil at call time, so each load asks for
            // whatever page it currently holds.
            return fetchWithdrawalList(loadMoreUtil.page,loadMoreUtil.pageSize,this@WithdrawalFragment.adapter!!)

        }
    }

    fun fetchWithdrawalList(
        currentPage: Int,
        pageSize: Int,
        withdrawalAdapter: WithdrawalAdapter
    ): OnceYOLiveData<HttpYOModel<ListBean<WithdrawalBean>>?> {
        // Returned at once and filled asynchronously; postValue lets the callback deliver from any
        // thread.
        val data = OnceYOLiveData<HttpYOModel<ListBean<WithdrawalBean>>?>()
        val listParams: MutableMap<String, String> = HashMap()
        // Sends a fixed pair plus the page and page size as decimal text, for example page 2 and
        // size 20 become "2" and "20".
        listParams[StringDecoder.decode("", "")] =StringDecoder.decode("","")
        listParams.put(StringDecoder.decode("", ""), currentPage.toString())
        listParams.put(StringDecoder.decode("", ""), pageSize.toString())
        YOHttpManager.request(
            UserApiService::class.java,
            { apiService -> apiService.getIntegralWithdrawalList(listParams) },
            onFail = { code: HttpYOModel<ListBean<WithdrawalBean>> ->
                ToastHelper.toaster.showDelayed(code.msg?:"")
            },
            onResult = { it: HttpYOModel<ListBean<WithdrawalBean>>? ->
                val total = it?.extra
                if (total is List<*>) {
                    val totalLoad = JsonUtils.toJson(total)
                    val incomeTypeToken = object : TypeToken<List<ExtraTaotalBean?>?>() {}.type
                    val totalBeans  = JsonUtils.fromJson(totalLoad, incomeTypeToken) as List<ExtraTaotalBean?>
                    withdrawalAdapter.cacheExtraData(totalBeans.filterNotNull())
                }
                if(loadMoreUtil.page ==1){
                    binding.emptyView.root.visibility = if(it?.data?.list .isNullOrEmpty()) View.VISIBLE else View.GONE
                }
                data.postValue(it)
            },
            isSuccess = { ResponseValidator.instance.isSuccess(it) }
        )

        return data

    }



}
