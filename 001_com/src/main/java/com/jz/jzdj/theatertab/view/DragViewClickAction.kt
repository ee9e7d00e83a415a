/*
 * Handles a click on the theater page's drag view: it routes to the given url with login source
 * 31, then reports a welfare task click event that carries the fragment's page description.
 */
package com.jz.jzdj.theatertab.view

import android.view.View
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import com.lib.base_module.router.routerBy

class DragViewClickAction(
    private val url: String,
    private val fragment: TheaterFragment,
    private val welfareId: Int?
): (View) -> Unit{
    override fun invoke(view: View) {
        routerBy(url, view.context, loginFromSource = 31)
        ActionLogger.reportAction("page_theater-welfare_task-click", "page_theater", ActionType.EVENT_TYPE_CLICK) {
            putParam("click", "action")
            putParam(fragment.describe(), "page")
            putParam("welfare_task", "element_type")
            // A null welfareId is reported as -1.
            putParam(welfareId?:-1, "element_id")
        }
    }
}
