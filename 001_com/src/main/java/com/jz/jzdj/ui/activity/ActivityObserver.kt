/*
 * Handles values emitted to one androidx Observer for several screens, where the integer kind
 * decides how target and value are cast and what is done with the value. Kinds 0 to 5 each serve
 * one screen, and any other kind falls to the last branch, which treats target as
 * NewVipRechargeActivity. Most branches either update the target's binding or open the VIP
 * recharge result route with the order status in a Bundle under "orderStatus".
 */
package com.jz.jzdj.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import androidx.core.view.i_2
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import bus.AppEventBus
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.jz.jzdj.databinding.ActivityDebugBinding
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.base_module.user.UserBean
import com.lib.common.ext.showLongToast
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils
import com.lib.common.util.Toaster
import core.dpToPxInt
import events.HistoryRemovedEvent
import gold.DraneNexTask
import gold.TaskProgress
import kotlinx.coroutines.launch
import loading.dismissLoadingDialog
import loading.showLoadingDialog
import recycler.getBindingAdapter
import app.helper.CommonUtils

/**
 * Shared observer; [kind] selects which screen [target] belongs to.
 */
class ActivityObserver(val target: Any, val kind: Int) : Observer<Any?> {
    /**
     * The casts are checked only at runtime, so a kind paired with the wrong target or value type
     * throws ClassCastException; each registration must pass the matching activity or binding and
     * data type.
     */
    override fun onChanged(value: Any?) {
        when(kind) {
            0 -> {
                target as AccountSafeActivity
                value as UserBean

                // The stored user is replaced before the hints are set, and a null user_id shows
                // an empty hint.
                User.set(value)
                target.binding.itemUserId.hint = value.user_id ?: ""
                target.binding.itemPhone.hint = CommonUtils.getMobile(value.mobile)
            }
            1 -> {
                target as ActivityDebugBinding
                value as String

                target.btnSelectFirst.isSelected = "" == value
                target.btnSelectSecond.isSelected = "" == value
            }
            2 -> {
                target as LogoffActivity
                showLongToast("")
                // Logoff clears the in-memory user, the saved user_token and every key of the
                // per-user MMKV store. It then zeroes the daily watched time and all six task
                // progress counters.
                User.clear()
                SPUtils.remove("user_token", false)
                SPUtils.mmkvHolderInUser.value.mmkv.clearAll()
                FloatGoldJobPresent.dailyJob.watchedTime = 0
                TaskProgress.playCount = 0
                TaskProgress.playSeconds = 0
                TaskProgress.adCount = 0
                TaskProgress.signCount = 0
                TaskProgress.shareCount = 0
                TaskProgress.collectCount = 0

                DraneNexTask.startJob()
                FloatGoldJobPresent.clearNewUserTimer()

                // The work built from the target is posted to the main thread with a 500 ms delay
                // instead of running inline.
                Handler(Looper.getMainLooper()).postDelayed(i_2(target, 6), 500L)

            }
            3 -> {
                target as MineCollectActivity
                value as Boolean

                // Only the first page reacts. While value is true, swiping between pages is
                // disabled and the edit label changes. On any other page the emission is ignored.
                if(target.binding.viewPager.currentItem == 0) {
                    target.binding.viewPager.isUserInputEnabled = !value
                    target.binding.tvEdit.text = if (value) {
                        ""
                    } else {
                        ""
                    }
                }
            }
            4 -> {
                target as MineHistoryActivity

                showToast(
                    "",
                    R.mipmap.icon_toast_success,
                    Gravity.TOP,
                    54.dpToPxInt()
                )

                // When everything was selected, the list is reloaded and the bottom bar is hidden.
                // Otherwise the checks are reset and one HistoryRemovedEvent is posted for each
                // checked id.
                if (target.isAllSelected) {
                    target.viewModel.refreshHistory()
                    target.binding.bottomLayout.visibility = View.GONE
                } else {
                    target.binding.rvHistoryList.getBindingAdapter().checkedPositions.clear()
                    target.binding.rvHistoryList.getBindingAdapter().refreshCheckState()
                    target.getCheckedTheaterIds().forEach { id ->
                        val tid = id.toInt()
                        val event = HistoryRemovedEvent(tid)
                        AppEventBus.getDefault().post(event)
                    }
                }
            }
            5 -> {
                target as NewVipPayContinueActivity
                value as Resource<*>

                // The loading, success and failure flags are tested in that order, so a resource
                // that is none of these leaves the dialog as it is.
                if (value.isLoading) {
                    showLoadingDialog(target, "", null)
                } else if (value.isSuccessful) {
                    val bundle = Bundle()
                    // data must be Parcelable or null, or this cast throws. The loading dialog is
                    // closed and the activity finished only after routing.
                    bundle.putParcelable("orderStatus", value.data as Parcelable?)
                    routerBy(
                        RouterJump.getRouteURL("/app/vipRechargeResult"),
                        target,
                        bundle
                    )
                    dismissLoadingDialog()
                    target.finish()
                } else if (value.isFail()) {
                    Toaster.show(value.msg)
                    dismissLoadingDialog()
                }
            }
            else -> {
                target as NewVipRechargeActivity
                value as VipOrderStatus

                if (value.isSuccess()) {
                    dismissLoadingDialog()

                    target.prepayOrderId = ""
                    val bundle1 = Bundle()
                    bundle1.putParcelable("orderStatus", value)
                    routerBy(
                        RouterJump.getRouteURL("/app/vipRechargeResult"),
                        target,
                        bundle1
                    )
                } else {
                    // A non-negative countdown launches a new observer job on the lifecycle scope,
                    // so it ends with the activity. For example, 0 still retries, while -1 sends
                    // the unsuccessful status to the result page.
                    if (target.retryCountdownSeconds >= 0) {
                        target.lifecycleScope.launch {
                            target.newInitObserverJob()
                        }
                    } else {
                        dismissLoadingDialog()
                        val bundle1 = Bundle()
                        bundle1.putParcelable("orderStatus", value)
                        routerBy(
                            RouterJump.getRouteURL("/app/vipRechargeResult"),
                            target,
                            bundle1
                        )
                    }
                }
            }
        }
    }
}
