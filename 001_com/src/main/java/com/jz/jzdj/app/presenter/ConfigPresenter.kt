/*
 * Reads app-wide configuration and device identifiers from the MMKV store named "config", and
 * fills in defaults when values are absent. Some getters move older values across: the ad config
 * and the uminit flag are copied from SPUtils into MMKV on first read, so later reads come from
 * MMKV. The uuid, channel and channel theater values are computed once and then stored. configBean
 * and cachedChannel are also kept in memory for the life of the process. Per-trigger ad settings
 * are found through getAdConfigBig and then looked up by trigger number.
 */
package com.jz.jzdj.app.presenter

import android.text.TextUtils
import channel.ChannelReader
import com.jz.jzdj.data.response.AdConfigBean
import com.jz.jzdj.data.response.AdConfigBigBean
import com.jz.jzdj.data.response.AdTimeConfig
import com.jz.jzdj.data.response.ConfigBean
import com.jz.jzdj.data.response.MarkConfig
import com.lib.common.util.SPUtils
import com.tencent.mmkv.MMKV
import common.ImageViewExt
import java.util.UUID
import kotlin.LazyThreadSafetyMode

object ConfigPresenter {
    /**
     * Created on first use under a lock, so concurrent first callers share one MMKV instance.
     */
    private val kvLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MMKV.mmkvWithID("config")
    }
    val kv: MMKV by kvLazy

    /**
     * Holds the first non-null decoded config; while it is null, each configBean read decodes
     * again.
     */
    private var cachedConfig: ConfigBean? = null

    fun getAdConfigByTrigger(trigger: Int): AdConfigBean? {
        return getAdConfigBig()?.getAdConfigBeanByTrigger(trigger)
    }

    fun getAdConfigBig(): AdConfigBigBean? {
        val adConfig = kv.decodeParcelable("ad_config", AdConfigBigBean::class.java)
            ?: SPUtils.getBean("ad_config", AdConfigBigBean::class.java)?.also {
                kv.encode("ad_config", it)
            }
        return adConfig
    }

    val configBean: ConfigBean?
        get() {
            if (cachedConfig != null) return cachedConfig
            // Once this is set, later writes to key_config in kv are not seen by this getter.
            cachedConfig = kv.decodeParcelable("key_config", ConfigBean::class.java)

            return cachedConfig
        }

    val isPersonalizeContentOn: Boolean
        get() = kv.decodeBool("personalize_content_status", true)

    /** 详情页ad_config中的安卓端播放页Vip引导弹窗显示时间间隔字段 */
    val theaterDetailPageVipShowInterval: Int
        get() {
            val bean = configBean
            // With no stored config, a default AdTimeConfig supplies the interval.
            val adConfig = bean?.ad_config ?: AdTimeConfig()
            return adConfig.theater_detail_page_vip_show_interval
        }

    val disableSlideTime: Long
        get() {
            val bean = getAdConfigByTrigger(18)
            // A stored 0 and a missing bean or field both give 5; for example 0 gives 5, null
            // gives 5 and 8 gives 8.
            return if (bean?.disable_slide_time == 0L) 5 else  bean?.disable_slide_time ?: 5
        }

        val detailAdShowCount: Int
        get() = kv.decodeInt("detail_ad_show_count", 0)

    /**
     * The counter persists in kv from a start of 0, and each call adds one, so 3 becomes 4.
     */
    fun incrementDetailAdShowCount() {
        val oldValue = detailAdShowCount

        val newValue = oldValue + 1

        kv.encode("detail_ad_show_count", newValue)
    }


    @JvmStatic
    fun getOaid(): String {
        val oaid: String? = kv.decodeString("oaid", "")
        return oaid ?: ""
    }


    var channelCache = ""

    val uuid: String
        get() {
            var uuid = kv.decodeString("uuid", "") ?: ""
            if (TextUtils.isEmpty(uuid)) {
                // Generated only when none is stored, then saved, so later calls return the same
                // value.
                uuid = "randomUUID_" + UUID.randomUUID()
                kv.encode("uuid", uuid)
            }
            return uuid
        }

    val channel: String
        get() {
            var channel = kv.decodeString("channel")
            if (TextUtils.isEmpty(channel)) {
                // The reader result is stored even when it is the "default" fallback, so the
                // reader runs only while nothing is stored.
                channel = ChannelReader.getChannelInfo(ImageViewExt.getAppContext())?.second ?: "default"
                kv.encode("channel", channel)
            }
            return channel.orEmpty()
        }

    val cachedChannel: String
        get() {
            // Kept in memory only; unlike channel, it is not written to kv and is recomputed after
            // a process restart.
            if (TextUtils.isEmpty(channelCache)) {
                channelCache = ChannelReader.getChannelInfo(ImageViewExt.getAppContext())?.second ?: "default"
            }
            return channelCache
        }

    val isUmInit: Boolean
        get() {
            if (!kv.decodeBool("uminit", false)) {
                // Copies a stored "1" flag from SPUtils into MMKV; any other value reports false.
                if (SPUtils.getString("", "uminit") == "1") {
                    kv.encode("uminit", true)
                    return true
                }
                return false
            }
            return true
        }

    val channelTheater: Int
        get() {
            // -1 marks a value never read; any stored value, including 0 after a failure, skips
            // the reader.
            var channel = kv.decodeInt("channel_theater", -1)
            if (channel == -1) {
                // 第一次读表
                try {
                    channel =
                        ChannelReader.getChannelTheater(ImageViewExt.getAppContext())?.toInt() ?: 0
                    kv.encode("channel_theater", channel)
                } catch (e: Exception) {
                    // A non-numeric value or a reader error stores 0, so the read is not tried
                    // again.
                    kv.encode("channel_theater", 0)
                    e.printStackTrace()
                    channel = 0
                }
            }
            return channel
        }
    

    val markConfig: MarkConfig
        get() {
            return configBean?.mark_config ?: MarkConfig(1, 20)
        }
}
