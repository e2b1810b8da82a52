package com.dravorio.call

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.dravorio.call.activity.CallYOActivity
import com.dravorio.call.service.CallServiceImpl

/**
 * The two call routes of the yohome route table (ARouter$$Group$$yohome), as that table gives them. The table
 * itself stays out of the build until all the screens it names compile, so the call tests add these two.
 */
fun addCallRoutes() {
    ARouter.getInstance().addRouteGroup(IRouteGroup { atlas ->
        atlas["/yohome/call_fs"] = RouteMeta.build(RouteType.PROVIDER, CallServiceImpl::class.java, "/yohome/call_fs", "yohome", null, -1, Int.MIN_VALUE)
        atlas["/yohome/call_page_fs"] = RouteMeta.build(RouteType.ACTIVITY, CallYOActivity::class.java, "/yohome/call_page_fs", "yohome", null, -1, Int.MIN_VALUE)
    })
}
