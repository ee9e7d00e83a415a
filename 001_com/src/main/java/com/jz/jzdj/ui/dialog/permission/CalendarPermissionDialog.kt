/*
 * Applies the base permission flow to reading and writing the calendar. requestCalendarPermissions
 * runs the base request. showAlertPop adds a CommonPermissionAlertDialog to the child fragment
 * manager under the calendar type tag, and closeAlertPop finds it again by that same tag, so the
 * two tags must stay equal. A permanent refusal shows a settings prompt whose dismissal calls the
 * base's onDismiss; a plain refusal shows a toast instead.
 */
package com.jz.jzdj.ui.dialog.permission

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.lib.common.ext.getAppContext
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.xydj.R
import com.lib.base_module.util.permisson.PermissionHelper
import com.lib.common.ext.showToast

abstract class CalendarPermissionDialog : BasePermissionDialog() {

    /**
     * Does nothing if the pop was never shown or has already been removed.
     */
    override fun closeAlertPop() {
        (childFragmentManager.findFragmentByTag(PermissonType.PERMISSON_CALENDAR.type) as? CommonPermissionAlertDialog)?.dismiss()
    }

    override fun grantRefused(showSettings: Boolean, onDismiss: (() -> Unit)?) {
        if (showSettings) {
            val settingDialog = CommonDialog.create {
                title = "权限申请"
                message = "请在「设置-应用-${getAppContext().getString(R.string.app_name)}-权限」中开启日历权限，以正常使用相关功能"
                cancelButton = "取消" to { dialog: CommonDialog? ->
                    dialog?.dismiss()
                }
                confirmButton = "去设置" to { dialog: CommonDialog? ->
                    dialog?.dismiss()
                    // Opens the system settings only while the fragment still has a context.
                    this@CalendarPermissionDialog.context?.let { it1 -> PermissionHelper.goSysPermissionSettingCompat(it1) }
                }
            }
            // The base passes onDismiss here to close the alert pop, so the pop closes however the
            // prompt goes away, by either button or otherwise.
            settingDialog.dismissListener = {
                onDismiss?.invoke()
            }
            settingDialog.show(childFragmentManager, "go_setting_dialog")

            ActionLogger.reportShow(
                "pop_permission_apply_set_view",
                PageSourceManager.getPageSourceOrDefault("")
            ) {
                set("element_type", "calendar")
            }
        } else {
            "开启提醒失败，请开启日历权限".showToast()
        }
    }

    /**
     * 申请日历权限
     */
    fun requestCalendarPermissions() {
        checkSelfPermission(calendarPermissions)
    }

    override fun showAlertPop() {
        CommonPermissionAlertDialog.newInstance(PermissonType.PERMISSON_CALENDAR).show(
            childFragmentManager,
            PermissonType.PERMISSON_CALENDAR.type
        )
        ActionLogger.reportShow(
            "pop_permission_apply_show_view",
            PageSourceManager.getPageSourceOrDefault("")
        ) {
            set("element_type", "calendar")
        }
    }

    /**
     * 检查日历权限
     */
    fun hasCalendarPermissions(): Boolean {
        // True only when both calendar permissions are held.
        return checkSelfPermissionResult(calendarPermissions)
    }

    /**
     * Initialized during construction like the launcher, so it is ready before any request or
     * check reads it.
     */
    private val calendarPermissions = arrayOf(
        "android.permission.READ_CALENDAR",
        "android.permission.WRITE_CALENDAR"
    )

}
