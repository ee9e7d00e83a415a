/*
 * Reports the device vendor by comparing Build.MANUFACTURER case-insensitively, and detects EMUI
 * by running getprop in a child process.
 */
package device.vendor

import android.os.Build

object RomChecker {

    fun isEmui(): Boolean {
        return try {
            // 读取 EMUI 版本属性，非空即视为 EMUI
            val p = Runtime.getRuntime().exec("getprop ro.build.version.emui")
            val ins = p.inputStream
            val line = ins.use { ins.bufferedReader().use { it.readLine() } }
            line?.isNotEmpty() == true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Huawei and Honor need both a non-empty EMUI property and a matching manufacturer, and each
     * call starts a new getprop process because nothing is cached.
     */
    fun isHuawei() = isEmui() && "HUAWEI".equals(Build.MANUFACTURER, true)
    fun isHonor() = isEmui() && "HONOR".equals(Build.MANUFACTURER, true)
    fun isXiaomi() = "xiaomi".equals(Build.MANUFACTURER, true)
    fun isOppo() = "OPPO".equals(Build.MANUFACTURER, true)
    fun isVivo() = "vivo".equals(Build.MANUFACTURER, true)
}
