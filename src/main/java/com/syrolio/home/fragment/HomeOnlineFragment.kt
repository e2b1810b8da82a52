/*
 * Shows a paged list of recommended users and merges each page into a recycler adapter without
 * repeating ids. initYOView builds the adapter and a ListLoadMoreUtil2 subclass whose getListData
 * calls fetchOnlineList; initFsEvent then attaches the load listener and calls setup, so it needs
 * loadMoreUtil to exist already. Each result either replaces the items (index 1) or appends only
 * ids not yet in loadedIds, then updates the empty view or the scroll position. A reconnect calls
 * loadData(true), an event-bus handler renames a user in place, and the remind config is applied
 * to the adapter and kept in DataStoreUtils.
 */
package com.syrolio.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.log.AppLog
import app.data.TextPair
import app.home.HomeApiService
import app.util.ResponseValidator
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.receiver.NetworkStatus
import com.dravorio.yobasecomponet.recycleview.SafeLinearLayoutManager
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.databinding.FragmentHomeListBinding
import com.dravorio.youicomponet.fragment.YOBaseFragment
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.dravorio.youicomponet.util.loadmore.ListLoadMoreUtil2
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.callaro.fsutils.util.gson
import com.callaro.fsutils.util.toJsonString
import com.syrolio.home.adapter.HomeRealListAdapter
import com.syrolio.home.http.bean.RecommendBean
import com.syrolio.home.http.bean.RemindConfigBean
import com.syrolio.home.viewmodel.HomeViewModel
import crypto.StringDecoder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@StabilityInferred(parameters = 0)
class HomeOnlineFragment : YOBaseFragment(), NetworkStatus.ConnectionListener {

    /**
     * Also handed to loadMoreUtil as its LoadMoreAdapter, so item changes made here are what that
     * utility sees as its items.
     */
    private lateinit var adapter: HomeRealListAdapter
    private val viewModelDelegate by viewModels<HomeViewModel>()
    private lateinit var loadMoreUtil: ListLoadMoreUtil2
    private lateinit var binding: FragmentHomeListBinding
    /**
     * Ids of every item shown since the last index-1 result; a null id is stored once like any
     * other value.
     */
    private val loadedIds = HashSet<String?>()

    /**
     * loadMoreUtil is lateinit, so this relies on initYOView having assigned it before the first
     * connection callback.
     */
    override fun onConnected() {
        loadMoreUtil.loadData(true)
    }

    override fun onDisconnected() {
    }

    override fun initFsEvent() {
        super.initFsEvent()
        // The listener must be set before setup() below so the first load already reports here.
        loadMoreUtil.mOnLoadListener = object : ListLoadMoreUtil2.OnLoadListener2 {
            override fun onLoadFailed() {
            }

            // Index 1 replaces the list; any other index appends. Example: the first page has ids
            // a and b, the next brings b and c; b is dropped and logged, c is appended, and
            // loadedIds becomes a, b, c.
            override fun onLoadSuccess(index: Int, t: Any?, list: ArrayList<Any>?) {
                @Suppress("UNCHECKED_CAST")
                val data = list as ArrayList<RecommendBean>?
                if (index == 1) {
                    loadedIds.clear()
                    if (data != null && data.isNotEmpty()) {
                        adapter.setItems(data)
                        // Record the ids of the first page
                        for (item in data) {
                            loadedIds.add(item.id)
                        }
                    } else {
                        adapter.clearItems()
                    }
                } else {
                    // Load more: append only non-duplicate items
                    if (data != null && data.isNotEmpty()) {
                        // Works on a copy so the list handed in by loadMoreUtil is not changed,
                        // and removes through the iterator to avoid a
                        // ConcurrentModificationException.
                        val uniqueData = ArrayList<RecommendBean>(data)
                        val iterator = uniqueData.iterator()
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            if (loadedIds.contains(item.id)) {
                                // Duplicate found, remove from list
                                iterator.remove()
                                AppLog.logVerboseNoTag("${item.id}${item.nickname}")
                            } else {
                                // Adding ids as they pass also drops a repeat that occurs twice
                                // within the same page.
                                loadedIds.add(item.id)
                            }
                        }
                        adapter.appendItems(uniqueData)
                    }
                }

                // When no more data exists, showAll is set and the whole list redrawn; otherwise
                // the flag is cleared without a notify.
                if (loadMoreUtil.isNoMoreData()) {
                    adapter.showAll = true
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.showAll = false
                }
                // On the first page, the empty view follows whether any item exists; on later
                // pages, the list moves one item past the last visible one.
                if (loadMoreUtil.page == 1) {
                    if (loadMoreUtil.adapter.items.isEmpty()) {
                        binding.emptyView.root.visibility = View.VISIBLE
                    } else {
                        binding.emptyView.root.visibility = View.GONE
                    }
                } else {
                    scrollToNextPosition()
                }
            }
        }
        loadMoreUtil.setup()
    }

    override fun initYOData() {
    }

    override fun initYOView() {
        adapter = HomeRealListAdapter(requireContext(), this)
        binding.list.adapter = adapter
        binding.list.layoutManager = SafeLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        (binding.list.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // getListData runs for each page request and reads the current page and pageSize from the
        // utility.
        loadMoreUtil = object : ListLoadMoreUtil2(this, binding.refreshView, binding.list, adapter as LoadMoreAdapter<Any>) {
            override fun getListData(): OnceYOLiveData<HttpYOModel<ListBean<RecommendBean>>> {
                // For pages after the first, shows the loading view and jumps to the last item;
                // fetchOnlineList hides it again in onResult.
                if (loadMoreUtil.page != 1) {
                    binding.loadingView.root.visibility = View.VISIBLE
                    binding.list.scrollToPosition(this@HomeOnlineFragment.adapter.items.size - 1)
                }
                return fetchOnlineList(loadMoreUtil.page, loadMoreUtil.pageSize)
            }
        }
        checkRemindFreeUpdate()
    }

    fun fetchOnlineList(
        page: Int,
        pageSize: Int
    ): OnceYOLiveData<HttpYOModel<ListBean<RecommendBean>>> {
        val liveData = OnceYOLiveData<HttpYOModel<ListBean<RecommendBean>>>()
        // The first value is 0 when the user's gender is 1 and 1 otherwise; page and pageSize are
        // sent as strings.
        val params = hashMapOf<String, Any>(
            StringDecoder.decode("", "") to if (YOUserManager.getGender() == 1) 0 else 1,
            StringDecoder.decode("", "") to "$page",
            StringDecoder.decode("", "") to "$pageSize"
        )
        // The response goes out through postValue, so observers of the returned LiveData receive
        // it after this method has already returned.
        YOHttpManager.request(
            HomeApiService::class.java,
            { it.getOnlineRecommendList(params) },
            onResult = {
                binding.loadingView.root.visibility = View.GONE
                liveData.postValue(it)
            },
            isSuccess = { ResponseValidator.instance.isSuccess(it) }
        )
        return liveData
    }

    private fun scrollToNextPosition() {
        val layoutManager = binding.list.layoutManager as? LinearLayoutManager ?: return

        val lastVisible = layoutManager.findLastVisibleItemPosition()
        val adapterItemCount = binding.list.adapter?.itemCount ?: 0

        // Example: lastVisible 9 with 10 items gives min(10, 9) = 9; lastVisible -1 with 5 items
        // gives 0; with 0 items the result is -1 and the check below returns.
        val nextPosition = minOf(lastVisible + 1, adapterItemCount - 1)

        if (nextPosition < 0 || nextPosition >= adapterItemCount) return

        binding.list.scrollToPosition(nextPosition)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeListBinding.inflate(inflater)
        // Registered when the view is created and removed in onDestroy.
        NetworkStatus.addListener(this)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        NetworkStatus.removeListener(this)
    }

    /**
     * The first onResume is skipped because initYOView has already called checkRemindFreeUpdate.
     */
    private var firstResume = true
    /**
     * While true, the next config received is applied to the adapter unconditionally; after that,
     * only a config that differs from the stored one is reapplied.
     */
    var remindEnabled = true
    override fun onResume() {
        super.onResume()
        if (!firstResume) {
            checkRemindFreeUpdate()
        }
        firstResume = false
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Receives every posted event on the main thread; only a TextPair is handled, with first as
     * the user id and second as the new name, where null becomes "".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userAlias(event: Any?) {
        event ?: return
        if (event is TextPair) {
            event.first ?: return
            val newIndex = updateNickname(event.first!!, event.second ?: "")
            adapter.notifyItemChanged(newIndex)
        }
    }

    /**
     * Scans the items in order, renames the first item whose id matches, and returns its index, or
     * -1 if no item matches or the list is null.
     */
    private fun updateNickname(userId: String, alias: String): Int {
        val list = adapter.items ?: return -1
        var count = 0
        for (i in list) {
            if (i.id == userId) {
                i.nickname = alias
                return count
            }
            count++
        }
        return -1
    }

    private fun checkRemindFreeUpdate() {
        // 动态更新免费聊天/视频提醒配置
        HomeViewModel.remainFreeConfig().observe(this) { remindResp ->
            remindResp?.data?.let { config ->
                if (remindEnabled) {
                    adapter.setRemindConfig(config)
                    if (adapter.itemCount > 0) {
                        adapter.notifyDataSetChanged()
                    }
                    remindEnabled = false
                }
                // The config is stored as JSON; an empty or missing value means nothing has been
                // saved yet.
                val remindKey = StringDecoder.decode("", "")
                val dataStoredValue = (DataStoreUtils.readValue(remindKey, "") as String?)
                if (!dataStoredValue.isNullOrEmpty()) {
                    // Stored JSON that fails to parse becomes null, which counts as changed below.
                    val remind = try {
                        gson.fromJson(dataStoredValue, RemindConfigBean::class.java)
                    } catch (e: Exception) {
                        null
                    }
                    // Example: stored chatTimes 3 while the new config has 5, so the new config is
                    // saved, set on the adapter and redrawn; equal video, chat and greet counts
                    // leave everything as is.
                    if (remind == null || remind.videoTimes != config.videoTimes || remind.chatTimes != config.chatTimes || remind.greetTimes != config.greetTimes) {
                        DataStoreUtils.putData(remindKey, toJsonString(config))
                        adapter.setRemindConfig(config)
                        if (adapter.itemCount > 0) {
                            adapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    // With nothing stored, the config is only saved, since the remindEnabled
                    // branch above has already applied it on the first call.
                    DataStoreUtils.putData(remindKey, toJsonString(config))
                }
            }
        }
    }
}
