/*
 * Fills a route table for the "app" group. Each entry maps a path string to a RouteMeta that holds
 * an activity class, the path, the group name, the extras that activity accepts (each with a
 * numeric type code), a priority and a flag word. The router passes in a map that it owns and then
 * looks up paths in that map to find which activity to start and what kind each extra is. Every
 * entry here is an activity with priority -1 and the same flag value. The class keeps no state of
 * its own.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jz.jzdj.mine.view.EditProfileActivity;
import com.jz.jzdj.search.view.SearchActivity;
import com.jz.jzdj.search.view.SimpleSearchActivity;
import com.jz.jzdj.setting.interest.MineInterestSettingActivity;
import com.jz.jzdj.setting.renewal.RenewalDetailActivity;
import com.jz.jzdj.setting.speed.SpeedSettingActivity;
import com.jz.jzdj.theatertab.view.AllRankListActivity;
import com.jz.jzdj.ui.activity.AccountSafeActivity;
import com.jz.jzdj.ui.activity.CommonWebActivity;
import com.jz.jzdj.ui.activity.HotSplashActivity;
import com.jz.jzdj.ui.activity.LikeItAppointmentActivity;
import com.jz.jzdj.ui.activity.LoginOneKeyActivity;
import com.jz.jzdj.ui.activity.LogoffActivity;
import com.jz.jzdj.ui.activity.MainActivity;
import com.jz.jzdj.ui.activity.MealWebActivity;
import com.jz.jzdj.ui.activity.MemberExchangeActivity;
import com.jz.jzdj.ui.activity.MessageCenterActivity;
import com.jz.jzdj.ui.activity.MineCollectActivity;
import com.jz.jzdj.ui.activity.MineHistoryActivity;
import com.jz.jzdj.ui.activity.MineHistoryNewActivity;
import com.jz.jzdj.ui.activity.MineIncomeActivity;
import com.jz.jzdj.ui.activity.NewVipPayContinueActivity;
import com.jz.jzdj.ui.activity.NewVipRechargeActivity;
import com.jz.jzdj.ui.activity.SettingActivity;
import com.jz.jzdj.ui.activity.SimpleActivity;
import com.jz.jzdj.ui.activity.TheaterContentDetailActivity;
import com.jz.jzdj.ui.activity.TheaterDetailActivity;
import com.jz.jzdj.ui.activity.VipRechargeListActivity;
import com.jz.jzdj.ui.activity.VipRechargeResultActivity;
import com.jz.jzdj.ui.activity.WelfareWebActivity;
import com.jz.jzdj.ui.activity.WithDrawalActivity;
import com.jz.jzdj.ui.activity.collected.CollectionTheaterListActivity;
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity;
import com.jz.jzdj.ui.activity.rank.RankListActivity;
import com.jz.jzdj.ui.activity.redPacketRain.RedPacketRainActivity;
import com.jz.jzdj.ui.activity.young.YoungModeActivity;
import com.jz.jzdj.ui.activity.young.YoungModeIntroduceActivity;
import com.jz.jzdj.ui.activity.young.YoungModeOpenSuccessActivity;
import com.jz.jzdj.ui.activity.young.YoungModeResetPwdTipActivity;
import com.jz.jzdj.ui.activity.young.YoungModeSetPwdActivity;
import com.jz.jzdj.ui.activity.young.YoungModeShortVideoActivity;

import java.util.Map;

/**
 * Implements the group contract, so all entries below share the group name "app". With no fields,
 * calling loadInto again only repeats the same puts.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each parameter map is an anonymous HashMap subclass filled in its instance initializer, with
    // extra names as keys and type codes as values; here one extra has code 3. The trailing -1 is
    // the priority, and -2147483648 is Integer.MIN_VALUE, a flag word with only the sign bit set.
    atlas.put("/app/collected/collection", RouteMeta.build(RouteType.ACTIVITY, CollectionTheaterListActivity.class, "/app/collected/collection", "app", new java.util.HashMap<String, Integer>(){{put("collected_collection_id", 3); }}, -1, -2147483648));
    // The map key and the stored path can differ in case. A lookup by "/app/collectionDetails"
    // finds this entry, but its RouteMeta carries "/app/collectiondetails". Paths with no capital
    // letters, such as "/app/main", are stored exactly as keyed.
    atlas.put("/app/collectionDetails", RouteMeta.build(RouteType.ACTIVITY, VideoCollectionDetailsActivity.class, "/app/collectiondetails", "app", new java.util.HashMap<String, Integer>(){{put("collection_id", 3); put("collection_from_type", 3); put("collected_parent_id", 3); }}, -1, -2147483648));
    // All three extras here use code 8 rather than the code 3 used above. The code records the
    // kind of each extra, so a caller must pass values of that kind under these names.
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", new java.util.HashMap<String, Integer>(){{put("tab_type", 8); put("sub_tab_type", 8); put("exportUrl", 8); }}, -1, -2147483648));
    atlas.put("/app/me/likeit_appointment", RouteMeta.build(RouteType.ACTIVITY, LikeItAppointmentActivity.class, "/app/me/likeit_appointment", "app", new java.util.HashMap<String, Integer>(){{put("extras_intent_type", 3); }}, -1, -2147483648));
    atlas.put("/app/meal", RouteMeta.build(RouteType.ACTIVITY, MealWebActivity.class, "/app/meal", "app", new java.util.HashMap<String, Integer>(){{put("auto_sign", 8); put("source", 8); }}, -1, -2147483648));
    atlas.put("/app/mine/memberExchange", RouteMeta.build(RouteType.ACTIVITY, MemberExchangeActivity.class, "/app/mine/memberexchange", "app", new java.util.HashMap<String, Integer>(){{put("code", 8); }}, -1, -2147483648));
    // Routes without extras pass null instead of an empty map, so any code that reads the
    // parameter types of such a RouteMeta must allow for null.
    atlas.put("/app/mine/message", RouteMeta.build(RouteType.ACTIVITY, MessageCenterActivity.class, "/app/mine/message", "app", null, -1, -2147483648));
    atlas.put("/app/mineCollect", RouteMeta.build(RouteType.ACTIVITY, MineCollectActivity.class, "/app/minecollect", "app", new java.util.HashMap<String, Integer>(){{put("fromType", 3); put("isEdit", 3); put("currentTab", 3); }}, -1, -2147483648));
    // Map keys are case-sensitive strings, so "/app/mineHistory" and "/app/mineHistorynew" are
    // separate entries pointing at different activities.
    atlas.put("/app/mineHistory", RouteMeta.build(RouteType.ACTIVITY, MineHistoryActivity.class, "/app/minehistory", "app", null, -1, -2147483648));
    atlas.put("/app/mineHistorynew", RouteMeta.build(RouteType.ACTIVITY, MineHistoryNewActivity.class, "/app/minehistorynew", "app", null, -1, -2147483648));
    atlas.put("/app/mineIncome", RouteMeta.build(RouteType.ACTIVITY, MineIncomeActivity.class, "/app/mineincome", "app", new java.util.HashMap<String, Integer>(){{put("index", 3); }}, -1, -2147483648));
    atlas.put("/app/newVipPayContinue", RouteMeta.build(RouteType.ACTIVITY, NewVipPayContinueActivity.class, "/app/newvippaycontinue", "app", null, -1, -2147483648));
    // Codes 3 and 8 can be mixed within one map. Keys within a map are unique, so a repeated put
    // inside an initializer would keep only the last code given.
    atlas.put("/app/newVipRecharge", RouteMeta.build(RouteType.ACTIVITY, NewVipRechargeActivity.class, "/app/newviprecharge", "app", new java.util.HashMap<String, Integer>(){{put("fromPage", 3); put("key_user_group", 3); put("key_darpu_range", 8); put("showVipDialog", 3); put("key_default_checked_productId", 8); }}, -1, -2147483648));
    atlas.put("/app/onKeyLogin", RouteMeta.build(RouteType.ACTIVITY, LoginOneKeyActivity.class, "/app/onkeylogin", "app", new java.util.HashMap<String, Integer>(){{put("one_key_is_login", 3); put("login_from_page", 3); }}, -1, -2147483648));
    // This route and the detail route below declare the same three extras with the same codes but
    // start different activities. A caller can therefore switch between them without changing the
    // extras it sends.
    atlas.put("/app/ellatia/content", RouteMeta.build(RouteType.ACTIVITY, TheaterContentDetailActivity.class, "/app/ellatia/content", "app", new java.util.HashMap<String, Integer>(){{put("key_detail_from", 3); put("key_theater_id", 3); put("key_chapter_index", 3); }}, -1, -2147483648));
    atlas.put("/app/ellatia/detail", RouteMeta.build(RouteType.ACTIVITY, TheaterDetailActivity.class, "/app/ellatia/detail", "app", new java.util.HashMap<String, Integer>(){{put("key_detail_from", 3); put("key_theater_id", 3); put("key_chapter_index", 3); }}, -1, -2147483648));
    atlas.put("/app/rank", RouteMeta.build(RouteType.ACTIVITY, RankListActivity.class, "/app/rank", "app", null, -1, -2147483648));
    atlas.put("/app/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/app/search", "app", null, -1, -2147483648));
    atlas.put("/app/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/setting", "app", null, -1, -2147483648));
    atlas.put("/app/setting/editProfile", RouteMeta.build(RouteType.ACTIVITY, EditProfileActivity.class, "/app/setting/editprofile", "app", null, -1, -2147483648));
    atlas.put("/app/setting/interest", RouteMeta.build(RouteType.ACTIVITY, MineInterestSettingActivity.class, "/app/setting/interest", "app", null, -1, -2147483648));
    atlas.put("/app/setting/renewal", RouteMeta.build(RouteType.ACTIVITY, RenewalDetailActivity.class, "/app/setting/renewal", "app", null, -1, -2147483648));
    atlas.put("/app/setting/speed", RouteMeta.build(RouteType.ACTIVITY, SpeedSettingActivity.class, "/app/setting/speed", "app", null, -1, -2147483648));
    atlas.put("/app/simple/home", RouteMeta.build(RouteType.ACTIVITY, SimpleActivity.class, "/app/simple/home", "app", null, -1, -2147483648));
    atlas.put("/app/simple/search", RouteMeta.build(RouteType.ACTIVITY, SimpleSearchActivity.class, "/app/simple/search", "app", null, -1, -2147483648));
    atlas.put("/app/splash/hot", RouteMeta.build(RouteType.ACTIVITY, HotSplashActivity.class, "/app/splash/hot", "app", null, -1, -2147483648));
    // This rank list route is separate from "/app/rank". Unlike that route, which takes no extras,
    // this one accepts three code 3 extras.
    atlas.put("/app/theater/allRankList", RouteMeta.build(RouteType.ACTIVITY, AllRankListActivity.class, "/app/theater/allranklist", "app", new java.util.HashMap<String, Integer>(){{put("isNeedToHot", 3); put("location_rank_id", 3); put("entrance", 3); }}, -1, -2147483648));
    atlas.put("/app/user/accountInfo", RouteMeta.build(RouteType.ACTIVITY, AccountSafeActivity.class, "/app/user/accountinfo", "app", null, -1, -2147483648));
    atlas.put("/app/user/logOff", RouteMeta.build(RouteType.ACTIVITY, LogoffActivity.class, "/app/user/logoff", "app", null, -1, -2147483648));
    atlas.put("/app/vipRechargeList", RouteMeta.build(RouteType.ACTIVITY, VipRechargeListActivity.class, "/app/viprechargelist", "app", null, -1, -2147483648));
    // This is the only entry with code 10, for the order status extra. If the kind of this extra
    // changes in the activity, this code must change with it.
    atlas.put("/app/vipRechargeResult", RouteMeta.build(RouteType.ACTIVITY, VipRechargeResultActivity.class, "/app/viprechargeresult", "app", new java.util.HashMap<String, Integer>(){{put("orderStatus", 10); }}, -1, -2147483648));
    atlas.put("/app/web/new", RouteMeta.build(RouteType.ACTIVITY, CommonWebActivity.class, "/app/web/new", "app", new java.util.HashMap<String, Integer>(){{put("page_name", 8); put("dShowLoading", 8); put("title", 8); put("url", 8); put("hide_nav", 8); }}, -1, -2147483648));
    atlas.put("/app/welfare", RouteMeta.build(RouteType.ACTIVITY, WelfareWebActivity.class, "/app/welfare", "app", new java.util.HashMap<String, Integer>(){{put("page_source", 8); put("go_tool_task", 8); }}, -1, -2147483648));
    atlas.put("/app/welfare/redPacketRain", RouteMeta.build(RouteType.ACTIVITY, RedPacketRainActivity.class, "/app/welfare/redpacketrain", "app", null, -1, -2147483648));
    atlas.put("/app/withDrawal", RouteMeta.build(RouteType.ACTIVITY, WithDrawalActivity.class, "/app/withdrawal", "app", new java.util.HashMap<String, Integer>(){{put("fromPage", 3); }}, -1, -2147483648));
    atlas.put("/app/young/introduce", RouteMeta.build(RouteType.ACTIVITY, YoungModeIntroduceActivity.class, "/app/young/introduce", "app", null, -1, -2147483648));
    atlas.put("/app/young/main", RouteMeta.build(RouteType.ACTIVITY, YoungModeActivity.class, "/app/young/main", "app", null, -1, -2147483648));
    atlas.put("/app/young/openSuccess", RouteMeta.build(RouteType.ACTIVITY, YoungModeOpenSuccessActivity.class, "/app/young/opensuccess", "app", null, -1, -2147483648));
    // This is the largest parameter map, with eight extras using codes 3, 8 and 0. forceSwitch is
    // the only extra in the table with code 0.
    atlas.put("/app/young/playVideo", RouteMeta.build(RouteType.ACTIVITY, YoungModeShortVideoActivity.class, "/app/young/playvideo", "app", new java.util.HashMap<String, Integer>(){{put("from_type", 3); put("theater_num", 3); put("duration", 3); put("forceSwitch", 0); put("show_id", 8); put("theater_id", 3); put("from_type_id", 8); put("ext_stat_json", 8); }}, -1, -2147483648));
    atlas.put("/app/young/resetPwdTip", RouteMeta.build(RouteType.ACTIVITY, YoungModeResetPwdTipActivity.class, "/app/young/resetpwdtip", "app", null, -1, -2147483648));
    // This is the last put. A new route needs one more put with a unique key, because reusing a
    // key silently replaces the earlier entry.
    atlas.put("/app/young/setPwd", RouteMeta.build(RouteType.ACTIVITY, YoungModeSetPwdActivity.class, "/app/young/setpwd", "app", new java.util.HashMap<String, Integer>(){{put("type_young_password", 3); }}, -1, -2147483648));
  }
}
