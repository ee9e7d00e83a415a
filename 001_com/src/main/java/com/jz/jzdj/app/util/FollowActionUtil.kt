/*
 * Shows follow and unfollow toasts and, after a follow, checks at most once per day whether the
 * server grants a follow-task coin reward. checkTask reads the last reward time from per-user
 * preferences and stops if it falls today. Otherwise it fetches the task check, shows a completion
 * toast with the coin count and records the current time. refreshFollowState starts that check
 * only for follows.
 */
package com.jz.jzdj.app.util

import android.view.Gravity
import com.jz.jzdj.app.gold.view.TaskCompleteHelper
import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.jz.jzdj.http.netRequestScope
import com.jz.xydj.R
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import app.common.AppContextUtils
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object FollowActionUtil {

  fun checkTask() {
    netRequestScope.launch {
      // The check starts after a two-second pause inside netRequestScope, so the caller never
      // waits for it.
      delay(2000)
      val lastTime: Long =
        SPUtils.getUserValue("follow_task_comp_last_time", 0L)
      // On a first run the stored default 0L is not today, so the check goes ahead. A reward
      // recorded earlier today ends it here.
      if (TimeDateUtils.isToday(lastTime)) return@launch
      val followTaskCheckBean = SignInWelfareRepository.fetchTheaterTaskCheck().await()

      //展示激励弹框
      val coinVal = followTaskCheckBean.coin_val

      // A zero or negative coin value shows nothing and stores no time, so the next follow queries
      // the server again.
      if (coinVal <= 0) return@launch

      val tip = AppContextUtils.getAppContext().getString(
        R.string.collect_task_complete_format,
        coinVal
      )
      val highLightTip = AppContextUtils.getAppContext().getString(
        R.string.collect_task_complete_highlight_format,
        coinVal
      )

      //收藏成功-展示奖励
      TaskCompleteHelper.showCompleteToast(
        tip,
        highLightTip
      )
      //保存今日奖励已领取
      SPUtils.putUserValue(
        "follow_task_comp_last_time",
        TimeDateUtils.getCurrentTimeMillis()
      )
    }
  }

  /**
   * The string is resolved once, on first read, with no locking.
   */
  val followTip by lazy(LazyThreadSafetyMode.NONE) {
    AppContextUtils.getAppContext().getString(R.string.follow_success_tip)
  }

  val unfollowTip by lazy(LazyThreadSafetyMode.NONE) {
    AppContextUtils.getAppContext().getString(R.string.follow_cancel_tip)
  }

  fun showFollowTip(followed: Boolean) {
    if (followed) {
      followTip.showToast(gravity = Gravity.CENTER)
    } else {
      unfollowTip.showToast(gravity = Gravity.CENTER)
    }
  }

  /** After the server took a follow or unfollow: a follow checks the day's follow task. */
  fun refreshFollowState(followed: Boolean) {
    // An unfollow triggers no check.
    if (followed) checkTask()
  }

  /** Nothing stays pending once the server has the follow state. */
  fun clearFollowState() {}
}
