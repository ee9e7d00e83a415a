/*
 * Registers this module's one provider under the DegradeService interface name:
 * DegradeServiceImpl, reached at "/degrade/Service" in the "degrade" group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.lib.base_module.router.DegradeServiceImpl;

import java.util.Map;

/**
 * This module's providers, keyed by the service interface they are looked up by.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The last two values, -1 and Integer.MIN_VALUE, match the degrade group's own entry for this
    // class.
    providers.put("com.alibaba.android.arouter.facade.service.DegradeService", RouteMeta.build(RouteType.PROVIDER, DegradeServiceImpl.class, "/degrade/Service", "degrade", null, -1, -2147483648));
  }
}
