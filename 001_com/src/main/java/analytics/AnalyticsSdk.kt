/*
 * Offers static-callable entry points for setting a user id, reporting errors and initialisation,
 * and every body is empty.
 */
package analytics

import android.content.Context

/**
 * No-op analytics facade.
 */
object AnalyticsSdk {
    @JvmStatic
    fun setUserId(userId: String) {

    }

    @JvmStatic
    fun reportError(throwable: Throwable) {

    }

    @JvmStatic
    fun initSdk(context: Context, appId: String, isDebug: Boolean, isEnabled: Boolean) {

    }
}
