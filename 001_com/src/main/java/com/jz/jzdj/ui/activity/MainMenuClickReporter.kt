package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.ui.activity.MainActivity.MainTab
import com.jz.jzdj.ui.view.MainMenu.MainMenuItem

internal class MainMenuClickReporter(private val menuItem: MainMenuItem) :
    (ActionLogger.ActionParams) -> Unit {
    override fun invoke(p1: Builder2) {
        reportMainMenuClick(p1)
    }

    private fun reportMainMenuClick(reportClick: Builder2) {
        reportClick.put("action", "click")
        reportClick.put("element_type", "tab")
        // element_id and tab get the same name per tab. These whens are exhaustive over MainTab,
        // so a new tab fails to compile until mapped here.
        reportClick.put(
            "element_id", when (menuItem.tab) {
                MainTab.PAGE_THEATER -> "home"
                MainTab.PAGE_FIND -> "find"
                MainTab.PAGE_WELFARE -> "welfare"
                MainTab.PAGE_COLLECT -> "collect"
                MainTab.PAGE_MINE -> "mine"
            }
        )
        reportClick.put("tab", when (menuItem.tab) {
            MainTab.PAGE_THEATER -> "home"
            MainTab.PAGE_FIND -> "find"
            MainTab.PAGE_WELFARE -> "welfare"
            MainTab.PAGE_COLLECT -> "collect"
            MainTab.PAGE_MINE -> "mine"
        })
    }
}
