/*
 * Shows a paged list of the user's AI creations, refreshed by pull and extended by scrolling
 * through a ListLoadMoreUtil subclass that fetches each page from getAiList. The first onResume
 * runs setup on the loader and later resumes call loadData(true), and every resume also fetches
 * how many more creations are allowed. Row buttons either act on the creation's review status
 * (contact support, show a toast, or open the edit screen) or toggle its online flag. A successful
 * toggle reloads the list.
 */
package com.dravorio.mine.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.message.activity.YOChatHostActivity
import com.dravorio.mine.JumpMine
import com.dravorio.mine.adapter.CreationListAdapter
import com.dravorio.mine.http.bean.AiInfoDetailBean
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityCreationsListBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.dravorio.youicomponet.util.loadmore.ListLoadMoreUtil
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.dravorio.youicomponet.util.loadmore.OnItemChildClickListener
import com.dravorio.youicomponet.util.loadmore.OnItemClickListener
import com.syrolio.discover.RouteNavigation
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import router.ARouterHolder
import app.api.UserApiService
import app.util.AccountConfig
import app.util.ResponseValidator
import crypto.StringDecoder
import logging.LogUtil

@Route(path = "/yohome/main/mineCreations")
class CreationsListActivity : BaseYoActivity(){
    private val viewModel:MineViewModel by viewModels()
    lateinit var binding: ActivityCreationsListBinding
    lateinit var adapter: LoadMoreAdapter<*>
    lateinit var loadMoreUtil: ListLoadMoreUtil
    // filled in by CreationsListActivity$$ARouter$$Autowired
    @JvmField
    var listType: Int = 0
    /**
     * Tells onResume whether the loader still needs setup. It is cleared on the first resume, so
     * later resumes only reload.
     */
    private var firstLoad = true

    /**
     * Connects the shared load-more helper to this screen. The helper asks getListData for each
     * page, and this passes the helper's current page and page size, with the type fixed at 5.
     */
    inner class CreationsListLoader(layout: SwipeRefreshLayout, view: RecyclerView, adapter: LoadMoreAdapter<*>) : ListLoadMoreUtil(this@CreationsListActivity,layout, view, adapter as LoadMoreAdapter<Any>) {
        override fun getListData(): OnceYOLiveData<HttpYOModel<ListBean<AiInfoDetailBean>>> {
            return getAiList(5, loadMoreUtil.page, loadMoreUtil.pageSize)
        }
    }

    override fun initFsData() {
        super.initFsData()
    }

    override fun initFsEvent() {
        super.initFsEvent()
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
                // The cast assumes every row holds an AiInfoDetailBean, the type getListData
                // loads.
                val bean = this@CreationsListActivity.adapter.items[position] as AiInfoDetailBean
                when (view.id) {
                    R.id.tv_edit  ->{
                        // Status -1 contacts support. If the fetched support info is open and has
                        // a URL, that URL is opened. If it is not open, a P2P chat with the
                        // primary account is started. An open entry with no URL does nothing.
                        if (bean!=null && bean.status != null && bean.status == -1) {
                            MineViewModel.getKefuInfo("").observe(this@CreationsListActivity) {
                                if (ResponseValidator.instance.isSuccess(it)) {
                                    val bean = it?.data
                                    if (bean != null && bean.isOpen) {
                                        if (bean.url != null) {
                                            RouteNavigation.navigator.openUrl(bean.url!!)
                                        }
                                    } else {
                                        YOChatHostActivity.ChatHostLauncher(
                                            this@CreationsListActivity,
                                            AccountConfig.primaryAccount,
                                            sessionType = SessionTypeEnum.P2P
                                        ).launch()
                                    }
                                }
                            }
                        } else if (bean!=null && bean.status != null && bean.status == -9) {
                            ToastHelper.toaster.showDelayed(getString(R.string.mine_Not_approved))
                        } else if (bean!=null && bean.status != null && bean.status == 0) {
                            ToastHelper.toaster.showDelayed(getString(R.string.mine_Awaiting_approval))
                        } else {
                            // Any other status, including null, opens the edit screen for this
                            // creation.
                            JumpMine.openCreatePerson(bean)
                        }

                    } R.id.tv_online ->{
                    // Sends the opposite of the current flag: online 1 sends 0, and null or any
                    // other value sends 1. A row with no id returns from the click without making
                    // a request.
                    setAiOnline(if (bean.online!=null&&bean.online==1) 0 else 1,bean.id?:return)
                }
                }
            }
        })
        adapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
                val item = this@CreationsListActivity.adapter.items[position] as AiInfoDetailBean
                // Clicking a row only logs its id. A null id returns early.
                LogUtil.log(item.id ?: return)
            }
        })
    }

    override fun initFsLayout(): View {
        binding = ActivityCreationsListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFsView() {
        // Injection runs first, so listType is read from the intent before the rest of the view
        // setup.
        ARouterHolder.getInstance().inject(this)
        mYOTitleLayout?.setTitleTextContent(getString(R.string.mine_My_creations))
        mYOTitleLayout?.setRightIconWithTint(R.mipmap.mine_icon_creation) {
            JumpMine.openCreatePerson(null)
        }
        adapter = CreationListAdapter(this)
        binding.rvCreationList.adapter = adapter
        (binding.rvCreationList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The loader is built after the adapter is attached, because it takes both the
        // RecyclerView and the adapter.
        loadMoreUtil = CreationsListLoader(binding.refreshView, binding.rvCreationList, adapter)
        // This text stays until getAiCommon returns the count in onResume.
        binding.tvCanCreationNum.text =
            getString(
                R.string.mine_creation_can_num,
                StringDecoder.decode("", "")
            )
    }

    override fun onResume() {
        super.onResume()
        if (firstLoad) {
            firstLoad = false
            loadMoreUtil?.setup()
        } else {
            // Later resumes call loadData(true) instead of setup, so the helper is only set up
            // once.
            loadMoreUtil?.loadData(true)
        }
        // A new observer is added on every resume. A failed response or null data leaves the count
        // text unchanged.
        MineViewModel.getAiCommon().observe(this){
            if (ResponseValidator.instance.isSuccess(it) && it?.data!=null){
                val countBean = it.data
                binding.tvCanCreationNum.text =
                    getString(
                        R.string.mine_creation_can_num,
                        countBean?.creatableCount.toString()
                    )
            }
    }
    }


    /**
     * Builds the query from three decoded keys and starts the request. It hands the result to the
     * loader through a LiveData instead of returning the data directly. One callback shows the
     * server message as a toast, another posts the model, and the last lambda decides whether a
     * response counts as successful.
     */
    fun getAiList(type: Int,page:Int,pageSize: Int): OnceYOLiveData<HttpYOModel<ListBean<AiInfoDetailBean>>> {
        val liveData = OnceYOLiveData<HttpYOModel<ListBean<AiInfoDetailBean>>>()
        val map: MutableMap<String, String> = HashMap()
        map[StringDecoder.decode("", "")] = type.toString()
        map[StringDecoder.decode("", "")] = page.toString()
        map[StringDecoder.decode("", "")] = pageSize.toString()
        YOHttpManager.request(
            UserApiService::class.java, { apiService: UserApiService ->
                apiService.getAiList(
                    map
                )
            }, null, null, null,
            { httpYOModel: HttpYOModel<ListBean<AiInfoDetailBean>> ->
                ToastHelper.toaster.showDelayed(
                    httpYOModel.msg ?: ""
                )
            }, { httpYOModel: HttpYOModel<ListBean<AiInfoDetailBean>>? ->
                if (loadMoreUtil?.page ==1){
                    // Only page 1 controls the empty view. A null or empty first page shows it and
                    // any other first page hides it, so an empty later page never hides rows
                    // already loaded.
                    binding.emptyView?.root?.visibility = if (httpYOModel?.data?.list ==null||httpYOModel.data?.list?.isEmpty() == true) View.VISIBLE else View.GONE
                }
                liveData.postValue(httpYOModel)
            }, null, null, null,
            { httpYOModel: HttpYOModel<ListBean<AiInfoDetailBean>> -> ResponseValidator.instance.isSuccess(httpYOModel) }
        )
        // Returned before the request finishes. The value arrives later through postValue.
        return liveData
    }


    /**
     * On success the list reloads to show the new flag. Otherwise the server message, or an empty
     * string, is shown as a toast.
     */
    fun setAiOnline(online:Int,id:String){
        viewModel.setAiOnline(online,id).observe(this){
            if (ResponseValidator.instance.isSuccess(it)){
                loadMoreUtil?.loadData(true)
            }else{
                ToastHelper.toaster.showDelayed(it?.msg ?: "")
            }
        }
    }


}
