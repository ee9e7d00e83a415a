/*
 * Fills action-log parameters for a main menu tab click with a fixed click action and tab element
 * type, plus a name derived from the item's main tab.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.ui.activity.MainActivity.MainTab
import com.jz.jzdj.ui.view.MainMenu.MenuDataVM

internal class MainMenuClickReporter(private val menuItem: MenuDataVM) :
    (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        reportMainMenuClick(params)
    }

    private fun reportMainMenuClick(reportClick: ActionLogger.ActionParams) {
        reportClick.putAny("action", "click")
        reportClick.putAny("element_type", "tab")
        // element_id and tab receive the same name for each tab; for example, PAGE_THEATER gives
        // "home" in both. Neither when has an else branch, so a new MainTab value needs a case in
        // each.
        reportClick.putAny(
            "element_id", when (menuItem.mainTab) {
                MainTab.PAGE_THEATER -> "home"
                MainTab.PAGE_FIND -> "find"
                MainTab.PAGE_WELFARE -> "welfare"
                MainTab.PAGE_COLLECT -> "collect"
                MainTab.PAGE_MINE -> "mine"
            }
        )
        reportClick.putAny("tab", when (menuItem.mainTab) {
            MainTab.PAGE_THEATER -> "home"
            MainTab.PAGE_FIND -> "find"
            MainTab.PAGE_WELFARE -> "welfare"
            MainTab.PAGE_COLLECT -> "collect"
            MainTab.PAGE_MINE -> "mine"
        })
    }
}
