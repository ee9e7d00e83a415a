/*
 * Fills an action-log parameter builder with a click action on the search element.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionLogger.ActionParams

private object SearchClickReport : (ActionParams) -> Unit {
    override fun invoke(builder: ActionParams) {
        builder["action"] = "click"
        builder["element_id"] = "search"
    }

}
