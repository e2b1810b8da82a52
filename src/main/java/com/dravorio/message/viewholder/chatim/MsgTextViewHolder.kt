/*
 * Renders a text chat bubble. renderContent looks up the body views, gives incoming
 * primary-account messages a distinct background, then calls bindText. bindText chooses, from the
 * message's remote extension and content, between a last-character color span, highlighted rich
 * text and emoji text. It then runs bindTranslate, which shows a stored translation or wires the
 * status icon to queue one, and then bindSayHiIcon, which may replace the text with an icon span.
 * getDisplayText is open and is shared by all three steps.
 */
package com.dravorio.message.viewholder.chatim

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.log.AppLog
import app.util.AccountConfig
import app.util.LocaleHelper
import com.dravorio.message.util.RichTextUtils
import com.dravorio.message.util.applyColorSpan
import com.dravorio.message.util.translate.AppTranslate
import com.dravorio.yoim.attachment.GroupAnnouncementAttachment
import com.dravorio.yoim.attachment.SayHiMsgAttachment
import com.dravorio.yootala.R
import com.dravorio.youicomponet.util.CenteredImageSpan
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.util.PcmConverter
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.json.JsonUtils
import com.callaro.fsutils.util.viewLifecycleJob
import com.netease.nimlib.sdk.msg.model.IMMessage
import crypto.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import resource.AppContext

/**
 * 文本：包含emoji
 */
open class MsgTextViewHolder(itemView: View) : IMMsgYOBaseViewHolder(itemView) {

    /**
     * Assigned only in renderContent, so reading it before the first render throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bodyContainer: LinearLayout

    var bodyText: TextView? = null

    override fun getContentLayoutId(entity: IMMessage): Int {
        return R.layout.im_fs_item_msg_text
    }

    override fun renderContent(rootContainer: View, entity: IMMessage, position: Int) {
        bodyContainer = rootContainer.findViewById(R.id.chat_item_msg_text_body_container_ll)
        bodyText = rootContainer.findViewById(R.id.chat_item_msg_text_body_tv)

        // Only incoming messages from the primary account session get the official background; all
        // other bubbles keep the layout's background.
        if (isIncomingMessage(entity)) {
            if (entity.sessionId == AccountConfig.primaryAccount) {
                bodyContainer.setBackgroundResource(R.drawable.chat_msg_text_body_left_bg_offical)
            }
        }
        bindText(entity)
    }


    /**
     * The checks run in order. If either remote extension test passes and the content is
     * non-empty, the content is returned unchanged. In a team session, a
     * GroupAnnouncementAttachment yields the all-members label, a space and the announcement.
     * Anything else falls back to the content, with null becoming an empty string.
     */
    open fun getDisplayText(msg: IMMessage): String {
        if (TextUtils.equals(msg.remoteExtension?.get(StringDecoder.decode("", ""))?.toString(), StringDecoder.decode("", "")) && !TextUtils.isEmpty(msg.content)) {

            return msg.content + ""

        }
        if (!TextUtils.isEmpty(msg.remoteExtension?.get(StringDecoder.decode("", ""))?.toString()) && !TextUtils.isEmpty(msg.content)) {

            return msg.content + ""

        }

        if (isTeamSession) {
            val attachment = msg.attachment
            val notifi = attachment as? GroupAnnouncementAttachment
            if (notifi != null) {
                // For example, an announcement of "Meeting at 8" gives the label followed by "
                // Meeting at 8".
                return "" + AppContext.getString(R.string.comm_chat_all) + " " + notifi?.announcement
            }
        }
        return msg.content ?: ""
    }

    private fun bindText(msg: IMMessage) {
        AppLog.logVerboseNoTag("===========${JsonUtils.toJson(msg)?.toString()}")
        // The first two branches color only the last character blue: for the content "Hello!"
        // (length 6), the span runs from index 5 to 6. The non-empty content check keeps the start
        // index at zero or above.
        if (TextUtils.equals(msg?.remoteExtension?.get(StringDecoder.decode("", ""))?.toString(), StringDecoder.decode("", "")) && !TextUtils.isEmpty(msg?.content)) {
            bodyText?.text = getDisplayText(msg)
                .applyColorSpan(
                    getDisplayText(msg).length - 1,
                    getDisplayText(msg).length,
                    Color.BLUE
                )
        } else
            if (TextUtils.equals(
                    msg?.remoteExtension?.get(StringDecoder.decode("", ""))?.toString(),
                    StringDecoder.decode("", "")
                ) && !TextUtils.isEmpty(msg?.content)
            ) {
                bodyText?.text = getDisplayText(msg)
                    .applyColorSpan(
                        getDisplayText(msg).length - 1,
                        getDisplayText(msg).length,
                        Color.BLUE
                    )

            } else if (!TextUtils.isEmpty(msg?.remoteExtension?.get(StringDecoder.decode("", ""))?.toString()) && !TextUtils.isEmpty(msg?.content)) {
                // Any non-empty value under this key colors the last character with color_7D51FF
                // instead of blue.
                bodyText?.text = getDisplayText(msg).toString()
                    .applyColorSpan(
                        getDisplayText(msg).length - 1,
                        getDisplayText(msg).length,
                        ContextCompat.getColor(AppContext.getContext(), R.color.color_7D51FF)
                    )
            } else {
                // For plain messages, the primary account session passes the raw content and
                // remote extension to setHighlightedText, while other sessions render the display
                // text with emoji support.
                if (msg.sessionId.equals(AccountConfig.primaryAccount)) {
                    RichTextUtils.setHighlightedText(
                        msg.content,
                        msg.remoteExtension,
                        bodyText,
                        msg.sessionId
                    )
                } else {
                    RichTextUtils.setEmojiText(
                        AppContext.getContext(),
                        bodyText,
                        getDisplayText(msg).toString(),
                        0
                    )

                }
            }
        // Needed so that clickable spans set by the branches above respond to taps.
        bodyText?.movementMethod = LinkMovementMethod.getInstance()
        bindTranslate(msg)

        // This runs last, so when it applies, its icon text replaces whatever the branches above
        // set.
        bindSayHiIcon(msg)
    }

    /**
     * This holder always shows its bubble.
     */
    override val isBubbleVisible: Boolean
        get() = true


    override fun bindAvatars(entity: IMMessage) {
        if (entity.sessionId == AccountConfig.primaryAccount) {
            inAvatar.visibility = View.VISIBLE
            outAvatar.visibility = View.INVISIBLE

            FrescoImageHelper.showResourceImage(inAvatar, R.mipmap.contala_team_icon)
            return
        }
        super.bindAvatars(entity)
    }


    fun bindTranslate(msg: IMMessage?) {
        // Reset first so a recycled holder drops the previous message's translation and click
        // handler; with read receipts disabled, it stays that way.
        extraFrame?.visibility = View.GONE
        statusIcon?.setOnClickListener(null)

        if (!readReceiptEnabled) return

        // An already translated message shows its stored result instead of the translate button
        val tag = (msg?.localExtension?.get(StringDecoder.decode("", ""))) as? String
        if (tag != null) {
            statusIcon?.visibility = View.GONE
            extraFrame?.visibility = View.VISIBLE
            getTagText()?.text = tag
            return
        }

        statusIcon?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ClickGuard.isFastClick(v!!)) return
                // After ClickGuard drops rapid repeat taps, this only queues a type 1 translation
                // keyed by the message uuid into the current locale tag; nothing here displays the
                // result.
                GlobalScope.launch(Dispatchers.Main) {
                    msg?.let {
                        AppTranslate.getInstance().enqueue(
                            translateTheType = 1,
                            translateTheID = it.uuid,
                            translateToCode = LocaleHelper.getLanguageTag(),
                            text = getDisplayText(it).toString(),
                            account = msg?.sessionId
                        )
                    }
                }.viewLifecycleJob(v)
            }
        })
    }


    /**
     * Long-press handling attaches to the body text rather than to the whole bubble.
     */
    override fun getLongClickView(): View? {
        return bodyText
    }

    /**
     * Treats extraFrame's first child as the translation label; if the frame is null or the child
     * is not a TextView, this returns null and the stored text is not shown.
     */
    private fun getTagText(): TextView? = extraFrame?.getChildAt(0) as? TextView


    /**
     * Only incoming messages whose SayHiMsgAttachment has textType 2 are affected. The prefix is
     * placed before the display text, and the icon span covers index 1 to 2, so the combined
     * string needs at least two characters.
     */
    fun bindSayHiIcon(msg: IMMessage?) {
        if (msg?.let { isIncomingMessage(it) } == true) {
            (msg.attachment as? SayHiMsgAttachment?)?.let { attachment ->
                if (attachment.textType == 2) {
                    val text = getDisplayText(msg)
                    var str = "" + PcmConverter.instance.getPrefix() + ""
                    str += text

                    val spannableString = SpannableString(str)

                    val startPosition = 1
                    val endPosition = startPosition + 1

                    val drawable: Drawable? =
                        ContextCompat.getDrawable(AppContext.getContext(), R.drawable.ic_launcher)
                    // If the drawable cannot be loaded, the text keeps what bindText set;
                    // otherwise the drawable is drawn as a square of ydp_24 pixels.
                    drawable?.let {
                        val drawableSize = AppContext.getContext().resources
                            .getDimensionPixelSize(R.dimen.ydp_24)
                        drawable.setBounds(0, 0, drawableSize, drawableSize)

                        spannableString.setSpan(
                            CenteredImageSpan(drawable),
                            startPosition, // Start position
                            endPosition, // End position
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        bodyText?.text = spannableString
                    }
                }
            }
        }
    }
}
