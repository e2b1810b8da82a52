/*
 * A fragment that shows a paged list of AI chat entries filtered by a chat type passed in its
 * arguments. newInstance stores the type in a Bundle, and initYOView reads it back, attaches
 * HomeChatAdapter to the RecyclerView and builds a ListLoadMoreUtil. That util calls getListData,
 * which calls requestChatList with the util's current page and page size. requestChatList sends
 * the request through YOHttpManager and posts the result into the OnceYOLiveData it returned.
 * NetworkStatus is joined in onCreateView and left in onDestroy, and each reconnect reloads the
 * list.
 */
package com.syrolio.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.home.HomeApiService
import app.util.ResponseValidator
import com.dravorio.mine.http.bean.AiInfoDetailBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.receiver.NetworkStatus
import com.dravorio.yobasecomponet.recycleview.SafeLinearLayoutManager
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.databinding.FragmentHomeListBinding
import com.dravorio.youicomponet.fragment.YOBaseFragment
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.dravorio.youicomponet.util.loadmore.ListLoadMoreUtil
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.syrolio.home.adapter.HomeChatAdapter
import com.syrolio.home.viewmodel.HomeViewModel
import crypto.StringDecoder

class HomeChatFragment : YOBaseFragment(),NetworkStatus.ConnectionListener{

    lateinit var binding: FragmentHomeListBinding
    lateinit var adapter: LoadMoreAdapter<AiInfoDetailBean>
    lateinit var loadMoreUtil: ListLoadMoreUtil
    /**
     * Stays 0 until initYOView reads it, and also stays 0 when the fragment has no arguments.
     */
    private var chatType = 0
    private val viewModelLazy by viewModels<HomeViewModel>()

    // ==========================================
    //  业务逻辑方法
    // ==========================================

    /**
     * 获取 AI 聊天身份列表
     * @param pageNo 当前页码
     * @param pageSize 每页数量
     * @return 返回包含列表数据的 LiveData
     */
    private fun requestChatList(pageNo: Int, pageSize: Int): OnceYOLiveData<HttpYOModel<ListBean<AiInfoDetailBean>>> {
        val chatList = OnceYOLiveData<HttpYOModel<ListBean<AiInfoDetailBean>>>()
        val map = HashMap<String, Any>().apply {
            // chatType goes in as an Int, while the page number and page size are sent as strings.
            put(StringDecoder.decode("",""),chatType)
            put(StringDecoder.decode("",""),pageNo.toString())
            put(StringDecoder.decode("",""),pageSize.toString())
        }
        YOHttpManager.request(
            HomeApiService::class.java,
            { it.getAiInfoList(map) },
            onResult = {
                // 第一页时根据列表是否为空切换空视图
                if (loadMoreUtil.page == 1) {
                    // Only the first page toggles the empty view, so an empty page 2 leaves the
                    // rows already shown visible.
                    if (!it?.data?.list.isNullOrEmpty()) {
                        binding.emptyView.root.visibility = View.GONE
                    } else {
                        binding.emptyView.root.visibility = View.VISIBLE
                    }
                }
                chatList.postValue(it)},
               isSuccess = { ResponseValidator.isSuccess(it) }
        )
        // The LiveData is returned before the request finishes, and its value arrives later
        // through postValue.
        return chatList
    }

    override fun onConnected() {
        // loadMoreUtil is lateinit and is set in initYOView, so it must exist before any reconnect
        // callback arrives.
        loadMoreUtil.loadData(true)
    }

    override fun onDisconnected() {

    }

    // ==========================================
    //  生命周期与初始化
    // ==========================================

    companion object {
        // 工厂方法：只接收 chatType
        fun newInstance(chatType: Int) = HomeChatFragment().apply {
            arguments = Bundle().apply {
                // The key here must decode to the same string as the key read in initYOView, or
                // the type falls back to 0.
                putInt(StringDecoder.decode("",""), chatType)
            }
        }
    }

    override fun initYOView() {
        chatType= arguments?.getInt(StringDecoder.decode("","")) ?: 0
        adapter = HomeChatAdapter(requireContext(), this)
        binding.list.adapter = adapter
        binding.list.layoutManager = SafeLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        (binding.list.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        loadMoreUtil =
            object :
                ListLoadMoreUtil(this, binding.refreshView, binding.list, adapter as LoadMoreAdapter<Any>){
                // The page is read when the util asks for data, so each call requests whatever
                // page the util holds at that moment.
                override fun getListData(): OnceYOLiveData<HttpYOModel<ListBean<AiInfoDetailBean>>> {
                    return requestChatList(loadMoreUtil.page, loadMoreUtil.pageSize)
                }
            }
        loadMoreUtil.setup()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeListBinding.inflate(inflater)
        // This registration is undone only in onDestroy, which ties the listener to the fragment's
        // lifetime rather than to its view.
        NetworkStatus.addListener(this)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        NetworkStatus.removeListener(this)
    }

}
