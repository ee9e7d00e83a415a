/*
 * Runs the main activity's startup dialogs in a fixed order: preparation, interest setting, an
 * A/B-dependent welcome dialog, the popup queue, IMEI tips, the app-market dialog, and then the
 * deferred startup for the given source. The shared shownToday flag suppresses the coupon and
 * first-open dialogs once they have been shown.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.AppMarketPresenter
import com.jz.jzdj.setting.interest.InterestSettingDialogUseCase
import com.jz.jzdj.ui.dialog.IMEIPermissionTipsDialog
import com.jz.jzdj.ui.dialog.NewUserRedPacketDialog
import com.lib.common.util.SPUtils
import kotlin.jvm.internal.Ref
import log.logWarn

internal class InitDataCoroutine(private val activity: MainActivity, private val shownToday: Ref.BooleanRef, private val source: Int) {
    suspend fun run() {
        activity.prepareStartup()

        InterestSettingDialogUseCase.show(activity)

        logWarn("isBenchMarkWithHG", "ab_test")

        if (ABTestPresenter.isBenchMarkWithHG()) {
            val shown =
                if (activity.shouldSkipRedPacket())
                    false
                else
                    NewUserRedPacketDialog.show(activity.supportFragmentManager, false).first

            if (!shown) {
                if (!shownToday.element) {
                    activity.showCouponDialog()
                }
            }
        } else {
            if (!shownToday.element) {
                if (ConfigPresenter.isNeedShowToday()) {
                    logWarn("今日首次", "suspendCancellableCoroutine")
                    activity.showFirstOpenDialog()
                }
            }
        }

        activity.showPopupQueue()
        IMEIPermissionTipsDialog.show(activity, activity.supportFragmentManager)

        // Total watch time falls back to 0 when it was never saved and is passed to the app-market
        // check along with 4.
        val totalPlaySeconds = SPUtils.get("detail_watch_video_time", 0) //获取播放总时长
        AppMarketPresenter.showAppMarketDialog(
            activity,
            4,
            totalPlaySeconds
        )

        activity.showDeferredStartup(source)
    }
}
