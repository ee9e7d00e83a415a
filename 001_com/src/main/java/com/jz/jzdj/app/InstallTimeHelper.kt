/*
 * Caches the package's install and update times and decides whether this is the first open of a
 * fresh install, using those times and a persisted global flag. loadInstallTimes must run first,
 * because until it does both times read 0.
 */
package com.jz.jzdj.app

import android.content.pm.PackageInfo
import com.lib.common.ext.AppContext
import com.lib.common.util.SPUtils

object InstallTimeHelper {
    private var firstInstallTime: Long = 0
    private var lastUpdateTime: Long = 0

    fun getFirstInstallTime(): Long {
        return firstInstallTime
    }

    fun getLastUpdateTime(): Long {
        return lastUpdateTime
    }

    fun clearFirstOpenFlag() {
        SPUtils.putGlobalValue("INSTALL_FIRST_OPEN", false)
    }

    /**
     * If the lookup throws, the exception is printed and both times keep their previous values,
     * initially 0.
     */
    fun loadInstallTimes() {
        try {
            val packageInfo: PackageInfo =
                AppContext.getContext().packageManager.getPackageInfo(AppContext.getContext().getPackageName(), 0)
            this.firstInstallTime = packageInfo.firstInstallTime
            this.lastUpdateTime = packageInfo.lastUpdateTime
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isFirstOpen(): Boolean {
        // Differing nonzero times mean an update over an earlier install, so this is never a first
        // open. Otherwise the saved flag decides, defaulting to true until clearFirstOpenFlag
        // stores false.
        if (firstInstallTime != 0L && lastUpdateTime != 0L && firstInstallTime != lastUpdateTime) {
            return false
        }
        return SPUtils.getGlobalValue(
            "INSTALL_FIRST_OPEN",
            true
        )
    }
}
