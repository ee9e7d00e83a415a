/*
 * Builds log parameters for a like click on a theater, taken from a single video bean.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger
import app.security.AppUtils

class TheaterLikeReporter(val bean: RecommendVideoBean) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(params: ActionLogger.ActionParams) {
        // is_like is read when the report runs, so status reflects the bean's state at that
        // moment: 2 if liked, 1 otherwise.
        params.putParam(if (this.bean.is_like) 2 else 1, "status")
        // parent_id and num pass through AppUtils.unboxOrZero before being logged, here and under
        // the parent and element_args keys.
        params.putParam(AppUtils.unboxOrZero(this.bean.parent_id), "theater_id")
        params.putParam(AppUtils.unboxOrZero(this.bean.num), "theater_number")
        params.putParam("click", "action")
        params.putParam("", "page")
        params.putParam("theater", "parent_element_type")
        params.putParam(AppUtils.unboxOrZero(this.bean.parent_id), "parent_element_id")
        params.putParam("like", "element_id")
        params.putParam(AppUtils.unboxOrZero(this.bean.num), "element_args-theater_number")
    }
}
