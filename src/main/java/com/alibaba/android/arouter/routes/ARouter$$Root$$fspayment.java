/*
 * Root index of the fspayment module: maps each of its route groups to the class that loads that group,
 * which ARouter loads the first time a path of the group is asked for.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$fspayment implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("fspayment", ARouter$$Group$$fspayment.class);
  }
}
