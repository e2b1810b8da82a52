/*
 * Lets the user pick photos of the front and back of an ID card, upload them to object storage,
 * and submit the returned references for verification. On startup initFsData asks the view model
 * for the current verification status and passes it to updateButtonState, which stores it in
 * authStatus and locks or unlocks the submit button. Each photo tap checks that status before
 * opening the picture dialog, then keeps the chosen path and previews it. Submitting requires both
 * paths, uploads them through OssManager in front-then-back order, and hands the resulting list to
 * commitIdCardData, which closes the activity on success.
 */
package com.dravorio.mine.activity

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yologinbase.oss.VideoUploadListener
import com.dravorio.yologinbase.oss.OssManager
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityMineUploadIdCardBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsutils.android.ClickGuard
import com.callaro.fsutils.util.bindToView
import com.syrolio.discover.dialog.PictureSelectDialog
import com.luck.picture.lib.entity.LocalMedia
import crypto.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import resource.AppContext
import app.util.ResponseValidator

@Route(path = "/yohome/main/mineUploadIdCard")
class UploadIdCardActivity : BaseYoActivity() {

    /**
     * Assigned in initFsLayout, and every other method reads it, so the layout must be inflated
     * before any of them run.
     */
    lateinit var binding : ActivityMineUploadIdCardBinding

    /**
     * Local file path set by the picker callback; it stays null until a picture is chosen.
     */
    private var frontImagePath :String? = null
    private var behindImagePath :String? = null

    private val viewModel: MineViewModel by viewModels()

    // -1: not submitted yet, 0: under review, 1: verified
    private var authStatus = -1

    /**
     * Statuses 0 and 1 disable the button and show a waiting or verified label. Any other value,
     * including the -1 fallback from initFsData, re-enables it with the next-step label.
     */
    private fun updateButtonState(status: Int) {
        authStatus = status
        when (status) {
            0 -> {
                binding.tvFsNextStep.isEnabled = false
                binding.tvFsNextStep.isClickable = false
                binding.tvFsNextStep.text = AppContext.getString(R.string.mine_auth_state_waiting)
            }
            1 -> {
                binding.tvFsNextStep.isEnabled = false
                binding.tvFsNextStep.isClickable = false
                binding.tvFsNextStep.text = AppContext.getString(R.string.mine_real_verified)
            }
            else -> {
                binding.tvFsNextStep.isEnabled = true
                binding.tvFsNextStep.isClickable = true
                binding.tvFsNextStep.text = AppContext.getString(R.string.fs_next_step)
            }
        }
    }

    /**
     * Uses the same cases as updateButtonState, so picking a photo is blocked while a review is
     * pending or done. For example, authStatus 0 shows the waiting message and returns false.
     */
    private fun checkAuthStateForSubmit(): Boolean {
        return when (authStatus) {
            0 -> {
                ToastHelper.toaster.showDelayed(AppContext.getString(R.string.mine_auth_state_waiting))
                false
            }
            1 -> {
                ToastHelper.toaster.showDelayed(AppContext.getString(R.string.mine_real_verified))
                false
            }
            else -> true
        }
    }

    private fun commitIdCardData(idCardData:List<String>?) {
        // The request needs exactly a front and a back reference, so a null list or a list of any
        // other size is dropped without a message.
        if(idCardData == null || idCardData.size != 2 ){
            return
        }
        // Index 0 is the front and index 1 is the back, because uploadIdCardImages adds the paths
        // in that order.
        val responseLiveData = viewModel.toUploadIdCard(idCardData[0],idCardData[1])
        responseLiveData.observe(this, Observer {
            if(ResponseValidator.instance.isSuccess(it)){
                ToastHelper.toaster.showDelayed(AppContext.getString(R.string.update_success))
                finish()
            } else {
                // A response without a message still shows a toast, with empty text.
                val msg = it?.msg ?: ""
                ToastHelper.toaster.showDelayed(msg)
            }
        })
    }

    override fun initFsData() {
        super.initFsData()
        val responseLiveData = viewModel.checkIdCardStatus()
        responseLiveData.observe(this, Observer {
            if (ResponseValidator.instance.isSuccess(it)) {
                // A missing data object or key falls back to -1, which updateButtonState treats as
                // not submitted. An unsuccessful response leaves authStatus at its initial -1.
                val status = it?.data?.get(StringDecoder.decode("", ""))?.asInt ?: -1
                updateButtonState(status)
            }
        })
    }

    override fun initFsEvent() {
        super.initFsEvent()
        binding.ivFsUploadFront.setOnClickListener { view ->
            if (ClickGuard.isFastClick(view)) return@setOnClickListener
            GlobalScope.launch(Dispatchers.Main) {
                if (!checkAuthStateForSubmit()) return@launch
                pickPicture { path ->
                    frontImagePath = path
                    FrescoImageHelper.showLocalImage(binding.ivFsUploadFront, path, false)
                }
            }.bindToView(view)
        }
        binding.ivFsUploadBehind.setOnClickListener { view ->
            if (ClickGuard.isFastClick(view)) return@setOnClickListener
            GlobalScope.launch(Dispatchers.Main) {
                if (!checkAuthStateForSubmit()) return@launch
                pickPicture { path ->
                    behindImagePath = path
                    FrescoImageHelper.showLocalImage(binding.ivFsUploadBehind, path, false)
                }
            }.bindToView(view)
        }

        binding.tvFsNextStep.setOnClickListener { view ->
            if (ClickGuard.isFastClick(view)) return@setOnClickListener
            GlobalScope.launch(Dispatchers.Main) {
                // Local copies let the null-or-empty check smart-cast, since a picker callback can
                // reassign the fields.
                val frontImagePath = frontImagePath
                val behindImagePath = behindImagePath
                if(frontImagePath.isNullOrEmpty() || behindImagePath.isNullOrEmpty()){
                    //正面照反面照不能为空.
                    ToastHelper.toaster.showDelayed(AppContext.getString(R.string.mine_risk_upload_id_card_tip_err))
                    return@launch
                }
                // Both paths are known to be non-empty here, so the upload list always holds two
                // real entries.
                uploadIdCardImages()
            }.bindToView(view)
        }
    }

    /**
     * Only the first selected picture is used and video selections are ignored. A null or empty
     * selection never calls the callback. A null first entry passes "", which the submit check
     * later rejects.
     */
    private fun pickPicture(callback: (String) -> Unit) {
        val dialog = PictureSelectDialog()
        dialog.setListener(object : PictureSelectDialog.SelectCallback {
            override fun onVideosSelected(selected: List<LocalMedia>?) {}
            override fun onPicturesSelected(selected: List<String>?) {
                if (selected != null && selected.size > 0) {
                    callback(selected[0] ?: "")
                }
            }
        })
        // The dialog's class name serves as the fragment tag.
        dialog.show(supportFragmentManager, PictureSelectDialog::class.simpleName)
    }

    override fun initFsLayout(): View? {
        binding = ActivityMineUploadIdCardBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFsView() {
        super.initFsView()
    }

    private fun uploadIdCardImages() {
        // The loading dialog stays up until one of the upload listener callbacks hides it.
        showLoadingDialog()
        val targetList = arrayListOf<String>()
        targetList.add(frontImagePath ?: "")
        targetList.add(behindImagePath ?: "")
        OssManager.uploadFiles(this@UploadIdCardActivity, targetList, OssManager.idCardType, object : VideoUploadListener{
            override fun onError(message: String?) {
                hideLoadingDialog()
                ToastHelper.toaster.showDelayed(message ?: "")
            }

            // The dialog is hidden before commitIdCardData runs, so it closes even when the list
            // is rejected.
            override fun onListLoaded(imageList: List<String>?) {
                hideLoadingDialog()
                commitIdCardData(imageList)
            }
        })
    }
}
