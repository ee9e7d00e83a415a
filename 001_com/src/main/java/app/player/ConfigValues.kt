/*
 * Holds mutable integer settings as JVM static fields, so Java reads and writes them directly
 * without accessors; only settingF also has a setter.
 */
package app.player

// Shared settings, each defaulting to 1
object ConfigValues {
    @JvmField
    var settingC: Int = 1
    @JvmField
    var settingD: Int = 1
    @JvmField
    var settingB: Int = 1
    @JvmField
    var settingE: Int = 1

    @JvmField
    var settingF: Int = 1
    fun setSettingF(f: Int) {
        settingF = f
    }
}
