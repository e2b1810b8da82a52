/*
 * Decides whether the current user passes the video and platform-rule checks and reports the
 * answer through AuthCheckListener. A user with gender 1 passes at once. The gender is read from
 * UserProYOManager's current user when there is one, and otherwise from YOUserManager's stored
 * info. For all other users the logged-in user info is refreshed, and the result is observed on
 * the current activity as a LifecycleOwner. The listener is told the combined result, and a dialog
 * then asks for the first check that failed. If the current activity is not a BaseYoActivity, the
 * listener is never called.
 */
package com.dravorio.mine.util

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dravorio.fusuapplication.http.NetworkConfigYOComponent
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.componet.AppStateYOComponent
import com.dravorio.youicomponet.lister.AuthCheckListener
import com.dravorio.yootala.R
import com.syrolio.user.manager.UserProYOManager
import resource.AppContext

abstract class VideoAuthCheckUtils {
    companion object {
        /**
         * 校验当前用户的视频认证和平台规则认证是否通过
         */
        fun checkVideoAuth(checkListener: AuthCheckListener) {
            //访问已登录用户信息
            val currentUserProInfo = UserProYOManager.instance.currentUser
            if (currentUserProInfo != null) {
                //性别为1时无需校验
                if (currentUserProInfo.gender == 1) {
                    checkListener.onResult(true)
                    return
                }
            } else {
                // This fallback runs only when the pro profile is null. A pro profile with another
                // gender goes straight to the refresh without consulting YOUserManager.
                val currentUserInfo = YOUserManager.getUserInfo()
                if (currentUserInfo != null) {
                    //性别为1时无需校验
                    if (currentUserInfo.gender == 1) {
                        checkListener.onResult(true)
                        return
                    }
                }
            }
            val currenAactivity: Activity? = AppStateYOComponent.instance.getCurrentActivity()
            if (currenAactivity is BaseYoActivity) {
                // An empty lambda is passed as the refresh callback, and only the observed model
                // drives the result.
                UserProYOManager.instance.refreshLoginUserInfo(true) {
                }.observe(currenAactivity as LifecycleOwner, Observer { userInfoModel ->
                    if (userInfoModel != null) {
                        var videoResult = false
                        //自己认证视频是否通过
                        if (userInfoModel.canVideoAuth && userInfoModel.videoAuth != 1) {
                            videoResult = false
                        } else {
                            videoResult = true
                        }
                        var ruleResult = false
                        //自己视频认证规则是否通过
                        if (userInfoModel.canPlatformRulesAuth && userInfoModel.platformRulesAuth != 1) {
                            ruleResult = false
                        } else {
                            ruleResult = true
                        }

                        var finalResult = false
                        if (videoResult && ruleResult) {
                            finalResult = true
                        }
                        // The listener is notified before any dialog is shown.
                        checkListener.onResult(finalResult)
                        // At most one dialog appears, and a video failure takes precedence over a
                        // rule failure. The second argument, 1 or 2, tells the two dialogs apart.
                        if (!videoResult) {
                            NetworkConfigYOComponent.showVideAuthDialog(AppContext.getString(R.string.mine_match_please_auth_video), 1)
                        } else if (!ruleResult) {
                            NetworkConfigYOComponent.showVideAuthDialog(AppContext.getString(R.string.mine_match_please_auth_rule), 2)
                        }
                    }
                })
            }
        }

    }

}
