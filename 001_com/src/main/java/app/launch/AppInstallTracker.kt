/*
 * Decides whether this launch is the first open after install, using the package's install and
 * update times plus a persisted global flag. Call loadPackageTimes before isFirstOpenAfterInstall;
 * otherwise both times stay 0 and only the flag decides.
 */
package app.launch

import app.common.AppContextUtils
import com.lib.common.util.SPUtils

object AppInstallTracker {
    private var firstInstallTime: Long = 0L
    private var lastUpdateTime: Long = 0L

    /**
     * 标记已不是安装后首次打开
     */
    fun markInstallOpened() {
        SPUtils.putGlobalValue("INSTALL_FIRST_OPEN", false)
    }

    fun getFirstInstallTime() = firstInstallTime
    fun getLastUpdateTime() = lastUpdateTime

    

    /**
     * 加载安装和升级时间
     */
    fun loadPackageTimes() {
        try {
            val packageInfo = AppContextUtils.getAppContext().packageManager.getPackageInfo(
                AppContextUtils.getAppContext().packageName, 0
            )
            firstInstallTime = packageInfo.firstInstallTime
            lastUpdateTime = packageInfo.lastUpdateTime
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 判断是否是安装后第一次打开
     */
    fun isFirstOpenAfterInstall(): Boolean {
        // If both times are known and differ (e.g. 1000 vs 5000), the package has been updated
        // since install, so the answer is false whatever the flag says.
        if (firstInstallTime != 0L && lastUpdateTime != 0L && firstInstallTime != lastUpdateTime) {
            return false
        }
        return SPUtils.getGlobalValue("INSTALL_FIRST_OPEN", true)
    }
}
