/*
 * Builds a bottom-anchored share sheet with a highlighted earning-rate title, a highlighted invite
 * count and two share options. bindContentView looks up the four views and wires the clicks.
 * setupViews fills the title and count from inviteCodeUser, so that value should be assigned
 * before setupViews runs. Choosing an option passes its view id to mListener and then dismisses
 * the sheet.
 */
package com.dravorio.mine.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.dravorio.mine.http.bean.InviteCodeUserBean
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.view.YOBoldTextView

import crypto.StringDecoder

class YOInviteShareDialog : YOBaseDialogFragment() {

    private var wxFriendButton: YOBoldTextView? = null

    private var copyLinkButton: YOBoldTextView? = null

    private var titleView: YOBoldTextView? = null

    private var divideView: TextView? = null

    /**
     * Supplies the income rate and join count; when it is null, both show as empty text.
     */
    var inviteCodeUser: InviteCodeUserBean? = null

    var mListener: IndexCallback? = null

    override fun getContentLayoutId() = R.layout.dialog_share

    override fun isCanceledOnTouchOutside() = true

    override fun getGravity() = Gravity.BOTTOM

    override fun setupViews() {
        val spannableStringBuilder = SpannableStringBuilder()
        val titleStringRes =
            requireContext().resources.getString(R.string.domc_share_earn_percent_title)
        val percent: String = inviteCodeUser?.incomeRate ?: ""
        val formatTitle = String.format(titleStringRes, percent)
        spannableStringBuilder.append(formatTitle)
        val titlePrefixStringRes =
            requireContext().resources.getString(R.string.domc_share_earn_percent_title_prefix)
        // The highlight colour is parsed from a decoded string, and runCatching falls back to red
        // if parseColor throws.
        val colorSpan = ForegroundColorSpan(runCatching { Color.parseColor(StringDecoder.decode("", "")) }.getOrDefault(Color.RED))
        // Colours from the end of the prefix to the end of the formatted title, so it assumes the
        // title begins with the prefix. For example, a 5-character prefix and an 8-character title
        // colour characters 5 to 7.
        spannableStringBuilder.setSpan(
            colorSpan, titlePrefixStringRes.length, formatTitle.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // The call is null-safe, so nothing is shown if bindContentView has not yet found the
        // view.
        titleView?.text = spannableStringBuilder

        val numberStringBuilder = SpannableStringBuilder()
        val number = ((inviteCodeUser?.joinNumber) ?: "") + ""
        val numberStringRes =
            requireContext().resources.getString(R.string.domc_share_many_people_invite)
        val formatNumberTitle = String.format(numberStringRes, number)
        // Only the first occurrence of the count is coloured. For an empty count, indexOf returns
        // 0 and the span has zero length.
        val indexOfNumber = formatNumberTitle.indexOf(number)
        numberStringBuilder.append(formatNumberTitle)
        val color = ForegroundColorSpan(runCatching { Color.parseColor(StringDecoder.decode("", "")) }.getOrDefault(Color.RED))
        numberStringBuilder.setSpan(
            color, indexOfNumber, indexOfNumber + number.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        divideView?.text = numberStringBuilder
    }

    override fun bindContentView(view: View) {
        wxFriendButton = view.findViewById(R.id.tvWxFriend)
        copyLinkButton = view.findViewById(R.id.tvCopyLink)
        titleView = view.findViewById(R.id.tvTitle)
        divideView = view.findViewById(R.id.share_divide_tv)
        bindClickListeners()
    }

    // Each share option reports its view id to the listener and closes the dialog.
    private fun bindClickListeners() {
        wxFriendButton?.setOnClickListener {
            mListener?.onIndexSelected(R.id.tvWxFriend)
            dismiss()
        }

        copyLinkButton?.setOnClickListener {
            mListener?.onIndexSelected(R.id.tvCopyLink)
            dismiss()
        }
    }

    override fun isContentClickDismissEnabled() = true

    companion object {

        /**
         * The arguments bundle stays empty, because the data reaches the dialog through
         * inviteCodeUser and mListener set on the instance.
         */
        fun create(): YOInviteShareDialog {
            val args = Bundle()
            val fragment = YOInviteShareDialog()
            fragment.arguments = args
            return fragment
        }
    }

}
