package com.lib.base_module.api

/**
 * Which of the maker's app builds this is (this one: the xy app, resource package com.jz.xydj),
 * and the policy pages, which live under AppHosts.POLICY_URL.
 */
object ConstantChange {
    const val BUGLY_APP_ID = ""

    val URL_PRIVACY_POLICY: String get() = AppHosts.POLICY_URL
    val URL_PRIVACY_POLICY_SCROLL_TO_SWITCH: String get() = AppHosts.POLICY_URL + "?scroll_to=switch"
    val URL_PRIVACY_FEEDBACK: String get() = AppHosts.API_URL + "policy/feedback.html"

    fun isXyApp(): Boolean = true
    fun isNotXyApp(): Boolean = !isXyApp()
    fun isXyVipApp(): Boolean = false
    fun isNotXyVipApp(): Boolean = !isXyVipApp()
    fun isDcApp(): Boolean = false
    fun isNotDcApp(): Boolean = !isDcApp()
    fun isDlApp(): Boolean = false
    fun isNotDlApp(): Boolean = !isDlApp()
}

/** The secondary tags as this build shows them: the Dc and Dl builds show none. */
fun List<String>?.filterTagsByDiffApp(): List<String> =
    if (ConstantChange.isNotDcApp() && ConstantChange.isNotDlApp()) orEmpty() else emptyList()
