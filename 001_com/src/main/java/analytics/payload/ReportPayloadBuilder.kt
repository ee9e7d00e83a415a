/*
 * Builds the parameter map sent for each Stat report and packs many of them into a Gson JsonArray
 * under a byte budget. buildParams merges the stat's own event fields with device fields, which
 * depend on ConfigPresenter.isDeviceInfoAllowed, and with app fields. toSizedJsonArray calls
 * buildParams for every record and serializes the whole array once to measure it. It then drops
 * trailing entries using an average size per entry, without serializing the array again.
 */
package analytics.payload

import android.os.Build
import app.common2.DeviceId
import app.json.toJsonElement
import app.ui.AppUtils
import com.google.gson.JsonArray
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.log.LogReporter
import com.jz.jzdj.log.Stat
import com.lib.common.ext.toJson
import kotlin.math.ceil

class ReportPayloadBuilder {

    fun buildParams(stat: Stat): MutableMap<String, Any?> {
        val presenter = ConfigPresenter
        // Read once, so all three device fields below agree; when it is false they carry empty
        // strings, while os_type and os_name are still sent.
        val canSend = presenter.isDeviceInfoAllowed()
        val params = mutableMapOf<String, Any?>(
            // 公共参数
            "event_id" to stat.eventId,
            "page_id" to stat.pageId,
            "eventType" to stat.eventType,
            "event_type" to stat.eventType,
            "timestamp" to stat.timestamp,
            "user_id" to stat.userId,
            "login_status" to stat.loginStatus,
            "retry" to stat.retry,

            // 设备信息：仅 canSend 为 true 时带入真实值
            "device_id" to if (canSend) DeviceId.shared.getDeviceId() else "",
            "device_type" to if (canSend) android.os.Build.BRAND else "",
            "phone_version" to if (canSend) android.os.Build.MODEL else "",
            "os_type" to 1,
            "os_name" to android.os.Build.VERSION.RELEASE,

            // 应用信息
            "version" to "4.1.1",
            "package_name" to AppUtils.getAppContext().packageName,
            "app_id" to "7",
            "channel" to presenter.getChannel(),
            "raw_channel" to presenter.getRawChannel(),
            "font_scale" to presenter.getFontScale()
        )

        // 自定义字段
        val defineArgs = stat.defineArgs
        // define_args is added only when the stat has custom fields, and it holds the toJson form
        // of that map rather than a nested object.
        if (!defineArgs.isNullOrEmpty()) {
            params["define_args"] = defineArgs.toJson()
        }
        return params
    }




    /**
     * 将日志转为 JsonArray，并按 limitBytes 做大小控制
     */
    fun toSizedJsonArray(list: MutableList<Stat>, limitBytes: Long): JsonArray {
        LogReporter.log("load from db count: " + list.size)
        var arr = JsonArray()
        list.forEach { log ->
            arr.add(buildParams(log).toJsonElement())
        }
        val byteArray = arr.toJson().toByteArray()
        var len = byteArray.size
        LogReporter.log("origin json.byteArray size: " + arr.size())
        // Average bytes per entry, rounded up: 10 stats serialized to 2000 bytes with limitBytes
        // 1024 give forRemove 200, and the loop subtracts until len is no more than 1000, which
        // takes five steps, so needRemove is 5.
        var forRemove = (ceil(len.toFloat() / arr.size())).toInt()
        var needRemove = 0
        while (len > limitBytes - 24) {
            // delete one log
            len -= forRemove
            needRemove += 1
        }
        LogReporter.log("if more than 1MB, need to remove count: $needRemove, now len: $len")
        if (needRemove > 0) {
            // Entries are cut from the end, so the stats that came first in list are the ones
            // kept.
            val newArr = arr.asList().subList(0, arr.size() - needRemove)
            arr = JsonArray()
            newArr.forEach { newLog -> arr.add(newLog) }
        }
        return arr
    }
}
