/*
 * Shows a top-anchored filter dialog where the user picks a gender and, optionally, one AI tag,
 * then reports the choice through OnSubmitListener. bindContentView wires the gender views,
 * buttons and tag list, and seeds selectedGender and selectedTagId from the constructor values.
 * setupViews starts a request for the tag list, whose callback flags the preset tag and fills
 * TagAdapter. Gender and tag clicks change only the dialog's own fields; nothing leaves the dialog
 * until reset or submit calls the listener and dismisses it.
 */
package com.syrolio.home.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.home.HomeApiService
import app.ui.setSafeClickListener
import app.util.ResponseValidator
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ItemSelectTagBinding
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.util.loadmore.LoadMoreAdapter
import com.dravorio.youicomponet.util.loadmore.OnItemClickListener
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.syrolio.home.http.bean.AiTagBean
import com.syrolio.home.http.bean.AiTagItem
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.view.ShapeImageView
import crypto.StringDecoder
import resource.AppContext

/**
 * gender and tagId use -1 for no filter. showTag only hides the tag heading and list; the tags are
 * still requested either way.
 */
class AiListFilterDialog(private val showTag:Boolean = true, private val gender: Int = -1, val tagId:Int = -1): YOBaseDialogFragment() {
    /**
     * Working copies that clicks edit. 1 selects maleView, 0 selects femaleView and -1 selects
     * allView, as refreshGenderViews maps them.
     */
    private var selectedGender:Int = -1
    private var selectedTagId:Int = -1
    private lateinit var maleView:ShapeImageView
    private lateinit var femaleView:ShapeImageView
    private lateinit var allView:ShapeImageView

    /**
     * Created in bindContentView. The tag request callback writes to it, so it must exist before
     * that response arrives.
     */
    private lateinit var tagAdapter: TagAdapter
    var mOnSubmitListener: OnSubmitListener? = null

    class TagViewHolder(val binding:ItemSelectTagBinding): ViewHolder(binding.root)
    /**
     * Holds AiTagItem objects typed as Any. Selection lives on each item's isSelected flag, so
     * rebinding a row repaints its state.
     */
    class TagAdapter: LoadMoreAdapter<Any>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            val binding = ItemSelectTagBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            val viewHolder = TagViewHolder(binding)
            bindClickListeners(viewHolder)
            return viewHolder
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder as TagViewHolder
            // The cast assumes every item is an AiTagItem, which holds for the lists set by
            // loadAiTagList.
            val item = items[position] as AiTagItem
            holder.binding.filterGenderAll.setText(item.name)
            holder.binding.filterGenderAll.setSelected(item.isSelected)
            // Selected tags get dark text and the others white, alongside the view's selected
            // state.
            holder.binding.filterGenderAll.setTextColor(AppContext.getContext().getColor(if (item.isSelected) R.color.color_191A24 else R.color.white))
        }
    }

    private fun loadAiTagList() {
        // Single-entry request map built from decoded strings.
        val params = hashMapOf<String,Any>(StringDecoder.decode("", "") to StringDecoder.decode("", ""))
        val onResponse = { model: HttpYOModel<AiTagBean>? ->
            if (ResponseValidator.isSuccess(model)) {
                model?.data?.let {
                    val tagItemList = it.AI_TAG
                    if (tagItemList!=null){
                        // Preselect the tag passed in when the dialog was created
                        if (tagId!=-1){
                            tagItemList.forEach { item->
                                if (item.id == tagId){
                                    item.isSelected = true
                                }
                            }
                        }
                        tagAdapter.setItems(ArrayList<Any>(tagItemList))
                    }
                }
            }
        }

        YOHttpManager.request<HomeApiService, AiTagBean>(
            HomeApiService::class.java,
            api = { it.getAiTagList(params) },
            onResult = onResponse
        )
    }

    fun interface OnSubmitListener {
        fun onSubmit(gender: Int, tagId: Int)
    }

    private fun refreshGenderViews() {
        // A gender other than 1, 0 or -1 leaves all three views unselected until the user taps
        // one.
        maleView.isSelected = selectedGender == 1
        femaleView.isSelected = selectedGender == 0
        allView.isSelected = selectedGender == -1
    }

    override fun getContentLayoutId(): Int = R.layout.dialog_ai_list_filter

    override fun isCanceledOnTouchOutside(): Boolean = true

    override fun getGravity(): Int = Gravity.TOP

    override fun setupViews() {
        loadAiTagList()
    }

    override fun bindContentView(view: View) {
        val parentView = view.findViewById<ShapeConstraintLayout>(R.id.parent_view)
        maleView = view.findViewById(R.id.filter_gender_male)!!
        femaleView = view.findViewById(R.id.filter_gender_female)!!
        allView = view.findViewById(R.id.filter_gender_all)!!

        view.findViewById<View>(R.id.txt_tag)!!.isVisible = showTag
        view.findViewById<View>(R.id.list_tag)!!.isVisible = showTag

        selectedGender = gender
        selectedTagId = tagId
        refreshGenderViews()

        maleView.setSafeClickListener {
            selectedGender = 1
            refreshGenderViews()
        }
        femaleView.setSafeClickListener {
            selectedGender = 0
            refreshGenderViews()
        }
        allView.setSafeClickListener {
            selectedGender = -1
            refreshGenderViews()
        }

        val resetBtn = view.findViewById<View>(R.id.btn_reset)!!
        resetBtn.setSafeClickListener {
            // Reset clears both filters and submits them straight away, rather than only clearing
            // the views.
            selectedGender = -1
            selectedTagId = -1
            mOnSubmitListener?.onSubmit(selectedGender, selectedTagId)
            dismiss()
        }

        val submitBtn = view.findViewById<View>(R.id.btn_submit)!!
        submitBtn.setSafeClickListener {
            // Sends the current working values even if the tag list never loaded.
            mOnSubmitListener?.onSubmit(selectedGender, selectedTagId)
            dismiss()
        }
        tagAdapter = TagAdapter()
        val tagRv = view.findViewById<RecyclerView>(R.id.list_tag)!!
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.setFlexWrap(FlexWrap.WRAP)
        tagRv.layoutManager = layoutManager
        tagRv.adapter = tagAdapter
        // Single choice: tapping a tag selects it and clears every other. Tapping the selected tag
        // again keeps it selected, so only reset removes the tag filter.
        tagAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: RecyclerView.Adapter<*>,
                view: View,
                position: Int
            ) {
                adapter as TagAdapter
                val item = adapter.items[position] as AiTagItem
                adapter.items.forEach {
                    (it as AiTagItem).isSelected = it.id == item.id
                }
                // A full refresh, because any item's flag may have changed, not just the tapped
                // one.
                adapter.notifyDataSetChanged()
                selectedTagId =  item.id

            }
        })
    }
}
