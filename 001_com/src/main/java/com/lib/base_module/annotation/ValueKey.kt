/*
 * Gathers string keys into one object so that other code can refer to each key by name instead of
 * repeating its text. Each one is a compile-time const val, so its text is copied into every place
 * that uses it. A changed value therefore reaches callers only after they are rebuilt. An entry
 * stored under the old text is not found under the new text.
 */
package com.lib.base_module.annotation

/**
 * Because this is an object, no instance has to be created to read these constants.
 */
object ValueKey {
    const val MMKV_APP_KEY = "app_mmkv_storage"

    const val IS_PRIVACY = "uminit"
    /**
     * Some values, such as this one and HOME_LIST, contain a slash but are still compared as whole
     * strings.
     */
    const val CLASS_LIST = "class/list"
    const val HOME_LIST = "home/list"
    const val IS_AUTO_LOCK = "is_auto_lock"
    const val AD_CONFIG = "ad_config"
    const val AD_CONFIG_2 = "ad_config_2"
    const val IS_SHOW_NOT_AD = "is_show_not_ad"
    const val SHOW_NOT_AD_COUNT = "show_not_ad_count"
    const val USER_WATCH_VIDEO_TIME_MAP = "user_watch_video_time_map"
    const val isFirst = "app_is_first_open"
    const val USER_TOKEN = "user_token"
    const val ACTIVE_REPORT_EXPOSE_AD = "active_report_expose_ad"
    const val ACTIVE_REPORT_WATCH_AD = "active_report_watch_ad"
    const val ACTIVE_REPORT_WATCH_VIDEO = "active_report_watch_video"
    const val IS_REPORT_CONFIG = "is_report_config"
    const val REPORT_CONFIG = "report/game_addiction"
    const val REPORT_ECPM_AVG = "report/game_addiction"
    const val IS_ALREADY_INIT = "is_already_init"

    const val IS_SHOW_LOGCAT_LOG = "is_show_logcat_log"
    const val UUID = "uuid"
    const val WEB_SETTING_UA = "web_setting_ua"
    const val PERSONALIZE_AD_STATUS = "personalize_ad_status"
    const val PERSONALIZE_CONTENT_STATUS = "personalize_content_status"
    const val EXTRAS_INTENT_TYPE = "extras_intent_type"
    const val MEAL_NOTIFY_LAST_TIME = "meal_notify_last_time"
    const val RECORD_WATCH_TIME = "record_watch_time"
    const val RECORD_NEW_USER_WATCH_TIME = "record_new_user_watch_time"
    const val IS_SHOW_LOGIN_DIALOG = "is_show_login_dialog"

    const val LOGIN_TEXT = "login_text"

    const val FOLLOW_TASK_COMP_LAST_TIME = "follow_task_comp_last_time"
    const val RECORD_WATCH_INFO = "record_watch_info"
    const val LOOK_AD_STYLE = "look_ad_style"

    const val USER_THEATER_COLLECT = "user_theater_collect"
    const val USER_THEATER_RECORD = "user_theater_record"

    const val LINK_OPEN_VIDEO_ID = "link_open_video_id"

    const val OAID = "oaid"
    const val AB_TEST_CONFIG = "ab_test_config"
}
