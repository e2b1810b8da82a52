/*
 * Lets the user report a target by picking one report type from a server-loaded list, attaching
 * one to five pictures and optionally typing a description. The picture grid holds the chosen
 * pictures followed by one empty add cell, which updateAddButton removes when five pictures are
 * chosen and restores when one is deleted. Submitting first uploads every picture path through
 * OssManager, then sends the returned keys with the type id, reportType, targetId and text to
 * UserDetailYOViewModel.userReport, and closes the screen on success. The loading dialog stays up
 * from the start of the upload until the upload fails or the report result arrives.
 */
package com.syrolio.user.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.json.JsonHelper
import app.log.AppLog
import app.util.ResponseValidator
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.mine.adapter.FeedbackAdapter
import com.dravorio.mine.http.bean.MinePictureEntity
import com.dravorio.yologinbase.bean.VideoInfoBean
import com.dravorio.yologinbase.oss.OssManager
import com.dravorio.yologinbase.oss.VideoUploadListener
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.FsReportUserBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.view.GridSpacingItemDecoration
import com.callaro.fsutils.util.AppUtils
import com.syrolio.discover.RouteNavigation
import com.syrolio.discover.dialog.PictureSelectDialog
import com.syrolio.user.adapter.UserReportTypeAdapter
import com.syrolio.user.bean.ReportUserTypeBean
import com.syrolio.user.viewmodel.UserDetailYOViewModel
import com.luck.picture.lib.entity.LocalMedia
import crypto.StringDecoder

@Route(path = "/yohome/user/report")
class ReportUserYOActivity: BaseYoActivity() {
    lateinit var binding: FsReportUserBinding
    /**
     * Read from the intent in initFsView. It is sent both when loading types and when submitting,
     * and it picks the key under which targetId is sent.
     */
    private var reportType: Int = 0
    private var targetId: String = ""
    private var imagePaths: MutableList<String> = mutableListOf()
    private var typeList: List<ReportUserTypeBean> = mutableListOf()
    lateinit var typeAdapter: UserReportTypeAdapter
    private lateinit var picAdapter: FeedbackAdapter
    /**
     * Position of the checked type in typeAdapter, or -1 while none is checked. submitReport reads
     * typeAdapter.items at this index.
     */
    private var selectedIndex = -1
    /**
     * True while the trailing empty add cell is in picAdapter. updateAddButton uses it so the cell
     * is removed only while shown and appended only while hidden.
     */
    private var addButtonShown = true

    /**
     * Replaces imagePaths with a new list holding a single empty string and returns that same
     * list.
     */
    fun resetImagePaths(): MutableList<String> {
        imagePaths = mutableListOf()
        imagePaths.add("")
        return imagePaths
    }

    /**
     * When the response and its data are non-null, the list replaces typeList and the adapter
     * contents. A null response or null data leaves the shown types unchanged.
     */
    private fun onTypesLoaded(loopDataModel: HttpYOModel<List<ReportUserTypeBean>>?) {
        (loopDataModel?.data as List<ReportUserTypeBean>?)?.let {
            typeList = it
            typeAdapter.setItems(typeList as ArrayList<ReportUserTypeBean>)
        }
    }

    /**
     * Requests the types for the current reportType. The result is observed with this activity as
     * lifecycle owner and handed to onTypesLoaded.
     */
    fun loadReportTypes() {
        val map = HashMap<String, Any>()
        map[StringDecoder.decode("", "")] = reportType
        UserDetailYOViewModel.userReportType(map).observe(this) {
            onTypesLoaded(it)
        }
    }

    override fun initFsData() {
        super.initFsData()
        loadReportTypes()
    }

    /**
     * The submit button is shown at half opacity and disabled until go is true. initFsView
     * disables it, and only a type selection enables it.
     */
    private fun updateSubmitButton(go: Boolean) {
        binding.fsReportSubmitBtn.alpha = if (go) 1.0f else 0.5f
        binding.fsReportSubmitBtn.isEnabled = go
    }

    // The trailing empty entry is the "add picture" cell; it is dropped once five pictures are chosen.
    private fun updateAddButton() {
        // Example: five pictures plus the add cell make six items, so the last item (the add cell)
        // is removed, leaving five. Deleting one picture then leaves four items with
        // addButtonShown false, so the else branch appends a new empty cell.
        if (picAdapter.items.size > 5 && addButtonShown) {
            addButtonShown = false
            picAdapter.removeItem(picAdapter.items.size - 1)
        } else if (addButtonShown.not()) {
            val portraitList = arrayListOf<MinePictureEntity>()
            portraitList.add(MinePictureEntity())
            picAdapter.appendItems(portraitList)
            addButtonShown = true
        }
    }

    override fun initFsEvent() {
        super.initFsEvent()
        // Single-choice selection. Tapping the checked row does nothing; otherwise the previous
        // row is unchecked and redrawn, the tapped row is checked, and submit becomes enabled.
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            if (selectedIndex == position) {
                return@setOnItemClickListener
            }
            if (selectedIndex != -1) {
                typeAdapter.items[selectedIndex].isCheck = false
                typeAdapter.notifyItemChanged(selectedIndex)
            }
            selectedIndex = position
            typeAdapter.items[selectedIndex].isCheck = true
            typeAdapter.notifyItemChanged(selectedIndex)
            updateSubmitButton(true)
        }

        picAdapter.setOnItemClickListener { adapter, view, position ->
            AppUtils.hideSoftKeyboard(this)
            val minePictureEntity = picAdapter.items[position] as MinePictureEntity
            // An entry whose images is null is treated as the add cell and opens the picker. Any
            // other entry opens the preview at that picture.
            if (minePictureEntity.images == null) {
                showPictureSelectDialog()
            } else {
                previewPicture(minePictureEntity.images.orEmpty())
            }
        }

        picAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                R.id.iv_delete_pic -> {
                    // After a picture is removed, updateAddButton restores the add cell if the
                    // grid had been full. If the cell is already shown, it does nothing.
                    picAdapter.removeItem(position)
                    updateAddButton()
                }
            }
        }

        binding.fsReportSubmitBtn.setOnClickListener {
            // Only entries with a non-empty images path are counted, so the add cell is excluded
            // and at least one real picture is required before uploading.
            val minePictureEntity = mutableListOf<Any>()
            picAdapter.items.forEach {
                if (it is MinePictureEntity) {
                    if (it.images.orEmpty().isNotEmpty()) {
                        minePictureEntity.add(it)
                    }
                }
            }
            if (minePictureEntity.size > 0) {
                showLoadingDialog()
                AppLog.logInfoNoTag(imagePaths.toString())
                uploadImages()
            } else {
                ToastHelper.showToast(getString(R.string.user_please_upload_pic))
            }
        }

        binding.fsReportContentEt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Shows the description's current character count after every edit.
                binding.mTvTextCount.text = "${s.toString().length}"
            }

        })
    }

    private fun showPictureSelectDialog() {
        var requestNum = 0
        val minePictureList = mutableListOf<Any>()
        picAdapter.items.forEach {
            if (it is MinePictureEntity) {
                if (it.images.orEmpty().isNotEmpty()) {
                    minePictureList.add(it)
                }
            }
        }
        // The picker is limited to the remaining slots: with two pictures chosen, it allows 5 - 2
        // = 3 more.
        requestNum = minePictureList.size
        val dialog = PictureSelectDialog(false, 5 - requestNum, false, true, false)
        dialog.setListener(object : PictureSelectDialog.SelectCallback {
            override fun onPicturesSelected(selectedPaths: List<String>?) {
                // A null selection adds nothing to the grid.
                selectedPaths?.let {
                    addPictures(selectedPaths)
                }
            }

            override fun onVideosSelected(videos: List<LocalMedia>?) {}
        })
        dialog.show(supportFragmentManager, StringDecoder.decode("", ""))
    }

    private fun addPictures(ossDatas: List<String>) {
        val minePictureItems = arrayListOf<MinePictureEntity>()
        for (i in 0 until ossDatas.size) {
            val minePictureEntity = MinePictureEntity()
            minePictureEntity.images = ossDatas[i]
            minePictureItems.add(minePictureEntity)
        }
        // New pictures are inserted before the last item, which is the add cell whenever the
        // picker can be opened; for example, [p1, add] becomes [p1, n1, n2, add]. The size check
        // skips insertion on an empty list.
        if (picAdapter.items.size > 0) {
            picAdapter.insertItems(picAdapter.items.size - 1, minePictureItems)
        }

        updateAddButton()
    }

    private fun previewPicture(ossFilePath: String) {
        val tempList = mutableListOf<String>()
        picAdapter.items.forEach {
            if (it is MinePictureEntity) {
                if (it.images.orEmpty().isNotEmpty()) {
                    tempList.add(it.images.orEmpty())
                }
            }
        }
        // Index of the tapped path in tempList. The loop keeps the last match, so with paths [a,
        // b, a] tapping a gives 2, and no match leaves 0.
        var previewIndex = 0
        tempList.forEachIndexed { index, path ->
            if (ossFilePath == path) {
                previewIndex = index
            }
        }
        // The preview opens only when at least one picture exists.
        if (tempList.isNotEmpty()) {
            RouteNavigation.showPreview("", previewIndex, ArrayList(tempList))
        }
    }

    private fun uploadImages() {
        // Gathers every non-empty picture path, in grid order, for upload.
        val needUpload = mutableListOf<String>()
        picAdapter.items.forEach {
            if (it is MinePictureEntity) {
                if (it.images.orEmpty().isNotEmpty()) {
                    needUpload.add(it.images.orEmpty())
                }
            }
        }

        OssManager.upload(
            owner = this,
            picPath = needUpload,
            bizType = OssManager.suggestionsComplaintsType,
            callBack = object : VideoUploadListener {
                // On upload failure the loading dialog is hidden and the message, or an empty
                // string, is shown. No report is sent.
                override fun onError(message: String?) {
                    hideLoadingDialog()
                    ToastHelper.showToast(message.orEmpty())
                }
                // The keys returned by the upload replace the local paths in the report.
                override fun onListLoaded(keys: List<String>) {
                    submitReport(keys)
                }
                override fun onVideoReady(updateItem: VideoInfoBean?) {}
            }
        )
    }

    private fun onSubmitResult(loopDataModel: HttpYOModel<Any>?) {
        AppLog.logInfoNoTag("${loopDataModel?.data}")
        hideLoadingDialog()
        // Success shows a confirmation and closes the screen. Failure keeps the form filled and
        // shows the server message, or an empty string if it is null.
        if (ResponseValidator.isSuccess(loopDataModel)) {
            ToastHelper.showToast(getString(R.string.fs_report_user_submit_success))
            finish()
        } else {
            ToastHelper.showToast(loopDataModel?.msg.orEmpty())
        }
    }

    /**
     * Builds the request map and sends it. It relies on selectedIndex being a valid position,
     * which holds because submit stays disabled until a type is selected.
     */
    fun submitReport(pics: List<String>) {
        val map = HashMap<String, Any>()
        map[StringDecoder.decode("", "")] = reportType
        map[StringDecoder.decode("", "")] = typeAdapter.items[selectedIndex].id
        // Picture keys are sent as one JSON string, or an empty string if JsonHelper returns null.
        map[StringDecoder.decode("", "")] = JsonHelper.toJson(pics).orEmpty()
        // The key for the reported target depends on the report type
        when(reportType) {
            5, 6 -> {
                map[StringDecoder.decode("", "")] = targetId
            }
            1 -> {
                map[StringDecoder.decode("", "")] = targetId
            }
            2 -> {
                map[StringDecoder.decode("", "")] = targetId
            }
            3 -> {
                map[StringDecoder.decode("", "")] = targetId
            }
            else -> {
                map[StringDecoder.decode("", "")] = targetId
            }
        }

        // The description is sent as typed and may be empty.
        map[StringDecoder.decode("", "")] = binding.fsReportContentEt.text.toString()
        AppLog.logInfoNoTag(map.toString())
        UserDetailYOViewModel.userReport(map).observe(this) {
            onSubmitResult(it)
        }
    }

    override fun initFsLayout(): View {
        binding = FsReportUserBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFsView() {
        super.initFsView()
        // Both extras fall back when missing: reportType to 0 and targetId to an empty string.
        reportType = intent?.getIntExtra(StringDecoder.decode("", ""), 0) ?: 0
        targetId = intent?.getStringExtra(StringDecoder.decode("", "")).orEmpty()
        mYOTitleLayout?.setTitleTextContent(getString(R.string.user_report_title))
        mYOTitleLayout?.setLeftIcon(R.mipmap.fs_black_back_icon)
        mYOTitleLayout?.setTitleTextColor(getColor(R.color.black))

        imagePaths = resetImagePaths()
        binding.fsReportTypeRv.layoutManager = LinearLayoutManager(this)
        // typeAdapter and picAdapter are lateinit, so they must be created here before initFsEvent
        // registers listeners on them or a type response reaches typeAdapter.
        typeAdapter = UserReportTypeAdapter(this)
        binding.fsReportTypeRv.adapter = typeAdapter

        // Pictures are laid out in three columns with equal spacing between cells.
        val gridLayoutManager = GridLayoutManager(this, 3)
        binding.fsReportPicRv.layoutManager = gridLayoutManager
        val space = resources.getDimensionPixelSize(com.dravorio.youicomponet.R.dimen.ydp_14)
        binding.fsReportPicRv.addItemDecoration(GridSpacingItemDecoration(3, space, false))
        picAdapter = FeedbackAdapter(this)
        binding.fsReportPicRv.adapter = picAdapter
        updateSubmitButton(false)

        // The grid starts with only the empty add cell, matching the initial addButtonShown =
        // true.
        val portraitList = arrayListOf<MinePictureEntity>()
        portraitList.add(MinePictureEntity())
        picAdapter.setItems(portraitList)
    }
}
