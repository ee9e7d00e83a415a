/*
 * Collects the string constants that screens share when navigating: route paths that name
 * destinations, extra keys that name the arguments passed with them, and pieces of deep-link URIs.
 * The class has no methods or state, and every field is a public static final constant. Each
 * String is initialized with a literal, so it is a compile-time constant that Java copies into
 * every class using it; changing a value means recompiling those classes too. Sender and receiver
 * must use the same constant, because keys and paths match only on exact, case-sensitive text.
 */
package com.lib.base_module.router;

public class RouteConstants {

    /**
     * The only int member; every other field here is a String key, path or URI fragment.
     */
    public static final int SEARCH_CODE = 1001;


    /**
     * Extra keys below are plain names, not paths, and mix snake_case and camelCase, so always
     * pass the constant rather than retyping its text.
     */
    public static final String HIDE_NAV = "hide_nav";
    public static final String WEB_URL = "url";
    public static final String TITLE = "title";
    public static final String EXPORT_URL = "exportUrl";

    /**
     * Differs from COLLECTION_ID ("collection_id") only by the "collected_" prefix, so the two
     * keys carry separate values.
     */
    public static final String COLLECTED_COLLECTION_ID = "collected_collection_id";

    /**
     * The value is the generic "type", so it shares one slot with any other extra named "type" put
     * into the same bundle.
     */
    public static final String SEARCH_TYPE = "type";
    public static final String PAGE_SOURCE = "page_source";//上级页面来源
    public static final String THEATER_ID="theater_id";
    public static final String THEATER_NAME="theater_name";
    public static final String THEATER_NUM="theater_num";
    public static final String AUTO_SIGN="auto_sign";
    public static final String GO_TOOL_TASK="go_tool_task";
    public static final String ALL_RANK_LIST_IS_NEED_TO_HOT="isNeedToHot";
    public static final String LOCATION_RANK_ID="location_rank_id";

    public static final String IMAGE_LIST = "imageList";
    public static final String IMAGE_POSITION = "image_position";
    public static final String ENTRANCE=  "entrance";//从哪个页面进去的这个页面
    public static final String ENTRANCE_SCENE = "entrance_scene";//行为步骤路由

    public static final String PAGE_NAME = "page_name";//记录页面名称


    public static final String TAB_TYPE = "tab_type";
    public static final String SUB_TAB_TYPE = "sub_tab_type";

    public static final String KEYWORD = "keyWord";
    //查看用户收藏的目录ID

    public static final String COLLECTION_ID = "collection_id";
    public static final String COLLECTION_FROM_TYPE = "collection_from_type";
    /**
     * The value starts with "collected_" although the constant's name starts with COLLECTION, so
     * searching by name and searching by value give different groupings.
     */
    public static final String COLLECTION_PARENT_ID = "collected_parent_id";


    /**
     * Service routes are single-segment paths such as "/pid", unlike the page routes below, which
     * all begin with "/app/" or "/home/".
     */
    public static final String SHELVE_DIALOG_FRAGMENT_SERVICE = "/pid";
    public static final String USER_SERVICE = "/user_service";


    public static final String D_LOADING = "dShowLoading";



    public static final String SHOW_ID = "show_id";
    public static final String DURATION = "duration";


    public static final String ONE_KEY_IS_LOGIN = "one_key_is_login";
    public static final String LOGIN_FROM_PAGE = "login_from_page";
    public static final String FORCE_SWITCH = "forceSwitch";
    public static final String LOGIN_SERVICE = "/login_service";//登录

    public static final String FROM_TYPE = "from_type";
    public static final String FROM_TYPE_ID = "from_type_id";

    public static final String EXT_STAT_JSON = "ext_stat_json";//统计用


    public static final String SOURCE = "source";
    public static final String PUSH_ID = "push_id";
    public static final String EXTRAS_INTENT_TYPE = "extras_intent_type";


    public static final String PARAM_MOBILE = "mobile";
    /**
     * The value "UserId" is capitalized, unlike most keys here; lookups are case-sensitive, so
     * "userId" would not match it.
     */
    public static final String USER_ID = "UserId";
    /**
     * Shares the value "code" with QR_ITEMS_CODE, so both constants name the same extra; writing
     * one into a bundle overwrites the other.
     */
    public static final String MEMBER_CODE_EXCHANGE = "code";

    //二维码
    public static final String QR_ITEMS_CODE = "code";

    //页面路由
    public static final String PATH_MAIN = "/app/main";
    public static final String PATH_LOGIN = "/app/login";

    public static final String PATH_NEW_VIP_RECHARGE = "/app/newVipRecharge";

    public static final String PATH_NEW_VIP_RECHARGE_RESULT = "/app/vipRechargeResult";

    public static final String PATH_NEW_VIP_PAY_CONTINUE = "/app/newVipPayContinue";

    public static final String PATH_NEW_VIP_RECHARGE_LIST = "/app/vipRechargeList";

    public static final String PATH_USER_SETTING = "/app/setting";//设置路由地址

    /**
     * Paths under "/app/setting" repeat PATH_USER_SETTING's text as a prefix but are separate
     * literals, so changing PATH_USER_SETTING does not update them.
     */
    public static final String PATH_EDIT_PROFILE = "/app/setting/editProfile";

    public static final String PATH_SETTING_INTEREST = "/app/setting/interest";

    public static final String PATH_SETTING_RENEWAL = "/app/setting/renewal";

    public static final String PATH_SPEED_GLOBAL_SETTING = "/app/setting/speed";

    public static final String PATH_WEB = "/app/web";

    public static final String PATH_USER_DESC = "/app/user/accountInfo";//账号

    public static final String PATH_USER_LOGOFF = "/app/user/logOff";//注销

    public static final String PATH_MINE_HISTORY = "/app/mineHistory";//观看历史
    /**
     * Differs from PATH_MINE_HISTORY only by the lowercase suffix "new"; they are two distinct
     * routes, so mixing them up silently selects the other one.
     */
    public static final String PATH_MINE_HISTORY_NEW = "/app/mineHistorynew";//观看历史

    public static final String PATH_MINE_COLLECT = "/app/mineCollect";//用户收藏

    public static final String PATH_MINE_LIKEIT_APPOINTMENT = "/app/me/likeit_appointment";
    public static final String PATH_MINE_INCOME = "/app/mineIncome";//我的收益
    public static final String PATH_MINE_MESSAGE = "/app/mine/message";//我的消息
    public static final String PATH_MINE_MEMBER_EXCHANGE = "/app/mine/memberExchange";//会员码
    //播放页
    public static final String PATH_VIDEO_INFO = "/home/playDetail";//视频对应的播放页

    public static final String PATH_ELLATIA_DETAIL = "/app/ellatia/detail";//视频对应的播放页

    public static final String PATH_ELLATIA_CONTENT = "/app/ellatia/content";

    /**
     * Like PATH_VIDEO_INFO, it uses "/home" as its first segment instead of "/app".
     */
    public static final String PATH_SIMPLE_PLAYER = "/home/simplePlayer";//剧对应的简版播放页面

    public static final String PATH_VIDEO_COLLECTION_DETAILS = "/app/collectionDetails";//视频剧集详情

    public static final String PATH_COLLECTED_COLLECTION = "/app/collected/collection";//用户收藏的合集，从视频进入合集详情页面后

    //账户钱包相关路由
    public static final String PATH_WITH_DRAWAL = "/app/withDrawal";
    //福利相关路由
    public static final String PATH_WELFARE = "/app/welfare";
    public static final String PATH_MEAL = "/app/meal";
    public static final String PATH_HOT_SPLASH="/app/splash/hot";

    public static final String PATH_REDPACKET_RAIN = "/app/welfare/redPacketRain";//红包雨
    public static final String PATH_SIMPLE_HOME = "/app/simple/home";
    public static final String PATH_SIMPLE_SEARCH = "/app/simple/search";

    //搜索页面
    public static final String PATH_SEARCH = "/app/search";
    //排行榜列表
    public static final String PATH_RANK_LIST = "/app/rank";
    //所有节目榜单列表
    public static final String PATH_ALL_RANK_LIST = "/app/theater/allRankList";

    //图片浏览
    public static final String PATH_IMAGE_BROWSE = "/app/image/browse";

    public static final String PATH_ONE_KEY = "/app/onKeyLogin";
    public static final String PATH_FOREGROUND = "/app/foreground";
    /**
     * Begins with PATH_WEB's text but is its own route string, matched as a whole.
     */
    public static final String PATH_COMMON_WEB = "/app/web/new";
    public static final String TYPE_PAGE = "type_page";
    public static final String TYPE_YOUNG_PASSWORD = "type_young_password";
    /**
     * HOME_PAGE, THEATER and MINE start with "://", so each needs a scheme in front before it
     * forms a usable URI.
     */
    public static final String HOST = "jiuzhou";
    public static final String HOME_PAGE = "://app/go/home";
    public static final String THEATER = "://app/go/theater";
    public static final String MINE = "://app/go/mine";
    /**
     * Scheme names are stored without "://", in the form Uri.getScheme() returns, so a parsed
     * link's scheme can be compared with them directly.
     */
    public static final String SCHEME_XC_H5_HTTP = "http";
    public static final String SCHEME_XC_H5_HTTPS = "https";



    // 青少年模式主页
    public static final String PATH_YOUNG_MODE_MAIN = "/app/young/main";
    //青少年模式介绍页面
    public static final String PATH_YOUNG_MODE_INTRODUCE = "/app/young/introduce";
    //青少年模式密码设置页面
    public static final String PATH_YOUNG_MODE_SET_PWD = "/app/young/setPwd";
    //青少年模式设置密码成功提示
    public static final String PATH_YOUNG_MODE_OPEN_SUCCESS = "/app/young/openSuccess";
    //青少年模式视频播放页面
    public static final String PATH_YOUNG_MODE_PLAY_VIDEO = "/app/young/playVideo";
    //青少年模式重置密码成功提示
    public static final String PATH_YOUNG_MODE_RESET_PWD_TIP = "/app/young/resetPwdTip";
}
