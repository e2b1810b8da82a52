/*
 * Binds a list of RealPersonBean entries into home-list rows and sends each row's chat button to
 * either a greeting request or a call. onCreateViewHolder inflates ItemHomeRealPersonBinding into
 * HomeRealPersonViewHolder, and onBindViewHolder fills it from items, the list held by
 * LoadMoreAdapter. Tapping the chat button on a first-chat row calls requestSayHi, which sends the
 * greeting through YOHttpManager and posts the response to a live data observed under
 * lifecycleOwner. That observer clears isFirstChat and rebinds the row, so its icon switches to
 * the call image.
 */
package com.syrolio.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.home.HomeApiService
import logging.LogUtil
import app.ui.setSafeClickListener
import app.util.ResponseValidator
import com.dravorio.call.businessfs.CallManager
import com.dravorio.mine.JumpMine
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ItemHomeRealPersonBinding
import com.dravorio.youicomponet.JumpCallUtils
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.syrolio.home.http.bean.RealPersonBean
import crypto.StringDecoder
import resource.AppContext

/**
 * context is used for inflation and, cast to FragmentActivity, to start calls, so it must be an
 * activity of that type; lifecycleOwner scopes the say-hi observers.
 */
class HomeRealPersonAdapter(
    val context: Context,
    val lifecycleOwner: LifecycleOwner
) :
    LoadMoreAdapter<RealPersonBean>() {
    override fun getItemCount(): Int {
        return items.size
    }

    class HomeRealPersonViewHolder(val binding: ItemHomeRealPersonBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * Both casts are unchecked; every holder comes from onCreateViewHolder, which ignores
         * viewType, so each one is a HomeRealPersonViewHolder.
         */
        val h = holder as HomeRealPersonViewHolder
        val bean = items[position] as RealPersonBean
        h.binding.txtNickname.text = bean.nickname

        if (bean.isFirstChat)
            h.binding.btnToChat.setImageResource(R.drawable.ic_home_hi)
        else
            h.binding.btnToChat.setImageResource(R.drawable.ic_home_call)

        h.binding.txtAgeAndGender.setText(bean.age.toString())


        /**
         * Gender 1 picks the man icon and the blue color; any other value picks the girl icon and
         * the other color.
         */
        h.binding.txtAgeAndGender.setCompoundDrawablesWithIntrinsicBounds(
            if (bean.gender == 1) R.mipmap.user_icon_age_man else R.mipmap.user_icon_age_girl,
            0,
            0,
            0
        )
        h.binding.txtAgeAndGender.setTextColor(
            AppContext.getContext().getColor(
                if (bean.gender == 1) R.color.color_5CA9FC else R.color.color_fff4887
            )
        )

        h.binding.ivAvatar.setSafeClickListener {
            bean.id?.let {
                LogUtil.log(it)
            }
        }

        h.binding.btnToChat.setSafeClickListener {
            // a flag stored per user id sends the user to the mine module instead of chatting
            if (DataStoreUtils.readValue(YOUserManager.getLoggedInUserId().toString() + "", false) as Boolean) {
                JumpMine.openMinePage()
                return@setSafeClickListener
            }
            if (bean?.isFirstChat == true) {
                // The observer runs only when requestSayHi posts a value, which happens just for a
                // validated success, so a failed request leaves the hi icon in place.
                requestSayHi(bean.id).observe(lifecycleOwner) {
                    (items[position] as RealPersonBean).isFirstChat = false
                    notifyItemChanged(position)
                    val string = AppContext.getContext().getString(R.string.say_hi_success)
                    ToastHelper.showToast(string)
                }
            } else {
                if (!TextUtils.isEmpty(bean?.id)) {
                    // A call starts only when CallManager reports idle; otherwise a toast tells
                    // the user a call is already under way.
                    if (CallManager.getInstance().isIdle) {
                        JumpCallUtils.startCallFromActivity(
                            context as FragmentActivity,
                            bean.id!!
                        )
                    } else {
                        ToastHelper.showToast(AppContext.getString(R.string.calling_state))
                    }
                }
            }

        }
        h.binding.onlineView.visibility = if (bean.online) View.VISIBLE else View.GONE
        FrescoImageHelper.showNetworkImage(
            h.binding.ivAvatar,
            bean.avatar
        )
    }


    /**
     * The row is inflated with parent for layout params but not attached, as RecyclerView attaches
     * it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeRealPersonViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = ItemHomeRealPersonBinding.inflate(inflater, parent, false)
        return HomeRealPersonViewHolder(binding)
    }


    private fun requestSayHi(userId: String?): OnceYOLiveData<HttpYOModel<String>> {
        // The live data is returned before the request completes and is filled later through
        // postValue.
        val data = OnceYOLiveData<HttpYOModel<String>>()
        // A null userId is sent as an empty value rather than leaving the key out.
        val params = mapOf(
            StringDecoder.decode("", "") to (userId ?: "")
        )
        // isSuccess and onSuccess both apply ResponseValidator.isSuccess, so data only receives
        // responses that pass it, while onFail shows the server message.
        YOHttpManager.request(
            HomeApiService::class.java,
            { it.sendChatGreet(params) },
            onFail = {
                val msg = it.msg ?: ""
                ToastHelper.showToast(msg)
            },
            onSuccess = {
                if (ResponseValidator.isSuccess(it)) {
                    data.postValue(it)
                }
            },
            isSuccess = {
                ResponseValidator.isSuccess(it)
            }
        )
        return data
    }

}
