/*
 * Gathers the app's network addresses: constant request paths, plus URLs built from hosts held in
 * AppHosts. Most URL properties are getters, so each read goes back to AppHosts. For the web
 * pages, each read also re-checks ConstantChange's app variant and welfareABHook. AB_ID_URL is the
 * exception: it is captured once, when the object initializes. Host and page path are joined by
 * plain concatenation with no separator added, so any slash comes only from the strings
 * themselves. The environment flag is read from SPUtils once, lazily, and kept for the life of the
 * process.
 */
package com.lib.base_module.api

import com.lib.common.util.SPUtils

object NetUrl {
    const val LOG_SENDER = "receive"

    const val UPDATE_MSA_OAID_CERT = "v1/config/oaid_cert"

    /**
     * Shares its path with DELETE_PUSH_TOKEN, so the two can only be told apart by the request
     * made with them, not by the URL.
     */
    const val REPORT_PUSH_TOKEN = "v2/token"

    const val DELETE_PUSH_TOKEN = "v2/token"

    /**
     * A getter rather than a stored value: every read returns what AppHosts.PUSH_URL holds at that
     * moment, and the same holds for the other host-based getters below.
     */
    val PUSH_URL: String
        get() = AppHosts.PUSH_URL

    val LOG_REPORT_URL: String
        get() = AppHosts.LOG_REPORT_URL

    val BFF_URL: String
        get() = AppHosts.BFF_URL

    /**
     * Starts with '/', unlike most paths here, so its result when joined to a base URL depends on
     * how the request code joins the two.
     */
    const val THEATER_LOCK_VIP_JUMP = "/cloud/v1/theater/vip_jump"

    val NEW_POLICY_URL: String
        get() = AppHosts.POLICY_URL

    /**
     * A format template with two %d slots, filled in order as theater_parent_id, then theater_num.
     * For example, String.format(REPORT_URL, 12, 3) ends in "?theater_parent_id=12&theater_num=3".
     * Arguments must be integral, because %d throws IllegalFormatConversionException on anything
     * else.
     */
    val REPORT_URL: String
        get() = AppHosts.REPORT_URL + "?theater_parent_id=%d&theater_num=%d"

    const val THEATER_PARENT_DRAGVIEW_OPERATING_CLOSE = "/cloud/v1/position_closed/report"
    /**
     * Starts with '/', while THEATER_SIMPLE_LIST under the same basic_mode prefix does not.
     */
    const val THEATER_SIMPLE_PARENT_DETAIL = "/v1/basic_mode/theater_parent/detail"


    /**
     * Read once, on first use, with true passed as SPUtils' default. Later writes to the key are
     * not seen until the process restarts. A stored value that is not a Boolean makes the cast
     * throw on that first read.
     */
    private val prodEnvironmentLazy: Boolean by lazy { SPUtils["custom_environment_is_prod", true] as Boolean }
    fun isProdEnvironment(): Boolean {
        return prodEnvironmentLazy
    }

    const val AB_TEST_CONFIG_2 = "abtest/v2/get_exp_group"

    const val AB_TEST_CONFIG = "api/mygroupv4"

    const val AB_ID = "get_ab_id"

    const val COLLECTION_DETAILS = "v1/theater_parent_set/detail"

    const val BOT_TOKEN = "v1/bot/token"

    const val VERIFY_AND_BIND = "v1/campaign/invitation/bind/code"

    const val INVITER_PACK_CHECK = "v1/campaign/cash_coupon/check"

    /**
     * Assigned only in init, so it keeps the AB test host AppHosts had at initialization. Later
     * changes in AppHosts do not reach it, unlike the getter properties.
     */
    val AB_ID_URL: String

    /**
     * Runs on the first access to a non-const member. Const vals are inlined at compile time and
     * do not trigger it. The result of isProdEnvironment() is discarded; the call only forces the
     * cached flag to load before AB_ID_URL is set.
     */
    init {
        // The environment flag is resolved here; both environments use the same host.
        isProdEnvironment()
        AB_ID_URL = AppHosts.AB_TEST_URL
    }

    const val VIP_STATUS = "v1/vip/info"

    /**
     * Same path as VIP_THEATER_INFO.
     */
    const val OPERATION_CONFIG = "/pop/v1/get_pop_win"

    const val COLLECTION_COLLECTED = "v1/theater_parent_set/doing_look"

    const val AD_CONFIG = "v1/ad/config"

    const val FEED_CONFIG = "v2/ad/feed_refresh_config"

    const val VIP_RULES = "v1/vip/rules"

    const val VIP_RIGHTS_LIST = "v1/vip/benefits"

    const val VIP_GOODS = "v1/vip/goods/list"

    const val GOODS_RECOMMEND = "v1/vip/goods/recommend"

    const val NEW_USER_RED_PACKET_DIALOG_INFO = "v2/newuser/info"

    const val NEW_USER_WELFARE_GUIDE = "v1/newuser/info"

    const val LOGIN_TOP_TEXT = "v1/newuser/text"

    const val USER_GROUP = "user/v1/pack"

    const val OPEN_NEW_USER_RED_PACKET = "v2/newuser/prize"

    const val ACCOUNT_LOGIN = "user/v3/account/login"

    /**
     * Evaluated on each read. isXyApp() is checked before isXyVipApp(), so if both were true the
     * first branch would win. Example: with both false, the result is MAIN_HOST +
     * "general/meal-watch/index.html". Only the XyVip path begins with '/', so whether MAIN_HOST
     * ends in a slash decides how that one case joins.
     */
    val URL_MEAL_WEB: String
        get() {
            val host = AppHosts.MAIN_HOST
            val path = if (ConstantChange.isXyApp()) {
                "welfare/v6/meal-watch/index.html"
            } else if (ConstantChange.isXyVipApp()) {
                "/xvdj/meal-watch/index.html"
            } else {
                "general/meal-watch/index.html"
            }
            return host + path
        }

    /**
     * Optional hook assigned from outside. If it is unset or returns false, the XyApp variant gets
     * the meal-coin page. URL_WELFARE_WEB invokes it on every read, not once.
     */
    var welfareABHook: (() -> Boolean)? = null

    val URL_WELFARE_WEB: String
        get() {
            val host = AppHosts.MAIN_HOST
            val path = if (ConstantChange.isXyApp()) {
                // Comparing with true treats an unset hook (null result) the same as false, so the
                // else page is chosen.
                if (welfareABHook?.invoke() == true)
                    "coins/welfare/v1/index.html"
                else
                    "welfare/v6/meal-coin/index.html"
            } else if (ConstantChange.isXyVipApp()) {
                "/xvdj/proto-coin/index.html"
            } else {
                "/general/coins/welfare/v1/index.html"
            }
            return host + path
        }

    /**
     * Same variant order as URL_MEAL_WEB. Only the XyApp branch points at a single page file
     * instead of an index.html in its own folder.
     */
    val WIDGET_LEARN_TO_ADD: String
        get() {
            val host = AppHosts.MAIN_HOST
            val path = if (ConstantChange.isXyApp()) {
                "tool-guide.html"
            } else if (ConstantChange.isXyVipApp()) {
                "/xvdj/tool-guide/index.html"
            } else {
                "general/tool-guide/index.html"
            }
            return host + path
        }

    const val WIDGET_RECOMMEND_THEATERS = "cloud/v1/desktop/theater/recommend"

    const val WIDGET_TODAY_SIGN_IN_INFO = "v1/sign/is_sign"

    const val OUT_LINK_THEATER_ID = "v1/ref_theater"

    const val RETAIN_GOODS = "v1/vip/retain_good"

    const val VIP_PAY = "v1/vip/pay"

    const val VIP_SIGN_PAY = "v1/vip/sign_pay"

    const val VIP_OREDR_STATUS = "v1/vip/order/buy_status"

    const val VIP_OREDR_LIST = "v1/vip/order/buylist"

    const val RENEW_DETAIL = "v1/vip/renew_detail"

    const val RENEW_CANCEL = "v1/vip/renew_cancel"

    const val ORIGIN_PRICE_RETRIEVE = "v1/vip/origin_stay_pop"
    const val VIP_RECOMMEND = "v1/pay/vip_recommend_pop"

    const val STAY_POP = "v1/vip/stay_pop"

    const val STAY_POP_META = "v1/vip/stay_pop_meta"

    const val VIP_RETRIEVE = "v1/vip/persuade_stay_pop"

    const val VIP_ORDER_WAIT_PAY_DETAIL = "v1/vip/order/wait_pay_detail"

    const val ORDER_CANCEL = "v1/vip/order/cancel"

    const val VIP_ORDER_WAIT_PAY = "v1/vip/order/wait_pay"

    const val VIP_ORDER_WAIT_PAY_CONTINUE = "v1/vip/pay_continue"

    const val THEATER_VIP_GIFTS_RECEIVE = "v1/vip_present/receive_vip"

    const val THEATER_VIP_GIFTS_INFO = "v1/vip_present/check_and_info"

    /**
     * Same path as COLLECT_TAB_COLLECT_LIST.
     */
    const val VIP_THEATER_GET = "v2/theater/collect/record_pre"

    /**
     * Same path as OPERATION_CONFIG.
     */
    const val VIP_THEATER_INFO = "/pop/v1/get_pop_win"

    /**
     * Leading '/' again, so it joins to a base URL the same way as THEATER_LOCK_VIP_JUMP, not the
     * way the slashless paths around it do.
     */
    const val VIP_MEMBER_EXCHANGE = "/v1/vip/redeem/exchange"

    const val APP_CONFIG = "v1/config/common_config"

    const val MONEY_RECORDS = "v1/cash/flow"

    const val GLOD_RECORDS = "v1/spec/records"

    const val WITH_DRAWAL = "v3/cash/withdrawal"

    const val WITH_DRAWAL_CHECK = "v1/cash/withdrawal_check"

    const val WITH_DRAWAL_INFO = "v2/cash/config/info"

    const val BIND_INFO = "v1/cash/bindInfo"

    const val ALIPAY_AUTH_INFO = "v1/cash/alipay/app/authparam"

    const val AUTH_BIND = "v1/cash/oauth_bind"

    const val GOLD_TASK_INFO = "v1/task/info"

    const val FOLLOW_TASK_CHECK = "v3/task/theater"

    const val SHARE_TASK = "v3/task/share"

    const val RED_PACKET_RAIN = "v1/task/red_rain"

    const val RED_PACKET_RAIN_COIN = "v3/task/red_rain_prize"

    const val YOUNG_MODE_STATUS = "v1/teenager_mode/status"

    const val YOUNG_THEATER_LIST = "v1/teenager_mode/theater/parent/list"

    const val SERVICE_TIME = "v1/get_current_time"

    const val REPORT_ACTIVE = "v1/report/active"

    const val ALIPAY_PAY_WAY_DESC = "v1/vip/alipay/market_consult"

    const val USER_CONFIG = "v1/config/user_config"

    const val APP_VERSION = "v2/app/version"

    const val REPORT_MODEL = "v1/user/action/mode"

    const val CHECK_VERSION_ON_SETTING = "v1/app/check_version"

    const val REJECT_UPGRADE = "v1/app/reject_version"

    const val WELFARE_TAB_MARK = "v1/box/info"

    const val REPORT_CONFIG = "v1/report/game_addiction"

    /**
     * Same basic_mode prefix as THEATER_SIMPLE_PARENT_DETAIL, but without the leading '/'.
     */
    const val THEATER_SIMPLE_LIST = "v1/basic_mode/theater_parent/list"

    const val THEATER_BASIC_DETAIL = "v1/theater/parent/basic"


    const val THEATER_PARENT_DETAIL = "v2/theater_parent/detail"

    const val THEATER_DETAIL_V2 = "v2/theater_parent/detail_v2"

    const val USER_INFO = "user/v1/account/detail"

    const val GET_LOGIN_CODE = "user/v1/sms/code"

    const val LOGIN_CODE = "user/v1/account/sms/login"

    const val SAVE_USER_INFO = "app/user/v1/save_info"

    const val GET_USER_INFO = "app/user/v1/get_info"
    const val GET_AVATAR_UPLOAD_INFO = "app/user/v1/get_upload_token"

    const val USER_FEEDBACK_TAGS = "v1/feedback/tags"


    const val USER_FEEDBACK = "v1/user_feedback"

    const val ACCOUNT_LOGOUT = "user/v1/account/login_out"

    const val LOGOFF = "user/v1/account/remove"

    const val MESSAGE_CENTER_RED_DOT = "user/v1/message/isnew"

    const val MESSAGE_CENTER_LIST = "user/v1/message/get"

    const val MESSAGE_CENTER_UPDATE_READ = "user/v1/message/readed"

    const val MESSAGE_CENTER_CLICK_REPORT = "user/v1/message/reddot/click"

    const val UM_SAVE_LOGIN = "user/v1/account/umeng/login"

    const val LOCAL_READ = "v1/user/local/read"

    const val LOCAL_SAVE = "v1/user/local/save"

    const val TAB_FIND_COLLECTION_LIST = "v1/theater_parent_set/list"

    const val COLLECTED_COLLECTION_LIST = "v1/theater_parent_set/user_detail"

    const val FIND_TABS_CONFIG = "v1/find_tab/list"

    const val FOLLOW_THEATER = "v1/theater/doing_look_v2"

    const val THEATER_TABS_CONFIG = "cloud/v2/theater/classes"

    const val THEATER_LIST_BY_CLASS_ID = "cloud/v2/theater/home_page"

    const val THEATER_HOME_PAGE = "v1/theater_home_page_parts"

    const val UPLOAD_OSS = "api/v1/client/upload"

    const val IMEI_ATTRIBUTION = "feedback/v1/report/imei"

    const val BANNER_CONFIG = "v1/theater/banner"

    const val SEARCH_HOT_KEYWORD = "v1/theater/hot_words"

    const val SEARCH_RANK_LIST = "v1/rank/list"

    const val THEATER_RECOMMEND = "v2/theater/recommend"

    const val NEED_SHOW_RED_CIRCLE = "v1/red_dot/show"

    const val CANCEL_RED_CIRCLE = "v1/red_dot"

    const val SIGN_IN_POP = "v2/sign/pop_win"

    const val SHOW_NOTICE = "v1/boot/isShow"


    const val DAILY_SIGN_IN_DETAIL = "v2/sign/daily/detail"

    const val SIGN_REPORT = "v3/sign/escalation"

    const val SIGN_IN_DO = "v3/sign/do"

    const val DAILY_SIGN_IN_WATCH_AD = "v3/sign/claim"

    const val UPDATE_NOTICE = "v1/boot/userUpdate"

    const val REFRESH_VIDEO_URL = "v1/video/play_url"

    const val LOAD_BARRAGE_BY_ID = "barrage/v1/get_info"

    const val SEND_BARRAGE = "barrage/v2/report_audit"

    const val REPORT_BARRAGE_STATUS = "barrage/v1/save_switch"

    const val THEATER_SEARCH = "v3/search"

    const val THEATER_FORECAST = "v3/search/suggest"

    const val THEATER_JUMP_LIST = "v1/theater/jump_list"

    const val THEATER_RECORD = "v1/theater/recent_look"

    const val THEATER_CLASS_RECOMMEND = "v1/theater/class/recommend"

    const val THEATER_SAVE = "v1/theater/save"

    const val THEATER_LIKE = "v1/theater/like"

    const val THEATER_SHARE = "v1/theater/share"

    const val THEATER_WATCH_REPORT = "v1/theater/watch/save"

    /**
     * Leading '/', unlike the other v1/theater paths in this object.
     */
    const val DELETE_PRE_COLLECT = "/v1/theater/collect/delete_pre"

    const val APPOINTMENT_THEATER_LIST = "v1/appoint/record"

    const val THEATER_APPOINTMENT = "v1/theater/appointment"

    const val THEATER_APPOINT = "v1/theater/appoint"

    const val INTEREST_LIST = "v1/user_perference/list"

    const val INTEREST_SAVE = "v1/user_perference/save"

    const val INTEREST_POP = "v1/user_perference/alert"

    const val INTEREST_SHOWED_REPORT = "v1/user_preference/pop_report"

    const val THEATER_SCORE = "v1/theater/mark"

    const val DELIVERY_USER_SIGN_IN = "v1/newuser/get-prize"

    const val DELIVERY_USER_DIALOG = "v1/newuser/pop_login_info"

    const val FINALLY_RETRIEVE_GOODS = "v1/vip/destination_stay_pop"
    const val HOT_RANK_LIST = "v1/theater/real_time_hot_list"

    const val NEW_USER_SIGN_IN = "v1/sign/pop-do"

    const val NEW_USER_COIN_COLLECTION = "v1/newuser/prize"

    const val NEW_USER_SIGN_IN_DETAIL = "v2/sign/new_user/detail"

    const val RECOMMEND_TEXT = "v1/newuser/retain"

    const val GLOBAL_COIN_DOUBLE = "v3/task_ad/claim"

    const val THEATER_GET_MARK = "v1/theater/get_mark"

    const val HOME_T_R_CORNER = "v1/campaign/slot"

    const val IS_SHOW_TEENAGER_DIALOG = "v1/user/teenager_mode"

    const val MINE_BOOK_COLLECT_LIST = "cloud/v1/theater/collect/book_list"

    const val COLLECT_FOR_YOU = "v1/theater/customized_for_you"

    const val LIKE_TASK = "v3/task/like"

    const val ME_HOME_PAGE_CONFIG = "v1/welfare/config"

    const val DELETE_BOOK_COLLECT = "cloud/v1/theater/collect/book_del"

    const val DAILY_TASK_GOLD_TIP_DIALOG_CLICK_REPORT = "v1/sign/client/report"

    const val DAILY_TASK_GOLD_TIP_DIALOG_INFO = "v1/sign/theater_task_pop"

    const val DAILY_WATCH_DRAMA_TASK_INFO = "v1/sign/day_theater_detail"


    const val TODAY_TASK_WELFARE_POP = "v1/welfare/pop"

    const val TODAY_TASK_WELFARE_POP_V2 = "v1/welfare/pop_v2"

    const val TODAY_TASK_COIN_COLLECTION = "v3/sign/sign_multi_stage"

    const val TODAY_TASK_SINGLE_COIN_COLLECTION = "v3/sign/day_theater_task"

    const val TODAY_TASK_WATCH_AD_COIN_COLLECTION = "v3/sign/view_ad"

    const val TODAY_TASK_PIGGY_BANK_GET = "v3/save_pot/claim"

    const val LIKEIT_THEATER_LIST = "v2/like/record"

    /**
     * Same path as VIP_THEATER_GET.
     */
    const val COLLECT_TAB_COLLECT_LIST = "v2/theater/collect/record_pre"

    const val MINE_HISTORY_DELETE = "v2/theater/look/record/delete"
    const val THEATER_DETAIL_RECOMMEND = "v1/theater/detail/recommend"

    const val MINE_HISTORY_LIST = "v2/like/recent_look_list"

    const val ALL_RANK_LIST_TABS = "cloud/v1/first_level_ranking/list"

    const val GET_DETAIL_RECOMMEND = "v1/theater_parent/hot"
    const val GET_SCORE_RULE = "cloud/v1/theater_parent/scoring_rule"
    const val DETAIL_RECOMMEND_SHOW = "v1/theater_parent/hot/report"

    const val ALL_RANK_SUB_LIST = "cloud/v1/first_level_ranking/detail"

    const val MINE_COLLECT_DELETE = "v2/theater/collect/cancel"

    const val MINE_COLLECT_LIST = "v3/theater/collect/record"

    const val SHOULD_SHOW_APP_MARKET = "cloud/v1/user/app_scoring_pop_win"

    const val REPORT_OPEN_APP_MARKET = "cloud/v1/user/report_app_scoring_pop_win"

    const val NEW_USER_LOGIN_AND_SIGN = "v1/pop-win/info"

    /**
     * ResParser compares each response envelope's code with this value. Any other code, including
     * a null one, makes it throw ParseException.
     */
    const val NET_CODE_SUCCESS = "ok"

    /**
     * ResParser has no special case for this code. A response carrying it is thrown as a
     * ParseException with this string as its code, like any other code that isn't "ok".
     */
    const val NET_CODE_TOKEN_TIME_OUT = "Unauthorized"

}
