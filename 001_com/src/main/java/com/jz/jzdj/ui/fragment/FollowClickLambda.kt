/*
 * Fills the parameters of a theater collect click log, with each putParam taking the value first
 * and the key second.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger

internal class FollowClickLambda(
    private val bean: RecommendVideoBean
) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.putParam(bean.parent_id, "theater_id")
        params.putParam(bean.num, "theater_number")
        params.putParam("click", "action")
        // page and parent element type params
        android.support.v4.media.d_2.t("", params, "page", "theater", "parent_element_type")
        params.putParam(bean.parent_id, "parent_element_id")
        params.putParam("collect", "element_id")
        // The theater number is sent twice: once as theater_number and again under the
        // element_args- prefixed key.
        params.putParam(bean.num, "element_args-theater_number")
    }
}
