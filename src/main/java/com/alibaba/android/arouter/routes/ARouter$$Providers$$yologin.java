/*
 * Registers three login provider implementations, keyed by their listener interface names, all in
 * group fslogin with paths under /fslogin/ despite the yologin class name. Keys are interface
 * names, so a later put with the same name would replace an earlier one.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.callaro.fslogin.provider.OnYOApplicationProvider;
import com.callaro.fslogin.provider.OnYOAuthenticationProvider;
import com.callaro.fslogin.provider.OnYOUpgradingProvider;

import java.util.Map;

public class ARouter$$Providers$$yologin implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.dravorio.yologinbase.listener.OnYOAppLoginListener", RouteMeta.build(RouteType.PROVIDER, OnYOApplicationProvider.class, "/fslogin/applicationprovider", "fslogin", null, -1, Integer.MIN_VALUE));
    providers.put("com.dravorio.yologinbase.listener.OnAuthenticationYOListener", RouteMeta.build(RouteType.PROVIDER, OnYOAuthenticationProvider.class, "/fslogin/loginauthentication", "fslogin", null, -1, Integer.MIN_VALUE));
    // This key sits under a provider package while the other two sit under listener. Each key must
    // equal its interface's full name exactly.
    providers.put("com.dravorio.yologinbase.provider.OnAppUpgradingYOListener", RouteMeta.build(RouteType.PROVIDER, OnYOUpgradingProvider.class, "/fslogin/loginupgrading", "fslogin", null, -1, Integer.MIN_VALUE));
  }
}
