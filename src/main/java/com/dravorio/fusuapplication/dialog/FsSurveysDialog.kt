/*
 * A non-cancellable dialog that loads an image from a URL, and opens a second URL in an in-app web
 * page when the image is tapped. newInstance stores both URLs in the fragment arguments under the
 * companion's keys. setupViews reads them back, loads the image through FrescoImageHelper and
 * attaches the tap handler. imageView is lateinit, so bindContentView must assign it before
 * setupViews uses it.
 */
package com.dravorio.fusuapplication.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import router.ARouterHolder
import com.dravorio.yobasecomponet.webview.YOWebKitParam
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.util.FrescoImageHelper
import crypto.StringDecoder

/**
 * 首页图片提示对话框
 */
class FsSurveysDialog : YOBaseDialogFragment() {

    private lateinit var imageView: YOSafetySimpleDraweeView


    companion object {
        /**
         * newInstance writes with these keys and setupViews reads with the same ones, so the two
         * sides agree only through these constants.
         */
        private val ARG_IMAGE_URL = StringDecoder.decode("", "")
        private val ARG_JUMP_URL = StringDecoder.decode("", "")
        fun getJumpUrlKey(): String {
            return ARG_JUMP_URL
        }

        fun getImageUrlKey(): String {
            return ARG_IMAGE_URL
        }
        fun newInstance(imageUrl: String, jumpUrl: String): FsSurveysDialog {
            val args = Bundle()
            args.putString(getImageUrlKey(),imageUrl)
            args.putString(getJumpUrlKey(),jumpUrl)
            val fragment = FsSurveysDialog()
            fragment.arguments = args
            return fragment
        }

        /**
         * An empty URL does nothing on tap. Otherwise the URL goes into a YOWebKitParam with both
         * native title flags off, and that object is passed as a serializable extra on the route.
         */
        private fun onImageClick(arg: String, v: View) {
            if (!TextUtils.isEmpty(arg)) {
                val webKitParam = YOWebKitParam(url = arg, isShowNativeTitleLayout = false, isShowNativeTitleContent = false)
                ARouterHolder.getInstance().build(StringDecoder.decode("", ""))
                    .withSerializable(StringDecoder.decode("", ""), (webKitParam)).navigation()
            }

        }


    }

    override fun getContentLayoutId(): Int {
        return R.layout.fs_home_surveys_dialog
    }

    override fun isCancelable2(): Boolean {
        return false
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun setupViews() {
        val bundle = arguments
        // Missing arguments or a missing key give "". An empty image URL is still handed to the
        // image loader, and an empty jump URL makes the tap a no-op.
        val imageUrl = bundle?.getString(ARG_IMAGE_URL) ?: ""
        val jumpUrl = bundle?.getString(ARG_JUMP_URL) ?: ""

        FrescoImageHelper.showNetworkImage(imageView, imageUrl)
        // The lambda captures jumpUrl when setupViews runs, so later changes to the arguments have
        // no effect.
        imageView.setOnClickListener { onImageClick(jumpUrl, it) }
    }

    override fun bindContentView(contentView: View) {
        imageView = contentView.findViewById(R.id.iv_image)
    }
}
