/*
 * Collects a new user's registration details by hosting a RegisterUserInfoFragment and supplying
 * it with a profile image from the camera or the gallery. onCreate inflates the layout and calls
 * initData. initData copies the phone number, user type and isSelf extras into the fragment's
 * arguments and starts listening for permission results. Both image flows pass the picture through
 * the shared crop and compress engines, then hand the resulting path to the fragment through
 * ImageResultListener. A missing permission launches a permission screen with code 289 or 288, and
 * the same code arriving on the bus event reopens the matching flow.
 */
package com.dravorio.yologinbase.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yobasecomponet.util.FragmentUtils
import com.dravorio.yologinbase.R
import com.dravorio.yologinbase.databinding.ActivityRegisterUserInfoLayoutBinding
import com.dravorio.yologinbase.fragment.RegisterUserInfoFragment
import com.dravorio.yologinbase.viewmodel.RegisterUserInfoViewModel
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.permissions.PermissionsUtilsYOActivity
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.callaro.fsutils.util.AppUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import app.log.AppLog
import permission.PermissionChecker
import listener.ImageResultListener
import engine.SelectorImageEngine
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import resource.AppContext
import java.io.File

/**
 * 注册用户信息页面
 */
@Route(path = "/fsloginbase/register")
class YORegisterUserInfoActivity : BaseYoActivity() {

    /**
     * Assigned in onCreate before initData runs, so reading it any earlier throws because it is
     * lateinit.
     */
    lateinit var viewBinding: ActivityRegisterUserInfoLayoutBinding

    private val viewModel: RegisterUserInfoViewModel by viewModels()

    /**
     * Intent extras read in initData; they must be set before showRegisterFragment copies them
     * into the fragment bundle.
     */
    private var phoneNum: String? = ""
    private var userType: String? = ""
    private var isSelf: String? = ""

    /**
     * Set only by showRegisterFragment and used for every image result; until then the safe calls
     * drop any result.
     */
    private var registerFragment: ImageResultListener? = null
    /**
     * Set by the two permission requests but only logged in openGallery; no branch here reads it.
     */
    private var useCamera = false

    val logTag = "openPictureGallery"

    /**
     * Created on first use and shared by both flows. Both callbacks pass the source path to the
     * selector's call. The one logged as onError passes null as the output, so the flow still
     * finishes with the uncompressed file; the other passes the compressed file's absolute path.
     */
    private val compressEngine: CompressFileEngine by lazy {
        CompressFileEngine { context, source, call ->
            Luban.with(context).load(source).ignoreBy(100)
                .setCompressListener(object : OnNewCompressListener {
                    override fun onError(srcPath: String?, e: Throwable?) {
                        call?.onCallback(srcPath, null)
                        AppLog.logVerbose(logTag, "onStartCompress onError srcPath=$srcPath, e=${e?.message}")
                    }

                    override fun onStart() {
                    }

                    override fun onSuccess(srcPath: String?, compressFile: File) {
                        call?.onCallback(srcPath, compressFile.absolutePath)
                        AppLog.logVerbose(logTag, AppUtils.formatLogMessage("${hashCode()},srcPath=$srcPath, compressPath=${compressFile.absolutePath},${File(compressFile.absolutePath).length()}"))
                    }
                }).launch()
        }
    }

    /**
     * Wraps the source URI, destination URI and data source list in a UCrop request, with Glide
     * loading previews. The crop screen is started only while this activity's lifecycle is at
     * least CREATED.
     */
    private val cropEngine: CropFileEngine by lazy {
        CropFileEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
            AppLog.logVerbose(logTag, "cropEngine onStartCrop onStartCrop=$srcUri, destinationUri=$destinationUri, dataSourceList=${dataSource.size}, list[0]=${dataSource[0]}")
            val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
            uCrop.setImageEngine(object : UCropImageEngine {
                override fun loadImage(context: Context, url: String, imageView: ImageView) {
                    AppLog.logVerbose(logTag, "cropEngine loadImage1=$url")
                    // Skips loading when the context is no longer alive, so Glide is never asked
                    // to load into a finished screen.
                    if (!FrescoImageHelper.isAlive(context)) {
                        return
                    }
                    Glide.with(context).load(url).into(imageView)
                }

                override fun loadImage(context: Context?, url: Uri?, maxWidth: Int, maxHeight: Int, call: UCropImageEngine.OnCallbackListener<Bitmap?>?) {
                    AppLog.logVerbose(logTag, "cropEngine loadImage2=$url, maxWidth=$maxWidth, maxHeight=$maxHeight")
                    // Same guard for the bitmap path; returning early means the callback is never
                    // invoked for that request.
                    if (!ActivityCompatHelper.assertValidRequest(context)) {
                        return
                    }
                    // The bitmap is requested at the maxWidth and maxHeight UCrop asked for,
                    // delivered through a custom target instead of a view.
                    Glide.with(context!!).asBitmap().override(maxWidth, maxHeight).load(url).into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            call?.onCall(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        // A failed load still reports back, with null, so UCrop's callback always
                        // gets an answer once loading starts.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            call?.onCall(null)
                        }
                    })
                }
            })
            uCrop.withOptions(buildCropOptions())
            AppLog.logVerbose(logTag, "fragment = $fragment, content=$this")
            if (lifecycle.currentState.isAtLeast(
                    Lifecycle.State.CREATED
                )
            ) {
                uCrop.start(this, fragment, requestCode)
            }
        }
    }

    /**
     * Crop screen settings: bottom controls hidden, free-style crop frame and grid shown, and a
     * circular dimmed layer. Output goes to the Crop_Sandbox directory, and GIF and WEBP are
     * excluded from cropping. Toolbar and status bar colours come from this activity's resources.
     */
    private fun buildCropOptions(): UCrop.Options {
        return UCrop.Options().apply {
            setHideBottomControls(true)
            setFreeStyleCropEnabled(true)
            setShowCropFrame(true)
            setShowCropGrid(true)
            setCircleDimmedLayer(true)
            withAspectRatio(0f, 0f)
            setCropOutputPathDir(getCropOutputDir())
            isCropDragSmoothToCenter(false)
            setSkipCropMimeType(*getSkipCropMimeTypes())
            isForbidCropGifWebp(true)
            isForbidSkipMultipleCrop(true)
            setMaxScaleMultiplier(100f)
            setStatusBarColor(ContextCompat.getColor(this@YORegisterUserInfoActivity, R.color.ps_color_grey))
            setToolbarColor(ContextCompat.getColor(this@YORegisterUserInfoActivity, R.color.ps_color_grey))
            setToolbarWidgetColor(ContextCompat.getColor(this@YORegisterUserInfoActivity, R.color.ps_color_white))
        }
    }

    /**
     * MIME types listed here bypass cropping, which matches isForbidCropGifWebp(true) in the
     * options.
     */
    private fun getSkipCropMimeTypes(): Array<String> {
        val mimeTypeArray = ArrayList<String>()
        mimeTypeArray.add(PictureMimeType.ofGIF())
        mimeTypeArray.add(PictureMimeType.ofWEBP())
        return mimeTypeArray.toTypedArray()
    }

    /**
     * Builds the path "<external files dir>/Crop_Sandbox/" and creates the folder if it is absent.
     * If getExternalFilesDir returns null, File treats the null parent as absent and the path
     * becomes just "Crop_Sandbox".
     */
    private fun getCropOutputDir(): String {
        val outputFile = File(AppContext.get().getExternalFilesDir("")?.absolutePath, "Crop_Sandbox")
        if (!outputFile.exists()) {
            outputFile.mkdirs()
        }
        return outputFile.absolutePath + File.separator
    }

    /**
     * Opens the camera for a single image; the shot goes through the crop and compress engines
     * before onResult.
     */
    private fun openCamera() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(compressEngine)
            .setCropEngine(cropEngine)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    AppLog.logVerboseNoTag("onResult size=${result?.size}")
                    // Only the first item is used; a null or empty list does nothing.
                    if ((result?.size ?: 0) > 0) {
                        val media = result?.get(0)
                        AppLog.logVerbose(logTag, "onResult path =${media?.path}")
                        AppLog.logVerbose(logTag, "onResult realPath =${media?.realPath}")
                        AppLog.logVerbose(logTag, "onResult size =${media?.size}")
                        AppLog.logVerbose(logTag, "onResult cutPath =${media?.cutPath}")
                        result?.let {
                            // Picks the compressed path first, then the cropped path, then the
                            // real path. For example, if compressPath is empty but cutPath is set,
                            // cutPath is sent. The original path is always passed as the second
                            // argument.
                            val path = if (!media?.compressPath.isNullOrEmpty()) {
                                media?.compressPath
                            } else {
                                if (!media?.cutPath.isNullOrEmpty()) {
                                    media?.cutPath
                                } else {
                                    media?.realPath
                                }
                            }
                            registerFragment?.onImageResult(path, media?.path)
                        }
                    }
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Gallery picker limited to one image with no camera tile. It uses the same engines and the
     * same path preference as the camera flow.
     */
    private fun openGallery() {
        AppLog.logVerboseNoTag("openPictureGallery useCamera=$useCamera")
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(SelectorImageEngine.create())
            .setCompressEngine(compressEngine)
            .setCropEngine(cropEngine)
            .isDisplayCamera(false)
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    AppLog.logVerbose(logTag, "onResult size=${result?.size}")
                    if ((result?.size ?: 0) > 0) {
                        val media = result?.get(0)
                        AppLog.logVerbose(logTag, "onResult path =${media?.path}")
                        AppLog.logVerbose(logTag, "onResult realPath =${media?.realPath}")
                        AppLog.logVerbose(logTag, "onResult size =${media?.size}")
                        AppLog.logVerbose(logTag, "onResult cutPath =${media?.cutPath}")
                        result?.let {
                            val path = if (!media?.compressPath.isNullOrEmpty()) {
                                media?.compressPath
                            } else {
                                if (!media?.cutPath.isNullOrEmpty()) {
                                    media?.cutPath
                                } else {
                                    media?.realPath
                                }
                            }
                            registerFragment?.onImageResult(path, media?.path)
                        }
                    }
                }

                override fun onCancel() {
                    AppLog.logVerbose(logTag, "onCancel")
                }
            })
    }

    /**
     * Bundles the stored extras under the same keys the launcher uses and keeps the fragment as
     * the image listener before showing it. The fragment is placed in
     * register_fragment_container_layout and tagged with its class simple name.
     */
    fun showRegisterFragment() {
        val restored = supportFragmentManager.findFragmentByTag(RegisterUserInfoFragment::class.java.simpleName) as? RegisterUserInfoFragment
        if (restored != null) {
            registerFragment = restored
            return
        }
        val fragment = RegisterUserInfoFragment().apply {
            arguments = Bundle().apply {
                putString("REGISTER_PHONE_NUM_KEY", phoneNum)
                putString("userType", userType)
                putString("isSelf", isSelf)
            }
        }
        registerFragment = fragment
        FragmentUtils.helper.showOrReplaceFragment(supportFragmentManager, fragment, R.id.register_fragment_container_layout, RegisterUserInfoFragment::class.java.simpleName)
    }

    /**
     * Opens the camera at once when permission is held. Otherwise it launches the permission
     * screen with 289, whose outcome comes back through observePermissionCallback.
     */
    fun requestCameraPermission() {
        AppLog.logVerboseNoTag("openPictureGallery checkCameraPermissions")
        useCamera = true
        // Comparing with true treats anything but true as not granted.
        if (true == PermissionChecker.hasCameraPermission()) {
            openCamera()
        } else {
            PermissionsUtilsYOActivity.ActivityLauncher(this, 289).launch()
        }
    }

    /**
     * Gallery counterpart of requestCameraPermission; it uses code 288 for the permission screen.
     */
    fun requestGalleryPermission() {
        AppLog.logVerboseNoTag("openPictureGallery checkPhotoSelectPermissions")
        useCamera = false
        if (true == PermissionChecker.hasPhotoPermission()) {
            openGallery()
        } else {
            PermissionsUtilsYOActivity.ActivityLauncher(this, 288).launch()
        }
    }

    /**
     * Runs from onCreate after setContentView, so the fragment container from the inflated layout
     * already exists when showRegisterFragment places the fragment.
     */
    fun initData() {
        phoneNum = intent?.getStringExtra("REGISTER_PHONE_NUM_KEY")
        userType = intent?.getStringExtra("userType")
        isSelf = intent?.getStringExtra("isSelf")
        showRegisterFragment()
        observePermissionCallback()
    }

    /**
     * The observer is bound to this activity's lifecycle. A posted 289 reopens the camera and 288
     * reopens the gallery; other values are ignored.
     */
    fun observePermissionCallback(){
        BusEventStore.getOrCreateEvent<Int>("permission_request_callback").observe(this){
            when(it){
                289 -> {
                    openCamera()
                }
                288 -> {
                    openGallery()
                }
            }
        }
    }

    /**
     * A URI from the base class's single picker is passed as the second argument with a null path,
     * so it skips cropping and compression.
     */
    fun handleSinglePickResult(selectedUri: Uri) {
        AppLog.logVerboseNoTag("handleSinglePickResult2 selectedUri=${selectedUri.path},${selectedUri}")
        registerFragment?.onImageResult(null,selectedUri.toString())
    }

    /**
     * Only logs results: with RESULT_OK and request code 188 or 909 the selector list is parsed
     * and logged, and a cancel is logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> if (requestCode == 188 || requestCode == 909) {
                val result = PictureSelector.obtainSelectorList(data)
                AppLog.logInfoNoTag("测试：$result")
            }

            RESULT_CANCELED -> AppLog.logInfoNoTag("测试:onActivityResult PictureSelector Cancel")
            else -> {}
        }
    }

    fun useSysImageOrVideoSinglePicker(): Boolean {
        return true
    }

    /**
     * 返回时清除注册流程的临时id
     */
    override fun onBackPressed() {
        DataStoreUtils.putData("fs_user_privacy_login_sp_login_temp_id", "")
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityRegisterUserInfoLayoutBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        initData()
    }

    /**
     * Observers on the permission event are removed explicitly once the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        BusEventStore.getOrCreateEvent<Int>("permission_request_callback").removeObservers(this)
    }

    companion object

    /**
     * Starts this activity with the three extras under the keys initData reads. CLEAR_TOP with
     * SINGLE_TOP clears activities above an existing instance in the task instead of stacking a
     * new one.
     */
    class Launcher(private val mContext: Context, private val phoneNum: String?, private val userType: String?, private val isSelf: String?) {
        fun start() {
            mContext.startActivity(Intent(mContext, YORegisterUserInfoActivity::class.java).apply {
                putExtra("REGISTER_PHONE_NUM_KEY", phoneNum)
                putExtra("userType", userType)
                putExtra("isSelf", isSelf)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            })
        }
    }
}
