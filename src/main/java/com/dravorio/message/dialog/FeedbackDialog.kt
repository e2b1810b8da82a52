/*
 * Shows a centred dialog that lists report reasons fetched from the server and sends a report when
 * the user taps one. setupViews requests the list through UserDetailYOViewModel.userReportType.
 * Once the LiveData delivers non-null data, it installs a FeedAdapter whose click callback calls
 * postFeedback with the tapped reason's id plus the aiId and content fields, then notifies
 * mListener. postFeedback observes the report response: on success it closes the dialog, otherwise
 * it shows the server message as a toast. The close icon dismisses the dialog directly.
 */
package com.dravorio.message.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import app.util.ResponseValidator
import com.dravorio.mine.dialog.IndexedValueCallback
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ItemFeedbackBinding
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.view.GridSpacingItemDecoration
import com.syrolio.user.bean.ReportUserTypeBean
import com.syrolio.user.viewmodel.UserDetailYOViewModel
import crypto.StringDecoder

@StabilityInferred(parameters = 0)
class FeedbackDialog : YOBaseDialogFragment() {

    private lateinit var recyclerView: RecyclerView


    /**
     * Gets onItemResult(0, true) as soon as a reason is tapped, before the report response
     * arrives, so it signals the tap rather than the server outcome.
     */
    var mListener: IndexedValueCallback<Boolean?>? = null
    /**
     * aiId and content are unwrapped with !! when a reason is tapped, so both must be set before
     * the dialog is shown.
     */
    var aiId: String?=null
    var content:String?=null
    override fun getContentLayoutId(): Int {
        return R.layout.dialog_feedback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun bindContentView(parent: View) {
        recyclerView = parent.findViewById(R.id.rv_feedback)
        // Adds ydp_10 spacing between rows in a one-column list.
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                1,
                resources.getDimensionPixelSize(R.dimen.ydp_10),
                false
            )
        )

        parent.findViewById<View>(R.id.iv_feedback_close).setOnClickListener {
            dismiss()
        }

    }


    override fun setupViews() {
        val params = HashMap<String,Any>()
        // The type value 5 matches the type that postFeedback later sends for the chosen reason.
        params[StringDecoder.decode("","")] = 5
        val data = UserDetailYOViewModel.userReportType(params)
        // The fragment is the lifecycle owner, so results arrive only while it is active; a null
        // response or null data leaves the list empty.
        data.observe(this) {
            val items = it?.data
            if (items != null) {
                val adapter = FeedAdapter(items) { item ->
                    postFeedback(5,item.id,aiId!!,content!!)
                    mListener?.onItemResult(0, true)
                }
                recyclerView.adapter = adapter
            }
        }

    }

    override fun getHeightRatio(): Float {
        return 0f
    }

    override fun usesRatioSize(): Boolean {
        return true
    }

    override fun getWidthRatio(): Float {
        // usesRatioSize is true, so the width is set as 84% by ratio instead of a fixed size.
        return 0.84f
    }

    /**
     * Each call starts a new request with its own observer. On a failed response the dialog stays
     * open so another reason can be tapped; a null response shows an empty toast.
     */
    private fun postFeedback( type:Int, typeId:Int,aiId:String,content:String) {
        val params = HashMap<String, Any>()
        params[StringDecoder.decode("", "")] = type
        params[StringDecoder.decode("", "")] = typeId
        params[StringDecoder.decode("", "")] = content
        params[StringDecoder.decode("", "")] = aiId
        val  data=UserDetailYOViewModel.userReport(params)
        data.observe(this) {
            if (ResponseValidator.isSuccess(it)) {
                dismiss()
            } else {
                ToastHelper.showDelayed(it?.msg ?: "")
            }
        }

    }

    companion object

    /**
     * Binds each ReportUserTypeBean to one row showing its name and passes the whole bean to
     * onItemClick when the row is tapped.
     */
    class FeedAdapter(
        private val items: List<ReportUserTypeBean>,
        private val onItemClick: (ReportUserTypeBean) -> Unit
    ) : RecyclerView.Adapter<FeedAdapter.FeedHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedHolder {
            return FeedHolder.create(parent)
        }

        override fun onBindViewHolder(holder: FeedHolder, position: Int) {
            holder.bind(items[position], onItemClick)
        }

        override fun getItemCount(): Int = items.size


        @StabilityInferred(parameters = 0)
        class FeedHolder(private val binding: ItemFeedbackBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(item: ReportUserTypeBean, onItemClick: (ReportUserTypeBean) -> Unit) {
                binding.tvFeedback.text = item.name
                // The click listener is replaced on every bind, so a recycled row always reports
                // the item it currently shows.
                itemView.setOnClickListener {
                    onItemClick(item)
                }
            }

            companion object {
                fun create(parent: ViewGroup): FeedHolder {
                    val inflater = LayoutInflater.from(parent.context)
                    val binding = ItemFeedbackBinding.inflate(inflater, parent, false)
                    return FeedHolder(binding)
                }
            }
        }
    }

}
