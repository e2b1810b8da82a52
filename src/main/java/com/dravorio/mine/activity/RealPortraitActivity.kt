/*
 * Shows the user's real-person verification status and lets them submit a photo to become
 * verified. At data init the view model's profile LiveData is observed, and each non-null profile
 * is cached in userInfo and drawn by showUserInfo. The verify button opens a picture selection
 * dialog unless an avatar review is pending. The selected paths go to OssManager for upload, and
 * the first returned URL is sent through toRealPerson. On a successful response the profile is
 * fetched again, redrawn, and the screen closes three seconds later.
 */
package com.dravorio.mine.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.dravorio.mine.JumpMine
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yologinbase.oss.OssManager
import com.dravorio.yologinbase.oss.VideoUploadListener
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityRealPortraitBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.util.ToastHelper
import com.syrolio.discover.dialog.PictureSelectDialog
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import crypto.StringDecoder
import java.io.File
import app.ui.setSafeClickListener
import app.util.ResponseValidator
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import resource.AppContext
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

// 真人头像认证页面
@Route(path = "/yohome/main/mineImmortalNew")
class RealPortraitActivity : BaseYoActivity() {

    private lateinit var binding: ActivityRealPortraitBinding

    /**
     * Kept as a Lazy so that the getter below creates the view model only on first access.
     */
    private val mineViewModelLazy = viewModels<MineViewModel>()

    private val mineViewModel: MineViewModel get() = mineViewModelLazy.value

    /**
     * Set only by the observer in initFsData and read only by the verify click. Until the first
     * non-null profile arrives it stays null, so the avatarVerifying check is false and the dialog
     * opens.
     */
    private var userInfo: UserInfoYOModel? = null

    private val imageFileCompressEngine by lazy {
        // Runs Luban on the given files with ignoreBy(100), so files under that size threshold are
        // passed through without compression. Each file reports back through listener: on success
        // with the compressed file's absolute path, on error with a null path.
        CompressFileEngine { context, list, listener ->
            Luban.with(context)
                .load(list)
                .ignoreBy(100)
                .setCompressListener(object :
                    OnNewCompressListener {
                    override fun onStart() {
                    }

                    override fun onError(source: String?, e: Throwable?) {
                        listener?.onCallback(source, null)
                    }

                    override fun onSuccess(source: String?, compressFile: File) {
                        listener?.onCallback(source, compressFile.absolutePath)
                    }

                }).launch()
        }
    }

    private val cropFileEngine by lazy {
        // Builds a uCrop session for the given source and destination, using Glide for image
        // loading and the options from createCropOptions.
        CropFileEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
            val uCrop: UCrop = UCrop.of(srcUri, destinationUri, dataSource)
            uCrop.setImageEngine(object : UCropImageEngine {
                override fun loadImage(context: Context, url: String, imageView: ImageView) {
                    // Loading is skipped when FrescoImageHelper reports the context as not alive.
                    if (!FrescoImageHelper.isAlive(context)) {
                        return
                    }
                    Glide.with(context).load(url).into(imageView)
                }

                override fun loadImage(
                    context: Context,
                    url: Uri,
                    maxWidth: Int,
                    maxHeight: Int,
                    call: UCropImageEngine.OnCallbackListener<Bitmap?>?
                ) {
                    // Decodes a bitmap capped at maxWidth by maxHeight and hands it, or null on
                    // failure, to call.
                    if (!ActivityCompatHelper.assertValidRequest(context)) {
                        return
                    }
                    Glide.with(context)
                        .asBitmap()
                        .override(maxWidth, maxHeight)
                        .load(url)
                        .into(object : CustomTarget<Bitmap>() {
                            // The bitmap is only passed on to uCrop and never held here, so there
                            // is nothing to release.
                            override fun onLoadCleared(placeholder: Drawable?) {

                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                call?.onCall(null)
                            }

                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                call?.onCall(resource)
                            }

                        })
                }
            })

            uCrop.withOptions(createCropOptions())
            // isAtLeast(CREATED) is false only when the state is INITIALIZED or DESTROYED, so a
            // crop is never started from a destroyed activity.
            if(lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                uCrop.start(this@RealPortraitActivity, fragment, requestCode)
            }
        }
    }

    /**
     * Free-style cropping with a circular dimmed layer, the bottom controls hidden and grey
     * toolbar colours. GIF and WebP files are listed as skip types and are also forbidden from
     * cropping, and the cropped output is written into the directory from getCropOutputDir.
     */
    private fun createCropOptions(): UCrop.Options? {
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        options.setFreeStyleCropEnabled(true)
        options.setShowCropFrame(true)
        options.setShowCropGrid(true)
        options.setCircleDimmedLayer(true)
        options.withAspectRatio(0f, 0f)
        options.setCropOutputPathDir(getCropOutputDir())
        options.isCropDragSmoothToCenter(false)
        options.setSkipCropMimeType(*getSkipCropMimeTypes())
        options.isForbidCropGifWebp(true)
        options.isForbidSkipMultipleCrop(true)
        options.setMaxScaleMultiplier(100f)
        options.setStatusBarColor(ContextCompat.getColor(this, com.dravorio.yologinbase.R.color.ps_color_grey))
        options.setToolbarColor(ContextCompat.getColor(this, com.dravorio.yologinbase.R.color.ps_color_grey))
        options.setToolbarWidgetColor(ContextCompat.getColor(this, com.dravorio.yologinbase.R.color.ps_color_white))
        return options
    }

    private fun getSkipCropMimeTypes(): Array<String> {
        return arrayOf(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
    }

    /**
     * Creates the subdirectory under the app's external files directory if it is missing. It
     * returns the path with a trailing separator so that uCrop can append file names. If
     * getExternalFilesDir returns null, File takes the child name alone as a relative path.
     */
    private fun getCropOutputDir(): String {
        val externalFilesDir = AppContext.getApp().getExternalFilesDir("")
        val customFile = File(externalFilesDir?.absolutePath, StringDecoder.decode("",""))
        if (!customFile.exists()) {
            customFile.mkdirs()
        }
        return customFile.absolutePath + File.separator
    }

    private fun showPictureSelectDialog() {
        val pictureSelectDialog = PictureSelectDialog(false, 1, false, true, false)
        pictureSelectDialog.setListener(object : PictureSelectDialog.SelectCallback {
            // A null list is ignored, and video selections do nothing on this screen.
            override fun onPicturesSelected(list: List<String>?) {
                list?.let {
                    uploadPictures(it)
                }
            }

            override fun onVideosSelected(list: List<LocalMedia>?) {}
        })
        pictureSelectDialog.show(supportFragmentManager, StringDecoder.decode("",""))
    }

    /**
     * The loading dialog stays up until OssManager calls either onListLoaded or onError, and both
     * branches hide it.
     */
    private fun uploadPictures(picDatas: List<String>) {
        showLoadingDialog()
        OssManager.uploadFiles(this, picDatas, OssManager.certifiedImageType, object :
            VideoUploadListener {

            override fun onListLoaded(list: MutableList<String?>?) {
                // Only the first uploaded URL is sent, as the second argument to toRealPerson. If
                // list is null, get is never called and null is passed instead.
                mineViewModel.toRealPerson("", list?.get(0))
                    .observe(this@RealPortraitActivity) {
                        hideLoadingDialog()
                        ToastHelper.show(getString(R.string.upload_user_data_success))
                        // On a successful response the profile is re-fetched and redrawn. finish()
                        // is then posted on the header view with a 3000 ms delay, so the user can
                        // see the new verified state before the page closes.
                        if (ResponseValidator.isSuccess(it)) {
                            mineViewModel.getUserProInfo().observe(this@RealPortraitActivity) { info ->
                                if (info != null) {
                                    showUserInfo(info)
                                    binding.mIvHeader.postDelayed({
                                        finish()
                                    },3000)
                                }
                            }
                        }
                    }
            }

            override fun onError(msg: String?) {
                // A null error message produces no toast, but the dialog is still hidden.
                if (msg != null) {
                    ToastHelper.show(msg)
                }
                hideLoadingDialog()
            }
        })
    }

    /**
     * realPeople equal to 1 counts as verified. In that case the verify button is hidden, the
     * status icon and text change, and the same colour resource is passed to both background
     * builders. Any other value only sets the button and status texts.
     */
    fun showUserInfo(userInfoBean: UserInfoYOModel) {
        FrescoImageHelper.showImage(binding.mIvHeader, userInfoBean.avatar)
        if(userInfoBean.realPeople == 1) {
            //已认证
            binding.mSbVerifyPhoto.visibility = View.GONE
            binding.ivAuthStatus.setImageResource(R.mipmap.mine_icon_authed)
            binding.tvAuthStatus.text = getString(R.string.mine_real_verified)
            binding.tvAuthStatus.setTextColor(getColor(R.color.color_191A24))
            binding.rlAuthBg.shapeDrawableBuilder
                .n(getColor(R.color.color_86EDBE))
                .f()
            binding.llAuthBg.shapeDrawableBuilder
                .n(getColor(R.color.color_86EDBE))
                .f()
        }else{
            //未认证
            binding.mSbVerifyPhoto.text = getString(R.string.mine_auth_start)
            binding.tvAuthStatus.text = getString(R.string.mine_item_auth_no)
        }
    }

    override fun initFsLayout(): View {
        // binding is lateinit, so every later member that reads binding depends on this method
        // having run first; otherwise an UninitializedPropertyAccessException is thrown.
        binding = ActivityRealPortraitBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFsView() {
        // Fills any ARouter-injected fields before the title is set.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this)
        myoTitleLayout?.setTitleTextContent(getString(R.string.mine_Real_person_Authentication))
    }

    override fun initFsData() {
        super.initFsData()
        // Null emissions are skipped, so userInfo and the views keep their last values.
        mineViewModel.getUserProInfo().observe(this) {
            if(it!=null){
                userInfo = it
                showUserInfo(it)
            }
        }
    }

    override fun initFsEvent() {
        super.initFsEvent()
        binding.mSbVerifyPhoto.setSafeClickListener {
            // While an avatar review is pending, a toast is shown instead of opening the picture
            // dialog.
            if(userInfo?.avatarVerifying == true) {
                ToastHelper.show(getString(R.string.mine_please_upload_avatar))
            }else {
                showPictureSelectDialog()
            }
        }
        binding.mSbChangeAvatar.setSafeClickListener {
            // Opens profile editing and closes this page, so returning from the editor does not
            // land back here.
            JumpMine.openProfileEdit()
            finish()
        }
    }
}
