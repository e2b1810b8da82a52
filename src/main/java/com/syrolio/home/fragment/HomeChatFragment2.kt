/*
 * Shows a swipe-to-refresh, paged list of AiInfoDetailBean items that can be narrowed by three
 * mutually exclusive filter buttons and by a filter dialog. initYOView builds the adapter and a
 * HomeChatLoadUtil, whose getListData calls fetchChatList with the util's current page and page
 * size and returns an OnceYOLiveData that receives the response. Button clicks and dialog
 * submissions overwrite the shared fields page, filterType and sortOrder, then ask loadMoreUtil to
 * load again. The fragment listens to NetworkStatus from onCreateView until onDestroy and fetches
 * again whenever the connection returns.
 */
package com.syrolio.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.home.HomeApiService
import app.ui.setSafeClickListener
import app.util.ResponseValidator
import com.dravorio.mine.http.bean.AiInfoDetailBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.receiver.NetworkStatus
import com.dravorio.yobasecomponet.recycleview.SafeLinearLayoutManager
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.databinding.FragmentHomeList2Binding
import com.dravorio.youicomponet.fragment.YOBaseFragment
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.dravorio.youicomponet.util.loadmore.ListLoadMoreUtil
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.syrolio.home.adapter.HomeUserAiAdapter
import com.syrolio.home.dialog.AiListFilterDialog
import crypto.StringDecoder
import java.util.HashMap

class HomeChatFragment2 : YOBaseFragment(), NetworkStatus.ConnectionListener {
    private lateinit var binding: FragmentHomeList2Binding
    private lateinit var adapter: LoadMoreAdapter<AiInfoDetailBean>
    /**
     * A new dialog is built on every open and replaces the previous reference.
     */
    private var filterDialog: AiListFilterDialog? = null

    /**
     * Number of the selected filter button, 1 to 3. It starts at 1 to match filterBtn1 being
     * selected in initYOView, and it is sent as its own request parameter, separate from
     * loadMoreUtil.page.
     */
    private var page = 1
    override fun initFsEvent() {
        binding.filterBtn1.setSafeClickListener {
            // Tapping the button that is already selected returns early, so it never triggers a
            // reload.
            if (binding.filterBtn1.isSelected){
                return@setSafeClickListener
            }
            page = 1
            binding.filterBtn1.isSelected = true
            binding.filterBtn2.isSelected = false
            binding.filterBtn3.isSelected = false
            // The new page value is read when fetchChatList builds the next request.
            loadMoreUtil.loadData(true)
        }
        binding.filterBtn2.setSafeClickListener {
            if (binding.filterBtn2.isSelected){
                return@setSafeClickListener
            }
            page = 2
            binding.filterBtn1.isSelected = false
            binding.filterBtn2.isSelected = true
            binding.filterBtn3.isSelected = false
            loadMoreUtil.loadData(true)
        }
        binding.filterBtn3.setSafeClickListener {
            if (binding.filterBtn3.isSelected){
                return@setSafeClickListener
            }
            page = 3
            binding.filterBtn1.isSelected = false
            binding.filterBtn2.isSelected = false
            binding.filterBtn3.isSelected = true
            loadMoreUtil.loadData(true)
        }
        binding.btnOpenFilterDialog.setSafeClickListener {
            // The dialog opens showing the current filterType and sortOrder. On submit, both
            // fields are overwritten and the list reloads.
            filterDialog = AiListFilterDialog(gender = this.filterType, tagId = this.sortOrder)
            filterDialog!!.mOnSubmitListener = object : AiListFilterDialog.OnSubmitListener {
                override fun onSubmit(type: Int, sort: Int) {
                    this@HomeChatFragment2.filterType = type
                    this@HomeChatFragment2.sortOrder = sort
                    loadMoreUtil.loadData(true)
                }
            }
            filterDialog!!.show(childFragmentManager, AiListFilterDialog::class.java.simpleName)
        }
    }

    override fun initYOView() {
        adapter = HomeUserAiAdapter(requireContext(), this)
        binding.list.adapter = adapter
        binding.list.layoutManager = SafeLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        (binding.list.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // loadMoreUtil is assigned only here, so the click listeners and onConnected depend on
        // initYOView having run first.
        loadMoreUtil = HomeChatLoadUtil(this, binding.refreshView, binding.list, adapter)
        loadMoreUtil.setup()
        binding.filterBtn1.isSelected = true
    }

    override fun onConnected() {
        // The request uses loadMoreUtil's current page and page size. The empty view is still
        // updated through onResult.
        fetchChatList(loadMoreUtil.page, loadMoreUtil.pageSize)
    }

    override fun onDisconnected() {

    }

    private lateinit var loadMoreUtil: ListLoadMoreUtil

    /**
     * A value of -1 means no choice has been made, and fetchChatList leaves that parameter out of
     * the request.
     */
    private var filterType = -1
    private var sortOrder = -1

    /**
     * The LiveData is returned right away and filled later by onResult. For example, with
     * filterType -1 and sortOrder 2, the map holds four entries: page, sortOrder, index and
     * pageSize, with the last two stored as strings.
     */
    private fun fetchChatList(index: Int, pageSize: Int): OnceYOLiveData<HttpYOModel<ListBean<AiInfoDetailBean>>> {
        val liveData = OnceYOLiveData<HttpYOModel<ListBean<AiInfoDetailBean>>>()

        val map: HashMap<String, Any> = HashMap()

        map.put(StringDecoder.decode("", ""), page)
        if(this.filterType != -1) {
            map.put(StringDecoder.decode("", ""), filterType)
        }
        if(this.sortOrder != -1) {
            map.put(StringDecoder.decode("", ""), sortOrder)
        }

        map.put(StringDecoder.decode("", ""), index.toString() + "")
        map.put(StringDecoder.decode("", ""), pageSize.toString() + "")
        YOHttpManager.request(HomeApiService::class.java,
            { mService -> mService.getAiInfoList(map) },
            onResult = {
                // The empty view only reflects the result of the first page
                if(loadMoreUtil.page == 1) {
                    // A null response, null data or an empty list all evaluate to true here, so
                    // the empty view is shown.
                    if(it?.data?.list.isNullOrEmpty() == true) {
                        binding.emptyView.root.visibility = View.VISIBLE
                    }else {
                        binding.emptyView.root.visibility = View.GONE
                    }
                }
                liveData.postValue(it)
            }, isSuccess = { ResponseValidator.isSuccess(it) })
        return liveData
    }

    /**
     * Declared inner so it can call fetchChatList and read the fragment's fields.
     */
    inner class HomeChatLoadUtil(fragment: YOBaseFragment, swipeRefreshLayout: SwipeRefreshLayout, recyclerView: RecyclerView, loadMoreAdapter: LoadMoreAdapter<AiInfoDetailBean>) :
        ListLoadMoreUtil(fragment, swipeRefreshLayout, recyclerView, loadMoreAdapter as LoadMoreAdapter<Any>) {
        override fun getListData(): OnceYOLiveData<HttpYOModel<ListBean<AiInfoDetailBean>>> {
            // loadMoreUtil refers to the outer field, which initYOView sets to this same instance.
            return fetchChatList(loadMoreUtil.page, loadMoreUtil.pageSize)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHomeList2Binding.inflate(inflater);
        // Registration here is paired with removal in onDestroy, not in onDestroyView.
        NetworkStatus.addListener(this)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        NetworkStatus.removeListener(this)
    }

    companion object {

        fun create(): HomeChatFragment2 {
            return HomeChatFragment2()
        }
    }
}
