/*
 * Handles the continue-watching button: it logs the click with the page source, plays the chapter
 * at the activity's chapterIndex and closes the detail page.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import app.log.PageSourceManager

class TheaterDetailActivityContinueClickListener(private val activity: TheaterDetailActivity) : ((View) -> Unit) {
    override fun invoke(p1: View) {
        ActionLogger.reportAction("page_ellatia_detail_click_continue_playing",
            PageSourceManager.getPageSourceOrDefault(""),
            ActionType.EVENT_TYPE_CLICK,
            TheaterDetailActivityContinueReport(activity)
        )
        // chapterIndex can be negative when no chapter is selected; it is passed on unchanged.
        TheaterDetailActivity.playChapter(activity, activity.chapterIndex)
        activity.finish()
    }
}
