/*
 * Shows a video or image thumbnail with a play icon and an upload or download progress overlay for
 * a chat message. renderContent binds the lateinit views first, then bindFileAttachment picks a
 * thumbnail source: the attachment's thumb path, a thumbnail generated from the original file by
 * resolveThumbPath, or a placeholder plus a download request. loadThumbnail sizes thumbView
 * through loadThumbSize before loading the image, and updateStatusViews runs last to set the
 * overlay from the message's send and attachment status.
 */
package com.dravorio.message.viewholder.chatim

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import app.log.AppLog
import com.dravorio.message.util.BitmapUtil
import com.dravorio.message.util.ImageUtils
import com.dravorio.message.view.MsgThumbImageView
import com.dravorio.yootala.R
import com.callaro.fsutils.json.JsonUtils
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import crypto.StringDecoder
import progress.ProgressFormatter
import java.io.File

@StabilityInferred(parameters = 0)
class MsgVideoViewHolder(itemView: View) :
    IMMsgYOBaseViewHolder(itemView) {

    /**
     * Assigned in renderContent; reading any of these before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var progressCover: LinearLayout
    lateinit var progressText: TextView
    lateinit var playIcon: ImageView
    lateinit var thumbView: MsgThumbImageView

    /**
     * Serves as both the loading placeholder and the error image for thumbView.
     */
    val placeholderRes: Int
        get() = R.drawable.shape_default_img_placeholder

    private fun updateStatusViews(message: IMMessage) {
        val fileAttachment = message.attachment as FileAttachment
        val missingLocalFile = TextUtils.isEmpty(fileAttachment.path)
                && TextUtils.isEmpty(fileAttachment.thumbPath)
                && message.attachStatus != AttachStatusEnum.fail
                && message.status == MsgStatusEnum.draft

        // The overlay shows while an outgoing message is sending or an incoming attachment is
        // transferring; any other state hides the cover, bar and text together.
        if (message.status == MsgStatusEnum.sending
            || (isIncomingMessage(message) && message.attachStatus == AttachStatusEnum.transferring)
        ) {
            progressCover.visibility = View.VISIBLE
            progressBar.visibility = View.VISIBLE
            progressText.visibility = View.GONE
            progressText.text = ProgressFormatter.format(getUploadProgress(message))
        } else {
            progressCover.visibility = View.GONE
            progressBar.visibility = View.GONE
            progressText.visibility = View.GONE
        }
    }

    /**
     * Takes dimensions from the thumbnail file first and falls back to the width and height stored
     * in an image or video attachment; when neither yields a size the view keeps its current size.
     */
    private fun loadThumbSize(message: IMMessage, thumbPath: String?) {
        var size: IntArray? = null
        if (thumbPath != null) {
            size = BitmapUtil.getSizeFromFile(File(thumbPath))
        }
        if (size == null) {
            when (message.msgType) {
                MsgTypeEnum.image -> {
                    val imageAttachment = message.attachment
                    if (imageAttachment is ImageAttachment) {
                        size = intArrayOf(imageAttachment.width, imageAttachment.height)
                    }
                }
                MsgTypeEnum.video -> {
                    val videoAttachment = message.attachment
                    if (videoAttachment is VideoAttachment) {
                        size = intArrayOf(videoAttachment.width, videoAttachment.height)
                    }
                }
                else -> {
                }
            }
        }
        // The raw width and height go with maxBubbleWidth and minBubbleWidth to
        // ImageUtils.computeScaledSize, and its result is applied to thumbView.
        if (size != null) {
            val computed =
                ImageUtils.computeScaledSize(
                    size[0].toFloat(),
                    size[1].toFloat(),
                    maxBubbleWidth.toFloat(),
                    minBubbleWidth.toFloat()
                )
            setViewSize(computed.getWidth(), computed.getHeight(), thumbView)
        }
    }

    /**
     * Messages whose attachment is not a FileAttachment skip thumbnail loading but still get their
     * status overlay updated.
     */
    private fun bindFileAttachment(imMessage: IMMessage) {
        val attachment = imMessage.attachment
        if (attachment is FileAttachment) {
            val fileAttachment = attachment
            val originalPath = fileAttachment.path
            val thumbPath = fileAttachment.thumbPath
            if (!TextUtils.isEmpty(thumbPath)) {
                loadThumbnail(imMessage, thumbPath, false, fileAttachment.extension)
            } else if (!TextUtils.isEmpty(originalPath)) {
                loadThumbnail(
                    imMessage,
                    resolveThumbPath(imMessage, originalPath),
                    true,
                    fileAttachment.extension
                )
            } else {
                // Neither path exists yet, so the placeholder is shown and downloadAttachment3 is
                // called only for transferred or def status, leaving failed or in-progress
                // transfers alone.
                loadThumbnail(imMessage, null, false, fileAttachment.extension)
                if (imMessage.attachStatus == AttachStatusEnum.transferred
                    || imMessage.attachStatus == AttachStatusEnum.def
                ) {
                    downloadAttachment3(imMessage)
                }
            }
        }
        updateStatusViews(imMessage)
    }

    private fun loadThumbnail(
        message: IMMessage,
        path: String?,
        isOriginal: Boolean,
        ext: String?
    ) {

        // Sizing happens before loading so the view gets its bubble size even when path is null
        // and only the placeholder appears.
        loadThumbSize(message, path)
        if (path != null) {
            thumbView.loadImage(
                placeholderRes,
                path,
                ImageUtils.thumbWidth,
                ImageUtils.thumbWidth,
                placeholderRes,
                ext
            )
        } else {
            thumbView.showPlaceholder(placeholderRes, placeholderRes)
        }
    }

    /**
     * For a VideoAttachment, asks BitmapUtil.saveVideoThumbnail to write a thumbnail of the file
     * at path to thumbPathForSave and returns that path, or null if the call reports failure;
     * thumbPathForSave must be non-null or !! throws. Other attachments get path back unchanged.
     */
    fun resolveThumbPath(message: IMMessage, path: String?): String? {
        var thumbPath = path
        val attachment = message.attachment
        if (attachment is VideoAttachment) {
            thumbPath = attachment.thumbPathForSave!!
                if (!thumbPath.contains(StringDecoder.decode("", "")) && !thumbPath.contains(StringDecoder.decode("", ""))) thumbPath =
                    thumbPath + ""
            return if (BitmapUtil.saveVideoThumbnail(path, thumbPath)) thumbPath else null
        }
        return thumbPath
    }


    override fun renderContent(rootContainer: View, entity: IMMessage, position: Int) {
        thumbView = rootContainer.findViewById(R.id.fs_msg_item_fs_thumb_thumbnail)
        progressCover = rootContainer.findViewById(R.id.fs_msg_item_fs_thumb_progress_cover)
        progressBar = rootContainer.findViewById(R.id.fs_msg_item_fs_thumb_progress_bar)
        progressText = rootContainer.findViewById(R.id.fs_msg_item_fs_thumb_progress_text)
        playIcon = rootContainer.findViewById(R.id.fs_item_msg_play_iv)
        // The play icon is shown on every bind, whatever the attachment state.
        playIcon.visibility = View.VISIBLE
        AppLog.logDebugNoTag("" + JsonUtils.toJson(entity))
        bindFileAttachment(entity)
    }

    override fun getContentLayoutId(entity: IMMessage): Int {
        return R.layout.im_fs_item_video_type
    }
}
