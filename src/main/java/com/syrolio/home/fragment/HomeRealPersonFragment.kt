/*
 * Shows a paged list of people from the home service, filtered by gender, with a popup for picking
 * the filter. The list loader asks for data through requestPage, which builds the query from the
 * current page, page size and gender, sends it, and hands the result back through a one-shot
 * LiveData. The starting filter is set from the user's own gender, and picking an option in the
 * popup replaces it and reloads the list. The fragment registers for network changes when its view
 * is created and unregisters in onDestroy; a reconnect requests the current page again.
 */
package com.syrolio.home.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.receiver.NetworkStatus
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.FragmentHomeRealPersonBinding
import com.dravorio.youicomponet.fragment.YOBaseFragment
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.dravorio.youicomponet.util.loadmore.ListLoadMoreUtil
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.util.viewLifecycleJob
import com.syrolio.home.adapter.HomeRealPersonAdapter
import com.syrolio.home.http.bean.RealPersonBean
import crypto.StringDecoder
import app.home.HomeApiService
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.ui.setSafeClickListener
import app.util.ResponseValidator

class HomeRealPersonFragment : YOBaseFragment(), NetworkStatus.ConnectionListener {

    /**
     * Inflated in onCreateView, so it must exist before initYOView or initFsEvent touch it.
     */
    private lateinit var binding: FragmentHomeRealPersonBinding
    private lateinit var adapter: LoadMoreAdapter<Any>
    // -1 means no gender filter is sent
    private var gender = -1
    /**
     * Holds the page and page size that requestPage reads, so onConnected needs it to be set
     * first.
     */
    private lateinit var loadMoreUtil: ListLoadMoreUtil
    override fun initFsEvent() {
        binding.btnOpenFilterDialog.setSafeClickListener {
            showFilterPopup()
        }
    }

    override fun initYOView() {
        // Picks the other gender as the default filter: a user gender of 1 gives 0, and any other
        // value gives 1, so gender is never -1 after this.
        gender = if (YOUserManager.getGender() == 1) 0 else 1
        adapter = HomeRealPersonAdapter(requireContext(), this) as LoadMoreAdapter<Any>
        binding.list.adapter = adapter
        (binding.list.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        loadMoreUtil = object :
            ListLoadMoreUtil(this@HomeRealPersonFragment, binding.refreshView, binding.list, adapter) {
            // The loader calls this for each load and passes its current page through requestPage.
            override fun getListData(): OnceYOLiveData<HttpYOModel<ListBean<RealPersonBean>>> {
                return requestPage(loadMoreUtil.page, loadMoreUtil.pageSize)
            }
        }
        loadMoreUtil.setup()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeRealPersonBinding.inflate(inflater)
        NetworkStatus.addListener(this)
        return binding.root
    }

    private fun requestPage(
        index: Int,
        pageSize: Int
    ): OnceYOLiveData<HttpYOModel<ListBean<RealPersonBean>>> {
        val liveData = OnceYOLiveData<HttpYOModel<ListBean<RealPersonBean>>>()
        val map = HashMap<String, Any>()
        // A gender of -1 leaves the gender entry out of the query.
        if (gender != -1) {
            map[StringDecoder.decode("", "")] = gender
        }
        // Page index and page size are sent as strings, while gender is sent as an Int.
        map[StringDecoder.decode("", "")] = index.toString()
        map[StringDecoder.decode("", "")] = pageSize.toString()
        YOHttpManager.request(
            HomeApiService::class.java,
            { it.getOnlineRealPersonList(map) },
            onResult = { data: HttpYOModel<ListBean<RealPersonBean>>? ->
                // Only the first page decides whether the empty view is shown
                if (loadMoreUtil.page == 1) {
                    // A null body, a null list or an empty list all count as empty, so the empty
                    // view shows.
                    binding.emptyView.root.isVisible = data?.data?.list.isNullOrEmpty()
                }
                liveData.postValue(data)
            },
            isSuccess = { ResponseValidator.isSuccess(it) }
        )
        // Returned before the request finishes; the loader gets the result later from postValue.
        return liveData
    }

    private fun initPopupWindow() {
        // No parent is given because the view only lives inside the popup.
        val popupView = layoutInflater.inflate(R.layout.layout_gender_filter_menu, null, false)
        // 创建 PopupWindow
        filterPopup = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        // The background, together with outside touch, lets a tap outside the popup close it.
        filterPopup?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        filterPopup?.isOutsideTouchable = true
        filterPopup?.isTouchable = true

        val mTvMan = popupView.findViewById<View>(R.id.mTvMan)
        mTvMan.setOnClickListener {
            // 处理筛选男朋友的事件
            if (ClickGuard.isFastClick(it)) return@setOnClickListener
            // Gender is set before the reload so that requestPage picks up the new filter.
            GlobalScope.launch(Dispatchers.Main) {
                gender = 1
                loadMoreUtil.loadData(true)
                dismiss()
            }.viewLifecycleJob(it)
        }

        val mTvGirl = popupView.findViewById<View>(R.id.mTvGirl)
        mTvGirl.setOnClickListener {
            if (ClickGuard.isFastClick(it)) return@setOnClickListener
            GlobalScope.launch(Dispatchers.Main) {
                gender = 0
                loadMoreUtil.loadData(true)
                dismiss()
            }.viewLifecycleJob(it)
        }
    }

    /**
     * Built on first use by showFilterPopup and reused after that.
     */
    private var filterPopup: PopupWindow? = null

    private fun dismiss() {
        filterPopup?.dismiss()
    }

    private fun showFilterPopup() {
        if (filterPopup == null) {
            initPopupWindow()
        }
        // Drops the popup down below the filter button.
        filterPopup?.showAsDropDown(binding.btnOpenFilterDialog)
    }

    companion object {}

    override fun onDestroy() {
        super.onDestroy()
        // Matches the addListener call in onCreateView.
        NetworkStatus.removeListener(this)
    }

    override fun onConnected() {
        // Asks again for the page the loader is on, with the current gender filter.
        requestPage(loadMoreUtil.page, loadMoreUtil.pageSize)
    }

    override fun onDisconnected() {

    }
}
