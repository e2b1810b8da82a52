/*
 * Binds a list of recommended people into home-screen cards, each with a greet or chat button,
 * plus an optional trailing footer row. Rows come from LoadMoreAdapter's items, and showAll adds
 * one extra position that becomes the footer type. Tapping a card's chat area first checks a
 * per-user teen flag. It then either sends a greeting through sayHi, whose LiveData result clears
 * isFirstChat and may spend a free greeting, or opens a P2P chat. remindConfig is state shared
 * across rows: binding reads it to show the free-greeting badge, and a successful greeting
 * replaces it with the persisted, decremented copy.
 */
package com.syrolio.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.home.HomeApiService
import com.dravorio.message.activity.YOChatHostActivity
import com.dravorio.mine.JumpMine
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ItemHomeRealListLayoutBinding
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.dravorio.youicomponet.viewholder.CommonFooterYOHolder
import com.callaro.fsutils.util.getGson
import com.callaro.fsutils.util.toJsonString
import com.syrolio.home.http.bean.RecommendBean
import com.syrolio.home.http.bean.RemindConfigBean
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.opensource.svgaplayer.SVGAParser
import crypto.StringDecoder
import logging.LogUtil
import resource.AppContext
import app.ui.setSafeClickListener
import app.util.ResponseValidator

/**
 * lifecycleOwner scopes the observers of greeting results; context is used to inflate rows,
 * resolve strings and launch the chat screen.
 */
@SuppressLint("NotifyDataSetChanged")
class HomeRealListAdapter(val context: Context, val lifecycleOwner: LifecycleOwner) :
    LoadMoreAdapter<RecommendBean>() {
    /**
     * When true, one extra position is counted past the last item and shown as the footer; for
     * example, 5 items give 6 rows, and position 5 is the footer.
     */
    var showAll: Boolean = false

    /**
     * Stays null until setRemindConfig is called; while null, no row shows the free-greeting
     * badge.
     */
    private var remindConfig: RemindConfigBean? = null

    /**
     * Only swaps the field without notifying, so rows already on screen keep their badge until
     * they are rebound.
     */
    fun setRemindConfig(remindFreeBean: RemindConfigBean) {
        remindConfig = remindFreeBean
    }

    // Uses up one stored free greeting, saves the rest and notifies listeners.
    private fun consumeGreetTimes() {
        // Reads the persisted config JSON under a decoded key; a null or empty value means nothing
        // is stored and nothing is consumed.
        val remind = DataStoreUtils.readValue(StringDecoder.decode("", ""), "") as String?
        if (remind.isNullOrEmpty()) return
        // Malformed JSON is swallowed and treated as if no config were stored.
        val remindBean = try {
            getGson().fromJson(remind, RemindConfigBean::class.java)
        } catch (e: Exception) {
            null
        } ?: return
        // Decrements only when positive, so the stored count never drops below zero; for example,
        // 2 becomes 1, and that 1 is both saved and set as the in-memory config.
        if (remindBean.greetTimes > 0) {
            remindBean.greetTimes -= 1
            setRemindConfig(remindBean)
            DataStoreUtils.putData(
                StringDecoder.decode("", ""),
                toJsonString(remindBean)
            )
            // Posts true on a bus event looked up by a decoded name, so other screens observing it
            // can refresh.
            BusEventStore.getOrCreateEvent<Boolean>(StringDecoder.decode("", "")).postValue(true)
        }
    }

    class HomeRealPersonViewHolder(val binding: ItemHomeRealListLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return if (showAll) items.size + 1 else items.size
    }

    /**
     * Any position at or past items.size maps to type 1, the footer, which lines up with the extra
     * count from showAll; every other position is type 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position >= items.size) 1 else 0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HomeRealPersonViewHolder) {
            // Keeps a person holder that lands on the footer position from indexing past the list.
            if (position >= items.size) {
                return
            }
            val person = items[position]
            holder.binding.homeItemNameTv.text = person.nickname
            holder.binding.homeItemIntroTv.text =
                if (person.slogan.isNullOrEmpty()) context.getString(R.string.info_empty_tip) else person.slogan
            holder.binding.homeItemNameTv.isSelected = person.vip
            holder.binding.homeItemVipIv.visibility = if (person.vip) View.VISIBLE else View.GONE
            holder.binding.homeItemCertIv.visibility =
                if (person.avatared) View.VISIBLE else View.GONE
            holder.binding.homeItemNewerIv.visibility =
                if (person.isNewcomer) View.VISIBLE else View.GONE
            holder.binding.homeItemGoalTv.visibility =
                if (!TextUtils.isEmpty(person.useTag)) View.VISIBLE else View.GONE
            holder.binding.homeItemGoalTv.text = person.useTag
            holder.binding.homeItemOverseasIv.visibility =
                if (person.hasOver) View.VISIBLE else View.GONE
            holder.binding.homeItemConstellationTv.visibility =
                if (person.constellation.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The text is set even when the view is hidden; a null constellation is passed
            // straight into the format string.
            holder.binding.homeItemConstellationTv.text =
                context.getString(R.string.item_constellation, person.constellation)
            val homeItemNameTv = holder.binding.homeItemNameTv
            // Posted so it runs after layout, when the parent and sibling widths are known; before
            // that, limitMaxWidth returns early on a zero parent width.
            holder.binding.root.post {
                limitMaxWidth(homeItemNameTv)
            }

            if (person.isFirstChat) {
                holder.binding.btnToChat.setImageResource(R.drawable.ic_home_hi_hand)
                holder.binding.tvItemChatText.setText(R.string.greet_sb)
                holder.binding.homeItemStateParnet.setBackgroundResource(R.drawable.ic_home_item_hi_bg)
                // The badge shows only when a config exists and greetTimes is above zero; a null
                // config or a count of 0 hides it.
                if (remindConfig != null) {
                    if ((remindConfig?.greetTimes ?: 0) > 0) {
                        holder.binding.ivItemFreeProbe.visibility = View.VISIBLE
                    } else {
                        holder.binding.ivItemFreeProbe.visibility = View.GONE
                    }
                } else {
                    holder.binding.ivItemFreeProbe.visibility = View.GONE
                }

            } else {
                holder.binding.btnToChat.setImageResource(R.drawable.ic_home_item_chat)
                holder.binding.tvItemChatText.setText(R.string.flash_chat)
                holder.binding.homeItemStateParnet.setBackgroundResource(R.drawable.ic_home_item_flash_chat_bg)
                holder.binding.ivItemFreeProbe.visibility = View.GONE
            }

            // Gender 1 gets the man icon and color; any other value, including 0 or unknown, gets
            // the girl icon and color.
            holder.binding.txtAgeAndGender.text = person.age.toString()
            holder.binding.txtAgeAndGender.setCompoundDrawablesWithIntrinsicBounds(
                if (person.gender == 1) R.mipmap.user_icon_age_man else R.mipmap.user_icon_age_girl,
                0,
                0,
                0
            )
            holder.binding.txtAgeAndGender.setTextColor(
                AppContext.get().getColor(
                    if (person.gender == 1) {
                        R.color.color_25DCF5
                    } else R.color.color_FF4B87
                )
            )
            // The avatar and the whole row only log the click with the user id; a null id logs
            // nothing.
            holder.binding.homeItemAvatarIv.setSafeClickListener {
                person.id?.let { LogUtil.onUserClicked(it) }
            }

            holder.binding.root.setSafeClickListener {
                person.id?.let { LogUtil.onUserClicked(it) }
            }
            holder.binding.homeItemStateParnet.setSafeClickListener {
                // The teen flag is stored per logged-in user under the id plus "_teenFlag" and
                // defaults to false; when it is set, teen mode opens instead of any greeting or
                // chat.
                val isTeen =
                    (DataStoreUtils.readValue(YOUserManager.getLoggedInUserId() + "_teenFlag", false) as Boolean)
                if (isTeen) {
                    JumpMine.openTeenMode()
                    return@setSafeClickListener
                }
                if (person.isFirstChat) {
                    // sayHi posts only on a validated success, so this observer runs only after
                    // the greeting went through.
                    sayHi(person.id)
                        .observe(lifecycleOwner) {
                            val index = items.indexOf(person) // where the greeted person is now: the list may have changed since the tap
                            if (index >= 0) items[index].isFirstChat = false
                            val mRemindConfig = remindConfig
                            if (mRemindConfig != null) {
                                // With free greetings left, one is consumed and the whole list is
                                // redrawn, because every first-chat row's badge depends on the
                                // shared count; otherwise only the greeted row is redrawn.
                                // consumeGreetTimes decrements the stored copy and then replaces
                                // remindConfig, rather than changing mRemindConfig.
                                if (mRemindConfig.greetTimes > 0) {
                                    consumeGreetTimes()
                                    notifyDataSetChanged()
                                } else if (index >= 0) {
                                    notifyItemChanged(index)
                                }
                            } else if (index >= 0) {
                                notifyItemChanged(index)
                            }
                            ToastHelper.showToast(AppContext.get().getString(R.string.say_hi_success))
                        }
                } else {
                    // The non-empty check on id is what keeps the !! below from throwing.
                    if (!TextUtils.isEmpty(person.id)) YOChatHostActivity.ChatHostLauncher(
                        context,
                        person.id!!,
                        sessionType = SessionTypeEnum.P2P
                    ).launch()
                }
            }
            holder.binding.homeItemOnlineView2.visibility =
                if (person.online) View.VISIBLE else View.GONE
            FrescoImageHelper.showNetworkImage(holder.binding.homeItemAvatarIv, person.avatar)
            if (holder.itemView.tag != null) {
                holder.itemView.removeOnAttachStateChangeListener(holder.itemView.tag as View.OnAttachStateChangeListener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 gets the shared footer holder; every other type inflates a person card.
        if (viewType == 1) {
            return CommonFooterYOHolder.create(parent)
        } else {
            val binding = ItemHomeRealListLayoutBinding.inflate(
                LayoutInflater.from(context), parent, false
            )

            // Reassigned to the shared parser each time a person holder is created.
            svgaParser = SVGAParser.shareParser()
            val holder = HomeRealPersonViewHolder(binding)
            onViewDetachedFromWindow(holder)
            return holder
        }
    }

    var svgaParser: SVGAParser? = null

    companion object {
        // Caps the text view's width to the space its visible siblings leave in the parent.
        fun limitMaxWidth(v: TextView) {
            var maxWidth = 0
            // Returns without change if the parent is not a ViewGroup.
            val parent = v.parent as? ViewGroup? ?: return
            val parentWidth = parent.width

            if (parentWidth <= 0) return

            // Adds up the widths and horizontal margins of visible siblings other than v, matched
            // by id. For example, with a 300px parent, one sibling of 40px with 8px margins and
            // another of 60px, the cap is 300 − 108 = 192.
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (child.id == v.id) {
                    continue
                }
                if (child.visibility == View.VISIBLE) {
                    val lp = child.layoutParams as? ViewGroup.MarginLayoutParams
                    maxWidth += child.width + (lp?.marginStart ?: 0) + (lp?.marginEnd ?: 0)
                }
            }
            // Clamped so that siblings wider than the parent give a cap of 0 instead of a negative
            // value.
            v.maxWidth = (parentWidth - maxWidth).coerceAtLeast(0)
        }
    }

    private fun sayHi(id: String?): OnceYOLiveData<HttpYOModel<String>> {
        val liveData = OnceYOLiveData<HttpYOModel<String>>()
        // Sends a single decoded key mapped to the id, or to an empty string when the id is null.
        val parameter = mapOf(StringDecoder.decode("", "") to (id ?: ""))
        // Starts the request and returns at once; a failure shows its message as a toast, and a
        // response that fails validation posts nothing.
        YOHttpManager.request(HomeApiService::class.java, {
            it.sendChatGreet(parameter)
        }, onFail = {
            ToastHelper.showToast(it.msg ?: "")
        }, onSuccess = {
            if (ResponseValidator.instance.isSuccess(it)) {
                liveData.postValue(it)
            }
        }, isSuccess = {
            ResponseValidator.instance.isSuccess(it)
        })

        // Returned before the request finishes; the caller observes it to get the result.
        return liveData
    }
}
