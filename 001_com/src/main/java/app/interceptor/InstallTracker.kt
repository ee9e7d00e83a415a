/*
 * Decides whether this is the first install. loadInstallTimes copies the install and update
 * timestamps from PackageManager. isFirstInstall trusts those timestamps only when both are set
 * and they differ; otherwise it falls back to a stored flag, which markFirstOpenDone sets to
 * false.
 */
package app.interceptor

import app.ui.AppUtils
import com.lib.common.util.SPUtils

/**
 * 安装时间工具类
 */
object InstallTracker {
    // 首次安装时间戳
    var firstInstallTime: Long = 0
        private set

    // 最后更新时间戳
    var lastUpdateTime: Long = 0
        private set

    /**
     * 首次打开应用时调用此方法，标记不再是第一次打开
     */
    fun markFirstOpenDone() {
        SPUtils.put("INSTALL_FIRST_OPEN", false)
    }

    /**
     * 读取安装时间和更新时间
     */
    fun loadInstallTimes() {
        // On failure both times keep their earlier values, which are 0 if they were never loaded.
        // isFirstInstall then falls back to the stored flag.
        try {
            val packageInfo = AppUtils.getAppContext().packageManager.getPackageInfo(
                AppUtils.getAppContext().packageName, 0
            )
            // 获取安装时间（毫秒）
            firstInstallTime = packageInfo.firstInstallTime

            // 获取最后更新时间（毫秒）
            lastUpdateTime = packageInfo.lastUpdateTime
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 检查是否是首次安装
     */
    fun isFirstInstall(): Boolean {
        // 安装时间与更新时间不同，说明已更新过，不再是首次安装
        if (firstInstallTime != 0L && lastUpdateTime != 0L &&
            firstInstallTime != lastUpdateTime
        ) {
            return false
        }
        // 否则通过SP判断
        return SPUtils.get("INSTALL_FIRST_OPEN", true)
    }


}
