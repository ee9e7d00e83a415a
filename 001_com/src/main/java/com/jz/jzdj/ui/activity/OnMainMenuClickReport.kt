/*
 * Fills the click-report parameters for a main menu tab, turning the item's MainActivity.MainTab
 * into a short name that is reported under two keys.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.ui.view.MainMenu
import kotlin.jvm.functions.Function1

class OnMainMenuClickReport(val bean: MainMenu.MenuDataVM) : Function1<ActionLogger.ActionParams, Unit> {

    override fun invoke(params: ActionLogger.ActionParams) {
        params.putAny("action", "click")
        params.putAny("element_type", "tab")
        // This when has no else branch, so it must cover every MainTab value; a new tab will not
        // compile until it gets a name here.
        params.putAny(
            "element_id", when (bean.mainTab) {
                MainActivity.MainTab.PAGE_THEATER -> "home"
                MainActivity.MainTab.PAGE_FIND -> "find"
                MainActivity.MainTab.PAGE_WELFARE -> "welfare"
                MainActivity.MainTab.PAGE_COLLECT -> "collect"
                MainActivity.MainTab.PAGE_MINE -> "mine"
            }
        )
        // The tab key repeats the element_id mapping, e.g. PAGE_FIND gives find for both keys, so
        // the two when blocks must stay in step.
        params.putAny(
            "tab", when (bean.mainTab) {
                MainActivity.MainTab.PAGE_THEATER -> "home"
                MainActivity.MainTab.PAGE_FIND -> "find"
                MainActivity.MainTab.PAGE_WELFARE -> "welfare"
                MainActivity.MainTab.PAGE_COLLECT -> "collect"
                MainActivity.MainTab.PAGE_MINE -> "mine"
            }
        )

    }

}
