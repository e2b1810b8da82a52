/*
 * Shows a paged bill history whose data source depends on billType: 1 pulls pages from
 * MineViewModel.getGoldList, and any other value uses getCoinList's direct UserApiService request.
 * initFsLayout inflates the binding, and initFsView then reads billType from the intent, wires
 * BillAdapter into the RecyclerView and hands paging to a ListLoadMoreUtil. That ListLoadMoreUtil
 * calls getListData with its current page and pageSize. Each page arrives as a fresh
 * OnceYOLiveData.
 */
package com.dravorio.mine.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.mine.adapter.BillAdapter
import com.dravorio.mine.http.bean.BillBean
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityBillListBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.dravorio.youicomponet.util.loadmore.ListLoadMoreUtil
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import router.ARouterHolder
import app.api.UserApiService
import app.util.ResponseValidator

@Route(path = "/yohome/main/mineTopUpRecords")
class BillListYOActivity : BaseYoActivity() {
    @JvmField
    var billType = 0         //1为金币，0为普通

    private val viewModel by viewModels<MineViewModel>()

    private var binding: ActivityBillListBinding? = null

    private lateinit var adapter: LoadMoreAdapter<*>
    private lateinit var loadMoreUtil: ListLoadMoreUtil
    override fun initFsView() {
        // This must run before loadMoreUtil is set up, since getListData branches on the billType
        // filled in here.
        ARouterHolder.get().inject(this)
        getMYOTitleLayout()?.setTitleTextContent(getString(R.string.mine_billing_detail))
        getMYOTitleLayout()?.setLeftIcon(R.mipmap.fs_black_back_icon)
        getMYOTitleLayout()?.setTitleTextColor(getColor(R.color.black))
        adapter = BillAdapter(this)
        binding?.rvBillList?.adapter = adapter
        (binding?.rvBillList?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        loadMoreUtil = object : ListLoadMoreUtil(this,
            binding?.refreshView, binding?.rvBillList!!, adapter as LoadMoreAdapter<Any>) {
            override fun getListData(): OnceYOLiveData<*> {
                return if (billType == 1) {
                    viewModel.getGoldList(loadMoreUtil.page, loadMoreUtil.pageSize)
                } else {
                    getCoinList(loadMoreUtil.page, loadMoreUtil.pageSize)
                }
            }
        }
        loadMoreUtil.setup()
    }

    fun getCoinList(
        index: Int,
        pageSize: Int
    ): OnceYOLiveData<HttpYOModel<ListBean<BillBean>>> {
        // A new LiveData is made for each page request. It receives a value only on success; a
        // failed request just shows a toast and posts nothing.
        val billListResponse: OnceYOLiveData<HttpYOModel<ListBean<BillBean>>> =
            OnceYOLiveData<HttpYOModel<ListBean<BillBean>>>()

        YOHttpManager.instance.request(UserApiService::class.java, { apiService ->
            apiService.getCoinLogList(index.toString(), pageSize.toString())
        }, onSuccess = { response ->
            if (loadMoreUtil.page == 1) {
                if (response?.data?.list.isNullOrEmpty()){
                    binding?.emptyView?.root?.visibility = View.VISIBLE
                }else{
                    binding?.emptyView?.root?.visibility = View.GONE
                }
            }
            billListResponse.postValue(response)
        }, onFail = {
            ToastHelper.show(it.msg ?: "")
        }, isSuccess = {
            ResponseValidator.isSuccess(it)
        })
        return billListResponse
    }

    override fun initFsData() {
        super.initFsData()
    }

    override fun initFsLayout(): View? {
        binding = ActivityBillListBinding.inflate(layoutInflater)
        return binding?.root
    }
}
