/*
 * Shows a paged list of RecommendBean entries from HomeApiService with pull-to-refresh and
 * load-more. LoadMore.getListData calls fetchHotsList, whose LiveData result reaches
 * onLoadSuccess, which fills the adapter and uses loadedIds to drop repeats across pages.
 * initYOView creates adapter and loadMoreUtil, and initFsEvent, onConnected and LoadMore all use
 * them afterwards. A remind config is observed at view setup and on each later resume, stored
 * through DataStoreUtils, and pushed to the adapter when its counts change. EventBus TextPair
 * events rename one item in place.
 */
package com.syrolio.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.data.TextPair
import app.home.HomeApiService
import app.log.AppLog
import app.util.ResponseValidator
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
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
import com.callaro.fsutils.util.getGson
import com.callaro.fsutils.util.toJsonString
import com.syrolio.home.adapter.HomeRealListAdapter
import com.syrolio.home.http.bean.RecommendBean
import com.syrolio.home.http.bean.RemindConfigBean
import com.syrolio.home.viewmodel.HomeViewModel
import crypto.StringDecoder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeHotFragment : YOBaseFragment(), NetworkStatus.ConnectionListener {
	private lateinit var loadMoreUtil: ListLoadMoreUtil2
	private lateinit var binding: FragmentHomeListBinding
	private lateinit var adapter: HomeRealListAdapter
	
	// 仅在当前 fragment 内置 用于解决加载更多时分页数据重复问题
	private val loadedIds = HashSet<String?>()
	
	private val viewModelDelegate by viewModels<HomeViewModel>()
	/**
	 * The first onResume skips the config check because initYOView has already started one.
	 */
	private var firstResume = true
	/**
	 * Lets the first delivered config reach the adapter unconditionally, once; later deliveries
	 * refresh it only when they differ from the stored copy.
	 */
	var canRefreshAdapter = true
	private fun checkRemindFreeUpdate() {
		HomeViewModel.remainFreeConfig().observe(this) {
			it?.data?.also { config ->
				if (canRefreshAdapter) {
					adapter.setRemindConfig(config)
					if (adapter.itemCount > 0) {
						adapter.notifyDataSetChanged()
					}
					canRefreshAdapter = false
				}
				// 控制更新item
				val configStr = DataStoreUtils.readValue(
					StringDecoder.decode("", ""),
					""
				) as String?
				if (configStr.isNullOrEmpty()) {
					DataStoreUtils.putData(
						StringDecoder.decode("", ""),
						toJsonString(config)
					)
				} else {
					// A stored string that fails to parse gives null, which counts as changed
					// below.
					val oldConfig: RemindConfigBean? = try {
						getGson().fromJson(
							configStr,
							RemindConfigBean::class.java
						)
					} catch (e: Exception) {
						null
					}
					// Only the three count fields are compared, so a change in any other field
					// neither rewrites the store nor refreshes the adapter.
					if (oldConfig == null || oldConfig.videoTimes != config.videoTimes
						|| oldConfig.chatTimes != config.chatTimes ||
						oldConfig.greetTimes != config.greetTimes
					) {
						DataStoreUtils.putData(
							StringDecoder.decode("", ""),
							toJsonString(config)
						)
						adapter.setRemindConfig(config)
						if (adapter.itemCount > 0) {
							adapter.notifyDataSetChanged()
						}
					}
				}
			}
		}
	}
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun userAlias(data: Any?) {
		(data as? TextPair)?.first?.let {
			adapter.notifyItemChanged(
				updateNickname(
					it,
					data.second ?: ""
				)
			)
		}
	}
	/**
	 * Sets the nickname on the first item whose id matches and returns its index, or returns -1
	 * when the items are null or nothing matches.
	 */
	private fun updateNickname(id: String?, nickname: String): Int {
		adapter.items?.let {
			val bean = it.withIndex().find { v -> v.value.id == id }
			bean ?: return -1
			bean.let { item ->
				item.value.nickname = nickname
				return item.index
			}
		}
		return -1
	}
	override fun useEventBus(): Boolean {
		return true
	}
	override fun onConnected() {
		loadMoreUtil.loadData(true)
	}
	override fun onDisconnected() {
	}
	override fun initFsEvent() {
		super.initFsEvent()
		// The listener is assigned before setup() runs.
		loadMoreUtil.mOnLoadListener = object : ListLoadMoreUtil2.OnLoadListener2 {
			override fun onLoadSuccess(
				tabType: Int,
				resultBean: Any?,
				list: ArrayList<Any>?
			) {
				// tabType 1 replaces the list and rebuilds loadedIds from it; any other value
				// appends only unseen ids. Example: seen {a,b}, page [b,c] appends only c and logs
				// b.
				if (tabType == 1) {
					loadedIds.clear()
					if (!list.isNullOrEmpty()) {
						@Suppress("UNCHECKED_CAST")
						adapter.setItems(list as ArrayList<RecommendBean>)
						for (i in list.indices) {
							val rb = list[i] as RecommendBean
							loadedIds.add(rb.id)
						}
					} else {
						adapter.clearItems()
					}
				} else {
					if (!list.isNullOrEmpty()) {
						// The page is copied so that removing duplicates leaves the passed list
						// untouched.
						val newList = ArrayList<RecommendBean>(list as ArrayList<RecommendBean>)
						val iter = newList.iterator()
						while (iter.hasNext()) {
							val model = iter.next()
							if (loadedIds.contains(model.id)) {
								// 过滤已加载的重复项
								iter.remove()
								AppLog.logVerboseNoTag("${model.id}${model.nickname}")
							} else {
								loadedIds.add(model.id)
							}
						}
						adapter.appendItems(newList)
					}
				}
				// 到底部后显示提示条目
				if (loadMoreUtil.isNoMoreData()) {
					// Only the true case forces a full redraw, so the end-of-list footer appears
					// at once.
					adapter.showAll = (true)
					adapter.notifyDataSetChanged()
				} else {
					adapter.showAll = (false)
				}
				// The empty view is toggled only for the first page.
				if (loadMoreUtil.page == 1) {
					if (loadMoreUtil.adapter.items.isEmpty()) {
						binding.emptyView.root.visibility = View.VISIBLE
					} else {
						binding.emptyView.root.visibility = View.GONE
					}
				} else {
					// 加载更多后下方数据不可见时往下移动
					scrollToNextItem()
				}
			}

			override fun onLoadFailed() {
				adapter.notifyDataSetChanged()
			}
		}
		loadMoreUtil.setup()
	}
	
	// 分页加载热门列表
	inner class LoadMore(layout: SwipeRefreshLayout?, view: RecyclerView?, adapter: HomeRealListAdapter?) : ListLoadMoreUtil2(this@HomeHotFragment, layout, view!!, adapter!! as LoadMoreAdapter<Any>) {
		/**
		 * Uses the page and pageSize of loadMoreUtil, which is this same LoadMore instance; for
		 * later pages it shows the loading view and jumps to the last item before requesting.
		 */
		override fun getListData(): OnceYOLiveData<HttpYOModel<ListBean<RecommendBean>>> {
				if (loadMoreUtil.page != 1) {
					binding.loadingView.root.visibility = View.VISIBLE
					binding.list.scrollToPosition(this@HomeHotFragment.adapter.items.size - 1)
				}
				return fetchHotsList(loadMoreUtil.page, loadMoreUtil.pageSize)
		}
	}
	
	override fun initYOData() {
	}
	
	override fun initYOView() {
		adapter = HomeRealListAdapter(requireContext(), this)
		binding.list.adapter = adapter
		binding.list.layoutManager = SafeLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
		// The cast expects the RecyclerView's animator to be a SimpleItemAnimator; with change
		// animations off, nickname and config updates redraw items without the change animation.
		val itemAnimator = binding.list.itemAnimator as SimpleItemAnimator
		itemAnimator.supportsChangeAnimations = (false)
		loadMoreUtil = LoadMore(binding.refreshView, binding.list, adapter)
		checkRemindFreeUpdate()
	}
	
	/**
	 * Returns the LiveData at once; the last lambda decides success via ResponseValidator, and the
	 * response callback hides the loading view and posts the result.
	 */
	fun fetchHotsList(page: Int, pageCount: Int): OnceYOLiveData<HttpYOModel<ListBean<RecommendBean>>> {
		val liveData = OnceYOLiveData<HttpYOModel<ListBean<RecommendBean>>>()
		val params = HashMap<String, Any>()
		params[StringDecoder.decode("", "")] = page.toString()
		params[StringDecoder.decode("", "")] = pageCount.toString()
		YOHttpManager.request(
			HomeApiService::class.java,
			{ api: HomeApiService -> api.getAnchorHotList(params) },
			null,
			null,
			null,
			null,
			{ res: HttpYOModel<ListBean<RecommendBean>>? ->
				binding.loadingView.root.visibility = View.GONE
				// postValue hands the result to observers on the main thread.
				liveData.postValue(res)
			},
			null,
			null,
			null,
			{ result: HttpYOModel<ListBean<RecommendBean>> -> ResponseValidator.instance.isSuccess(result) }
		)
		return liveData
	}
	
	
	
	/**
	 * Example: last visible 9 with 20 items scrolls to 10; with 10 items min gives 9; with 0 items
	 * the target is -1 and nothing scrolls.
	 */
	private fun scrollToNextItem() {
		val rv = binding.list
		// 1. 获取 LayoutManager（这里假设是 LinearLayoutManager，其他 LM 同理）
		val layoutManager = rv.layoutManager as? LinearLayoutManager ?: return
		
		// 2. 获取当前屏幕最后一个可见的 Item 位置
		val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
		
		// 3. 获取 RecyclerView 的总 Item 数量
		val totalItemCount = rv.adapter?.itemCount ?: 0
		
		// 4. 计算目标滚动位置（最后一个可见 + 1）
		val targetPosition = lastVisibleItemPosition + 1
		// 确保目标位置在有效范围内（0 到 totalItemCount - 1）
		val validTargetPosition = Math.min(targetPosition, totalItemCount - 1)
		if (validTargetPosition >= 0 && validTargetPosition < totalItemCount) {
			rv.scrollToPosition(validTargetPosition)
		}
	}
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentHomeListBinding.inflate(inflater)
		// The listener is added here and removed only in onDestroy.
		NetworkStatus.addListener(this)
		return binding.root
	}
	
	override fun onDestroy() {
		super.onDestroy()
		NetworkStatus.removeListener(this)
	}
	
	override fun onResume() {
		super.onResume()
		if (!firstResume) {
			checkRemindFreeUpdate()
		}
		firstResume = false
	}
	
	
}
