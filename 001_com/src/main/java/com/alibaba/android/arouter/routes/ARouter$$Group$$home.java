package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.activity.shortvideo.SimplePlayerActivity;

import java.util.Map;

/**
 * Route table for the "home" group: the player page and the basic mode's player, with the types of its autowired extras
 * (3 int, 8 String, 0 boolean).
 */
public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/simplePlayer", RouteMeta.build(RouteType.ACTIVITY, SimplePlayerActivity.class, "/home/simpleplayer", "home", new java.util.HashMap<String, Integer>(){{put("theater_id", 3); }}, -1, -2147483648));
    atlas.put("/home/playDetail", RouteMeta.build(RouteType.ACTIVITY, ShortVideoActivity2.class, "/home/playdetail", "home", new java.util.HashMap<String, Integer>(){{put("push_id", 8); put("theater_id", 3); put("from_type", 3); put("from_type_id", 8); put("show_id", 8); put("theater_num", 3); put("duration", 3); put("forceSwitch", 0); put("ext_stat_json", 8); put("entrance_scene", 3); }}, -1, -2147483648));
  }
}
