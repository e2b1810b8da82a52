/*
 * Holds the fixed data of the messages tab and starts banner requests. The tab titles and colours
 * are read from resources once, when the view model is built.
 */
package com.dravorio.message.viewmodel

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import app.api.UserApiService
import app.data.PhotoFSBean
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yoim.bean.BannerRespData
import com.dravorio.yoim.bean.BannerType
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.syrolio.home.viewmodel.BannerListPoster
import com.syrolio.home.viewmodel.requestBannerList
import resource.AppContext

/** The messages tab: its two pages (chats, friends), their title colours, and its banners. */
class HomeContactViewModel : ViewModel() {
    /**
     * Index 0 is the chats page, index 1 the friends page.
     */
    val tabTitles: List<String> = listOf(
        AppContext.getString(R.string.user_chat),
        AppContext.getString(R.string.follow_list_title)
    )
    val titleColor: Int = ContextCompat.getColor(AppContext.getContext(), R.color.color_1B1B1E)
    val subtitleColor: Int = ContextCompat.getColor(AppContext.getContext(), R.color.color_999999)

    /** The view a filter menu of the sessions drops from. */
    var headerView: View? = null
        private set

    /**
     * This is the only way to set headerView, which stays null until the page supplies its view.
     */
    fun setHeaderView(view: View) {
        headerView = view
    }

    /**
     * Delegates to the companion, so the same request can also be made without a view model.
     */
    fun loadBannerList(type: BannerType) = Companion.loadBannerList(type)

    companion object {
        fun loadBannerList(type: BannerType): OnceYOLiveData<HttpYOModel<BannerRespData>> {
            val liveData = OnceYOLiveData<HttpYOModel<BannerRespData>>()
            // The live data is returned at once; BannerListPoster delivers the response into it
            // when the request finishes.
            YOHttpManager.request(UserApiService::class.java, { it.requestBannerList(type) }, onResult = BannerListPoster(liveData))
            return liveData
        }

        /** Newest photos first. */
        fun albumComparator(): Comparator<PhotoFSBean> = compareByDescending { it.createTime }
    }
}
