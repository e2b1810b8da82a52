/*
 * Renders a centered chat card with a user's profile from a UserInfoAttachment: an age,
 * constellation and job line, an optional slogan with an image prefix and a colored body, and an
 * optional horizontal photo strip. renderContent looks up the card's views into nullable fields,
 * then bindUserInfo fills them, so the fields are only meaningful after renderContent has run.
 * Tapping a photo goes through AlbumClickListener, which opens a preview of the whole album at the
 * tapped position. Tapping the top area logs the user id.
 */
package com.dravorio.message.viewholder.chatim

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.data.PhotoFSBean
import app.log.AppLog
import com.dravorio.message.adapter.UserFUSUChatPhotosAdapter
import com.dravorio.yobasecomponet.recycleview.SafeLinearLayoutManager
import com.dravorio.yoim.attachment.UserInfoAttachment
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.viewLifecycleJob
import com.syrolio.discover.RouteNavigation
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listener.ContactActionListener
import resource.AppContext
import logging.LogUtil

class UserInfoViewHolder(itemView: View) : IMMsgYOBaseViewHolder(itemView) {
    private var userInfoLayout: ConstraintLayout? = null
    private var userInfoText: TextView? = null
    private var sloganText: TextView? = null
    private var topLayout: View? = null
    private var albumRecycler: RecyclerView? = null
    private var albumContainer: View? = null;
    /**
     * Views are fetched again on every render, before binding, so the fields point into the
     * current rootContainer; a missing id leaves a field null and its ?. updates below are
     * skipped.
     */
    override fun renderContent(rootContainer: View, entity: IMMessage, position: Int) {
        userInfoLayout =
            rootContainer.findViewById(com.dravorio.yootala.R.id.item_msg_user_info_scl) as ConstraintLayout?
        userInfoText =
            rootContainer.findViewById(com.dravorio.yootala.R.id.fusu_user_info_tv) as TextView?
        sloganText =
            rootContainer.findViewById(com.dravorio.yootala.R.id.nuansu_chat_user_info_slogan_tv) as TextView?;
        topLayout = rootContainer.findViewById(com.dravorio.yootala.R.id.fusu_user_info_top_layout);
        albumRecycler =
            rootContainer.findViewById(com.dravorio.yootala.R.id.item_msg_user_info_album_rv) as RecyclerView?;
        albumContainer =
            rootContainer.findViewById(com.dravorio.yootala.R.id.item_msg_user_info_album_fl);
        bindUserInfo(entity, rootContainer.context);
    }

    override fun supportsReadStatus(): Boolean {
        return false;
    }

    override fun isCenteredMessage(imMessage: IMMessage): Boolean {
        return true;
    }

    override fun onBindMessage(entity: IMMessage) {
        super.onBindMessage(entity);
        // Runs after super.onBindMessage so these hides override whatever visibility the base
        // binding set.
        dateText.visibility = View.GONE;
        itemSpace.visibility = View.GONE;
    }

    override fun showAvatars(): Boolean {
        return false
    }

    override fun getContentLayoutId(entity: IMMessage): Int {
        return com.dravorio.yootala.R.layout.im_fs_item_user_info_type
    }

    /**
     * Does nothing unless the attachment is a UserInfoAttachment with non-null info; otherwise the
     * views keep what an earlier bind put in them.
     */
    private fun bindUserInfo(entity: IMMessage, context: Context) {
        var attachment = entity.attachment;
        if (AppEnv.isTestMode()) {
            AppLog.logVerboseNoTag(attachment.toString());
        }
        if (attachment is UserInfoAttachment) {
            if (AppEnv.isTestMode()) {
                AppLog.logVerboseNoTag(attachment.toString() + "" + attachment.info);
            }
            if (attachment.info != null) {
                val builder = StringBuilder();
                // Parts are joined with no separators: age plus the unit string, then the
                // formatted constellation string if present, then the job if present.
                builder.append("" + attachment.info?.age + AppContext.getString(com.dravorio.yootala.R.string.sui));
                if (!TextUtils.isEmpty(attachment.info?.constellation)) {
                    builder.append(
                        "" + AppContext.getString(
                            com.dravorio.yootala.R.string.item_constellation,
                            attachment.info?.constellation
                        )
                    )
                }

                if (!TextUtils.isEmpty(attachment.info?.job)) {
                    builder.append("" + attachment.info?.job)
                }
                userInfoText?.text = builder;

                if (!TextUtils.isEmpty(attachment.info?.slogan)) {
                    sloganText?.visibility = View.VISIBLE;
                    // 构建完整的文本内容
                    val prefixText = AppContext.getString(com.dravorio.yootala.R.string.fs_im_user_info_slogan_title);
                    // The slogan is appended after the title prefix, so indices below
                    // prefixText.length belong to the prefix and the rest to the slogan.
                    val spannableBuilder = SpannableStringBuilder(prefixText);
                    spannableBuilder.append(attachment.info?.slogan);

                    // 获取图片并设置ImageSpan
                    val drawable = ContextCompat.getDrawable(
                        AppContext.getContext(),
                        com.dravorio.yootala.R.mipmap.fusu_im_user_info_slogan_prefix
                    );
                    drawable?.let {
                        // Bounds must be set before the drawable goes into an ImageSpan, since the
                        // span sizes itself from them; the intrinsic size keeps the asset's own
                        // dimensions.
                        it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight);
                        val imageSpan = ImageSpan(it, ImageSpan.ALIGN_BASELINE);
                        if (AppEnv.isTestMode()) {
                            AppLog.logVerboseNoTag(imageSpan.toString());
                        }
                        // The image is drawn in place of the character at range 0 to 1, the first
                        // character of the prefix.
                        spannableBuilder.setSpan(
                            imageSpan,
                            0,
                            1, // 替换第一个字符
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        );
                    };
                    // 设置签名内容部分的文字颜色
                    val prefixLength = prefixText.length;
                    // Colors only the slogan part, e.g. a 4-character prefix and a 6-character
                    // slogan give a span from 4 to 10, leaving the prefix in the view's default
                    // color.
                    spannableBuilder.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(AppContext.getContext(), com.dravorio.yootala.R.color.color_343740)
                        ),
                        prefixLength,
                        spannableBuilder.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    );

                    // 设置到TextView
                    sloganText?.text = spannableBuilder;
                } else {
                    // Hidden when the slogan is null or empty, so a recycled card shows no earlier
                    // slogan.
                    sloganText?.visibility = View.GONE;
                }

                if (attachment.info?.album != null && attachment.info?.album!!.isNotEmpty()) {
                    // A fresh adapter and layout manager are installed on each bind, so no album
                    // items from a recycled card carry over.
                    var albumAdapter = UserFUSUChatPhotosAdapter();
                    albumAdapter.selectionEnabled = true;
                    albumRecycler?.adapter = albumAdapter;
                    albumRecycler?.layoutManager =
                        SafeLinearLayoutManager(itemView.context, LinearLayout.HORIZONTAL, false);
                    albumContainer?.visibility = View.VISIBLE;
                    albumAdapter.replaceItems(attachment.info!!.album!!);
                    albumAdapter.itemClickListener = AlbumClickListener(attachment);
                } else {
                    albumContainer?.visibility = View.GONE;
                };

                // ClickGuard drops rapid repeat taps on the same view before any coroutine is
                // launched.
                topLayout?.setOnClickListener { view ->
                    if (ClickGuard.isFastClick(view)) return@setOnClickListener;
                    // 协程任务随 view 的生命周期取消
                    viewLifecycleJob(GlobalScope.launch(Dispatchers.Main) {
                        if (!TextUtils.isEmpty(attachment.info?.id)) {
                            LogUtil.logId(attachment.info?.id ?: "");
                        }
                    }, view);
                };
            }
        }
    }

    /**
     * The attachment given here must be a UserInfoAttachment whose info and album are non-null,
     * since showPhotoPreview casts it and unwraps them with !!.
     */
    class AlbumClickListener(private val attachment: MsgAttachment) : ContactActionListener<Any> {

        override fun onItemClick(item: Any, position: Int, index: Int) {
            // Items are cast to PhotoFSBean; any other item type throws ClassCastException.
            showPhotoPreview(item as PhotoFSBean, position, index);
        }

        private fun showPhotoPreview(item: PhotoFSBean, position: Int, index: Int) {
            if (AppEnv.isTestMode()) {
                AppLog.logVerboseNoTag("position=$position,item1=$item");
            }

            val seeBigPic = ArrayList<String>()

            // The album is read from the attachment rather than from the clicked item, so the
            // preview gets every photo and not just the tapped one.
            val photoBeans = (attachment as UserInfoAttachment).info!!.album!!;
            val urls = ArrayList<String>();
            photoBeans.forEach {
                // A null picUrl becomes an empty entry instead of being dropped, which keeps list
                // indices aligned with adapter positions, so position still points at the tapped
                // photo.
                urls.add(it.picUrl ?: "");
            }
            seeBigPic.addAll(urls);
            // Passes the user id, or an empty value when it is null, the tapped position as the
            // start index, and the full URL list.
            RouteNavigation.openWithStringIntList(attachment.info!!.id ?: "", position, seeBigPic)
        }
    }
}
