/*
 * Room entity for one queued analytics event, plus its mapping into the flat parameter map that
 * gets reported. The database assigns id on insert. retry is mutable so a caller can raise it and
 * write the row back with the DAO update. buildReportParams adds device and app details read at
 * call time rather than stored with the event.
 */
package com.jz.ad.core.event.db

import android.text.TextUtils
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jz.ad.core.AGGInner
import com.jz.ad.core.utils.DeviceUtils
import org.json.JSONObject

@Entity(tableName = "agg_event_info")
data class EventInfo(
    /** id */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    /** event_id */
    val eventId: String,
    /** channel */
    val channel: String? = null,
    /** page_id */
    val pageId: String,
    /** event_type */
    val eventType: String,
    /** define_args */
    val defArgs: String? = null,
    /** 时间戳 */
    val timestamp: Long,
    /** 用户id */
    val userId: String? = null,
    /** 登录态 */
    val loginStatus: Boolean,
    /** 设备id */
    val deviceId: String? = null,
    /** 重试次数 */
    var retry: Int = 0,
    /** raw channel */
    val rawChannel: String? = null,
    /** version */
    val version: String? = null,
) {

    fun buildReportParams() : Map<String, Any?> {
        // Nullable fields go through toString, so a missing value is sent as the text "null" and
        // not left out. eventType is sent under both eventType and event_type.
        val reportParams = mutableMapOf<String, Any?>(
            "event_id" to eventId,
            "page_id" to pageId,
            "eventType" to eventType,
            "event_type" to eventType,
            "timestamp" to timestamp,
            "user_id" to userId.toString(),
            "login_status" to loginStatus,
            "retry" to retry,
            "device_id" to deviceId.toString(),
            "device_type" to DeviceUtils.deviceBrand,
            "phone_version" to DeviceUtils.deviceModel,
            "os_type" to 1,  // run in android, always 1
            "os_name" to DeviceUtils.androidVersion,
            "version" to version.toString(),
            "package_name" to AGGInner.instance.app?.packageName.toString(),
            "app_id" to AGGInner.instance.appId.toString(),
            "channel" to channel.toString(),
            "raw_channel" to rawChannel.toString()
        )
        // If defArgs is not valid JSON object text, JSONObject throws; the exception is swallowed
        // and define_args is left out, so a bad payload does not stop the rest from being
        // reported.
        try {
            // Skips defArgs when it is null, empty or the literal text null.
            if (!TextUtils.isEmpty(defArgs) && !TextUtils.equals("null", defArgs)) {
                reportParams["define_args"] = JSONObject(defArgs!!)
            }
        } catch (_: Exception) {}
        return reportParams
    }

    /**
     * Since define_args holds a JSONObject, it nests as an object, e.g.
     * {"event_id":"e1","define_args":{"k":1}}.
     */
    @Suppress("unused")
    fun toJson() = JSONObject(buildReportParams())
}
