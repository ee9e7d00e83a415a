package com.lib.base_module.user

/**
 * The account that login and account detail return. vip_status: 1 never VIP, 2 VIP, 3 expired;
 * times are in seconds. A user with a mobile number is logged in; one without is the device's guest.
 */
data class UserBean(
    var user_id: String = "",
    var token: String = "",
    var nickname: String? = null,
    var avatar: String? = null,
    var mobile: String? = null,
    var species: String = "0",
    var cash_remain: String = "0",
    var vip_status: Int = 1,
    var vip_expired_timestamp: Long = 0,
    var current_timestamp: Long = 0,
    var register_time: Long = 0,
    var device_register_timestamp: Long = 0,
    var link_id: String? = null,
    var link_name: String? = null,
    var pop_config: String? = null,
    var theater_parent_id: Int? = null,
    var set_id: Int? = null,
    var scheme: String? = null,
    var ad_num: Int = 0,
    var ad_pull_num: Int = 0,
    var ecpm: Int = 0,
    var ecpm_avg: Int = 0,
    var user_daily_task_coin: Int = 0,
    var user_daily_is_receive: Boolean = false,
    var user_next_task_specie: Int = 0,
    var user_next_task_time: Int = 0,
    var perday_sign_view_time: Int = 0,
    var is_huawei_channel_gone: Boolean = false,
    var vip_privilege: VipPrivilege? = null,
    var welfare_page_source: Int? = null,
    /** Active reporting: whether this user reports, what counts (2 videos, 3 ads; rule 1 shown, 2 watched) and how many. */
    var is_active_report: Boolean = false,
    var report_class: Int = 0,
    var report_ad_rule: Int = 0,
    var report_ad_rule_num: Int = 0,
    var report_theater_num: Int = 0,
) {
    /** Seconds of watching that the next daily task asks for. */
    val curDailyJobTime: Int get() = user_next_task_time

    fun isLogin(): Boolean = !mobile.isNullOrBlank()

    fun isVip(): Boolean = vip_status == 2

    fun isMobileBinding(): Boolean = !mobile.isNullOrBlank()

    fun isFinishDailyJob(): Boolean = user_daily_is_receive && user_next_task_time <= 0

    /** Seconds of watching that the new user's task asks for today; 0 once it is done. */
    fun getNewUserMaxProgress(): Int = perday_sign_view_time

    fun isFinishNewUserJob(): Boolean = perday_sign_view_time <= 0
}
