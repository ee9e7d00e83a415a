/*
 * Pairs each home-screen widget kind's string key with the provider class that renders it.
 */
package com.jz.jzdj.app.widgetprovider

enum class WidgetType(val type: String, val widgetClazz: Class<*>) {
    HISTORY("history", HistoryWidgetProvider::class.java),
    RECOMMEND("recommend", RecommendWidgetProvider::class.java),
    WELFARE("welfare", WelfareWidgetProvider::class.java)
}
