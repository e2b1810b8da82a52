/*
 * Shows a bottom sheet where the user picks one report category for a moment, can add a remark,
 * and submits the report. The constructor registers the object on the hosting activity's lifecycle
 * so the sheet is dismissed when that activity is destroyed. build() must run before show(): it
 * creates the dialog, wires the category list and submit button, sets up the sheet behavior and
 * starts loading categories. Server replies come back through one-shot live data observed on the
 * given owner, which either fills the list or, after a successful submit, shows the server message
 * and closes the sheet.
 */
package com.syrolio.discover.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import app.log.AppLog
import app.ui.setSafeClickListener
import app.util.ResponseValidator
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.CommonReportTextTypeBinding
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.dravorio.youicomponet.util.loadmore.OnItemClickListener
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import api.MomentsService
import com.syrolio.discover.http.bean.ReportMomentsTypeBean
import com.hjq.shape.view.ShapeTextView
import crypto.StringDecoder

/**
 * The context must be a FragmentActivity because init casts it. The owner only scopes the network
 * observers and can differ from the activity.
 */
class MomentsReportPopDialog(
    private val context: Context,
    private val toUserId: String,
    private val momentId: Long,
    private val owner: LifecycleOwner,
) : LifecycleObserver {

    private var typeList: RecyclerView? = null
    private var typeAdapter: TypeAdapter2? = null
    /**
     * Stays 0 until a category row is tapped, and submit stays disabled until then.
     */
    private var selectedTypeId: Int = 0
    private var remarkInput: EditText? = null
    private var submitButton: ShapeTextView? = null

    private var dialog: BottomSheetDialog? = null

    init {
        (context as FragmentActivity).lifecycle.addObserver(this)
    }

    /**
     * Returns this so that callers can chain build().show().
     */
    fun build(): MomentsReportPopDialog {
        dialog = BottomSheetDialog(context, R.style.mine_BottomSheetDialog)

        val layout = LayoutInflater.from(context).inflate(R.layout.dialog_moments_report, null, false)

        remarkInput = layout.findViewById(R.id.mEtRemake)
        submitButton = layout.findViewById<ShapeTextView>(R.id.mBtnSubmit)
        // Submit starts off both unselected and disabled, so nothing can be sent before a category
        // is chosen.
        submitButton!!.isSelected = false
        submitButton!!.isEnabled = false
        typeList = layout.findViewById(R.id.moments_report_type_rv)

        // Row direction with wrapping lays the category chips out left to right and starts a new
        // line when a row is full.
        val flexboxLayoutManager = FlexboxLayoutManager(layout.context)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        typeList!!.layoutManager = flexboxLayoutManager
        typeAdapter = TypeAdapter2()
        typeList!!.setAdapter(typeAdapter)

        // Single choice: tapping position 2 of four items sets isCheck on item 2 only, stores its
        // id and redraws every chip so the old selection clears.
        typeAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
                val localTypeAdapter = adapter as TypeAdapter2
                submitButton!!.isSelected = true
                submitButton!!.isEnabled = true
                for (i in localTypeAdapter.items.indices) {
                    val item = localTypeAdapter.items[i] as ReportMomentsTypeBean
                    if (i == position) {
                        selectedTypeId = item.id
                        item.isCheck = true
                    } else {
                        item.isCheck = false
                    }
                    updateSubmitState(true)
                }
                typeAdapter!!.notifyDataSetChanged()
            }
        })

        // 提交按钮
        submitButton?.setSafeClickListener { commitReport() }

        // The content is set before setupBottomSheet runs, because that method looks up the sheet
        // container that BottomSheetDialog creates around the content.
        dialog!!.setContentView(layout)

        setupBottomSheet(layout)

        loadReportTypes()
        return this
    }

    fun show() {
        dialog?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    /**
     * The request holds a fixed flag of 1, the chosen category id, the moment id and the target
     * user id. The remark is added only when it is not blank.
     */
    private fun commitReport() {
        val addMap = HashMap<String, Any>()
        addMap[StringDecoder.decode("", "")] = 1
        addMap[StringDecoder.decode("", "")] = selectedTypeId
        addMap[StringDecoder.decode("", "")] = momentId
        addMap[StringDecoder.decode("", "")] = toUserId
        // Trimming removes characters at or below a space from both ends, so a remark made only of
        // whitespace is left out.
        if (!TextUtils.isEmpty(remarkInput!!.text.toString().trim { it <= ' ' })) {
            addMap[StringDecoder.decode("", "")] = remarkInput!!.text.toString().trim { it <= ' ' }
        }
        // Only successful responses are posted, so the toast and the dismiss run only after the
        // report succeeds.
        val liveData = OnceYOLiveData<HttpYOModel<String>>()
        YOHttpManager.request(
            serviceClass = MomentsService::class.java,
            api = { it.reportMoment(addMap) },
            onResult = {
                if (ResponseValidator.instance.isSuccess(it)) {
                    liveData.postValue(it)
                }
            }
        )

        // The observer is bound to owner, so a result that arrives after that owner is destroyed
        // is not delivered.
        liveData.observe(owner, Observer {
            it?.msg?.let {
                ToastHelper.showToast(it)
            }
            dismiss()
        })
    }

    /**
     * Sends the same fixed flag of 1. On success with non-null data, the adapter items are
     * replaced with a copy of the list. Otherwise the list stays as it was.
     */
    fun loadReportTypes() {
        val addMap = HashMap<String, Any>()
        addMap[StringDecoder.decode("", "")] = 1
        val liveData = OnceYOLiveData<HttpYOModel<ArrayList<ReportMomentsTypeBean>>>()
        YOHttpManager.request(
            serviceClass = MomentsService::class.java,
            api = { it.getReportTypes(addMap) },
            onResult = { liveData.postValue(it) }
        )
        liveData.observe(owner, Observer {
            if (ResponseValidator.instance.isSuccess(it)) {
                it?.data?.let { type ->
                    typeAdapter?.setItems(ArrayList<Any>(type))
                }
            }
        })
    }

    class TypeViewHolder(val binding: CommonReportTextTypeBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Items are typed as Any, so binding casts each one back to ReportMomentsTypeBean, and an item
     * of any other type would throw.
     */
    class TypeAdapter2 : LoadMoreAdapter<Any>() {
        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val typeHolder = holder as TypeViewHolder
            val item = items[position] as ReportMomentsTypeBean
            typeHolder.binding.mStvTypeName.text = item.name
            typeHolder.binding.mStvTypeName.isSelected = item.isCheck
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = CommonReportTextTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = TypeViewHolder(binding)
            //使用父类的点击事件封装吧

            bindClickListeners(holder)

            return holder
        }

    }

    /**
     * Selected and enabled are always set together so the button's look matches whether it can be
     * tapped.
     */
    private fun updateSubmitState(isGo: Boolean) {
        submitButton?.isSelected = isGo
        submitButton?.isEnabled = isGo
    }

    /**
     * Fires when the activity registered in init reaches ON_DESTROY. It logs and closes the sheet
     * so the dialog does not outlive its window.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun stopDialogInfo() {
        if (dialog != null) {
            AppLog.logWarnNoTag(StringDecoder.decode("", ""))
            dialog!!.dismiss()
        }
    }

    /**
     * Needs the dialog from build() with its content already set; otherwise the forced unwraps
     * throw.
     */
    fun setupBottomSheet(viewRoot: View) {
        val dialog = dialog!!
        val bottomSheet = dialog.delegate.findViewById<View>(R.id.design_bottom_sheet)
        val b = BottomSheetBehavior.from(bottomSheet!!)
        // Posting waits for layout so the measured height is known. A peek height equal to the
        // content height opens the sheet at full size.
        viewRoot.post { b.peekHeight = viewRoot.height } // 初次高度
        b.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(view: View, newState: Int) {
                // Dragging the sheet down to hidden dismisses the dialog, then sets the behavior
                // back to collapsed so it is not left hidden if the same dialog is shown again.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    if (this@MomentsReportPopDialog.dialog != null) {
                        this@MomentsReportPopDialog.dialog!!.dismiss()
                    }
                    b.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            override fun onSlide(view: View, v: Float) {}
        })
    }

}
