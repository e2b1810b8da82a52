/*
 * Runs a feedback screen: the user picks a feedback type from a radio group, types a required
 * remark and attaches up to five pictures in a three-column grid. The grid's items are
 * MinePictureEntity objects, and the last one has null images when it stands for the add button.
 * addPictures, removal and updateAddButton keep that placeholder in step with addButtonVisible. On
 * submit, any pictures are first uploaded through OssManager, and the returned list is passed to
 * submitFeedback. submitFeedback sends a map to MineViewModel and closes the screen on success.
 */
package com.dravorio.mine.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.setSafeClickListener
import app.util.ResponseValidator
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.mine.adapter.FeedbackAdapter
import com.dravorio.mine.http.bean.MinePictureEntity
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yologinbase.oss.OssManager
import com.dravorio.yologinbase.oss.VideoUploadListener
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityFeedbackBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.util.loadmore.OnItemChildClickListener
import com.dravorio.youicomponet.util.loadmore.OnItemClickListener
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.view.GridSpacingItemDecoration
import com.callaro.fsutils.util.AppUtils
import com.syrolio.discover.RouteNavigation
import com.syrolio.discover.dialog.PictureSelectDialog
import com.luck.picture.lib.entity.LocalMedia
import crypto.StringDecoder
import com.callaro.fsutils.json.JsonUtils

/**
 * 反馈信息
 */
@Route(path = "/yohome/main/mineFeedBack")
class FeedbackActivity : BaseYoActivity() {
    /**
     * True while the trailing placeholder item, which has null images, is in the adapter;
     * updateAddButton reads and flips it so the placeholder is removed or re-added at most once.
     */
    private var addButtonVisible = true

    /**
     * Scopes MineViewModel to this activity's own ViewModelStore and default factory, so the same
     * instance survives configuration changes.
     */
    private val viewModelLazy = ViewModelLazy(MineViewModel::class, { this.viewModelStore }, {
        this.defaultViewModelProviderFactory
    }, { this.defaultViewModelCreationExtras })
    private val mViewModel by viewModelLazy
    private lateinit var binding: ActivityFeedbackBinding
    private lateinit var adapter: FeedbackAdapter

    override fun initFsLayout(): View {
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFsView() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this)
        getMYOTitleLayout()?.setTitleTextContent(getString(R.string.mine_Feedback))
        getMYOTitleLayout()?.setLeftIcon(R.mipmap.fs_black_back_icon)
        getMYOTitleLayout()?.setTitleTextColor(getColor(R.color.black))
        getMYOTitleLayout()?.setRightIconWithTint(R.mipmap.feedback_top_right_icon){
            val intent = Intent(this, FeedbackRecordActivity::class.java)
            startActivity(intent)
        }
        // 使用 GridLayoutManager，3列网格
        val layoutManager = GridLayoutManager(this, 3)
        binding.mRecyclerView.layoutManager = layoutManager

        // 设置固定大小,提高性能
        binding.mRecyclerView.isNestedScrollingEnabled = false
        binding.mRecyclerView.setHasFixedSize(true)

        // 添加间距
        val spacing = resources.getDimensionPixelSize(com.dravorio.youicomponet.R.dimen.ydp_14)
        binding.mRecyclerView.addItemDecoration(GridSpacingItemDecoration(3, spacing, false))


        // 初始化 Adapter
        adapter = FeedbackAdapter(this)
        binding.mRecyclerView.adapter = adapter

        // 初始添加一个特殊项（用于显示添加按钮）
        val initialItems = arrayListOf(MinePictureEntity())
        adapter.setItems(initialItems)
    }

    override fun initFsData() {
        super.initFsData()
        loadData()

        //已读未读
        val unread = MineViewModel.stateLiveData
        // stateLiveData is read from MineViewModel's companion rather than from this activity's
        // instance, and feedbackUnread in loadData refreshes it. Any value above zero switches the
        // title icon to the unread badge.
        unread.observe(this) { isUnread ->
            if (getMYOTitleLayout() != null) {
                if (isUnread > 0) {
                    getMYOTitleLayout()?.setRightIcon(R.drawable.mine_feed_back_unread_icon)
                } else {
                    getMYOTitleLayout()?.setRightIcon(R.mipmap.feedback_top_right_icon)
                }
            }
        }
    }

    override fun initFsEvent() {
        super.initFsEvent()
        binding.btnSubmit.setSafeClickListener {
            showLoadingDialog()
            // More than one item means at least one picture, since a lone item can only be the
            // placeholder; with five pictures the placeholder is gone and the count is five.
            if (adapter.items.size > 1) {
                uploadPictures()
            } else {
                submitFeedback(null)
            }
        }

        binding.mEtRemake.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable) {
                // Blank or whitespace-only text keeps submit disabled, because trim drops every
                // character at or below a space.
                val content = p0.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(content)) {
                    setSubmitButtonEnabled(false)
                } else {
                    setSubmitButtonEnabled(true)
                }
            }
        })
        // 设置点击事件
        adapter.mOnItemClickListener = object : OnItemClickListener {
            override fun onItemClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
                AppUtils.hideSoftKeyboard(this@FeedbackActivity)
                val item = this@FeedbackActivity.adapter.items.get(position) as MinePictureEntity
                val addImg = item.images
                // A null images value marks the add placeholder; any other item is a picture to
                // preview.
                if (addImg == null) {
                    // 点击的是添加按钮
                   openPictureSelector()
                } else {
                    // 点击的是图片项
                    previewImage(addImg)
                }
            }
        }

        adapter.onItemChildClickListener = object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
                if (view.id == R.id.iv_delete_pic) {
                    // The position comes from the adapter callback and is removed directly.
                    // updateAddButton then restores the placeholder if it had been hidden at the
                    // limit.
                    this@FeedbackActivity.adapter.removeItem(position)
                    updateAddButton()
                }
            }
        }

    }

    private fun getViewModel(): MineViewModel {
        return mViewModel
    }

    private fun loadData() {
        getViewModel().feedbackUnread()
    }

    private fun setSubmitButtonEnabled(isGo: Boolean) {
        binding.btnSubmit.alpha = if (isGo) 1f else 0.5f
        binding.btnSubmit.isEnabled = isGo
    }

    private fun openPictureSelector() {
        // Counts real pictures so the dialog allows only the remainder of five. For example, with
        // two pictures shown the dialog may pick at most 3.
        val list =  adapter.items.filter {
            !it.images.isNullOrEmpty()
        }
        val remainingNumber = list.size
        val localPopUps: PictureSelectDialog = PictureSelectDialog(false, 5 - remainingNumber, false, true, false)
        localPopUps.setListener(object : PictureSelectDialog.SelectCallback {
            override fun onVideosSelected(videos: List<LocalMedia>?) {

            }

            override fun onPicturesSelected(paths: List<String>?) {
                paths?.let { addPictures(it) }
            }
        })
        localPopUps.show(supportFragmentManager, StringDecoder.decode("", ""))
    }
    private fun previewImage(addImg: String) {
        val list = ArrayList<String>()
        adapter.items.forEach {

            if (!it.images.isNullOrEmpty()) {
                it.images?.let { list.add(it) }
            }
        }
        var mPosition = 0
        // Without a break the loop keeps the last matching index, so duplicate paths open the
        // preview at the final copy; with no match it opens at 0.
        for (i in list.indices) {
            if (addImg == list[i]) {
                mPosition = i
            }
        }
        if (list.isNotEmpty()) {
            val mDataAsString = ArrayList<String?>(list)
            RouteNavigation.navigator.preview("", mPosition, mDataAsString)
        }
    }
    private fun addPictures(paths: List<String>) {
        // 将路径列表转换为适配器使用的数据
        val newItems = ArrayList<MinePictureEntity>()
        paths.forEach{
            val entity = MinePictureEntity()
            entity.images = it
            newItems.add(entity)
        }

        // 将新项插入到最后一项之前（在添加按钮之前）
        if ( adapter.items.size > 0) {
            adapter.insertItems( adapter.items.size - 1, newItems)
        }
        // 如果需要，更新添加按钮状态
        updateAddButton()
    }
    private fun updateAddButton() {
        // 图片达到5张时隐藏添加按钮，否则恢复显示
        if (adapter.items.size > 5 && addButtonVisible) {
            addButtonVisible = false
            adapter.removeItem(adapter.items.size - 1) // 移除添加按钮
        } else if (!addButtonVisible) {
            adapter.appendItems(arrayListOf(MinePictureEntity()))
            addButtonVisible = true
        }
    }

    private fun uploadPictures() {
        val fileImages = ArrayList<String>()
        adapter.items.forEach {

             // Only items with non-empty paths are uploaded, which skips the placeholder.
             if (!it.images.isNullOrEmpty()) {
                 it.images?.let { fileImages.add(it) }
             }
        }
        OssManager.upload(this,fileImages, OssManager.suggestionsComplaintsType, object : VideoUploadListener {
            override fun onListLoaded(s: List<String>?) {
                submitFeedback(s)
            }
            // The loading dialog opened by the submit click is closed here, because on error
            // submitFeedback never runs.
            override fun onError(s: String?) {
                hideLoadingDialog()
                ToastHelper.toaster.showDelayed(s ?: "")
            }
        })
    }

    private fun submitFeedback(pics: List<String>?) {
        // When no radio button is checked the id is View.NO_ID, findViewById returns null and
        // indexOfChild yields -1, so -1 is sent as the type.
        val index = binding.mRgAll.indexOfChild(findViewById<View>(binding.mRgAll.checkedRadioButtonId))
        val remake: String = binding.mEtRemake.text.toString().trim { it <= ' ' }


        val map = HashMap<String, String>()
        map[StringDecoder.decode("", "")] = index.toString()
        map[StringDecoder.decode("", "")] = remake
        // The picture key is added only after an upload, so text-only feedback omits it rather
        // than sending an empty list.
        pics?.let {
            map[StringDecoder.decode("", "")] = JsonUtils.toJson(it)
        }

        val data = getViewModel().toFeedback(map)
        // toFeedback returns a fresh LiveData each call, so every submit adds its own observer.
        // The toast shows the response message whether or not the request succeeded, but only
        // success finishes the activity.
        data.observe(this) {
            hideLoadingDialog()
            if (ResponseValidator.isSuccess(it)) {
                finish()
            }
           ToastHelper.toaster.showDelayed(it?.msg ?:"")
        }

    }

}
