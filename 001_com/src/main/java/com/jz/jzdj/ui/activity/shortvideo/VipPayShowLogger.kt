/*
 * Fills show-event parameters for the VIP recharge dialog: action, page source, theater id, and
 * the activity's vipFromType as page_source.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.log.PageSourceManager
import app.security.AppUtils
import com.jz.jzdj.log.ActionLogger

/**
 * 会员充值弹窗曝光埋点参数。
 */
class VipPayShowLogger(private val activity: ShortVideoActivity2) :
    Function1<ActionLogger.ActionParams, Unit> {

    override fun invoke(params: ActionLogger.ActionParams) {
        params.putParam("show", "action")
        params.putParam(
            PageSourceManager.getPageSourceOrDefault(""),
            "page"
        )
        // theaterDetail may be null here, and unlike in the slide loggers it is read with a safe
        // call.
        val mTheaterDetail = activity.theaterDetail
        params.putParam(
            AppUtils.unboxOrZero(mTheaterDetail?.id),
            "theater_id"
        )
        params.putParam(activity.vipFromType, "page_source")
    }
}
