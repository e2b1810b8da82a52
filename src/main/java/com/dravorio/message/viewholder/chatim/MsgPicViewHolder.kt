/*
 * Displays an image or video message's picture sized to fit the bubble, with a progress overlay.
 * renderContent binds the views, then bindImageMessage picks a source: thumbnail path, then full
 * path, then a placeholder that may also start a download. loadImage sizes the view through
 * applyImageSize before Fresco loads, and updateProgressState sets the overlay afterwards. The
 * same thumbnail view is both the click and long-click target.
 */
package com.dravorio.message.viewholder.chatim

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.dravorio.message.util.BitmapUtil
import com.dravorio.message.util.ImageUtils
import com.dravorio.yootala.R
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.io.File
import progress.ProgressFormatter

class MsgPicViewHolder(itemView: View) : IMMsgYOBaseViewHolder(itemView) {

    // 控件
    lateinit var thumbView: YOSafetySimpleDraweeView
    /**
     * These lateinit views are assigned in renderContent; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var progressCover: LinearLayout
    lateinit var progressText: TextView


    override fun renderContent(rootContainer: View, entity: IMMessage, position: Int) {
        // 初始化item view
        thumbView = rootContainer.findViewById<View>(R.id.fs_msg_item_fs_thumb_thumbnail) as YOSafetySimpleDraweeView
        progressCover = rootContainer.findViewById<View>(R.id.fs_msg_item_fs_thumb_progress_cover) as LinearLayout
        // progressBar belongs to the base class and is cast as nullable, so the later safe calls
        // skip it when the view is missing.
        progressBar = rootContainer.findViewById<View>(R.id.fs_msg_item_fs_thumb_progress_bar) as ProgressBar?
        progressText = rootContainer.findViewById<View>(R.id.fs_msg_item_fs_thumb_progress_text) as TextView

        bindImageMessage(entity)
    }

    override fun getContentLayoutId(entity: IMMessage): Int {
        return R.layout.im_fs_item_image_type
    }

    override fun getBubbleClickView(): View {
        return thumbView
    }

    override fun getLongClickView(): View {
        return thumbView
    }

    private fun bindImageMessage(imMessage: IMMessage) {
        val fileAttachment = imMessage.attachment

        // updateProgressState casts the attachment to FileAttachment without a check, so this
        // holder expects file attachments; any other type makes that cast throw.
        if (fileAttachment is FileAttachment) {
            val path = fileAttachment.path       // 获取本地路径、网络路径
            val thumbPath = fileAttachment.thumbPath

            // The thumbnail is preferred over the full path; only when both are empty is the
            // placeholder shown and a download considered.
            if (!TextUtils.isEmpty(thumbPath)) {
                // 显示图片
                loadImage(imMessage, thumbPath, false, fileAttachment.extension)
            } else if (!TextUtils.isEmpty(path)) {
                // 显示图片
                loadImage(imMessage, path, true, fileAttachment.extension)
            } else {
                // 显示默认本地图
                loadImage(imMessage, null, false, fileAttachment.extension)
                // 下载状态图片
                if (imMessage.attachStatus == AttachStatusEnum.transferred || imMessage.attachStatus == AttachStatusEnum.def) {
                    // A download starts only for the transferred or default attach status; other
                    // statuses, such as fail or transferring, start none.
                    downloadAttachment3(imMessage)
                }
            }
        }
        updateProgressState(imMessage)
    }

    private fun updateProgressState(message: IMMessage) {
        val fileAttachment = message.attachment as FileAttachment

        var showProgress: Boolean
        if ((TextUtils.isEmpty(fileAttachment.path) && TextUtils.isEmpty(fileAttachment.thumbPath))
                && message.attachStatus != AttachStatusEnum.fail) {
            if (message.status != MsgStatusEnum.draft) {
                showProgress = true
            }
        }
        // The overlay shows while the message is sending, or when an incoming message's attachment
        // is transferring; an outgoing, already sent message with a transferring attachment shows
        // none.
        showProgress = message.status == MsgStatusEnum.sending || (isIncomingMessage(message) && message.attachStatus == AttachStatusEnum.transferring)
        if (showProgress) {
            progressCover.visibility = View.VISIBLE
            progressBar?.visibility = View.VISIBLE
            progressText.visibility = View.GONE
            progressText.text = ProgressFormatter.format(getUploadProgress(message))
        } else {
            progressCover.visibility = View.GONE
            progressBar?.visibility = View.GONE
            progressText.visibility = View.GONE
        }
    }

    fun loadImage(message: IMMessage?, path: String?, isOriginal: Boolean, ext: String?) {
        // Sizing runs first so the view has its bubble dimensions when the image loads; a null
        // path shows the placeholder drawable.
        applyImageSize(message, path)

        if (path != null)
            FrescoImageHelper.showLocalImage(thumbView, path, ImageUtils.isEqualIgnoreCaseValue(ext))
        else
            FrescoImageHelper.showResourceImage(thumbView, R.drawable.shape_default_img_placeholder)

    }

    fun applyImageSize(message: IMMessage?, thumbPath: String?) {
        var size: IntArray? = null
        if (thumbPath != null) {
            // Size comes from the file on disk first; when BitmapUtil returns null, the image or
            // video attachment's recorded width and height are used.
            size = BitmapUtil.getSizeFromFile(File(thumbPath))
        }

        if (size == null) { // thumbPath不存在，取attachment的宽高
            if (message?.msgType == MsgTypeEnum.image) {
                val attachment = message.attachment as? ImageAttachment
                attachment?.let {
                    size = intArrayOf(it.width, it.height)
                }
            } else if (message?.msgType == MsgTypeEnum.video){
                val attachment = message.attachment as? VideoAttachment
                attachment?.run {
                    size = intArrayOf(width, height)
                }
            }
        }

        if (size != null) {
            // computeScaledSize fits the source width and height between the bubble's max and min
            // widths; with no size from any source, thumbView keeps its current dimensions.
            val finalSize = ImageUtils.computeScaledSize(size!![0].toFloat(), size!![1].toFloat(), maxBubbleWidth.toFloat(), minBubbleWidth.toFloat())
            setViewSize(finalSize.getWidth(), finalSize.getHeight(), thumbView as View)
        }
    }
}
