/*
 * Shows the user's blacklist as a paged, pull-to-refresh list and lets entries be removed.
 * initFsLayout inflates the binding, initFsView builds the adapter and a BlackListLoadMoreUtil
 * that calls back into getBlackList for each page, and initFsEvent wires the remove button. A
 * successful removal reloads the list.
 */
package com.dravorio.mine.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.api.UserApiService
import app.util.ResponseValidator
import router.ARouterHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.mine.adapter.BlackListAdapter
import com.dravorio.mine.http.bean.BlackPersonBean
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityBlackListBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.dravorio.youicomponet.util.loadmore.ListLoadMoreUtil
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.dravorio.youicomponet.util.loadmore.OnItemChildClickListener
import crypto.StringDecoder
import java.util.HashMap

@Route(path = "/yohome/main/mineBackList")
class BlackListActivity : BaseYoActivity() {
    private val viewModel : MineViewModel by viewModels()
    lateinit var binding : ActivityBlackListBinding
    lateinit var loadMoreUtil : ListLoadMoreUtil
    lateinit var loadMoreAdapter : LoadMoreAdapter<*>



    override fun initFsData() {
        super.initFsData()
    }

    override fun initFsEvent() {
        super.initFsEvent()
        // Needs loadMoreAdapter assigned in initFsView first, since reading the lateinit earlier
        // throws; only mSbRemove taps are handled.
        loadMoreAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
                when(view.id){
                    R.id.mSbRemove ->{
                        // The position indexes the adapter's items, which this screen fills with
                        // BlackPersonBean entries.
                        val bean = loadMoreAdapter.items[position] as BlackPersonBean
                        removeBlackPerson(bean)
                    }
                }
            }
        })
    }

    /**
     * Returns LiveData that receives the response only on success; on failure a toast is shown and
     * nothing is posted.
     */
    fun getBlackList(currentPage : Int,pageSize : Int) : OnceYOLiveData<HttpYOModel<ListBean<BlackPersonBean>>>{
        val data = OnceYOLiveData<HttpYOModel<ListBean<BlackPersonBean>>>()
        val params = HashMap<String, String>().apply {
            this[StringDecoder.decode("", "")] = currentPage.toString()
            this[StringDecoder.decode("", "")] = pageSize.toString()
        }
        // The empty view changes only on page 1, so an empty later page leaves earlier rows
        // visible.
        YOHttpManager.request(serviceClass = UserApiService ::class.java, api = { it.getBlockList(params) }, onSuccess = {
            if(loadMoreUtil.page == 1){
                // Show the empty view when the first page has no entries
                if(!it?.data?.list.isNullOrEmpty()) binding.emptyView.root.visibility = View.GONE else binding.emptyView.root.visibility = View.VISIBLE
            }
            data.postValue(it)
        }, onFail = { ToastHelper.showDelayed(it.msg ?: "") }, isSuccess = { ResponseValidator.isSuccess(it) })
        return data
    }

    fun removeBlackPerson(bean : BlackPersonBean){
        // Calls the MineViewModel companion with state 0, not the viewModel instance; the server
        // message is toasted whether or not the call succeeds.
        MineViewModel.setPersonBlack(bean.followed?.id!!,0).observe(this){
            if(ResponseValidator.isSuccess(it)){
                loadMoreUtil.loadData(true)
            }
            ToastHelper.showDelayed(it?.msg ?: "")
        }
    }

    override fun initFsLayout(): View {
        binding = ActivityBlackListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFsView() {
        ARouterHolder.getInstance().inject(this)
        getMYOTitleLayout()?.setTitleTextContent(getString(R.string.mine_set_black_list))
        getMYOTitleLayout()?.setLeftIcon(R.mipmap.fs_black_back_icon)
        getMYOTitleLayout()?.setTitleTextColor(getColor(R.color.black))
        loadMoreAdapter = BlackListAdapter(this)
        binding.rvBlackList.adapter = loadMoreAdapter
        (binding.rvBlackList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Built after the adapter is attached, since the util drives this adapter and
        // RecyclerView.
        loadMoreUtil = BlackListLoadMoreUtil(this,binding.refreshView,binding.rvBlackList,loadMoreAdapter)
        loadMoreUtil.setup()
    }
}
