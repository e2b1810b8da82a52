/*
 * Shows a check-in calendar dialog. show() puts a calendar JSON string into the fragment
 * arguments, and setupViews() parses it into FsCheckInCalendarBean and hands its date list to a
 * grid adapter. The adapter styles each day by two things: whether the day is already checked in,
 * and whether it is the unchecked current day. Position 6 gets a large cell that spans two of the
 * grid's four columns. The sign button runs performSign(), which observes
 * HomeViewModel.checkInClaim(), opens FsTaskRewardDialog with the returned check-in log on
 * success, and dismisses this dialog either way.
 */
package com.dravorio.fusuapplication.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravorio.mine.http.bean.FsCheckInCalendarBean
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.FsItemSignBinding
import com.dravorio.yootala.databinding.FsItemSignLargeBinding
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.callaro.fsutils.json.JsonUtils
import com.syrolio.home.viewmodel.HomeViewModel
import com.hjq.shape.view.ShapeTextView
import crypto.StringDecoder
import resource.AppContext
import app.ui.setSafeClickListener
import app.util.ResponseValidator

/**
 * 签到弹窗
 */
class SignDialog : YOBaseDialogFragment() {

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder; only position
     * 6 gets viewTypeLarge.
     */
    private var viewTypeNormal = 0
    private val viewTypeLarge = 1

    /**
     * Adapter position of today's cell, copied from the calendar in setupViews; it stays 0 when no
     * calendar was parsed.
     */
    private var todayIndex = 0
    /**
     * Stays null when the argument is missing or is not a JSON object; then the list stays empty
     * and the sign button is disabled.
     */
    private var checkInCalendar: FsCheckInCalendarBean? = null

    // --- UI components ---
    private lateinit var recyclerView: RecyclerView
    private lateinit var signButton: ShapeTextView
    private lateinit var closeButton: ImageView

    /**
     * Created on first access in setupViews; rows read todayIndex when they are bound, not when
     * the adapter is built, so the value set afterwards in setupViews still applies.
     */
    private val adapter by lazy {
        object : LoadMoreAdapter<FsCheckInCalendarBean.CalendarDateBean>() {

            override fun getItemCount(): Int = items.size

            override fun getItemViewType(position: Int): Int {
                // The seventh cell (index 6) uses the large layout; this must match the span
                // lookup in setupViews, which gives that same position two columns.
                return if (position == 6) viewTypeLarge else viewTypeNormal
            }

            override fun onCreateViewHolder(
                parent: ViewGroup, viewType: Int
            ): RecyclerView.ViewHolder {
                return if (viewType == viewTypeLarge) {
                    FsItemSignLargeBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ).let { SignLargeViewHolder(it) }.also { bindClickListeners(it) }
                } else {
                    FsItemSignBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ).let { SignViewHolder(it) }.also { bindClickListeners(it) }
                }
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = items[position]
                val isChecked = item.checkIn
                // A day is highlighted as current only while it is unchecked. For example, with
                // todayIndex 2, position 2 is highlighted until its checkIn turns true, and after
                // that it takes the checked styling.
                val isCurrentDay = position == todayIndex && !isChecked

                when (holder) {
                    is SignViewHolder -> {
                        holder.binding.tvCoin.text = "${item.rewardNum}"
                        holder.binding.tvDay.text = AppContext.getString(R.string.sign_index_get, item.checkInDay)

                        // Loads the reward icon only for a non-empty URL, so a null or empty
                        // rewardIcon leaves the image view as it was, including in a recycled
                        // holder.
                        item.rewardIcon?.takeIf { it.isNotEmpty() }?.let {
                            FrescoImageHelper.showNetworkImage(holder.binding.ivICoin, item.rewardIcon)
                        }

                        if (isCurrentDay) {
                            holder.binding.ivBg.setImageResource(R.mipmap.fs_home_sign_item_bg_normal_select)
                            holder.binding.tvCoin.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                            holder.binding.tvDay.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                        } else {
                            // Checked cells get the select_un background, and all other
                            // non-current cells get the plain one.
                            holder.binding.ivBg.setImageResource(
                                if (isChecked) R.mipmap.fs_home_sign_item_bg_normal_select_un
                                else R.mipmap.fs_home_sign_item_bg_normal
                            )
                            holder.binding.tvCoin.setTextColor(
                                Color.parseColor(
                                    if (isChecked) StringDecoder.decode("", "")
                                    else StringDecoder.decode("", "")
                                )
                            )
                            holder.binding.tvDay.setTextColor(
                                Color.parseColor(
                                    if (isChecked) StringDecoder.decode("", "")
                                    else StringDecoder.decode("", "")
                                )
                            )
                        }
                    }

                    is SignLargeViewHolder -> {
                        // The large cell binds only the day label and background; it has no coin
                        // text or reward icon.
                        holder.binding.tvDay.text = AppContext.getString(R.string.sign_index_get, item.checkInDay)

                        if (isCurrentDay) {
                            holder.binding.ivBg.setImageResource(R.mipmap.fs_home_sign_item_bg_large_select)
                            holder.binding.tvDay.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                        } else {
                            holder.binding.ivBg.setImageResource(
                                if (isChecked) R.drawable.fusu2_sign_large_un_bg
                                else R.mipmap.fs_home_sign_item_bg_large
                            )
                            holder.binding.tvDay.setTextColor(
                                if (isChecked) Color.parseColor(StringDecoder.decode("", ""))
                                else Color.parseColor(StringDecoder.decode("", ""))
                            )
                        }
                    }
                }
            }
        }
    }

    // --- Lifecycle ---
    override fun getContentLayoutId(): Int = R.layout.dialog_sign

    /**
     * Assigns the lateinit view fields that setupViews uses, so these lookups must happen before
     * setupViews runs.
     */
    override fun bindContentView(parent: View) {
        recyclerView = parent.findViewById(R.id.rvList)
        signButton = parent.findViewById(R.id.btnSign)
        closeButton = parent.findViewById(R.id.btnClose)

        closeButton.setSafeClickListener {
            dismiss()
        }

        signButton.setSafeClickListener {
            performSign()
        }
    }

    override fun setupViews() {
        // Parsing is skipped unless JsonUtils reports a JSON object, so other input leaves
        // checkInCalendar null.
        val json = arguments?.getString(ARG_CALENDAR_JSON)
        if (JsonUtils.isJsonObject(json)) {
            checkInCalendar = JsonUtils.fromJson(json, FsCheckInCalendarBean::class.java)
        }

        // Setup adapter and sign button state
        recyclerView.adapter = adapter
        todayIndex = checkInCalendar?.todayIndex ?: 0
        // Enabled only when a calendar exists and todayCheckIn is false; a missing calendar counts
        // as already checked in.
        signButton.isEnabled = !(checkInCalendar?.todayCheckIn ?: true)

        // Submit calendar data
        checkInCalendar?.calendarDate
            ?.takeIf { it.isNotEmpty() }
            ?.let { dates -> adapter.setItems(dates) }

        // Four columns per row: positions 0–3 fill the first row, 4 and 5 take one column each,
        // and position 6 takes two, so the first seven days fill exactly two rows.
        val layoutManager = GridLayoutManager(requireContext(), 4).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = if (position == 6) 2 else 1
            }
        }
        recyclerView.layoutManager = layoutManager
    }

    // --- Actions ---
    private fun performSign() {
        // An already claimed day closes the dialog instead of sending another claim.
        if (checkInCalendar?.todayCheckIn == true) {
            dismiss()
            return
        }

        // Observes the claim result with this fragment passed as the owner.
        HomeViewModel.checkInClaim().observe(this) { result ->
            if (ResponseValidator.isSuccess(result)) {
                // The reward dialog opens only when the response carries a check-in log and the
                // fragment still has an activity.
                result?.data?.checkInLog?.let { log ->
                    activity?.supportFragmentManager?.let { fm ->
                        FsTaskRewardDialog.show(
                            fragmentManager = fm,
                            result = 2,
                            title = "",
                            imageUrl = log.rewardIcon,
                            rewardType = log.rewardType,
                            content = log.rewardNum.toString(),
                            tips = getString(R.string.sign_in_tips)
                        )
                    }
                }
                // Closes after a success whether or not a reward dialog was shown; a failure also
                // closes it, with no message.
                dismiss()
            } else {
                dismiss()
            }
        }
    }

    // --- ViewHolders ---
    class SignViewHolder(val binding: FsItemSignBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * The holders expose their view bindings so onBindViewHolder can pick styling by holder class
     * and reach the cell views directly.
     */
    class SignLargeViewHolder(val binding: FsItemSignLargeBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Bundle key shared by show() and setupViews(); both must use this same constant.
         */
        private val ARG_CALENDAR_JSON = StringDecoder.decode("", "")

        /**
         * Creates a fresh dialog with the JSON in its arguments and shows it tagged with the
         * class's simple name.
         */
        fun show(manager: FragmentManager, calendarJson: String) {
            SignDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_CALENDAR_JSON, calendarJson)
                }
            }.show(manager, SignDialog::class.java.simpleName)
        }
    }
}
