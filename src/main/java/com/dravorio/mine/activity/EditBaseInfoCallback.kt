/*
 * Applies a successful profile edit to the screen, picking the update by the id of the edited
 * view, then asks the activity to refresh user info. The birthday is parsed and reformatted with
 * decoded patterns. The avatar is stored on the current user and reloaded, and name and
 * introduction get the new text. The two location labels are built from the province, city and
 * district the activity holds. A failed response only shows its message.
 */
package com.dravorio.mine.activity

import android.view.View
import android.widget.TextView
import com.dravorio.yologinbase.utils.DateUtil
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yootala.R
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.util.ToastHelper
import com.syrolio.user.manager.UserProYOManager
import crypto.StringDecoder
import app.util.ResponseValidator

/**
 * str is the new value that was sent for the field: a date string, an avatar URL or plain text,
 * depending on which view it belongs to.
 */
internal class EditBaseInfoCallback constructor(
    private val view: View,
    private val str: String,
    private val activity: MyProfileActivity
) : (HttpYOModel<Any?>?) -> Unit {
    override operator fun invoke(response: HttpYOModel<Any?>?) {
        if (ResponseValidator.isSuccess(response)) {
            if (view.id == R.id.tv_birthday) {
                // str is parsed to milliseconds and then formatted again, so the label shows the
                // display pattern rather than the raw input.
                val dateLong = DateUtil.parseMillis(str, StringDecoder.decode("", ""))
                activity.binding.tvBirthday.text =
                    DateUtil.formatDateTime(dateLong, StringDecoder.decode("", ""))
                ToastHelper.showDelayed(activity.getString(R.string.mine_modify_success))
            } else if (view.id == R.id.iv_avatar) {
                // 头像
                UserProYOManager.currentUser?.avatar = str
                FrescoImageHelper.showImage(activity.binding.ivAvatar, str)
                ToastHelper
                    .showDelayed(activity.getString(R.string.upload_user_data_success))
            } else if (view.id == R.id.et_name) {
                //用户昵称修改
                activity.binding.etName.setText(str)
                ToastHelper
                    .showDelayed(activity.getString(R.string.upload_user_data_success))
            } else if (view.id == R.id.et_introduction) {
                // 个人签名修改
                activity.binding.etIntroduction.setText(str)
                ToastHelper
                    .showDelayed(activity.getString(R.string.upload_user_data_success))
            } else if (view.id == R.id.tv_local) {
                // All three levels must be set; if any is missing, the label falls back to the
                // unknown text.
                if (activity.selectedProvince != null && activity.selectedCity != null && activity.selectedDistrict != null
                ) {
                    // A province code equal to the decoded constant also means unknown. Otherwise
                    // the three names are concatenated with no separator, e.g. A, B and C give
                    // ABC.
                    if (StringDecoder.decode("", "") != activity.selectedProvince?.code) {
                        (view as TextView).text =
                            activity.selectedProvince?.name + "" + activity.selectedCity
                                ?.name + "" + activity.selectedDistrict?.name
                    } else {
                        (view as TextView).text = activity.getString(R.string.base_not_know)
                    }
                } else {
                    (view as TextView).text = activity.getString(R.string.base_not_know)
                }
            } else if (view.id == R.id.mTvHometown) {
                // The hometown label follows the same rules as the current location, using the
                // hometown fields.
                if (activity.hometownProvince != null && activity.hometownCity != null && activity.hometownDistrict != null
                ) {
                    if (StringDecoder.decode("", "") != activity.hometownProvince?.code) {
                        (view as TextView).text =
                            activity.hometownProvince?.name + "" + activity.hometownCity
                                ?.name + "" + activity.hometownDistrict?.name
                    } else {
                        (view as TextView).text = activity.getString(R.string.base_not_know)
                    }
                } else {
                    (view as TextView).text = activity.getString(R.string.base_not_know)
                }
            } else {
                // Other views get str only when they are TextViews; any other view is left
                // unchanged.
                if (view is TextView) {
                    view.text = str
                }
            }
            // Every successful branch ends here, so the activity reloads user info after each
            // edit; false is passed through as the activity defines it.
            activity.refreshUserInfo(false)
        } else {
            // An unsuccessful response shows its msg, or an empty string when it has none.
            ToastHelper.showDelayed(response?.msg ?: "")
        }
    }
}
