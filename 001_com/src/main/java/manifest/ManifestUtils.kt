package manifest

import android.content.Context
import android.content.pm.PackageManager

/** Reads the application's meta-data in the manifest. */
object ManifestUtils {

    /** The meta-data value of [key] as text, or null when the manifest has none. */
    fun getMetaData(context: Context, key: String): String? {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get(key)?.toString()
    }

    /** The channel the manifest names for Umeng (meta-data "UMENG_CHANNEL"), else [default]. */
    fun getChannelName(context: Context, default: String): String? =
        try {
            getMetaData(context, "UMENG_CHANNEL") ?: default
        } catch (e: PackageManager.NameNotFoundException) {
            default
        }
}
