/*
 * Reports two device and version conditions that ContinueNotifier uses to strip padding from its
 * notification layouts, each needing API 31 or newer.
 */
package com.jz.jzdj.app.player.lastplay.notify

import android.os.Build
import device.DeviceSupport

class NotificationCapability {
    //是否窄屏 且 安卓版本 31 以上
    fun isCompactSupported(): Boolean {
        return DeviceSupport.isNarrowLayout() && Build.VERSION.SDK_INT > Build.VERSION_CODES.R
    }

    //折叠屏 且 安卓版本 31 以上
    fun isExpandedSupported(): Boolean {
        return DeviceSupport.isFoldScreen() && Build.VERSION.SDK_INT > Build.VERSION_CODES.R
    }
}
