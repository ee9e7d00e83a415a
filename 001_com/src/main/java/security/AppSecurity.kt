package security

import android.content.pm.ApplicationInfo
import android.os.Debug
import app.common.AppContextUtils
import com.blankj.utilcode.util.DeviceUtils

/**
 * The integrity check that every BaseViewModelActivity runs once it is set up: a debuggable build on
 * a rooted device, or one with a debugger attached, is sent to [protectActivity] and goes no further.
 */
object AppSecurity {
    /** A rooted device (an su binary on the system paths) or a debugger attached to this process. */
    fun isUnsafeDevice(): Boolean = DeviceUtils.isDeviceRooted() || Debug.isDebuggerConnected()

    /** The installed package is debuggable, which a release build never is. */
    fun isDebugBuild(): Boolean =
        AppContextUtils.getAppContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /** The screen an unsafe start ends on. */
    fun protectActivity(): Class<ProtectActivity> = ProtectActivity::class.java
}
