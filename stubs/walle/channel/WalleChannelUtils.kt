// Stand-in for the app's Walle channel reader (channel info written into the APK signing block): like the ApkUtil stand-in it finds no signing block, so no channel is read.
package channel

import android.content.Context

/** The channel and extra values written into the APK by the channel packer. */
class ChannelInfo(val channel: String, val infoMap: Map<String, String>?)

object WalleChannelUtils {
    /** The packed channel info; none here, as the stand-in reads no signing block. */
    fun getChannelInfo(context: Context): ChannelInfo? = null

    /** The packed channel, else [default]. */
    fun getChannelName(context: Context, default: String): String? = getChannelInfo(context)?.channel ?: default

    /** One extra value packed with the channel, or null. */
    fun getString(context: Context, key: String): String? = getChannelInfo(context)?.infoMap?.get(key)
}
