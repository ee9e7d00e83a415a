/*
 * Provides static analytics entry points for setup, error reporting, the user id and splash
 * display, callable from Java through @JvmStatic.
 */
package analytics

import android.content.Context

/**
 * 统计分析中心
 */
object Analytics {
    @JvmStatic
    fun init(context: Context, appId: String, logEnabled: Boolean, isDebug: Boolean) {
    }

    @JvmStatic
    fun reportError(throwable: Throwable) {
    }

    @JvmStatic
    fun setUserId(userId: String) {
    }

    @JvmStatic
    fun reportSplashShown() {
    }
}
