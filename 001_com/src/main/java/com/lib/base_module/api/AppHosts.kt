package com.lib.base_module.api

/**
 * The backend's hosts. All come from one setting, the system property [HOST_PROPERTY] (a base URL
 * ending in "/"), read on each access so that a start command or a test can point the app at a
 * server on this machine. Unset, it is port 8770 of this machine.
 */
object AppHosts {
    const val HOST_PROPERTY = "xydj.host"

    val API_URL: String
        get() = System.getProperty(HOST_PROPERTY, "http://localhost:8770/").let { if (it.endsWith("/")) it else "$it/" }

    /** H5 pages (welfare, meal, tool guide). */
    val MAIN_HOST: String get() = API_URL
    val BFF_URL: String get() = API_URL
    val USER_URL: String get() = API_URL
    val TASK_URL: String get() = API_URL
    val WELFARE_URL: String get() = API_URL
    val CONFIG_URL: String get() = API_URL
    val AB_TEST_URL: String get() = API_URL
    val PUSH_URL: String get() = API_URL
    val LOG_REPORT_URL: String get() = API_URL
    val POLICY_URL: String get() = API_URL + "policy/privacy.html"
    val REPORT_URL: String get() = API_URL + "report/theater.html"
}
