/*
 * Lets the signed-in user view and edit their profile: avatar, nickname, slogan, birthday, area,
 * hometown, marital status, education, job, income, height, weight, tags, album photos and a
 * video. Startup loads the profile, the avatar-check config, picker metadata and local height,
 * weight and area lists; every resume reloads the album and tags. Each field edit goes through
 * editBaseInfo, which sends one changed field and then reloads the profile. Photos follow this
 * path: permission, picker, crop and compress, an OSS upload config, blocking OSS uploads on the
 * IO dispatcher, an optional avatar check, a server save, then an album reload. Videos go through
 * VideoInfoManager and OssManager before addUserVideo.
 */
package com.dravorio.mine.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import crypto.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSONObject
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.dravorio.mine.JumpMine
import com.dravorio.mine.adapter.AlbumAdapter
import com.dravorio.mine.adapter.MyTagAdapter
import com.dravorio.mine.http.bean.EditUserInfo
import com.dravorio.mine.http.bean.MineAddTagPicEntity
import com.dravorio.mine.http.bean.MinePictureEntity
import com.dravorio.mine.http.bean.UserCenterBean
import com.dravorio.mine.util.MatchMetaUtils
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.yobasecomponet.login.model.UserInfoBean
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yobasecomponet.login.model.UserTagBean
import com.dravorio.yologinbase.R
import com.dravorio.yologinbase.bean.City
import com.dravorio.yologinbase.bean.District
import com.dravorio.yologinbase.bean.MessageDetectionState
import com.dravorio.yologinbase.bean.OssConfigEntity
import com.dravorio.yologinbase.bean.Province
import com.dravorio.yologinbase.bean.VideoInfoBean
import com.dravorio.yologinbase.dialog.RegisterUploadPicDialog
import com.dravorio.yologinbase.http.CommonMetasBean
import com.dravorio.yologinbase.http.MetasItemBean
import com.dravorio.yologinbase.http.MetasParams
import com.dravorio.yologinbase.oss.OssManager
import com.dravorio.yologinbase.oss.VideoUploadListener
import com.dravorio.yologinbase.utils.DateUtil
import com.dravorio.yologinbase.utils.HeadImageCheckUtil
import com.dravorio.yologinbase.viewmodel.LoginBaseYootalaViewModel
import com.dravorio.yootala.R as AppR
import com.dravorio.yootala.databinding.ActivityMyProfileBinding
import com.dravorio.yopickerview.picker.BaseYOPicker
import com.dravorio.yopickerview.picker.TimePicker
import com.dravorio.yopickerview.picker.WheelPicker
import com.dravorio.yopickerview.widget.DefaultCenterYODecoration
import com.dravorio.yopickerview.widget.PickerYOView
import com.dravorio.youicomponet.R as UiR
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.dialog.common.FsCommonDialogFragment
import com.dravorio.youicomponet.permissions.PermissionsUtilsYOActivity
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.util.loadmore.OnItemChildClickListener
import com.dravorio.youicomponet.util.loadmore.OnItemClickListener
import com.dravorio.youicomponet.view.GridSpacingItemDecoration
import com.callaro.fsutils.json.JsonUtils
import com.callaro.fsutils.util.bindToLifecycle
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.syrolio.discover.RouteNavigation
import com.syrolio.discover.dialog.PictureSelectDialog
import com.syrolio.user.dialog.EditNameBottomDialog
import com.syrolio.user.dialog.EditPersonBottomDialog
import com.dravorio.mine.activity.IntroductionEditCallback
import com.dravorio.mine.activity.NameEditCallback
import com.syrolio.user.manager.UserProYOManager
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.brilerix.util.PictureSelectHelper
import com.brilerix.util.VideoInfoCallback
import com.brilerix.util.VideoInfoManager
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import resource.AppContext
import util.density.DensityUtils
import engine.GlideImageEngine as PictureImageEngine
import app.file.FileUtils
import app.util.ResponseValidator as HttpCheck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.ContactListActionListener
import app.log.AppLog
import picker.PickerOption
import params.ImagesParamBuilder
import permission.PermissionChecker
import app.ui.setSafeClickListener as onSingleClick
import java.io.File
import java.io.FileNotFoundException
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * The activity is the confirm listener for every WheelPicker it builds and the select listener for
 * the birthday TimePicker. onConfirm tells the wheel pickers apart only by the tag each one is
 * given when it is built.
 */
@Route(path = "/yohome/main/userInfoEdit")
class MyProfileActivity : BaseYoActivity(), TimePicker.OnTimeSelectListener,
    WheelPicker.OnConfirmListener {
    /**
     * Assigned in initFsLayout. Any view access before that throws an uninitialized-property
     * error.
     */
    lateinit var binding: ActivityMyProfileBinding
    /**
     * Set by loadVideoInfo when VideoInfoManager reports a ready video, then read by uploadVideo
     * straight after.
     */
    private var videoInfo: VideoInfoBean? = null //视频信息
    /**
     * Created on the first tap on the slogan and reused after that. Each tap refills it with the
     * current slogan text before showing it.
     */
    var editPersonDialog: EditPersonBottomDialog? = null
    /**
     * Created on the first tap on the name and reused after that. Each tap refills it with the
     * current name text before showing it.
     */
    var editNameDialog: EditNameBottomDialog? = null
    /**
     * Becomes true only when the avatar-check config callback reports loaded. After that,
     * getCheckConfig no longer sends a request.
     */
    var configLoaded: Boolean = false
    /**
     * True while a config request is in flight, so repeated getCheckConfig calls do not start a
     * second request.
     */
    var configRequesting: Boolean = false
    /**
     * Stays null until the config callback runs. checkHeadImage skips detection only when this is
     * non-null and avatar detection is off, so null means the avatar is checked.
     */
    var messageDetectionState: MessageDetectionState? = null

    /**
     * 是否拍照
     */
    private var fromCamera = false

    /**
     * Area tree of provinces, cities and districts. The area and hometown pickers return without
     * showing anything while this is null.
     */
    var areaList: List<Province>? = null

    /**
     * 判断是否更新头像
     */
    var isAvatarUpload: Boolean = false
    /**
     * Created in initFsView. initFsEvent attaches listeners to it, so initFsView must have run
     * first.
     */
    private lateinit var albumAdapter: AlbumAdapter

    /**
     * The province, city and district from the last area confirm. When all three are set,
     * reopening the area picker preselects them instead of searching for the stored areaId.
     */
    var selectedProvince: Province? = null
    var selectedCity: City? = null
    var selectedDistrict: District? = null
    /**
     * The same as the selected area fields, but for the hometown picker. The stored fallback is
     * userInfo.homeTown.
     */
    var hometownProvince: Province? = null
    var hometownCity: City? = null
    var hometownDistrict: District? = null
    /**
     * Filled by initNetMeats. While it is null, the marital, education, job and income pickers do
     * not open, and editBaseInfo cannot map those labels back to values.
     */
    var metas: CommonMetasBean? = null

    /**
     * Height options, replaced in initDomcLocalData. Until then the list is empty, so the picker
     * and the label lookup in editBaseInfo find nothing.
     */
    var heightList: List<MetasItemBean> = ArrayList()
    var weightList: List<MetasItemBean> = ArrayList()
    /**
     * Each picker tap builds a new picker and overwrites this reference, so only the most recently
     * built picker is held.
     */
    private var optionsPicker: WheelPicker? = null
    /**
     * The last profile passed to setUserData. Its areaId and homeTown seed the pickers when
     * nothing has been confirmed yet.
     */
    private var userInfoModel: UserInfoYOModel? = null

    private val mineViewModel: MineViewModel by viewModels()
    private var tagAdapter: MyTagAdapter? = null
    private val mPictureSelectHelper by lazy { PictureSelectHelper(this) }
    override fun initFsLayout(): View {
        binding = ActivityMyProfileBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Loads the profile with isFirst true, so avatar, name and slogan also come from the verify
     * info. It then starts the avatar-check config request and the metadata and local list
     * loading.
     */
    override fun initFsData() {
        super.initFsData()
        refreshUserInfo()
        getCheckConfig()
        initNetMeats()

    }

    override fun initFsEvent() {
        super.initFsEvent()
        binding.rlBirthday.onSingleClick {
            showBirthdayPicker()
        }
        // The tag row reacts only after refreshUserCenter or refreshAlbumAfterChange has stored a
        // userCenter. Before that, a tap does nothing.
        binding.rlTag.onSingleClick {
            userCenter?.let {
                JumpMine.openUserCenter(it)
            }
        }

        albumAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: RecyclerView.Adapter<*>,
                view: View,
                position: Int
            ) {
                // The adapter list holds only MinePictureEntity items, as built by setAlbumData,
                // so the cast matches what setAlbumData puts there.
                val mineVideoEntity: MinePictureEntity =
                    albumAdapter.items[position] as MinePictureEntity

                // An item with no placeholder icon and no image is the trailing add slot that
                // setAlbumData appends, so the tap opens general photo selection with tag 0.
                if (mineVideoEntity.tagImages == 0 && mineVideoEntity.images == null) {
                    // 选择照片
                    choosePhotos()
                } else {
                    // Type 1 marks the video slot. A stored video URL opens the preview; otherwise
                    // the video permission check runs and then the video picker.
                    if (mineVideoEntity.type == 1) {
                        // 预览视频
                        if (mineVideoEntity.videos != null && mineVideoEntity.videos?.video != null) {
                            previewVideo(mineVideoEntity)
                        } else {
                            checkVideoPermission(this@MyProfileActivity)
                        }
                    } else { // 预览照片
                        // An empty tag slot. setAlbumData puts the travel group first, so position
                        // 0 uploads with tag 1 and any other empty tag slot uploads with tag 2.
                        if (mineVideoEntity.images == null) {
                            choosePhotos(if (position == 0) 1 else 2)
                        } else
                            previewImage(mineVideoEntity.images!!)
                    }
                }
            }
        })
        albumAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
                // Only the delete icon inside an item reacts; other child views are ignored here.
                if (view.id == AppR.id.iv_delete_pic) {
                    //删除
                    showDeleteDialog(position)
                }
            }
        })

        //昵称修改
        binding.etName.onSingleClick {
            // The save listener is attached once, when the dialog is created, so later taps reuse
            // the same callback.
            if (editNameDialog == null) {
                editNameDialog = EditNameBottomDialog(this)
                    .create()
                    .setSaveListener(NameEditCallback(this))
            }
            editNameDialog?.setName(binding.etName.text.toString())
            editNameDialog?.show()
        }
        //个性签名修改
        binding.etIntroduction.onSingleClick {
            if (editPersonDialog == null) {
                editPersonDialog = EditPersonBottomDialog(this)
                    .create()
                    .setSaveListener(IntroductionEditCallback(this))
            }

            editPersonDialog?.setName(binding.etIntroduction.text.toString())
            editPersonDialog?.show()
        }

        // The flag is set before the dialog opens so the later upload chain sends the result to
        // avatar checking instead of the album.
        binding.ivAvatar.onSingleClick {
            isAvatarUpload = true
            showAvatarSelectDialog()
        }

        //地址
        binding.rlLocal.onSingleClick {
            // Area data is not available yet, so the tap is ignored.
            if (areaList == null) {
                return@onSingleClick
            }
            optionsPicker = WheelPicker.Builder(this, 3, this)
                .setLayoutListener(pickerStyleListener).build()
            // onConfirm compares this tag against its decoded keys in order and handles the first
            // one that matches.
            optionsPicker?.setTag(StringDecoder.decode("", ""))
            optionsPicker?.setPickerData(areaList!!)
            // A full earlier selection wins. Any missing level makes the code fall back to the
            // stored areaId.
            if (selectedProvince != null && selectedCity != null && selectedDistrict != null) {
                optionsPicker?.setSelectedValues(
                    selectedProvince?.code,
                    selectedCity?.code,
                    selectedDistrict?.code
                )
            } else {
                // Only stored codes of length 6, 8 or 9 are searched. The loop does not break, so
                // if several districts share the code, the last match sets the selection.
                val areaId = userInfoModel?.areaId
                if (areaId != null && (areaId.length == 6 || areaId.length == 8 || areaId.length == 9)) {
                    for (province in areaList!!) {
                        for (city in province.cityList!!) {
                            for (district in city.areaList!!) {
                                if (TextUtils.equals(district.code, userInfoModel?.areaId)) {
                                    optionsPicker?.setSelectedValues(
                                        province.code,
                                        city.code,
                                        district.code
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // No usable stored code, so the picker opens on the decoded default codes.
                    optionsPicker?.setSelectedValues(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                }
            }
            optionsPicker?.show()
        }

        binding.rlMarry.onSingleClick {
            // The local copy keeps the metas value fixed while the picker is built.
            val bean = metas
            if (bean != null) {
                optionsPicker = WheelPicker.Builder(this, 1, this)
                    .setLayoutListener(pickerStyleListener).build()
                optionsPicker?.setTag(StringDecoder.decode("", ""))
                optionsPicker?.setPickerData(bean.maritalStatus)
                // Preselects the marital option whose label equals the text on screen.
                // MatchMetaUtils turns that label into the value the picker expects.
                optionsPicker?.setSelectedValues(
                    MatchMetaUtils.findValueByLabel(
                        bean.maritalStatus,
                        binding.tvMarry.text.toString()
                    )
                )
                optionsPicker?.show()
            }
        }

        initMoreInfoListener()
    }

    private fun showBirthdayPicker() {
        // The left and right drawables frame the ends of the centre selection band, and the middle
        // columns get a plain band.
        val l = ContextCompat.getDrawable(AppContext.get(), AppR.drawable.birthday_picker_bg_left)
        val r = ContextCompat.getDrawable(AppContext.get(), AppR.drawable.birthday_picker_bg_right)
        val leftB = DefaultCenterYODecoration(this)
        leftB.setLineWidth(0).setDrawable(l)
        val rightB = DefaultCenterYODecoration(this)
        rightB.setLineWidth(0).setDrawable(r)
        val centerB = DefaultCenterYODecoration(this)
        centerB.setLineWidth(0)
            .setLineColor(ContextCompat.getColor(AppContext.get(), AppR.color.color_F2F2F2))
            .setMargin(0, 0, 0, 0)

        // 初始化时间
        val calendar = Calendar.getInstance()
        // The calendar now stands 18 years in the past, and that moment becomes maxTime, the
        // latest selectable birthday.
        calendar.add(Calendar.YEAR, -18)
        DateUtil.formatDayMillis(calendar.timeInMillis)
        // An empty birthday label opens the picker on the 18-year limit. A label containing the
        // decoded separator is parsed with the decoded pattern, and any other text also opens on
        // the limit.
        val startTime: Long = if (TextUtils.isEmpty(binding.tvBirthday.text)) {
            calendar.timeInMillis
        } else {
            if (binding.tvBirthday.text.contains(StringDecoder.decode("", ""))) {
                DateUtil.parseMillis(
                    binding.tvBirthday.text
                        .toString(), StringDecoder.decode("", "")
                )
            } else {
                calendar.timeInMillis
            }
        }
        val maxTime = calendar.timeInMillis

        // 42 more years back gives minTime. For example, starting from now, maxTime is now minus
        // 18 years and minTime is now minus 60 years.
        calendar.add(Calendar.YEAR, -42)
        val minTime = calendar.timeInMillis

        val timePicker =
            TimePicker.Builder(this, 7, this).setRangDate(
                minTime,
                maxTime
            )
                .setLayoutListener { view: PickerYOView, layoutParams: LinearLayout.LayoutParams ->

                    view.setTextColor(
                        ContextCompat.getColor(
                            AppContext.get(),
                            AppR.color.color_070803
                        ),
                        ContextCompat.getColor(
                            AppContext.get(),
                            AppR.color.color_60_000000
                        ),
                    )
                    // The column tagged 1 gets the left-end band, the column tagged 4 gets the
                    // right-end band, and every other column gets the plain centre band.
                    if (view.tag == 1) {
                        view.setCenterDecoration(leftB)
                    } else if (view.tag == 4) {
                        view.setCenterDecoration(rightB)
                    } else {
                        view.setCenterDecoration(centerB)
                    }
                    view.setTextSize(15, 17)
                }.setDate(startTime)
                .setTimeFormatter(object : TimePicker.TimeFormatter() {
                    override fun format(
                        pickerView: TimePicker,
                        type: Int,
                        index: Int,
                        time: Long
                    ): CharSequence {
                        // Types 1, 2 and 4 get the localized year, month and day suffix after the
                        // number. Any other type uses the picker's default text.
                        when (type) {
                            1 -> {
                                return time.toString() + " " + getString(R.string.ui_Year)
                            }

                            2 -> {
                                return time.toString() + " " + getString(R.string.ui_Month)
                            }

                            4 -> {
                                return time.toString() + " " + getString(R.string.ui_Day)
                            }
                        }
                        return super.format(pickerView, type, index, time)
                    }
                }).build()
        // Adds 16dp of horizontal padding on both sides, converted to pixels for the current
        // density.
        timePicker.setPadding(
            DensityUtils.dp2px(AppContext.get(), 16f), 0,
            DensityUtils.dp2px(AppContext.get(), 16f), 0
        )
        timePicker.show()
    }


    override fun initFsView() {
        mYOTitleLayout2?.setTitleTextContent(getString(AppR.string.mine_my_profile))
        // A three-column grid. The item decoration gets the same count, so spacing matches the
        // columns.
        val gridLayoutManager = GridLayoutManager(this, 3)
        binding.rvAlbum.setLayoutManager(gridLayoutManager)
        binding.rvAlbum.setHasFixedSize(true)
        binding.rvAlbum.setNestedScrollingEnabled(false)
        val spacing = getResources().getDimensionPixelSize(UiR.dimen.ydp_10)
        binding.rvAlbum.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                spacing,
                false
            )
        )
        albumAdapter = AlbumAdapter(this)
        binding.rvAlbum.setAdapter(albumAdapter)

        gridLayoutManager.setSpanSizeLookup(object :
            GridLayoutManager.SpanSizeLookup() {
            // Only the trailing add slot is big: type 0, no image and no placeholder icon. It
            // spans the rest of its row. For example, at position 4, 3 - 4 % 3 = 2, so it fills
            // the last two columns; at position 6 it takes the whole row.
            override fun getSpanSize(position: Int): Int {
                //显示图片大(空占位)，视频默认
                val mItem: MinePictureEntity =
                    albumAdapter.items[position] as MinePictureEntity
                val isBig = (mItem.type == 0
                        && TextUtils.isEmpty(mItem.images)
                        && mItem.tagImages == 0)
                return if (isBig) {
                    3 - position % 3
                } else {
                    1
                }
            }
        })

        initTagAdapter()
    }

    /**
     * One shared layout listener gives every wheel picker the same colours, text sizes and a plain
     * centre band.
     */
    private val pickerStyleListener = BaseYOPicker.ViewLayoutListener { view, layoutParams ->
        stylePickerDefault(view, layoutParams)
    }

    /**
     * Builds a new centre decoration on each call, so columns do not share one decoration object.
     */
    private fun stylePickerDefault(
        view: PickerYOView, layoutParams: LinearLayout.LayoutParams,
    ) {
        val centerB = DefaultCenterYODecoration(this)
        centerB.setLineWidth(0)
            .setLineColor(ContextCompat.getColor(AppContext.get(), AppR.color.color_F2F2F2))
            .setMargin(0, 0, 0, 0)
        view.setTextColor(
            ContextCompat.getColor(AppContext.get(), AppR.color.color_070803),
            ContextCompat.getColor(AppContext.get(), AppR.color.color_60_000000)
        )
        view.setCenterDecoration(centerB)
        view.setTextSize(15, 17)
    }

    /**
     * 修改用户信息
     *
     * @param view
     * @param content
     */
    fun editBaseInfo(view: View, content: String) {
        // Builds a request with only the one field that belongs to the tapped view. Label-based
        // fields are mapped back to their value through metas or the height and weight lists. If
        // no label matches, that field stays unset, but the request is still sent.
        val editUserInfo = EditUserInfo()
        when (view.getId()) {
            // Each branch keys on the view id, so the view passed in decides which field is sent.
            AppR.id.tv_birthday -> {
                editUserInfo.birthday = content
            }

            AppR.id.et_name -> {
                editUserInfo.nickname = content
            }

            AppR.id.et_introduction -> {
                editUserInfo.slogan = content
            }

            AppR.id.iv_avatar -> {
                editUserInfo.avatar = content
            }

            AppR.id.tv_local -> {
                editUserInfo.areaId = content
            }

            AppR.id.mTvHometown -> {
                editUserInfo.userInfo = "" + content + ""
            }

            AppR.id.tv_marry -> {
                metas?.maritalStatus?.let {
                    // The loop does not break, so if labels repeat, the last matching value is
                    // sent.
                    for (item in it) {
                        if (item.label == content) {
                            editUserInfo.maritalStatus = item.value
                        }
                    }
                }
            }

            AppR.id.mTvEducation -> {
                metas?.education?.let {
                    for (item in it) {
                        if (item.label == content) {
                            editUserInfo.userInfo = "" + item.value + ""
                        }
                    }
                }
            }

            AppR.id.mTvYearIncome -> {
                metas?.yearIncome?.let {
                    for (item in it) {
                        if (item.label == content) {
                            editUserInfo.userInfo = "" + item.value + ""
                        }
                    }
                }
            }

            AppR.id.mTvIndustry -> {
                metas?.job?.let {
                    for (item in it) {
                        if (item.label == content) {
                            editUserInfo.userInfo = "" + item.value + ""
                        }
                    }
                }
            }

            AppR.id.mTvHeight -> {
                // Height and weight labels come from the local lists built in initDomcLocalData.
                // Before they load, nothing matches.
                for (item in heightList) {
                    if (item.label == content) {
                        editUserInfo.userInfo = "" + item.value + ""
                    }
                }
            }

            AppR.id.mTvWeight -> {
                for (item in weightList) {
                    if (item.label == content) {
                        editUserInfo.userInfo = "" + item.value + ""
                    }
                }
            }
        }
        mineViewModel.editUserInfo(editUserInfo)
            .observe(this) { model ->
                hideLoadingDialog()
                if (HttpCheck.isSuccess(model)) {
                    // The label is updated only after the server accepts the change. The profile
                    // is then reloaded with isFirst false, so avatar, name and slogan are not
                    // reloaded from the verify info.
                    if (view is TextView) {
                        view.text = content
                    }
                    refreshUserInfo(false)
                }
            }
    }

    override fun onTimeSelect(picker: TimePicker, date: Date) {
        // The date is formatted as a day string before going through the same single-field edit
        // path.
        editBaseInfo(binding.tvBirthday, DateUtil.formatDay(date))
    }

    override fun onConfirm(
        picker: WheelPicker?,
        selectedPosition: IntArray?,
        selectedOptions: Array<PickerOption?>?
    ) {
        // Any failed cast or null picker inside is caught and only printed, so a bad selection
        // leaves the profile unchanged.
        try {
            if (TextUtils.equals(picker!!.getTag().toString(), StringDecoder.decode("", ""))
                && selectedOptions != null
            ) {
                // A district column may be missing or of another type. The safe cast then gives
                // null, and the city value is sent instead. For example, a city with no district
                // sends the city value.
                selectedProvince = selectedOptions[0] as Province
                selectedCity = selectedOptions[1] as City
                selectedDistrict = selectedOptions[2] as? District
                if (!TextUtils.isEmpty(selectedDistrict?.getValue())) {
                    editBaseInfo(binding.tvLocal, selectedDistrict?.getValue() ?: "")
                } else {
                    editBaseInfo(binding.tvLocal, selectedCity?.getValue() ?: "")
                }
            } else if (TextUtils.equals(picker.getTag().toString(), StringDecoder.decode("", ""))
                && selectedOptions != null
            ) {
                // The hometown branch mirrors the area branch but stores its result in the
                // hometown fields and sends it through the hometown view.
                hometownProvince = selectedOptions[0] as Province
                hometownCity = selectedOptions[1] as City
                hometownDistrict = selectedOptions[2] as? District
                if (!TextUtils.isEmpty(hometownDistrict?.getValue())) {
                    editBaseInfo(binding.mTvHometown, hometownDistrict?.getValue() ?: "")
                } else {
                    editBaseInfo(binding.mTvHometown, hometownCity?.getValue() ?: "")
                }
            } else if (TextUtils.equals(picker.getTag().toString(), StringDecoder.decode("", ""))
                && selectedOptions != null
            ) {
                // Single-column pickers return the chosen metadata item. Its label is sent, and
                // editBaseInfo converts it back to the value.
                val bean = selectedOptions[0] as MetasItemBean
                editBaseInfo(binding.tvMarry, bean.label)
            } else if (TextUtils.equals(picker.getTag().toString(), StringDecoder.decode("", ""))
                && selectedOptions != null
            ) {
                val bean = selectedOptions[0] as MetasItemBean
                editBaseInfo(binding.mTvWeight, bean.label)
            } else if (TextUtils.equals(picker.getTag().toString(), StringDecoder.decode("", ""))
                && selectedOptions != null
            ) {
                val bean = selectedOptions[0] as MetasItemBean
                editBaseInfo(binding.mTvHeight, bean.label)
            } else if (TextUtils.equals(picker.getTag().toString(), StringDecoder.decode("", ""))
                && selectedOptions != null
            ) {
                val bean = selectedOptions[0] as MetasItemBean
                editBaseInfo(binding.mTvEducation, bean.label)
            } else if (TextUtils.equals(picker.getTag().toString(), StringDecoder.decode("", ""))
                && selectedOptions != null
            ) {
                val bean = selectedOptions[0] as MetasItemBean
                editBaseInfo(binding.mTvIndustry, bean.label)
            } else if (TextUtils.equals(picker.getTag().toString(), StringDecoder.decode("", ""))
                && selectedOptions != null
            ) {
                val bean = selectedOptions[0] as MetasItemBean
                editBaseInfo(binding.mTvYearIncome, bean.label)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so tags or media changed on other screens show up when the user
        // returns.
        refreshUserCenter()
    }

    private fun checkVideoPermission(context: Context?) {
        if (PermissionChecker.hasVideoPermission()) {
            openVideoSelector()
        } else {
            // A one-shot observer on the bus event removes itself on its first change. It opens
            // the video picker only when the value is 274, the same request code passed to the
            // permission activity below.
            BusEventStore.getOrCreateEvent(StringDecoder.decode("", ""))
                .observe(this, object : Observer<Any?> {
                    override fun onChanged(actionType: Any?) {
                        BusEventStore.getOrCreateEvent(StringDecoder.decode("", "")).removeObserver(this)
                        if (actionType == 274) {
                            // 同意权限
                            openVideoSelector()
                        }
                    }
                })
            // 申请权限
            PermissionsUtilsYOActivity.ActivityLauncher(this, 274).launch()
        }

    }

    val imageFileCompress: CompressFileEngine by lazy {
        // Does no compression. Each source goes back unchanged: content URIs as their string form,
        // other URIs as their file path.
        CompressFileEngine { _, source, call ->
            for (uri in source) {
                call?.onCallback(if (PictureMimeType.isContent(uri.toString())) uri.toString() else uri.path, null)
            }
        }
    }

    val cropEngine: CropFileEngine by lazy {
        // Sends every crop request from the picture selector to crop(), which configures and
        // starts UCrop.
        CropFileEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
            crop(
                fragment,
                srcUri,
                destinationUri,
                dataSource,
                requestCode
            )
        }
    }

    fun buildCropOptions(): UCrop.Options {
        // Free-style cropping with no fixed ratio (0, 0), the bottom controls hidden, and output
        // written to the sandbox folder. GIF and WebP are skipped from cropping.
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        options.setFreeStyleCropEnabled(true)
        options.setShowCropFrame(true)
        options.setShowCropGrid(true)
        options.setCircleDimmedLayer(true)
        options.withAspectRatio(0f, 0f)
        options.setCropOutputPathDir(getSandboxDir())
        options.isCropDragSmoothToCenter(false)
        options.setSkipCropMimeType(*getSkipCropMimeTypes())
        options.isForbidCropGifWebp(true)
        options.isForbidSkipMultipleCrop(true)
        options.setMaxScaleMultiplier(100f)
        options.setStatusBarColor(
            ContextCompat.getColor(
                AppContext.get(),
                AppR.color.ps_color_grey
            )
        )
        options.setToolbarColor(
            ContextCompat.getColor(
                AppContext.get(),
                AppR.color.ps_color_grey
            )
        )
        options.setToolbarWidgetColor(
            ContextCompat.getColor(
                AppContext.get(),
                AppR.color.ps_color_white
            )
        )
        return options
    }

    fun getSkipCropMimeTypes(): Array<String> {
        return arrayOf(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
    }


    fun getSandboxDir(): String {
        // A subfolder under the app's external files folder, created if it is missing. The
        // trailing separator lets callers append file names directly.
        val sandboxFile: File? = AppContext.get().getExternalFilesDir("")
        val file = File(sandboxFile?.absolutePath, StringDecoder.decode("", ""))
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath + File.separator
    }


    private fun crop(
        fragment: Fragment, srcUri: Uri, destinationUri: Uri,
        dataSource: ArrayList<String>, requestCode: Int
    ) {
        val ucrop: UCrop = UCrop.of(srcUri, destinationUri, dataSource)
        // Gives UCrop its own image loading: string URLs go straight to setImageURI.
        ucrop.setImageEngine(object : UCropImageEngine {
            override fun loadImage(context: Context, url: String, imageView: ImageView) {
                imageView.setImageURI(Uri.parse(url))
            }

            override fun loadImage(
                context: Context,
                url: Uri,
                maxWidth: Int,
                maxHeight: Int,
                call: UCropImageEngine.OnCallbackListener<Bitmap>?
            ) {
                // Decodes the full image from the content resolver and ignores maxWidth and
                // maxHeight. If the stream cannot be opened, the callback gets null.
                val bitmap = context.contentResolver.openInputStream(url)?.use {
                    BitmapFactory.decodeStream(it)
                }
                call?.onCall(bitmap)
            }
        })
        ucrop.withOptions(buildCropOptions())
        // Starts the crop only while the activity is at least CREATED, so a destroyed activity
        // does not launch UCrop.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            ucrop.start(this, fragment, requestCode)
        }
    }

    fun takePhoto() {
        AppLog.logDebugNoTag(StringDecoder.decode("", ""))
        this.fromCamera = true
        // The permission launch uses request code 289 for the camera; the album uses 288.
        if (PermissionChecker.hasCameraPermission()) {
            // 已经获取相机权限
            openCameraSelector()
        } else {
            // 申请权限
            PermissionsUtilsYOActivity.ActivityLauncher(this, 289).launch()
        }
    }

    fun pickFromAlbum() {
        AppLog.logDebugNoTag(StringDecoder.decode("", ""))
        this.fromCamera = false
        if (PermissionChecker.hasStoragePermission()) {
            // 已经获取照片权限
            openGallerySelector()
        } else {
            // 申请权限
            PermissionsUtilsYOActivity.ActivityLauncher(this, 288).launch()
        }
    }

    fun openCameraSelector() {
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
            .setCompressEngine(imageFileCompress).setCropEngine(cropEngine)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {
                }

                // One image is taken from the camera result, and the first item is used.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    AppLog.logDebugNoTag("" + result?.size)
                    if ((result?.size ?: 0) > 0 && result != null) {
                        val it = result.firstOrNull()
                        // Path priority is the compressed path, then the cropped path, then the
                        // real path. For example, with no compressed path and a cropped file, the
                        // cropped path is uploaded. The raw path is passed as a fallback.
                        val resultPath = if (TextUtils.isEmpty(it?.compressPath)) {
                            if (!TextUtils.isEmpty(it?.cutPath)) {
                                it?.cutPath
                            } else {
                                it?.realPath
                            }
                        } else {
                            it?.compressPath
                        }
                        onPictureSelected(resultPath, it?.path)
                    }
                }
            })
    }

    fun openGallerySelector() {
        // The gallery allows one image, hides its camera entry, and uses the same compress and
        // crop engines as the camera flow.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setImageEngine(PictureImageEngine.getInstance()).setCompressEngine(imageFileCompress)
            .setCropEngine(cropEngine).isDisplayCamera(false).setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {
                }

                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if ((result?.size ?: 0) > 0 && result != null) {
                        val it = result.firstOrNull()
                        val resultPath = if (TextUtils.isEmpty(it?.compressPath)) {
                            if (!TextUtils.isEmpty(it?.cutPath)) {
                                it?.cutPath
                            } else {
                                it?.realPath
                            }
                        } else {
                            it?.compressPath
                        }
                        onPictureSelected(resultPath, it?.path)
                    }

                }
            })
    }

    fun openVideoSelector() {
        val dialog = PictureSelectDialog(true, 20, 15, 1)
        // Only the video callback matters here; picture results from this dialog are ignored.
        dialog.setListener(object : PictureSelectDialog.SelectCallback {
            override fun onVideosSelected(videos: List<LocalMedia>?) {
                if (videos != null) {
                    loadVideoInfo(videos)
                }
            }

            override fun onPicturesSelected(photos: List<String>?) {
            }
        })
        dialog.show(supportFragmentManager, StringDecoder.decode("", ""))
    }

    private fun loadVideoInfo(videos: List<LocalMedia>) {
        // onVideoReady stores the bean and starts the OSS video upload at once. onMediaSelected
        // only logs the first local path.
        VideoInfoManager.handleSelectedMedia(videos, object : VideoInfoCallback {
            override fun onVideoReady(bean: VideoInfoBean?) {
                videoInfo = bean
                uploadVideo()
            }

            override fun onMediaSelected(list: ArrayList<*>) {
                val localPath = (list[0] as VideoInfoBean).localPath
                AppLog.logInfoNoTag(localPath!!)
            }
        })
    }

    private fun previewImage(imgUrlPath: String) {
        // Collects every non-empty image URL in adapter order. The tapped URL's index, or 0 if it
        // is not found, becomes the preview start position.
        val images = ArrayList<String>()
        for (item in albumAdapter.items as ArrayList<MinePictureEntity?>) {
            if (item != null && !item.images.isNullOrEmpty()) {
                images.add(item.images!!)
            }
        }
        var position = 0
        images.forEachIndexed { index, url ->
            if (imgUrlPath == url) {
                position = index
            }
        }
        if (images.isNotEmpty()) {
            RouteNavigation.previewImages("", position, ArrayList(images))
        }
    }

    fun previewVideo(item: MinePictureEntity) {
        // Copies the stored URL, cover and size into a single-item list for the video preview
        // route.
        val videoUrl = item.videos
        if (videoUrl != null) {
            val videoInfoBean = VideoInfoBean()
            videoInfoBean.url = videoUrl.video
            videoInfoBean.coverUrl = videoUrl.videoCover
            videoInfoBean.width = videoUrl.w
            videoInfoBean.height = videoUrl.h
            val s = ArrayList<VideoInfoBean>()
            s.add(videoInfoBean)
            RouteNavigation.previewVideos(true, s)
        }
    }

    /**
     * Uses the selected path, or the second argument when it is null. The upload is then started
     * on the main dispatcher with tag 0.
     */
    fun onPictureSelected(selectedImage: String?, scaleType: String?) {
        // 上传图像
        bindToLifecycle(GlobalScope.launch(Dispatchers.IO) {
            val path = selectedImage ?: scaleType
            withContext(Dispatchers.Main) {
                if (path != null) {
                    uploadPictures(arrayListOf(path), 0)
                }
            }
        })
    }

    /**
     * Requests an OSS token for the given business type. When it succeeds with data, files are
     * uploaded on the IO dispatcher, and the result is handled back on the main dispatcher.
     */
    fun getOssConfig(picPath: List<String>?, bizType: String, tag: Int) {
        val params = HashMap<String, String>()
        params.put(StringDecoder.decode("", ""), bizType)
        val liveData = LoginBaseYootalaViewModel.ossConfig(params)
        liveData.observe(this) { dataModel ->
            if (HttpCheck.isSuccess(dataModel)) {
                if (dataModel?.data != null) {
                    val data = dataModel.data!!
                    bindToLifecycle(GlobalScope.launch(Dispatchers.IO) {
                        val urls = uploadOssFiles(data, picPath)
                        withContext(Dispatchers.Main) {
                            // A null or empty URL list ends the flow by hiding the loading dialog.
                            // Avatar uploads check only the first URL; album uploads send all URLs
                            // with the tag.
                            if (urls.isNullOrEmpty()) {
                                hideLoadingDialog()
                            } else if (isAvatarUpload) {
                                checkHeadImage(urls[0])
                            } else {
                                addUserImgs(urls, tag)
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * 上传OSS图片
     */
    @Throws(FileNotFoundException::class)
    internal fun uploadOssFiles(
        data: OssConfigEntity, picPath: List<String>?
    ): ArrayList<String>? {
        // Makes blocking OSS calls, so it must run off the main thread. It returns null when the
        // bucket, host or key is empty, or when an upload fails.
        val filesUrl = ArrayList<String>()
        val bucket = data.token?.bucket
        val endpoint = data.token?.host
        val dirName = data.token?.key

        if (TextUtils.isEmpty(bucket) || TextUtils.isEmpty(endpoint) || TextUtils.isEmpty(dirName)) {
            return null
        }

        // 20-second connection and socket timeouts, at most 6 concurrent requests, and 2 retries
        // on error.
        val config = ClientConfiguration()
        config.setConnectionTimeout(20000)
        config.setSocketTimeout(20000)
        config.setMaxConcurrentRequest(6)
        config.setMaxErrorRetry(2)

        val securityToken = data.token?.securityToken
        // Temporary STS credentials from the config response sign every request of this client.
        val ossStsTokenCredentialProvider = OSSStsTokenCredentialProvider(
            data.token?.accessId,
            data.token?.accessSecret,
            securityToken
        )

        val oss = OSSClient(
            this@MyProfileActivity,
            endpoint,
            ossStsTokenCredentialProvider,
            config
        )
        // picPath must be non-null; the !! throws otherwise.
        val size = picPath!!.size
        for (i in 0 until size) {
            val path = picPath[i]
            val fileSize = File(path)
            // A missing local file stops the loop, and the URLs gathered so far are returned. For
            // example, with three paths where the second is missing, the list holds one URL.
            if (!fileSize.exists()) {
                AppLog.logInfoNoTag(StringDecoder.decode("", ""))
                break
            }
            // The object key is the token's folder key followed by a normalized file name. The
            // public URL is built from the bucket, host and that key.
            val name = dirName + FileUtils.normalizeFileName(path)
            AppLog.logInfoNoTag("" + name)
            val ossImgUrl = "" + bucket + "" + endpoint + "" + name
            AppLog.logInfoNoTag("" + ossImgUrl)
            var exists: Boolean
            // If the existence check throws, the object is treated as absent, so the file is
            // uploaded.
            try {
                exists = oss.doesObjectExist(bucket, name)
            } catch (ex: Exception) {
                StringDecoder.decode("", "")
                ex.toString()
                exists = false
            }
            // An object that already exists is not uploaded again; its URL is added as is.
            if (exists) {
                // 存在
                filesUrl.add(ossImgUrl)
            } else {
                // 上传
                val objectRequest = PutObjectRequest(bucket, name, path)
                // Any client or service error during an upload returns null, which drops URLs from
                // earlier successful uploads in the same call.
                try {
                    oss.putObject(objectRequest)
                    filesUrl.add(ossImgUrl)
                } catch (e: ClientException) {
                    e.printStackTrace()
                    return null
                } catch (e: ServiceException) {
                    e.printStackTrace()
                    StringDecoder.decode("", "")
                    e.requestId
                    StringDecoder.decode("", "")
                    e.errorCode
                    StringDecoder.decode("", "")
                    e.hostId
                    StringDecoder.decode("", "")
                    e.rawMessage
                    return null
                }
            }
        }
        return filesUrl
    }

    fun getCheckConfig() {
        // Skips the request when the config is already loaded or a request is in flight. A
        // callback with loaded false clears the in-flight flag, so a later call can retry.
        if (!configLoaded && !configRequesting) {
            configRequesting = true
            HeadImageCheckUtil.getCheckConfig { loaded, state ->
                messageDetectionState = state
                configLoaded = loaded
                configRequesting = false
                AppLog.logDebugNoTag("" + loaded + "" + state)
            }
        }
    }

    fun checkHeadImage(netUrl: String) {
        // Detection is known to be off, so the avatar URL is saved straight away.
        if (messageDetectionState != null && !messageDetectionState!!.avatarEnabled()) {
            editBaseInfo(binding.ivAvatar, netUrl)
            AppLog.logDebugNoTag("" + netUrl)
            return
        }
        //修改用户头像
        //检测后再请求接口，保存到服务器
        val user = UserProYOManager.getUserInfo()
        // The check is keyed by user id, or by phone when the id is null.
        var id = user?.id
        if (id == null) {
            id = user?.phone
        }
        AppLog.logDebugNoTag("" + id + "" + netUrl)
        HeadImageCheckUtil.checkHeadImage(netUrl, id)
            .observe(this) { result ->
                if (result?.code == 1100) {
                    editBaseInfo(binding.ivAvatar, netUrl)
                } else {
                    hideLoadingDialog()
                }
            }
    }

    fun showAvatarSelectDialog() {
        // The two dialog buttons lead to the camera flow or the album flow; other view ids are
        // ignored.
        val dialog = RegisterUploadPicDialog()
        dialog.clickListener = (object : ContactListActionListener {
            override fun onClick(viewId: Int) {
                if (viewId == AppR.id.register_camera_take_photo) {
                    takePhoto()
                } else if (viewId == AppR.id.register_upload_photo) {
                    pickFromAlbum()
                }
            }
        })
        dialog.show(supportFragmentManager, RegisterUploadPicDialog::class.java.simpleName)
    }

    /**
     * 刷新用户信息
     */
    fun refreshUserInfo(isFirst: Boolean = true) {
        // isFirst is passed through to setUserData, which loads the verify info only when it is
        // true.
        mineViewModel.getUserProInfo()
            .observe(this) { dataModel -> setUserData(dataModel, isFirst) }
    }

    /**
     * 刷新用户信息(视频，照片，标签)
     */
    @Suppress("UNCHECKED_CAST")
    fun refreshUserCenter() {
        // On success it stores the user center and rebuilds the album. It drops tags that are null
        // or have an empty id, then shows the tags with their count, or the empty hint when none
        // are left.
        mineViewModel.getUserCenter(StringDecoder.decode("", ""))
            .observe(this) { model ->
                if (HttpCheck.isSuccess(model)) {
                    userCenter = model?.data
                    val imgData = model?.data?.photos ?: ArrayList()
                    val photoVideos = model?.data?.photoVideos ?: ArrayList()
                    // The unchecked cast assumes the response's video list holds MinePictureEntity
                    // items, as setAlbumData needs.
                    setAlbumData(imgData, photoVideos as ArrayList<MinePictureEntity>)
                    val bean = userCenter
                    if (bean != null && !bean.useTag.isNullOrEmpty()) {
                        val useTags = ArrayList<UserTagBean>()
                        useTags.addAll(userCenter?.useTag!!.filter { tag ->
                            tag != null && !TextUtils.isEmpty(tag.id)
                        })
                        userCenter?.useTag = useTags
                        // The filtered list replaces useTag, so the tag click handler later reads
                        // only valid ids from the adapter.
                        tagAdapter!!.setItems(userCenter?.useTag!!)
                        binding.mTvTagNo.visibility = View.GONE
                        binding.mTvTotalCount.setText(
                            getString(AppR.string.mine_profile_tags_my) + " " + userCenter?.useTag!!.size + ""
                        )
                        return@observe
                    }
                    binding.mTvTagNo.visibility = View.VISIBLE
                    binding.mTvTotalCount.setText(getString(AppR.string.mine_profile_tags_my) + "")
                }
            }
    }

    @Suppress("UNCHECKED_CAST")
    fun setAlbumData(imgData: ArrayList<MinePictureEntity>, photoVideos: ArrayList<MinePictureEntity>) {
        // The filter also sets the travel icon on each matching photo as a side effect. The result
        // is cast to MutableList so a placeholder can be added.
        val travelPhotos = imgData.filterIndexed { _, photo ->
            if (photo.type == 0 && photo.tagIndex == 1) {
                //旅程
                photo.tagImages = AppR.mipmap.mine_album_travel
            }
            photo.type == 0 && photo.tagIndex == 1
        } as MutableList<MinePictureEntity>
        // An empty travel group gets a placeholder with tag index 1 and the travel icon, so the
        // slot always shows and tapping it uploads with tag 1.
        if (travelPhotos.isEmpty()) {
            val emptyTravel = MinePictureEntity()
            emptyTravel.tagIndex = 1
            emptyTravel.tagImages = AppR.mipmap.mine_album_travel
            travelPhotos.add(emptyTravel)
        }

        val lifePhotos = imgData.filterIndexed { _, photo ->
            if (photo.type == 0 && photo.tagIndex == 2) {
                //生活
                photo.tagImages = AppR.mipmap.mine_album_life
            }
            photo.type == 0 && photo.tagIndex == 2
        } as MutableList<MinePictureEntity>
        // An empty life group gets a placeholder with tag index 2 and the life icon.
        if (lifePhotos.isEmpty()) {
            val emptyLife = MinePictureEntity()
            emptyLife.tagIndex = 2
            emptyLife.tagImages = AppR.mipmap.mine_album_life
            lifePhotos.add(emptyLife)
        }

        // Only the first video is marked as the video slot with type 1 and the video icon. With no
        // videos, a placeholder of type 1 stands in for the slot.
        if (photoVideos.isEmpty()) {
            val emptyPhotoVideo = MinePictureEntity()
            emptyPhotoVideo.type = 1
            emptyPhotoVideo.tagImages = AppR.mipmap.mine_album_video
            photoVideos.add(emptyPhotoVideo)
        } else {
            photoVideos[0].type = 1
            photoVideos[0].tagImages = AppR.mipmap.mine_album_video
        }

        // 有数据的展示图片
        val validPhotoItems = imgData.filterIndexed { _, photo ->
            photo.type == 0 && photo.tagIndex == 0 && !photo.images.isNullOrEmpty()
        } as MutableList<MinePictureEntity>
        // Order is travel, life, videos, general photos. For example, one general photo and no
        // tagged photos or videos gives travel, life and video placeholders, the photo, then the
        // add slot: five items.
        val photoData = ArrayList<MinePictureEntity>()
        photoData.addAll(travelPhotos)
        photoData.addAll(lifePhotos)
        photoData.addAll(photoVideos)
        // With 9 or more general photos, no add slot is appended. This matches the limit of 9 used
        // in choosePhotos.
        if (validPhotoItems.size >= 9) {
            photoData.addAll(validPhotoItems)
        } else {
            photoData.addAll(validPhotoItems)
            photoData.add(MinePictureEntity())
        }

        albumAdapter.setItems(photoData)
    }

    /**
     * 获取用户信息
     * @param isFirst 是否第一次，设为true会调用获取头像昵称接口，设为false，不获取头像昵称
     */
    fun setUserData(
        dataModel: UserInfoYOModel?, isFirst: Boolean
    ) {
        userInfoModel = dataModel
        if (isFirst) {
            // When the verify info has a non-empty avatar, nickname or slogan, that value is
            // shown; otherwise the profile's own value is used.
            val liveData = MineViewModel.getVerifyInfo()
            liveData.observe(this) { http ->
                if (HttpCheck.isSuccess(http) && http != null) {
                    val verifyInfoBean = http.data
                    if (verifyInfoBean != null) {
                        val model = dataModel
                        FrescoImageHelper.showImage(
                            binding.ivAvatar,
                            if (TextUtils.isEmpty(verifyInfoBean.AVATAR)) model?.avatar else verifyInfoBean.AVATAR
                        )
                        binding.etName.setText(
                            if (TextUtils.isEmpty(
                                    verifyInfoBean.NICKNAME
                                )
                            ) model?.nickname else verifyInfoBean.NICKNAME
                        )
                        binding.etIntroduction.setText(
                            if (TextUtils.isEmpty(
                                    verifyInfoBean.SLOGAN
                                )
                            ) model?.userInfo?.slogan else verifyInfoBean.SLOGAN
                        )
                    }
                }
            }
        }
        // Gender code 1 shows male. Anything else, including a null profile, shows female.
        if (dataModel != null && (dataModel.gender == 1)) {
            binding.ivGender.setImageResource(AppR.mipmap.mine_icon_man)
            binding.tvGender.setText(getText(AppR.string.mine_profile_Male))
        } else {
            binding.ivGender.setImageResource(AppR.mipmap.mine_icon_girl)
            binding.tvGender.setText(getText(AppR.string.mine_profile_Female))
        }
        // The birthday is a millisecond value formatted with the decoded pattern. A null birthday
        // clears the label.
        binding.tvBirthday.setText(
            if (dataModel?.birthday != null) DateUtil.formatDateTime(
                dataModel.birthday!!
                    .toLong(), StringDecoder.decode("", "")
            ) else null
        )
        binding.tvConstellation.setText(
            String.format(
                getString(AppR.string.mine_constellation_des),
                if (dataModel?.constellation != null) dataModel.constellation else ""
            )
        )

        binding.tvMarry.setText(dataModel?.userInfo?.maritalStatus_)
        // Area and hometown labels change only when the new name is non-empty, so an empty value
        // keeps the old text.
        if (!TextUtils.isEmpty(dataModel?.areaName)) {
            binding.tvLocal.setText(dataModel?.areaName)
        }
        if (!TextUtils.isEmpty(dataModel?.userInfo?.homeTown_)) {
            binding.mTvHometown.setText(dataModel?.userInfo?.homeTown_)
        }
        // A null profile or null progress shows 0.
        val progress = userInfoModel?.supplyProgress ?: 0
        setProgress(
            progress,
            userInfoModel?.profileRewardProgress ?: 0
        )


        bindUserInfoText()
    }

    fun bindUserInfoText() {
        // Without userInfo, none of these labels change.
        val info: UserInfoBean = userInfoModel?.userInfo ?: return

        binding.mTvEducation.setText(info.education_)
        binding.mTvYearIncome.setText(info.yearIncome_)
        binding.mTvIndustry.setText(info.job_)
        // Positive height is shown as a number and 0 as the localized unknown text. A negative
        // value leaves the label unchanged; weight below follows the same rule.
        if (info.height > 0) {
            binding.mTvHeight.setText(info.height.toString() + "")
        } else if (info.height == 0) {
            binding.mTvHeight.setText(getString(AppR.string.base_not_know))
        }

        if (info.weight > 0) {
            binding.mTvWeight.setText(info.weight.toString() + "")
        } else if (info.weight == 0) {
            binding.mTvWeight.setText(getString(AppR.string.base_not_know))
        }
    }


    /**
     * 更新资料进度
     *
     * @param progress
     * @param givePts
     */
    fun setProgress(progress: Int, givePts: Int) {
        // The bar is capped at 100. The reward marker and its text show only when givePts is
        // positive and progress is still below it.
        val give = String.format(getString(AppR.string.mine_pb_give), givePts.toString() + "")
        binding.mViewPb.mTvGive.setText(give)
        if (progress > 100) {
            binding.mViewPb.progressBar.setProgress(100)
        } else {
            binding.mViewPb.progressBar.setProgress(progress)
        }
        binding.mViewPb.mIvGive.setVisibility(
            if (progress < givePts && givePts > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
        binding.mViewPb.mTvGive.setVisibility(
            if (progress < givePts && givePts > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
        binding.mViewPb.mTvPbValue.setText(
            getString(AppR.string.mine_pb_value) + progress + ""
        )

        val clSet = ConstraintSet()
        clSet.clone(binding.mViewPb.mClPb)
        // The progress marker's bias is progress / 100, with 0.18 as the minimum so it is not
        // clipped at the left. For example, progress 10 gives 0.18, and progress 60 gives 0.6.
        if (binding.mViewPb.progressBar.getProgress() / 100f < 0.18f) {
            clSet.setHorizontalBias(AppR.id.mLineHelp, 0.18f)
        } else {
            clSet.setHorizontalBias(AppR.id.mLineHelp, binding.mViewPb.progressBar.getProgress() / 100f)
        }
        if (binding.mViewPb.mIvGive.getVisibility() == View.VISIBLE) {
            // The reward icon uses the same minimum of 0.18 on givePts / 100; for example, 30
            // points gives 0.3.
            val f = givePts / 100f
            if (f < 0.18f) {
                clSet.setHorizontalBias(AppR.id.mIvGive, 0.18f)
            } else {
                clSet.setHorizontalBias(AppR.id.mIvGive, f)
            }
        }
        clSet.applyTo(binding.mViewPb.mClPb)
    }

    fun addUserImgs(picturePaths: List<String>?, type: Int) {
        if (!picturePaths.isNullOrEmpty()) {
            var addPictures: String? = ""
            // Tag 0 sends the URLs through ImagesParamBuilder with empty tagged pictures. Any
            // other tag sends an empty URL string plus a JSON array of one entity with that index
            // and the first URL. For example, tag 2 sends index 2.
            val filesUrls: String? = if (type == 0) {
                ImagesParamBuilder.build(picturePaths)
            } else {
                ""
            }
            if (type != 0) {
                val tagPic = MineAddTagPicEntity()
                tagPic.index = type
                tagPic.url = picturePaths[0]
                val addPicture = ArrayList<MineAddTagPicEntity>()
                addPicture.add(tagPic)

                addPictures = JsonUtils.toJson(addPicture)
            }
            // On success only the album is reloaded; tags and profile stay as they are.
            mineViewModel.addPhoto(filesUrls!!, addPictures!!)
                .observe(this) { model ->
                    if (HttpCheck.isSuccess(model)) {
                        refreshAlbumAfterChange()
                    }
                }

        }
    }

    fun addUserVideo(videoUrl: String) {
        mineViewModel.addVideo(videoUrl)
            .observe(this) { model ->
                if (HttpCheck.isSuccess(model)) {
                    refreshAlbumAfterChange()
                }
            }
    }

    @Suppress("UNCHECKED_CAST")
    private fun refreshAlbumAfterChange() {
        // Hides the loading dialog on any response. On success it updates userCenter and rebuilds
        // the album, but the tag list is left alone.
        mineViewModel.getUserCenter(StringDecoder.decode("", ""))
            .observe(this) { center ->
                hideLoadingDialog()
                if (HttpCheck.isSuccess(center)) {
                    userCenter = center?.data
                    setAlbumData(
                        center?.data?.photos ?: ArrayList(),
                        (center?.data?.photoVideos ?: ArrayList()) as ArrayList<MinePictureEntity>
                    )
                }
            }
    }

    /**
     * 删除图片
     *
     * @param position
     */
    fun showDeleteDialog(position: Int) {
        val dialog = FsCommonDialogFragment.newInstance(
            "",
            getString(AppR.string.mine_Are_you_sure)
        )
        // Deletion runs only on confirm, and the dialog closes right after the request starts.
        dialog.setOnSureClick { updateDeleteStatus(position); dialog.dismiss() }
        dialog.show(supportFragmentManager, StringDecoder.decode("", ""))
    }

    fun updateDeleteStatus(position: Int) {
        val dataSize = albumAdapter.items.size
        // The adapter list can be replaced by a reload between opening the dialog and confirming,
        // so the position is checked again.
        if (position < 0 || position >= dataSize) {
            return
        }
        val item = albumAdapter.items[position] as MinePictureEntity
        // Deletes by the item's id as a string. Placeholder items never show a delete action in
        // the shown flow.
        mineViewModel.deletePhoto(item.id.toString())
            .observe(this) { model ->
                if (HttpCheck.isSuccess(model)) {
                    refreshAlbumAfterChange()
                }
            }
    }

    fun choosePhotos(tag: Int = 0) {
        isAvatarUpload = false
        // 有数据的展示图片
        val validPhotos = albumAdapter.items.filterIndexed { _, item ->
            val photo = item as MinePictureEntity?
            photo != null && photo.type == 0 && photo.tagIndex == 0 && !photo.images.isNullOrEmpty()
        }
        // General uploads allow 9 minus the current general photos; tag slots use 8, leaving one.
        // For example, four general photos allow five more.
        val size = if (tag != 0) 8 else validPhotos.size
        val mediaSelectDialog = PictureSelectDialog(
            false,
            9 - size,
            false,
            true,
            false
        )
        mediaSelectDialog.setListener(object : PictureSelectDialog.SelectCallback {
            override fun onVideosSelected(videos: List<LocalMedia>?) {
            }

            override fun onPicturesSelected(photos: List<String>?) {
                if (!photos.isNullOrEmpty()) {
                    uploadPictures(photos, tag)
                }
            }
        })
        mediaSelectDialog.show(supportFragmentManager, StringDecoder.decode("", ""))
    }

    /**
     * 照片上传
     */
    fun uploadPictures(picData: List<String>?, type: Int) {
        // The loading dialog shown here is hidden later by the upload, check or save steps.
        showLoadingDialog()
        // 照片上传
        val bizType: String = if (isAvatarUpload) {
            OssManager.avatarType
        } else {
            OssManager.albumType
        }
        getOssConfig(picData, bizType, type)
    }

    /**
     * 视频上传
     */
    fun uploadVideo() {
        OssManager.uploadVideo(videoInfo, OssManager.videoType, object : VideoUploadListener {
            override fun onError(msg: String?) {
                // Errors are shown on the UI thread, with the message as a toast when there is
                // one.
                runOnUiThread {
                    if (msg != null) {
                        ToastHelper.show(msg)
                    }
                    hideLoadingDialog()
                }
            }

            override fun onVideoReady(result: VideoInfoBean?) {
                if (result == null) {
                    hideLoadingDialog()
                    return
                }
                runOnUiThread {
                    // The video is saved only when both the URL and the cover URL are present;
                    // otherwise loading just ends.
                    if (!TextUtils.isEmpty(result.url) && !TextUtils.isEmpty(result.coverUrl)) {
                        val json = videoInfoToJson(result)
                        addUserVideo(json!!)
                    } else {
                        hideLoadingDialog()
                    }
                }
            }

            override fun onListLoaded(list: List<String>?) {
            }
        })
    }

    fun videoInfoToJson(result: VideoInfoBean?): String? {
        // Puts the URL, cover, width and height under four decoded keys and returns the JSON text
        // for addUserVideo.
        val obj = JSONObject()
        obj.put(StringDecoder.decode("", ""), result?.url)
        obj.put(StringDecoder.decode("", ""), result?.coverUrl)
        obj.put(StringDecoder.decode("", ""), result?.width)
        obj.put(StringDecoder.decode("", ""), result?.height)
        return obj.toString()
    }

    /**
     * 初始化本地数据
     */
    fun initDomcLocalData() {
        // Height and weight lists come from MatchMetaUtils at once. The area data loads in a
        // coroutine on the IO dispatcher.
        heightList = MatchMetaUtils.getHeightItems()
        weightList = MatchMetaUtils.getWeightItems()
        //地域数据
        try {
            GlobalScope.launch(Dispatchers.IO) {
                loadDomcLocalData(this@MyProfileActivity)
            }
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }


    fun initMoreInfoListener() {

        binding.mViewHometown.onSingleClick {
            // The hometown picker follows the same rules as the area picker. The stored hometown
            // code is searched only when it has exactly 6 characters.
            if (areaList == null) {
                return@onSingleClick
            }
            optionsPicker = WheelPicker.Builder(this, 3, this)
                .setLayoutListener(pickerStyleListener).build()
            optionsPicker?.setTag(StringDecoder.decode("", ""))
            optionsPicker?.setPickerData(areaList!!)
            if (hometownProvince != null && hometownCity != null && hometownDistrict != null) {
                optionsPicker?.setSelectedValues(
                    hometownProvince?.code,
                    hometownCity?.code,
                    hometownDistrict?.code
                )
            } else {
                val homeTown = userInfoModel?.userInfo?.homeTown
                if (homeTown != null && homeTown.length == 6) {
                    for (province in areaList!!) {
                        for (city in province.cityList!!) {
                            for (district in city.areaList!!) {
                                if (TextUtils.equals(district.code, userInfoModel?.userInfo?.homeTown)) {
                                    optionsPicker?.setSelectedValues(
                                        province.code,
                                        city.code,
                                        district.code
                                    )
                                }
                            }
                        }
                    }
                } else {
                    optionsPicker?.setSelectedValues(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                }
            }
            optionsPicker?.show()
        }

        binding.mViewHeight.onSingleClick {
            // The height and weight pickers are not guarded, so before the lists load they open
            // with no options.
            optionsPicker = WheelPicker.Builder(this, 1, this)
                .setLayoutListener(pickerStyleListener).build()
            optionsPicker?.setTag(StringDecoder.decode("", ""))
            optionsPicker?.setPickerData(heightList)
            optionsPicker?.setSelectedValues(
                MatchMetaUtils.findValueByLabel(heightList, binding.mTvHeight.text.toString())
            )
            optionsPicker?.show()
        }

        binding.mViewWeight.onSingleClick {
            optionsPicker = WheelPicker.Builder(this, 1, this)
                .setLayoutListener(pickerStyleListener).build()
            optionsPicker?.setTag(StringDecoder.decode("", ""))
            optionsPicker?.setPickerData(weightList)
            optionsPicker?.setSelectedValues(
                MatchMetaUtils.findValueByLabel(weightList, binding.mTvWeight.text.toString())
            )
            optionsPicker?.show()
        }

        binding.mViewEducation.onSingleClick {
            // Education, job and income pickers open only after metas has loaded.
            if (metas != null) {
                optionsPicker = WheelPicker.Builder(this, 1, this)
                    .setLayoutListener(pickerStyleListener).build()
                optionsPicker?.setTag(StringDecoder.decode("", ""))
                optionsPicker?.setPickerData(metas!!.education)
                optionsPicker?.setSelectedValues(
                    MatchMetaUtils.findValueByLabel(
                        metas?.education,
                        binding.mTvEducation.text.toString()
                    )
                )
                optionsPicker?.show()
            }
        }

        binding.mViewIndustry.onSingleClick {
            if (metas != null) {
                optionsPicker = WheelPicker.Builder(this, 1, this)
                    .setLayoutListener(pickerStyleListener).build()
                optionsPicker?.setTag(StringDecoder.decode("", ""))
                optionsPicker?.setPickerData(metas!!.job)
                optionsPicker?.setSelectedValues(
                    MatchMetaUtils.findValueByLabel(
                        metas?.job,
                        binding.mTvIndustry.text.toString()
                    )
                )
                optionsPicker?.show()
            }
        }

        binding.mViewYearMoney.onSingleClick {
            if (metas != null) {
                optionsPicker = WheelPicker.Builder(this, 1, this)
                    .setLayoutListener(pickerStyleListener).build()
                optionsPicker?.setTag(StringDecoder.decode("", ""))
                optionsPicker?.setPickerData(metas!!.yearIncome)
                optionsPicker?.setSelectedValues(
                    MatchMetaUtils.findValueByLabel(
                        metas?.yearIncome,
                        binding.mTvYearIncome.text.toString()
                    )
                )
                optionsPicker?.show()
            }
        }
    }

    /**
     * 初始化tag
     */
    fun initTagAdapter() {
        tagAdapter = MyTagAdapter(this)
        // Tags are laid out in rows that wrap onto new lines, and nested scrolling is off so the
        // outer page scrolls.
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW)
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP)
        binding.mRvMyTag.setNestedScrollingEnabled(false)
        binding.mRvMyTag.setLayoutManager(flexboxLayoutManager)
        binding.mRvMyTag.setAdapter(tagAdapter)

        tagAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: RecyclerView.Adapter<*>,
                view: View,
                position: Int
            ) {
                // Tapping a tag removes it. The ids of the remaining tags are joined with the
                // decoded separator and sent as the new tag set, and the user center is reloaded
                // on success.
                try {
                    val tagData: MutableList<UserTagBean> = ArrayList<UserTagBean>()
                    for (o in tagAdapter!!.items) {
                        tagData.add(o as UserTagBean)
                    }

                    tagData.removeAt(position)
                    val str = StringBuilder()
                    for (i in tagData.indices) {
                        if (TextUtils.isEmpty(str.toString())) {
                            str.append(
                                (tagData.get(i).id)
                            )
                        } else {
                            str.append(StringDecoder.decode("", ""))
                            str.append(tagData.get(i).id)
                        }
                    }

                    // Removing the last tag leaves an empty string, so no request is sent and the
                    // tag stays on the server.
                    if (!TextUtils.isEmpty(str.toString())) {
                        mineViewModel.editUserTag(str.toString())
                            .observe(this@MyProfileActivity) { model ->
                                if (HttpCheck.isSuccess(model)) {
                                    refreshUserCenter()
                                }
                            }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    fun initNetMeats() {
        val webToken = MetasParams.verifyStatus
        val maritalStatus = MetasParams.maritalStatus
        val education = MetasParams.education
        val job = MetasParams.job
        val yearIncome = MetasParams.yearIncome

        // The five MetasParams keys are joined into one query, so a single request returns all the
        // metadata groups.
        val str =
            "$webToken$maritalStatus$education$job$yearIncome"
        mineViewModel.getCommonMetas(str)
            .observe(this) { model ->
                if (HttpCheck.isSuccess(model) && model?.data != null) {
                    metas = model.data
                }
            }
        // Local height, weight and area loading starts right after the metadata request, without
        // waiting for its result.
        initDomcLocalData()
    }
    /**
     * Set by refreshUserCenter and refreshAlbumAfterChange. The tag row uses it to open the user
     * center, and it stays null until the first successful response.
     */
    var userCenter: UserCenterBean? = null
}
