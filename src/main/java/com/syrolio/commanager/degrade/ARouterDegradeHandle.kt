/*
 * Registers an ARouter degrade service, which ARouter calls when a requested route cannot be
 * found, and logs the lost route.
 */
package com.syrolio.commanager.degrade

import android.content.Context
import android.text.TextUtils
import app.log.AppLog
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.DegradeService
import com.dravorio.yoim.manager.NimIMYOManager

/**
 * ARouter discovers and loads this service through the route path.
 */
@Route(path = "/yohome/main/degradepath")
class ARouterDegradeHandle : DegradeService {

    override fun onLost(context: Context?, postcard: Postcard?) {
        // Safe calls keep a null postcard from throwing, and the log then shows null for both
        // group and path.
        AppLog.logVerboseNoTag("ARouterDegradeHandle postcard=${postcard?.group};${postcard?.path}")
        if(TextUtils.isEmpty(NimIMYOManager.loginAccount)){
            //当前未登录

        }
    }

    override fun init(context: Context?) {

    }
}
