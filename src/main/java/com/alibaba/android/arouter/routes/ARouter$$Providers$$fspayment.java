/*
 * Registers the payment module's two service implementations in the providers map, keyed by the
 * full name of the interface each serves, with the path and group they have in the fspayment group
 * table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.callaro.fspayment.payment.provider.CNYPaymentYOProvider;
import com.callaro.fspayment.payment.provider.ICNYPaymentYOProvider;

import java.util.Map;

public class ARouter$$Providers$$fspayment implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.callaro.fspaymentbase.listener.OnPaymentInitYOProvider", RouteMeta.build(RouteType.PROVIDER, CNYPaymentYOProvider.class, "/fspayment/applicationprovider", "fspayment", null, -1, Integer.MIN_VALUE));
    providers.put("com.callaro.fspaymentbase.listener.IPaymentYOProvider", RouteMeta.build(RouteType.PROVIDER, ICNYPaymentYOProvider.class, "/fspayment/payimplement", "fspayment", null, -1, Integer.MIN_VALUE));
  }
}
