/*
 * Stores the fragment's current phone number and area code in DataStore under two fixed keys.
 */
package com.dravorio.yologinbase.fragment

import com.dravorio.yobasecomponet.util.DataStoreUtils

/** 处理登录事件时，保存登录手机号与区号。 */
private class SaveLoginInfoAction(private val fragment: VerifyCodeInputFragment) : () -> Unit {
	override fun invoke() {
		DataStoreUtils.putData("fs_user_privacy_login_sp_login_phone", fragment.getPhoneNum())
		DataStoreUtils.putData("fs_user_privacy_login_sp_login_area_code", fragment.getAreaCode())
	}
}
