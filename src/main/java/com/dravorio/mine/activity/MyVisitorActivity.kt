/*
 * Shows a paged list of profile visitors and lets the user buy VIP when they tap an anonymous
 * entry. VisitorLoadMoreUtil asks the activity for each page through getIncomeList, which sends
 * the request and later posts the response into a one-shot live data for the list helper.
 * initFsData must run before initFsEvent, because the latter uses the lateinit adapter and
 * loadMoreUtil. After a purchase, the list reloads after a delay and the logged-in user's info is
 * refreshed.
 */
package com.dravorio.mine.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import router.ARouterHolder
import app.api.UserApiService
import app.util.ResponseValidator
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.message.dialog.ContactListMoreActionDialog
import com.dravorio.mine.adapter.MyVisitorAdapter
import com.dravorio.mine.dialog.VipBottomDialog
import com.dravorio.mine.http.bean.MyVisitorListBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivtityMyVisitorBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.util.loadmore.ListBean
import com.dravorio.youicomponet.util.loadmore.ListLoadMoreUtil
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.dravorio.youicomponet.util.loadmore.OnItemClickListener
import com.syrolio.paymodel.bean.YOProductBean
import com.syrolio.paymodel.helper.PayEngineHelper
import com.syrolio.user.manager.UserProYOManager
import crypto.StringDecoder
import kotlinx.coroutines.launch
import logging.LogUtil

@Route(path = "/yohome/main/my_visitor_lis")
class MyVisitorActivity : BaseYoActivity() {

    private lateinit var binding: ActivtityMyVisitorBinding
    private lateinit var loadMoreUtil: ListLoadMoreUtil
    private lateinit var adapter: MyVisitorAdapter
    /**
     * Set true just before createPayOrder and cleared in onCreateOrder, so a second product tap in
     * between is dropped.
     */
    private var paying = false

    class VisitorLoadMoreUtil(
        private val activity: MyVisitorActivity, layout: SwipeRefreshLayout, view: RecyclerView, adapter: MyVisitorAdapter
    ) : ListLoadMoreUtil(activity, layout, view, adapter as LoadMoreAdapter<Any>) {

        override fun getListData(): OnceYOLiveData<HttpYOModel<ListBean<MyVisitorListBean>>> {
            return activity.getIncomeList(
                activity.loadMoreUtil.page, activity.loadMoreUtil.pageSize
            )
        }
    }

    /**
     * Returns the live data at once, still empty. Only a successful response is posted; on failure
     * a toast shows the message and nothing is posted.
     */
    fun getIncomeList(currentPage: Int, pageSize: Int): OnceYOLiveData<HttpYOModel<ListBean<MyVisitorListBean>>> {
        val data = OnceYOLiveData<HttpYOModel<ListBean<MyVisitorListBean>>>()

        val map: MutableMap<String, String> = HashMap()
        // The two entries carry the page number and page size as decimal text, for example page 2
        // with size 20 gives "2" and "20".
        map[StringDecoder.decode("", "")] = currentPage.toString()
        map[StringDecoder.decode("", "")] = pageSize.toString()

        // isSuccess decides whether onSuccess or onFail handles the response.
        YOHttpManager.instance.request(UserApiService::class.java, { api: UserApiService ->
            api.getVisitorList(map)
        }, onFail = { model ->
            ToastHelper.toaster.showDelayed(model.msg ?: "")
        }, onSuccess = {
            data.postValue(it)
        }, isSuccess = {
            ResponseValidator.instance.isSuccess(it)
        })

        return data
    }

    override fun initFsLayout(): View {
        //----------------viewbinding-----------------
        binding = ActivtityMyVisitorBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFsData() {
        binding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        adapter = MyVisitorAdapter(this, this)
        binding.mRecyclerView.adapter = adapter
        (binding.mRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        loadMoreUtil = VisitorLoadMoreUtil(
            this, binding.mSwipeRefreshLayout, binding.mRecyclerView, adapter
        )
        loadMoreUtil.setup()
    }

    override fun initFsEvent() {
        super.initFsEvent()
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
                // The position indexes adapter.items directly. A null isAnonymous counts as not
                // anonymous, so the tap only logs the user id, which is "null" when no user is
                // present.
                this@MyVisitorActivity.adapter.items[position].let {
                    if (it.isAnonymous == true) {
                        showVipDialog()
                    } else {
                        LogUtil.log(it?.user?.id.toString())
                    }
                }
            }
        })

        loadMoreUtil.mOnLoadListener = (object : ListLoadMoreUtil.OnLoadListener {
            override fun onLoadSuccess(totalCount: Int, list: Any?) {
                // The empty view is toggled only after the first page loads. For example, a first
                // page with zero items shows it, and later pages leave it as it was.
                if (loadMoreUtil.page == 1) {
                    if (loadMoreUtil.adapter.items.isEmpty()) {
                        binding.emptyView.root.visibility = View.VISIBLE
                    } else {
                        binding.emptyView.root.visibility = View.GONE
                    }
                }
            }

            // A failed load changes nothing, so the empty view keeps its earlier state.
            override fun onLoadFailed() {

            }

        })
    }


    override fun initFsView() {
        ARouterHolder.getInstance().inject(this)
        myoTitleLayout?.setLeftIcon(R.mipmap.fs_black_back_icon)
        myoTitleLayout?.setTitleTextContent(getString(R.string.mine_visitor_str))
        myoTitleLayout?.setTitleTextColor(getColor(R.color.black))
    }

    override fun isDarkFont(): Boolean {
        return true
    }

    private fun showVipDialog() {
        // A new dialog is built on each anonymous tap.
        val vipDialog = VipBottomDialog()
        vipDialog.productClickListener = (object : VipBottomDialog.OnProductClickListener {
            override fun onProductClick(i: Int, bean: YOProductBean) {
                PayEngineHelper.instance.payProxy.payProduct(this@MyVisitorActivity, bean) { payType ->
                    if (paying) return@payProduct
                    paying = true
                    // payType is cast to Int and throws if the pay proxy passes any other type.
                    PayEngineHelper.instance.payProxy.createPayOrder(
                        this@MyVisitorActivity,
                        bean,
                        payType as Int,
                        channel = "",
                        onCreateOrder = {
                            paying = false
                        },
                        callback = {
                            vipDialog.lifecycleScope.launch {
                                // The reload waits 1000 ms after the purchase callback before
                                // loading again.
                                binding.mRecyclerView.postDelayed({
                                    loadMoreUtil.loadData(true)
                                }, 1000)
                                UserProYOManager.instance.refreshLoginUserInfo(true) {

                                }
                                vipDialog.dismiss()
                            }
                        })
                }
            }
        })
        // The fragment tag is taken from ContactListMoreActionDialog's class name, not from
        // VipBottomDialog.
        vipDialog.show(supportFragmentManager, ContactListMoreActionDialog::class.java.simpleName)
    }
}
