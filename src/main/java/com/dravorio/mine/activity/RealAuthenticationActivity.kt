/*
 * Real-name verification screen: it shows the user's avatar and lets them take a photo with the
 * camera to pass on to a web page. initFsLayout inflates the binding, initFsEvent wires the two
 * buttons, and initFsData observes the user profile to fill the header image. The certification
 * button checks camera permission, then opens PictureSelector with the lazily built compress and
 * crop engines. The first result's cropped path, or its real path if there is none, goes to
 * JumpMine.openWebView, and the activity then finishes.
 */
package com.dravorio.mine.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import app.log.AppLog.logVerboseNoTag
import app.ui.setSafeClickListener
import router.ARouterHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.dravorio.mine.JumpMine
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yootala.databinding.ActivityRealAuthenticationBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.permissions.PermissionsUtilsYOActivity
import com.dravorio.youicomponet.util.FrescoImageHelper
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
import crypto.StringDecoder
import permission.PermissionChecker
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import resource.AppContext
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.util.ArrayList

@Route(path = "/yohome/main/mineRealAuthentication")
/**
 * 英文名：RealAuthenticationActivity
 *
 * @description: 描述：实名认证页面
 */
class RealAuthenticationActivity : BaseYoActivity() {
    /**
     * Scoped to this activity, so the profile LiveData observed in initFsData lives as long as the
     * screen.
     */
    private val viewModel by viewModels<MineViewModel>()
    /**
     * Assigned only in initFsLayout; touching it earlier throws
     * UninitializedPropertyAccessException, so the other init methods rely on the layout being
     * inflated first.
     */
    lateinit var mainBinding: ActivityRealAuthenticationBinding
    /**
     * Built on first use by openPictureSelector, and each source is compressed by Luban;
     * ignoreBy(100) leaves files below that size threshold untouched.
     */
    private val compressEngine by lazy {
        CompressFileEngine { context, source, call ->
            Luban.with(context).load(source).ignoreBy(100).setCompressListener(object : OnNewCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(source: String?, compressFile: File) {
                    // Pairs the original source with the compressed file's absolute path so the
                    // selector can match results to inputs.
                    call?.onCallback(source, compressFile.absolutePath)
                }

                override fun onError(source: String?, throwable: Throwable?) {
                    // Reports null instead of a path so the callback still fires for a failed
                    // source rather than leaving it pending.
                    call?.onCallback(source, null)
                }

            }).launch()
        }
    }

    /**
     * Each crop request builds a fresh UCrop with its own image engine and options, then starts it
     * from the given fragment.
     */
    private val cropEngine by lazy {
        CropFileEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
            val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
            uCrop.setImageEngine(object : UCropImageEngine {
                override fun loadImage(context: Context, url: String, imageView: ImageView) {
                    // Skips loading when the context is no longer usable, avoiding a Glide load
                    // against a finished activity.
                    if (!FrescoImageHelper.isAlive(context)) return
                    Glide.with(context).load(url).into(imageView)
                }

                override fun loadImage(context: Context?, url: Uri?, maxWidth: Int, maxHeight: Int, call: UCropImageEngine.OnCallbackListener<Bitmap>?) {
                    if (!ActivityCompatHelper.assertValidRequest(context)) return
                    // The bitmap is scaled to the requested maxWidth/maxHeight before it is handed
                    // to the callback.
                    Glide.with(context!!).asBitmap().override(maxWidth, maxHeight).load(url).into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            call?.onCall(resource)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            // Passes null on failure so the caller is always answered, even
                            // without a bitmap.
                            call?.onCall(null)
                        }
                    })
                }
            })
            val options = UCrop.Options()
            options.setHideBottomControls(true)
            options.setFreeStyleCropEnabled(true)
            options.setShowCropFrame(true)
            options.setShowCropGrid(true)
            // Free-style cropping with a circular dimmed overlay; withAspectRatio(0f, 0f) sets no
            // fixed ratio.
            options.setCircleDimmedLayer(true)
            options.withAspectRatio(0f, 0f)
            options.setCropOutputPathDir(getCropOutputDir())
            options.isCropDragSmoothToCenter(false)
            // GIF and WebP images skip cropping, and isForbidCropGifWebp keeps them out of the
            // crop step.
            options.setSkipCropMimeType(*getSkipCropMimeTypes())
            options.isForbidCropGifWebp(true)
            options.isForbidSkipMultipleCrop(true)
            options.setMaxScaleMultiplier(100f)
            options.setStatusBarColor(ContextCompat.getColor(this@RealAuthenticationActivity, com.dravorio.yologinbase.R.color.ps_color_grey))
            options.setToolbarColor(ContextCompat.getColor(this@RealAuthenticationActivity, com.dravorio.yologinbase.R.color.ps_color_grey))
            options.setToolbarWidgetColor(ContextCompat.getColor(this@RealAuthenticationActivity, com.dravorio.yologinbase.R.color.ps_color_white))
            uCrop.withOptions(options)
            // The crop screen is started only once the activity has reached at least CREATED.
            if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                uCrop.start(this@RealAuthenticationActivity, fragment, requestCode)
            }
        }
    }

    private fun getSkipCropMimeTypes(): Array<String> {
        return arrayOf(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
    }

    /**
     * Returns the crop output directory under the app's external files dir, creating it if
     * missing; the trailing separator lets callers append a file name directly.
     */
    private fun getCropOutputDir(): String {
        val outputDir = File(AppContext.getContext().getExternalFilesDir("")?.absolutePath, StringDecoder.decode("", ""))
        if (!outputDir.exists()) {
            outputDir.mkdirs()
        }
        return outputDir.absolutePath + File.separator
    }

    override fun initFsEvent() {
        super.initFsEvent()
        // The certification button leads to the camera flow, and the avatar button goes through
        // JumpMine.openCallPageIfAllowed.
        mainBinding.mSbCertification.setSafeClickListener {
            openCameraOrRequestPermission()
        }
        mainBinding.mSbChangeAvatar.setSafeClickListener {
            JumpMine.openCallPageIfAllowed()
        }
    }

    /**
     * 打开相机或请求权限
     */
    fun openCameraOrRequestPermission() {
        // With permission granted, the camera opens at once; otherwise the permission activity is
        // launched with request code 279, and this method does not open the camera afterwards.
        if (PermissionChecker.hasCameraPermission()) {
            // 权限已经授予，直接打开相机
            openPictureSelector()
        } else {
            PermissionsUtilsYOActivity.ActivityLauncher(this@RealAuthenticationActivity, 279).launch()
        }
    }

    /**
     * 打开相机
     */
    private fun openPictureSelector() {
        PictureSelector.create(this@RealAuthenticationActivity)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(compressEngine)
            .setCropEngine(cropEngine)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Only the first item is used; a null or empty result does nothing and the screen
                // stays open.
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    logVerboseNoTag("${result?.size}")
                    result?.let { resultList ->
                        if (resultList.isNotEmpty() == true) {
                            val media = resultList.firstOrNull()
                            // A non-empty cutPath means the image was cropped, so it takes
                            // priority over realPath.
                            val path = if (!TextUtils.isEmpty(media?.cutPath)) {
                                media?.cutPath  // 裁剪路径（如果需要裁剪）
                            } else {
                                media?.realPath  // 真实路径
                            }
                            // A null path is passed as an empty string, and the activity closes
                            // right after handing off to the web view.
                            JumpMine.openWebView(path ?: "")
                            finish()
                        }
                    }
                }

                // Cancelling leaves the user on this screen with no further action.
                override fun onCancel() {

                }

            })
    }

    override fun initFsView() {
        // Injects route parameters into this activity's fields.
        ARouterHolder.getInstance().inject(this)
    }

    override fun initFsData() {
        super.initFsData()
        // A null profile is skipped, and each non-null update reloads the header avatar.
        viewModel.getUserProInfo().observe(this) {
            it?.apply {
                FrescoImageHelper.showImage(mainBinding.mIvHeader, avatar)
            }
        }
    }

    override fun initFsLayout(): View? {
        mainBinding = ActivityRealAuthenticationBinding.inflate(layoutInflater)
        return mainBinding.root
    }
}
