/*
 * Shows a dialog with a network image built from a URL and a route scheme passed as fragment
 * arguments. newInstance packs both values into a Bundle. bindContentView finds the image and
 * close views, and setupViews then reads the arguments back, loads the image and wires the clicks.
 * Both views are lateinit, so binding has to happen before setup.
 */
package com.dravorio.fusuapplication.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import app.ui.setSafeClickListener
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.syrolio.discover.RouteNavigation
import crypto.StringDecoder

class HomeActivityTipDialog : YOBaseDialogFragment() {
    companion object {
        private val ARG_FIRST_KEY: String = StringDecoder.decode(
            "",
            ""
        )
        private val ARG_SECOND_KEY: String = StringDecoder.decode(
            "",
            ""
        )

        /**
         * Use this instead of the constructor so the URL and scheme travel in the arguments Bundle
         * and are still there when the fragment is re-created.
         */
        fun newInstance(
            url: String, scheme: String
        ): HomeActivityTipDialog {
            val args = Bundle()
            args.putString(getFirstArgKey(), url)
            args.putString(getSecondArgKey(), scheme)
            val dialogFragment = HomeActivityTipDialog()
            dialogFragment.arguments = args
            return dialogFragment
        }

        /**
         * Shared by newInstance and setupViews so that writing and reading use the same key.
         */
        fun getFirstArgKey(): String {
            return ARG_FIRST_KEY
        }

        fun getSecondArgKey(): String {
            return ARG_SECOND_KEY
        }


    }

    private lateinit var imageView: YOSafetySimpleDraweeView
    private lateinit var closeView: ImageView

    override fun isContentClickDismissEnabled(): Boolean {
        return true
    }

    override fun usesRatioSize(): Boolean {
        return true
    }


    override fun getContentLayoutId(): Int {
        return R.layout.dialog_home_activity_tip_layout
    }

    override fun setupViews() {
        // A missing Bundle or missing entry gives an empty string rather than null.
        val url: String = arguments?.getString(getFirstArgKey()) ?: ""
        val scheme: String = arguments?.getString(getSecondArgKey()) ?: ""
        FrescoImageHelper.showNetworkImage(imageView, url)
        imageView.setOnClickListener {
            // An empty scheme skips navigation, but the dialog still dismisses, so tapping the
            // image always closes it.
            if (!TextUtils.isEmpty(scheme)) {
                RouteNavigation.navigate(scheme)
            }
            dismiss()
        }

        closeView.setSafeClickListener {
            dismiss()
        }
    }

    override fun bindContentView(contentView: View) {
        imageView = contentView.findViewById(R.id.iv_image)
        closeView = contentView.findViewById(R.id.iv_home_tip_close)
        // A tap on the root view itself, rather than on the image or close button, also dismisses.
        contentView.setOnClickListener { dismiss() }
    }

}
