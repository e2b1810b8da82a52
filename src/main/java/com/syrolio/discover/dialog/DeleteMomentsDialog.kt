/*
 * Bottom-anchored confirmation dialog for deleting one moment, identified by momentId. The caller
 * must set momentId before the delete button is tapped, or the default 0 is sent. Tapping delete
 * sends a request through MomentsService. Only a response that passes ResponseValidator.isSuccess
 * is posted to a LiveData, whose observer then dismisses the dialog. A failed or rejected request
 * leaves the dialog open. Cancel dismisses it directly, and a touch outside also closes it.
 */
package com.syrolio.discover.dialog

import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import api.MomentsService
import com.dravorio.yobasecomponet.livedata.OnceYOLiveData
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import crypto.StringDecoder
import app.ui.setSafeClickListener
import app.util.ResponseValidator

class DeleteMomentsDialog : YOBaseDialogFragment() {

    interface DeleteMomentsCallback

    var momentId: Long = 0

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_delete_moments
    }

    override fun setupViews() {
    }

    override fun bindContentView(root: View) {
        root.findViewById<View>(R.id.moments_delete_moments_df_tv)!!.setSafeClickListener {
            deleteMoments()
        }

        root.findViewById<View>(R.id.moments_delete_moments_cancel_df_tv)!!.setSafeClickListener {
            dismiss()
        }

    }

    private fun deleteMoments() {

        val liveData = OnceYOLiveData<HttpYOModel<String>>()
        // The id goes into the request as a decimal string; for example, 42 becomes "42".
        val params = mapOf(StringDecoder.decode("", "") to momentId.toString())
        YOHttpManager.request(MomentsService::class.java,
            { service ->
                val response: HttpYOModel<String> =
                    service.deleteMoments(params)
                return@request response
            },

            onSuccess = { response ->
                if (ResponseValidator.isSuccess(response)) {
                    liveData.postValue(response)
                }
            })
        // The dialog is the lifecycle owner. postValue delivers later on the main thread, so this
        // observer, added right after the request starts, is already in place when the value
        // arrives. Each tap creates another LiveData and observer.
        liveData.observe(this, Observer<HttpYOModel<String>> {
            dismiss()
        })
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
}
