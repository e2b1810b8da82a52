/*
 * Shows a paged list of income entries with swipe-to-refresh and load-more. onCreateView inflates
 * the binding, and initYOView then wires the adapter and an IncomeLoadMore helper. The helper's
 * getListData calls back into loadIncomeList with the helper's current page and pageSize.
 * loadIncomeList posts each successful response to a OnceYOLiveData, passes any array-shaped extra
 * payload to the adapter as totals, and toggles the empty view on the first page. Both binding and
 * loadMoreUtil must be assigned before a request completes, because the success callback reads
 * them.
 */
package com.dravorio.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.api.UserApiService
import app.util.ResponseValidator
import com.dravorio.mine.adapter.IncomeAdapter
import com.dravorio.mine.http.bean.ExtraTaotalBean
import com.dravorio.mine.http.bean.IncomeBean
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.databinding.FragmentIncomeBinding
import com.dravorio.youicomponet.fragment.YOBaseFragment
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.dravorio.youicomponet.util.loadmore.ListLoadMoreUtil
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.callaro.fsutils.json.JsonUtils
import com.google.gson.reflect.TypeToken
import crypto.StringDecoder

class IncomeFragment : YOBaseFragment(){
    private lateinit var loadMoreUtil: ListLoadMoreUtil

    private var adapter: IncomeAdapter? = null
    private lateinit var binding: FragmentIncomeBinding
    private val viewModel by viewModels< MineViewModel>()
    companion object {
        fun newInstance() = IncomeFragment()
    }
    override fun initYOData() {
        super.initYOData()
    }
    override fun initYOView() {
        super.initYOView()
        val manager = LinearLayoutManager(requireActivity())
        binding.mRecyclerView.layoutManager = manager
        adapter = IncomeAdapter(requireContext())
        binding.mRecyclerView.adapter = adapter
        (binding.mRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The adapter!! cannot fail here because the adapter was assigned two lines above.
        loadMoreUtil = IncomeLoadMore(this,binding.mSwipeRefreshLayout,binding.mRecyclerView,adapter!!)
        loadMoreUtil.setup()
    }


    /**
     * The class is nested rather than inner, so it reaches the fragment's state only through the
     * passed reference. The adapter is cast to LoadMoreAdapter<Any> to fit the base constructor.
     */
    class IncomeLoadMore(private val fragment: IncomeFragment,layout : SwipeRefreshLayout,view : RecyclerView,adapter : IncomeAdapter) : ListLoadMoreUtil(fragment,layout, view, adapter as LoadMoreAdapter<Any>){
        override fun getListData(): OnceYOLiveData<HttpYOModel<ListBean<IncomeBean>>> {
            return fragment.loadIncomeList(fragment.loadMoreUtil.page,fragment.loadMoreUtil.pageSize,fragment.adapter!!)
        }
    }

    /**
     * The LiveData is returned at once and filled asynchronously. On failure, the call shows a
     * toast, using empty text when the message is null, and posts nothing.
     */
    fun loadIncomeList(page:Int,pageSize:Int,incomeAdapter: IncomeAdapter)= OnceYOLiveData<HttpYOModel<ListBean<IncomeBean>>>().apply {
        val map=HashMap<String, String>()
        // The three keys come from StringDecoder. The first entry carries a fixed value, followed
        // by page and pageSize as strings.
        map[StringDecoder.getFS("", "")]=StringDecoder.getFS("", "")
        map[StringDecoder.getFS("", "")]=page.toString()
        map[StringDecoder.getFS("", "")]=pageSize.toString()
        YOHttpManager.request(
            UserApiService::class.java,
            {
                it.getIntegralLogList(map)
            },
            onFail = {
                m->
                ToastHelper.toaster.showDelayed(m.msg?:"")
            },
            onSuccess = {
                m->
                if(m?.extra!=null){
                    // The extra is serialized back to JSON and parsed as a list of ExtraTaotalBean
                    // only when the text passes isJsonArrayString. Otherwise it is ignored.
                    if(JsonUtils.toJson(m?.extra).isJsonArrayString()){
                        val j=JsonUtils.toJson(m?.extra)
                        val listType = object : TypeToken<List<ExtraTaotalBean>>() {}.type
                        val list :List<ExtraTaotalBean>  = JsonUtils.fromJson(j, listType) as List<ExtraTaotalBean>
                        incomeAdapter.addExtraTotals(list)
                    }
                }

                if(loadMoreUtil.page==1){
                    // Only page 1 decides the empty view, so an empty later page leaves rows that
                    // are already shown visible.
                    val v=m?.data?.list
                    if(v==null || v.isEmpty()){
                        binding.emptyView.root.visibility=View.VISIBLE
                    }else{
                        binding.emptyView.root.visibility=View.GONE
                    }
                }
                postValue(m)
            },
            isSuccess = {
                m->
                ResponseValidator.instance.isSuccess(m)
            },
        )
    }
    /**
     * Returns false for null or empty input, and true only when the text starts and ends with the
     * markers that StringDecoder produces.
     */
    private fun String?.isJsonArrayString() : Boolean= !isNullOrEmpty() &&
            startsWith(StringDecoder.getFS("", "")) &&
            endsWith(StringDecoder.getFS("", ""))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initYOView reads binding, so it relies on this assignment having already run.
        binding= FragmentIncomeBinding.inflate(inflater)
        return binding.root
    }



}
