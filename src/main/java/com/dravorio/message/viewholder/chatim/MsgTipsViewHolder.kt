/*
 * Renders a chat message either as a flagged tips bubble or as a centred rich-text notice,
 * choosing the layout, text source and alignment from one flag. isTipsMessage reads that flag from
 * the message's local extension, and getContentLayoutId, isCenteredMessage, adjustBubbleAlignment
 * and showContent all branch on it. renderContent looks up the three views in the inflated layout
 * before showContent fills them, so the nullable fields stay null until the first render, and each
 * later call binds them again.
 */
package com.dravorio.message.viewholder.chatim

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import app.log.AppLog
import com.dravorio.message.util.RichTextUtils
import com.dravorio.yootala.R
import com.callaro.fsutils.json.JsonUtils
import com.callaro.fsutils.util.AppEnv
import com.hjq.shape.view.ShapeTextView
import com.netease.nimlib.sdk.msg.model.IMMessage
import crypto.StringDecoder
import resource.AppContext

@StabilityInferred(parameters = 0)
class MsgTipsViewHolder(itemView: View) :
    IMMsgYOBaseViewHolder(itemView) {


    /**
     * Set by renderContent and null until then or when the current layout lacks the view, which is
     * why every use goes through ?.
     */
    @JvmField
    var bodyContainer: LinearLayout? = null
    @JvmField
    var bodyText: TextView? = null
    @JvmField
    var tipsView: ShapeTextView? = null


    private fun showContent(msg: IMMessage?) {
        AppLog.logDebugNoTag("" + JsonUtils.toJson(msg))
        if (msg == null) return
        var content = msg.content
        // An empty body falls back to a text entry in the remote extension; the cast requires that
        // entry to be a String or absent, otherwise it throws.
        if (TextUtils.isEmpty(content)) {
            val remoteExtension = msg.remoteExtension
            if (remoteExtension != null) {
                content = remoteExtension[StringDecoder.decode("", "")] as String?
            } else {
                // Without an extension an empty string becomes null, so content "" with no remote
                // extension ends in the unsupported-tips text below.
                content = null
            }
        }
        // Flagged messages show the raw string in a plain bubble with the left-bubble background;
        // no spans or link handling are applied.
        if (isTipsMessage(msg)) {
            bodyText?.setText(content)
            bodyContainer?.setBackgroundResource(leftBubbleBg)
        } else {
            // A remote extension takes priority over the null check, so highlighting gets the
            // extension map and session id even when content is null.
            if (msg.remoteExtension != null) {
                RichTextUtils.setHighlightedText(
                    content,
                    msg.remoteExtension,
                    tipsView,
                    msg.sessionId
                )
            } else if (content == null) {
                content = AppContext.getString(R.string.chat_unsupport_tips)
                RichTextUtils.setSpannedText(
                    AppContext.getContext(),
                    tipsView,
                    content,
                    0
                )
                // LinkMovementMethod makes clickable spans in the text respond to taps.
                tipsView?.movementMethod = LinkMovementMethod.getInstance()
            } else {
                RichTextUtils.setSpannedText(AppContext.getContext(), tipsView, content, 0)
                tipsView?.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    override fun renderContent(rootContainer: View, entity: IMMessage, position: Int) {
        tipsView = rootContainer.findViewById(R.id.chat_fs_item_msg_tips_tv)
        bodyContainer = rootContainer.findViewById(R.id.chat_item_msg_text_body_container_ll)
        bodyText = rootContainer.findViewById(R.id.chat_item_msg_text_body_tv)
        showContent(entity)
    }

    override fun isCenteredMessage(imMessage: IMMessage): Boolean {
        return !isTipsMessage(imMessage)
    }

    override fun showAvatars()  = false

    /**
     * horizontalBias positions contentFrame inside its ConstraintLayout; the bottom status row is
     * written only when its visibility must change.
     */
    override fun adjustBubbleAlignment(imMessage: IMMessage) {
        val params = contentFrame.layoutParams as ConstraintLayout.LayoutParams
        when {
            isTipsMessage(imMessage) -> {
                if (bottomStatusLayout.visibility == View.VISIBLE) {
                    bottomStatusLayout.visibility = View.GONE
                }
                // isCenteredMessage is the negation of isTipsMessage, so this branch always gives
                // 0.0.
                if (isCenteredMessage(imMessage)) {
                    params.horizontalBias = 0.5f
                } else {
                    params.horizontalBias = 0.0f
                }
            }
            // Reached only for messages without the flag, so isCenteredMessage is true and the
            // bias becomes 0.5.
            isIncomingMessage(imMessage) -> {
                if (bottomStatusLayout.visibility == View.VISIBLE) {
                    bottomStatusLayout.visibility = View.GONE
                }
                if (isCenteredMessage(imMessage)) {
                    params.horizontalBias = 0.5f
                } else {
                    params.horizontalBias = 0.0f
                }
            }
            else -> {
                // Only outgoing messages show the bottom status row.
                if (bottomStatusLayout.visibility != View.VISIBLE) {
                    bottomStatusLayout.visibility = View.VISIBLE
                }
                //0.0 左端 1.0 右端
                if (isCenteredMessage(imMessage)) {
                    params.horizontalBias = 0.5f
                } else {
                    params.horizontalBias = 1.0f
                }
            }
        }
    }

    override fun getContentLayoutId(entity: IMMessage): Int {
        // Flagged messages get the text-bubble layout and all others the tips layout.
        return if (isTipsMessage(entity)) {
            R.layout.im_fs_item_msg_text
        } else R.layout.im_fs_item_msg_tips_type
    }

    /**
     * True only when the local extension holds the Integer 1 under the decoded key; a missing map,
     * a missing key, or 1 stored as a Long or String all give false, because == calls equals on
     * the boxed value.
     */
    fun isTipsMessage(imMessage: IMMessage): Boolean {
        val localExtension = imMessage.localExtension
        var obj: Any? = null
        if (localExtension != null) {
            obj = localExtension[StringDecoder.decode("", "")]
        }
        if (AppEnv.isTestMode()) {
            AppLog.logVerboseNoTag("$obj")
        }
        return obj == 1
    }

}
