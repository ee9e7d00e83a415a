/*
 * Click handler for a welfare task view that first routes to its scheme and then logs the click.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.lib.base_module.router.routerBy
import kotlin.Unit
import kotlin.jvm.functions.Function1

class DragViewClickListener(val scheme: String, val id: Int?) : Function1<View, Unit> {


    override fun invoke(p1: View) {
        // Routing uses the clicked view's context; the from value 31 is passed through unchanged.
        scheme.routerBy(p1.context, from = 31)
        // The report's parameters come from DragTaskReport with this listener's id.
        ActionLogger.reportClick("page_theater-welfare_task-click", PageSourceManager.getPageSourceOrDefault(""), DragTaskReport(id))
    }

}
