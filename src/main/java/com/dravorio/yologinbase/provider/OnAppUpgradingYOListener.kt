/*
 * Declares an ARouter provider contract for downloading from a URL, with size, type and optional
 * upgrade dialog, and for installing a package by name.
 */
package com.dravorio.yologinbase.provider

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.dravorio.yologinbase.dialog.YOUpgradeDialog

interface OnAppUpgradingYOListener : IProvider {

    fun startDownload(mContext: FragmentActivity,mUrl: String,mSize:Long, mType:Int, qxUpgradeDialog: YOUpgradeDialog?)

    fun installPackage(mContext: FragmentActivity,packageName: String)
}
