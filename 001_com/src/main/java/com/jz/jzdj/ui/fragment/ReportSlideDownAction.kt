/*
 * Fills action-log parameters for a slide-down gesture, tagging it with the fragment's page and
 * the current theater item.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
internal class ReportSlideDownAction(
     private val fragment: HotVideoListFragment
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(reportAction: ActionLogger.ActionParams) {
        reportAction.putAny("action","slide_down")
        reportAction.putAny("page",fragment.describe())
        reportAction.putAny("element_type","theater")
        // When the fragment has no current bean, element_id is logged as the string "0".
        reportAction.putAny("element_id",fragment.currentBean?.parent_id ?:"0" )
    }

}
