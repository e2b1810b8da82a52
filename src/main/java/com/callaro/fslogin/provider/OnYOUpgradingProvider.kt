/*
 * Routed provider for the upgrade flow. When a download starts, it shows a progress dialog for the
 * given URL, size and type that the user cannot cancel, then dismisses the triggering upgrade
 * prompt if that prompt is still visible. Initialisation and installing a package do nothing.
 */
package com.callaro.fslogin.provider

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.yologinbase.dialog.YOUpgradeDialog
import com.dravorio.yologinbase.provider.OnAppUpgradingYOListener
import com.callaro.fslogin.dailog.UpgradeProgressYODialog

@Route(path = "/fslogin/loginupgrading")
class OnYOUpgradingProvider : OnAppUpgradingYOListener {

    override fun init(context: Context?) {
    }

    override fun startDownload(mContext: FragmentActivity, mUrl: String, mSize: Long, mType: Int, qxUpgradeDialog: YOUpgradeDialog?) {
        // The dialog is built on YOUpgradeDialog's host context, not on mContext.
        val upgradeProgressDialog = UpgradeProgressYODialog(YOUpgradeDialog.mContext, mUrl, mSize, mType)
        upgradeProgressDialog.setCanceledOnTouchOutside(false)
        upgradeProgressDialog.setCancelable(false)
        upgradeProgressDialog.show()
        if (qxUpgradeDialog?.isVisible == true) {
            qxUpgradeDialog.dismiss()
        }
    }

    override fun installPackage(mContext: FragmentActivity, packageName: String) {
    }

}
