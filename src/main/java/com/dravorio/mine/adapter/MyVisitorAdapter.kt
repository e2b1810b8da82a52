/*
 * Turns a list of profile visitors into rows showing name, avatar, VIP name colour, age and
 * gender, relative visit time, online dot and a greet-or-chat button. Anonymous visitors get a
 * placeholder name and a blurred avatar, and their button clicks go to the base adapter's item
 * click listener. For named visitors, the button is blocked by teen mode when the stored flag for
 * the logged-in user is set. Otherwise it either sends a greeting through sayHi or opens a
 * one-to-one chat. sayHi returns a one-shot LiveData that the row observes through lifecycleOwner;
 * on success the item's isFirstChat is cleared and the row is re-bound, so the button turns into
 * the chat style.
 */
package com.dravorio.mine.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.home.HomeApiService
import app.log.AppLog
import app.model.SayHiEvent
import app.ui.ImageBlurConfig
import app.ui.setSafeClickListener
import app.util.ResponseValidator
import com.dravorio.message.activity.YOChatHostActivity
import com.dravorio.mine.JumpMine
import com.dravorio.mine.http.bean.MyVisitorListBean
import com.dravorio.mine.util.MatchMetaUtils
import com.dravorio.yobasecomponet.util.TimeUtils
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ItemVisitorBinding
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import crypto.StringDecoder
import org.greenrobot.eventbus.EventBus
import resource.AppContext

@StabilityInferred(parameters = 0)
class MyVisitorAdapter(val context: Context, val lifecycleOwner: LifecycleOwner) : LoadMoreAdapter<MyVisitorListBean>() {
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Click wiring from the base adapter is attached once per created holder, not on every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitorViewHolder {
        val binding = ItemVisitorBinding.inflate(LayoutInflater.from(context), parent, false)
        val holder = VisitorViewHolder(binding)
        bindClickListeners(holder)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as VisitorViewHolder
        val myVisitorListBean = items[position]

        // 是否匿名用户

        if (myVisitorListBean.isAnonymous) {
            viewHolder.binding.homeItemNameTv.text = context.getString(R.string.mine_visitor_secret)
            // The anonymous branch loads the avatar URL cut by takeBeforeSeparator with
            // ImageBlurConfig.blurSuffix appended, while the named branch loads the raw avatar
            // URL.
            FrescoImageHelper.showNetworkImage(viewHolder.binding.homeItemAvatarIv, MatchMetaUtils.takeBeforeSeparator(myVisitorListBean.user?.avatar)+ImageBlurConfig.blurSuffix)
        }else{
            viewHolder.binding.homeItemNameTv.text = myVisitorListBean.user?.name
            FrescoImageHelper.showNetworkImage(viewHolder.binding.homeItemAvatarIv,
                myVisitorListBean.user?.avatar
            )
        }
        // Both branches set a colour because holders are recycled; setting only one would leave a
        // VIP colour on later non-VIP rows.
        if (myVisitorListBean.user?.vip == true) {
            viewHolder.binding.homeItemNameTv.setTextColor(viewHolder.binding.homeItemNameTv.context.getColor(R.color.color_F762B2))
        } else {
            viewHolder.binding.homeItemNameTv.setTextColor(viewHolder.binding.homeItemNameTv.context.getColor(R.color.color_32374F))
        }

        val time = TimeUtils.formatTimeAgo(myVisitorListBean.updateTime)
        viewHolder.binding.mTvVisitorTime.text = time

        AppLog.logVerboseNoTag("" + myVisitorListBean.user?.avatar)
        // Text, icon and background are all set in both branches so a recycled row never keeps the
        // other state's look.
        if (myVisitorListBean.isFirstChat) {
            //需要打招呼
            viewHolder.binding.btnToChat.setText(R.string.to_say_hi)
            viewHolder.binding.btnToChat.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_btn_say_hi, 0, 0, 0)
            viewHolder.binding.btnToChat.setBackgroundResource(R.drawable.to_say_hi_btn_bg)
        } else {
            //聊天
            viewHolder.binding.btnToChat.setText(R.string.to_chat)
            viewHolder.binding.btnToChat.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_btn_chat, 0, 0, 0)
            viewHolder.binding.btnToChat.setBackgroundResource(R.drawable.to_chat_btn_bg)
        }
        viewHolder.binding.txtAgeAndGender.text = myVisitorListBean.user?.age.toString()
        // A gender of 1 picks the male icon and selected state; any other value, including a null
        // user, gives the female icon and unselected.
        viewHolder.binding.txtAgeAndGender.setCompoundDrawablesWithIntrinsicBounds(if( myVisitorListBean.user?.gender == 1)R.mipmap.user_icon_age_man2 else R.mipmap.user_icon_age_girl2 ,0,0,0)
        viewHolder.binding.txtAgeAndGender.isSelected = myVisitorListBean.user?.gender == 1

        // The listener is replaced on every bind and captures this bind's bean and position.
        viewHolder.binding.btnToChat.setSafeClickListener { v ->
            //判断是否匿名
            if (myVisitorListBean.isAnonymous) {
                mOnItemClickListener?.onItemClick(
                    this@MyVisitorAdapter,
                    v!!,
                    position,
                )
            } else {
                //查看用户是否时青少年模式
                if (DataStoreUtils.readValue(YOUserManager.getLoggedInUserId()+"_teenFlag", false) as Boolean) {
                    JumpMine.openTeenMode()
                    return@setSafeClickListener
                }
                if (myVisitorListBean.isFirstChat) {
                    //打招呼接口
                    sayHi(myVisitorListBean.user?.id.toString()).observe(lifecycleOwner) {
                        // Updating the model before notifyItemChanged makes the re-bind draw the
                        // chat button instead of say-hi.
                        items[position].isFirstChat = false
                        notifyItemChanged(position)
                        //弹出toast => 打招呼成功
                        ToastHelper.showToast(AppContext.getContext().getString(R.string.say_hi_success))
                    }
                } else {
                    if ( TextUtils.isEmpty(myVisitorListBean.user?.id.toString()) ) return@setSafeClickListener
                    YOChatHostActivity.ChatHostLauncher(context, myVisitorListBean.user?.id.toString(), sessionType = SessionTypeEnum.P2P).launch()
                }
            }
        }
        //是否在线
        viewHolder.binding.homeItemOnlineView.visibility = if (!myVisitorListBean.online) View.GONE else View.VISIBLE
    }

    /**
     * Returns the LiveData immediately while the request runs. A failed request only shows a toast
     * with the server message, or an empty one, and posts nothing. A response rejected by
     * ResponseValidator posts nothing and shows nothing.
     */
    private fun sayHi(userId: String): OnceYOLiveData<HttpYOModel<String>> {
        val data = OnceYOLiveData<HttpYOModel<String>>()
        // The request body is a single-entry map whose key comes from StringDecoder and whose
        // value is the target user id.
        val map = mapOf( StringDecoder.decode("","") to userId)
        YOHttpManager.request(
            serviceClass = HomeApiService::class.java,
            api = {
                it.sendChatGreet(map)
            },
            onFail = {
                ToastHelper.showToast(it.msg ?: "")
            },
            onSuccess = {
                if (ResponseValidator.isSuccess(it)) {
                    // postValue hands the value to observers on the main thread whatever thread
                    // this callback runs on.
                    data.postValue(it)
                    // Broadcasts the success and target id on the default EventBus so other
                    // subscribers can react to the greeting.
                    val sayHiEvent = SayHiEvent()
                    sayHiEvent.setSuccess(true)
                    sayHiEvent.setUserId(userId)
                    EventBus.getDefault().post(sayHiEvent)
                }
            },
            isSuccess = {
                ResponseValidator.isSuccess(it)
            },
        )
        return data
    }

    /**
     * The holder only keeps the binding, which onBindViewHolder uses for every view update.
     */
    class VisitorViewHolder(val binding: ItemVisitorBinding) : RecyclerView.ViewHolder(binding.root)
}
