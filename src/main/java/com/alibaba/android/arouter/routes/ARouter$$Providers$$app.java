/*
 * Registers four service implementations in the providers map, keying each by the fully qualified
 * name of the interface it serves rather than by its path. Each RouteMeta repeats the path and
 * group the same class has in the yohome group table, so the two tables describe each class
 * identically.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.dravorio.call.pluginfs.quickmatch.MatchServiceImpl;
import com.dravorio.call.service.CallServiceImpl;
import com.dravorio.call.service.FlyScreenServiceImpl;
import com.syrolio.commanager.degrade.ARouterDegradeHandle;

import java.util.Map;

public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.dravorio.youicomponet.plugin.call.ICallService", RouteMeta.build(RouteType.PROVIDER, CallServiceImpl.class, "/yohome/call_fs", "yohome", null, -1, Integer.MIN_VALUE));
    providers.put("com.dravorio.youicomponet.plugin.flyscreen.IFlyScreenService", RouteMeta.build(RouteType.PROVIDER, FlyScreenServiceImpl.class, "/yohome/fly_screen", "yohome", null, -1, Integer.MIN_VALUE));
    // DegradeService is the router library's own interface, so this entry makes
    // ARouterDegradeHandle the class stored under that library key.
    providers.put("com.alibaba.android.arouter.facade.service.DegradeService", RouteMeta.build(RouteType.PROVIDER, ARouterDegradeHandle.class, "/yohome/main/degradepath", "yohome", null, -1, Integer.MIN_VALUE));
    providers.put("com.dravorio.youicomponet.plugin.quickmatch.IMatchService", RouteMeta.build(RouteType.PROVIDER, MatchServiceImpl.class, "/yohome/quick_match_fs", "yohome", null, -1, Integer.MIN_VALUE));
  }
}
