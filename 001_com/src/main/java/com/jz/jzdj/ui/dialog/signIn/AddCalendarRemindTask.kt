/*
 * Adds a calendar reminder for tomorrow's sign-in. It first checks calendar read and write
 * permission, and opens the system settings page when a denial comes back too quickly. It then
 * works on the IO dispatcher: it deletes any event with the same title, adds a new one, and posts
 * the outcome to the view model's remindResultLiveData.
 */
package com.jz.jzdj.ui.dialog.signIn

import android.Manifest
import com.jz.jzdj.app.util.CalendarReminderHelper
import com.jz.jzdj.app.BaseActivity
import com.lib.base_module.util.permisson.PermissionHelper
import com.lib.common.awaitAppBackground
import com.lib.common.awaitAppForeground
import com.lib.common.ext.toast
import com.lib.common.util.TimeDateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 添加提醒行为
 * 没有权限的话需要弹一个申请权限的框
 */
class AddCalendarRemindTask(
    private val activity: BaseActivity<*, *>,
    private val viewModel: SignInViewModel,
    private val calendarTitle: String
) {

    suspend operator fun invoke() {
        val permissions = arrayOf(
            Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR
        )

        val startTime = System.currentTimeMillis()
        // The call is timed so that a denial returned in under one second can be treated as a
        // silent system denial rather than a user choice.
        var granted = activity.checkPermissions(permissions, true)
        val duration = System.currentTimeMillis() - startTime
        // 不到1秒就返回未授权，可能被系统静默拒绝，跳到设置页让用户手动授权
        if (!granted && duration < 1000L) {
            PermissionHelper.goSysPermissionSettingCompat(activity)
            // Waits for the user to leave for settings and come back before checking again;
            // without this pair the recheck would run before any change.
            awaitAppBackground()
            awaitAppForeground()
            granted = activity.checkPermissions(permissions, false)
        }
        if (!granted) {
            toast("请授权日历权限")
            return
        }

        val result = withContext(Dispatchers.IO) {
            // 1. 先删除旧的
            CalendarReminderHelper.deleteEventByTitle(activity, calendarTitle)
            // 2. 再添加新的，提醒时间为明天9点
            val endTime = TimeDateUtils.getTodayStartMillis() + 9 * 60 * 60 * 1000 + 24 * 60 * 60 * 1000
            CalendarReminderHelper.addEventReminder(activity, calendarTitle, endTime, 0)
            // The block yields true once both helper calls return; if either throws, the exception
            // propagates and the LiveData is not set.
            true
        }
        viewModel.remindResultLiveData.value = result
    }

}
