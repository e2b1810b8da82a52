/*
 * Reacts to custom IM notifications by parsing their JSON content and, based on an integer type
 * field, showing a message dialog, a promotional video dialog, or opening a timed web page. A
 * separate static path loads an avatar through Glide and posts one custom-layout system
 * notification that opens YOPushActivity for a peer-to-peer chat. onEvent is only reached after
 * registerNimObserver(true) has been called on an instance, normally the shared companion
 * instance. Both dialogs go to whatever activity AppStateYOComponent reports as current. The
 * notification path runs loadAvatarAndNotify, then AvatarLoadListener.onResourceReady, then
 * showNotification.
 */
package com.dravorio.message.notification

import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.log.AppLog
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.dravorio.call.businessfs.CallManager
import com.dravorio.message.activity.YOPushActivity
import com.dravorio.mine.dialog.PublicityVideoDialog
import com.dravorio.yoim.bean.NimMessage
import com.dravorio.yoim.manager.NimIMYOManager
import com.dravorio.yoim.nimsg.CustomNotificationRegister
import com.dravorio.yootala.R
import com.dravorio.youicomponet.componet.AppStateYOComponent
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.dialog.common.FsCommonDialogFragment
import com.callaro.fsutils.json.JsonUtils
import com.callaro.fsutils.util.AppEnv
import com.syrolio.discover.RouteNavigation
import com.syrolio.redpacket.activity.RedPacketActivity
import com.syrolio.redpacket.activity.RedPacketRainActivity
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import crypto.StringDecoder
import resource.AppContext
import com.bumptech.glide.request.target.Target as GlideTarget
import observer.CustomNotificationObserver

/**
 * Implements CustomNotificationObserver so that the register call below can route incoming custom
 * notifications to onEvent.
 */
class NotificationKit : CustomNotificationObserver {

    /**
     * Passes this instance and the flag straight to CustomNotificationRegister, so registering and
     * unregistering must use the same instance for the pairing to match.
     */
    fun registerNimObserver(enable: Boolean) {
        CustomNotificationRegister.registerNimCustomNfObserver(this, enable)
    }

    /**
     * 自定义通知会在这里收到
     * @param imMessage 通知消息携带的数据对象，禁止为null.
     */
    override fun onEvent(imMessage: NimMessage) {
        // A null content ends handling silently, and so does non-JSON content or a payload without
        // the type key.
        val content: String? = imMessage.content
        if (content != null) {
            AppLog.logVerboseNoTag("" + content)
            if (JsonUtils.isJsonObject(content)) {
                val json: JSONObject = JSON.parseObject(content)
                if (json.containsKey(StringDecoder.decode("", ""))) {
                    // The key was checked just above, so the int read here comes from the payload
                    // rather than from a missing-key default.
                    val type: Int = json.getIntValue(StringDecoder.decode("", ""))
                    // Only three type values do anything: 751 takes the else branch at the bottom,
                    // 813 and 815 are handled here, and every other value is ignored.
                    if (type != 751) {
                        if (type == 813) {
                            AppLog.logVerboseNoTag("" + content)
                            AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                            if (json.containsKey(StringDecoder.decode("", ""))) {
                                val data: JSONObject = json.getJSONObject(StringDecoder.decode("", ""))
                                // The title and cover fall back to an empty string when their keys
                                // are absent, while videoUrl is the only field that gates the
                                // dialog.
                                var coverUrl: String = ""
                                val title: String = if (data.containsKey(StringDecoder.decode("", ""))) {
                                    data.getString(StringDecoder.decode("", ""))
                                } else {
                                    ""
                                }
                                val videoUrl: String = if (data.containsKey(StringDecoder.decode("", ""))) {
                                    data.getString(StringDecoder.decode("", ""))
                                } else {
                                    ""
                                }
                                if (data.containsKey(StringDecoder.decode("", ""))) {
                                    coverUrl = data.getString(StringDecoder.decode("", ""))
                                }
                                // If the video URL is empty, nothing is shown even when a title or
                                // cover is present.
                                if (videoUrl.isNotEmpty()) {
                                    // The dialog needs a supportFragmentManager, so it is dropped
                                    // when no activity is current or the current one is not a
                                    // FragmentActivity.
                                    val currentActivity: Activity? = AppStateYOComponent.currentActivity
                                    if (currentActivity is FragmentActivity) {
                                        val videoDialog: YOBaseDialogFragment = PublicityVideoDialog.newInstance(title, videoUrl, coverUrl)
                                        AppLog.logVerboseNoTag("" + title + " " + videoUrl + " " + coverUrl)
                                        val supportFragmentManager: FragmentManager = currentActivity.supportFragmentManager
                                        videoDialog.show(supportFragmentManager, StringDecoder.decode("", ""))
                                    }
                                }
                            }
                        }else if (type == 815) {
                            // Exits early while either red-packet screen is active, so the web
                            // page never opens on top of them.
                            if (RedPacketActivity.isActive() || RedPacketRainActivity.isRainStarted) {
                                return
                            }
                            // The page opens only while CallManager reports idle, which keeps it
                            // from interrupting a call.
                            if (CallManager.getInstance().isIdle && json.containsKey(StringDecoder.decode("", ""))) {
                                val payload: String? = json.getString(StringDecoder.decode("", ""))
                                // The payload field is itself a JSON string and is parsed a second
                                // time; both inner keys must be present before anything is read.
                                if (payload != null) {
                                    val payloadJson: JSONObject = JSON.parseObject(payload)
                                    if (payloadJson.containsKey(StringDecoder.decode("", "")) && payloadJson.containsKey(StringDecoder.decode("", ""))) {
                                        val url: String = payloadJson.getString(StringDecoder.decode("", ""))
                                        val seconds: Int = payloadJson.getIntValue(StringDecoder.decode("", ""))
                                        // The duration is converted to milliseconds as a Long, for
                                        // example 30 becomes 30000L, and because the Long factor
                                        // comes first the product cannot overflow Int.
                                        RouteNavigation.openWebPage(url, true, 1, 1000L * seconds)
                                    }
                                }
                            }
                        }
                    } else {
                        // Shows a one-button dialog with the message text, but only when the
                        // message key exists and a FragmentActivity is current.
                        val data: JSONObject = json.getJSONObject(StringDecoder.decode("", ""))
                        if (data.containsKey(StringDecoder.decode("", ""))) {
                            val currentActivity: Activity? = AppStateYOComponent.currentActivity
                            if (currentActivity is FragmentActivity) {
                                // A null message becomes an empty string, so the dialog still
                                // shows with an empty body.
                                val message: String = data.getString(StringDecoder.decode("", "")) ?: ""
                                val commonDialog = FsCommonDialogFragment.Companion.newInstance("", message, currentActivity.getString(R.string.i_know), "")
                                // The only button just dismisses the dialog, and the tag passed to
                                // show is the dialog's simple class name.
                                commonDialog.setOnSureClick { commonDialog.dismiss() }
                                val supportFragmentManager: FragmentManager = currentActivity.supportFragmentManager
                                commonDialog.show(supportFragmentManager, FsCommonDialogFragment::class.java.simpleName)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds one eagerly created NotificationKit shared by callers, along with the avatar and
     * notification helpers that need no instance state.
     */
    companion object {
        /**
         * Exposes the shared instance to Java callers as a static getter on NotificationKit.
         */
        @JvmStatic
        val instance: NotificationKit = NotificationKit()

        // 创建一个内部类实现接口，处理图片加载回调
        @SuppressLint("CheckResult")
        private class AvatarLoadListener(private val context: Context, private val content: String, private val nickname: String?, private val accountId: String?) : RequestListener<Bitmap> {

            // Posts the notification only on success, using the circle-cropped bitmap Glide
            // produced.
            override fun onResourceReady(resource: Bitmap, model: Any, target: GlideTarget<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                // 当图片加载成功时，在这里处理通知的显示
                showNotification(context, resource, content, nickname, accountId)
                return false // 返回 false 表示 Glide 应该继续自己的操作
            }

            // On failure no notification is posted at all, so an unreachable avatar URL means the
            // user sees nothing.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: GlideTarget<Bitmap>, isFirstResource: Boolean): Boolean {
                // 加载失败时返回 false，让 Glide 处理错误占位图等
                return false
            }
        }

        /**
         * 异步加载头像，并在完成后调用通知显示方法
         */
        @SuppressLint("CheckResult")
        fun loadAvatarAndNotify(content: String, imgUrl: String, nickname: String?, accountId: String?) {
            // Arguments are logged only in test mode.
            if (AppEnv.isTestMode()) {
                AppLog.logVerboseNoTag("" + content + "" + imgUrl + "" + nickname + "" + accountId)
            }
            val context: Context = AppContext.getContext()
            // Reads the dimension in pixels and uses it for both the width and the height of the
            // request.
            val size: Int = AppContext.getResources().getDimensionPixelSize(R.dimen.ydp_36)
            // submit starts the load without a view, so the listener is the only place the result
            // is consumed.
            Glide.with(context)
                .asBitmap()
                .placeholder(R.drawable.ic_launcher)
                .load(imgUrl)
                .circleCrop()
                .listener(AvatarLoadListener(context, content, nickname, accountId))
                .submit(size, size)
        }

        /**
         * 显示自定义通知
         */
        fun showNotification(context: Context, bitmap: Bitmap, content: String, nickname: String?, accountId: String?) {
            // The safe cast turns an unexpected service type into null, and the method then
            // returns without posting.
            val notificationManager = context.getSystemService(StringDecoder.decode("", "")) as? NotificationManager
            if (notificationManager == null) return

            val notificationChannelId: String = StringDecoder.decode("", "")
            // Channels exist only from API 26, and on older versions the builder ignores the
            // channel id.
            if (Build.VERSION.SDK_INT >= 26) {
                val notificationChannelName: String = StringDecoder.decode("", "")
                val notificationChannelLevel: NotificationChannel = NotificationChannel(notificationChannelId, notificationChannelName, 3)
                notificationChannelLevel.setDescription(notificationChannelName)
                notificationChannelLevel.enableLights(true)
                notificationChannelLevel.setLightColor(Color.RED)
                notificationChannelLevel.setVibrationPattern(LongArray(0))
                notificationChannelLevel.enableVibration(true)
                notificationManager.createNotificationChannel(notificationChannelLevel)
            }
            // One RemoteViews holds the message text, display name and avatar, and it serves both
            // the collapsed and the expanded view.
            val remoteViews: RemoteViews = RemoteViews(context.getPackageName(), R.layout.fs_chat_custom_notification_view_layout)
            remoteViews.setTextViewText(R.id.fs_chat_custom_notification_content_tv, content)
            // A contact alias is preferred, but an empty alias or one equal to the account id (for
            // example alias "a1" with accountId "a1") falls back to nickname, or to an empty
            // string if nickname is null.
            var alias: String = NimIMYOManager.defaultContactProvider.getAlias(accountId ?: "") ?: ""
            if (TextUtils.isEmpty(alias) || alias == accountId) {
                alias = nickname ?: ""
            }
            remoteViews.setTextViewText(R.id.fs_chat_custom_notification_name_tv, alias)
            remoteViews.setImageViewBitmap(R.id.fs_chat_custom_notification_avatar_iv, bitmap)

            val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, notificationChannelId)
            val spannableString: SpannableString = SpannableString(nickname ?: context.getString(R.string.app_name))
            spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, spannableString.length, 33)

            builder.setCustomBigContentView(remoteViews)
            builder.setCustomContentView(remoteViews)
            // Auto-cancel removes the notification once the user taps it.
            builder.setAutoCancel(true)
            builder.setSmallIcon(R.drawable.ic_launcher)
            // The account id and the P2P session type, as a string, are packed into one Bundle
            // stored under a single extra, which YOPushActivity reads to open the chat.
            val intent: Intent = Intent(context, YOPushActivity::class.java)
            val bundle: Bundle = Bundle()
            bundle.putString(StringDecoder.decode("", ""), accountId)
            bundle.putString(StringDecoder.decode("", ""), SessionTypeEnum.P2P.getValue().toString())
            intent.putExtra(StringDecoder.decode("", ""), bundle)
            intent.addFlags(805306368)
            intent.addFlags(4)
            // The flag value is chosen by API level. The request code and target class stay the
            // same on every call, so successive notifications resolve to a matching PendingIntent.
            val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= 23) {
                PendingIntent.getActivity(context, 1, intent, 201326592)
            } else {
                PendingIntent.getActivity(context, 1, intent, 134217728)
            }
            builder.setContentIntent(pendingIntent)
            // The fixed id means each new notification replaces the previous one instead of
            // stacking.
            notificationManager.notify(-200, builder.build())
        }
    }
}
