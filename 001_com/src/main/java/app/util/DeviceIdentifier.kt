/*
 * Returns a device id. When the global flag is off, the id comes from DeviceUtils. Otherwise it is
 * a "randomUUID_" value that is cached in randomUuid and stored only while the save flag is set.
 * The method is synchronized, so concurrent callers never create two different UUIDs.
 */
package app.util

import com.blankj.utilcode.util.DeviceUtils
import com.lib.common.util.SPUtils
import java.util.UUID

object DeviceIdentifier {

    @JvmField
    var randomUuid: String? = null

    @Synchronized
    fun getDeviceId(): String {
        val flag = "sp_key_new_random_uuid"
        return if (!SPUtils.getGlobalValue(flag, false)) {
            DeviceUtils.getUniqueDeviceId()
        } else {
            val key = "sp_key_new_random_uuid_save"
            val key2 = "sp_key_random_uuid_from_save"

            // 开启保存时随机 UUID 持久化，否则清空已保存的值，仅在内存中保留
            val isSave = SPUtils.getGlobalValue(key, false)
            var uuid: String? = null

            // With saving on, the in-memory value wins and is stored if nothing is saved yet. If
            // there is no in-memory value, the saved one is loaded, or a new one is made and
            // saved.
            if (isSave) {
                if (!randomUuid.isNullOrBlank()) {
                    uuid = randomUuid
                    if (SPUtils.getGlobalValue(key2, "").isNullOrEmpty()) {
                        SPUtils.putGlobalValue(key2, uuid!!)
                    }
                }
                if (uuid == null) {
                    uuid = SPUtils.getGlobalValue(key2, "")
                    if (uuid.isNullOrEmpty()) {
                        uuid = "randomUUID_${UUID.randomUUID()}"
                        SPUtils.putGlobalValue(key2, uuid)
                        randomUuid = uuid
                    } else {
                        randomUuid = uuid
                    }
                }
            } else {
                // With saving off, the stored value is cleared on each call, and the id lasts only
                // as long as randomUuid does.
                SPUtils.putGlobalValue(key2, "")
                if (!randomUuid.isNullOrBlank()) {
                    uuid = randomUuid
                }
                if (uuid == null) {
                    uuid = "randomUUID_${UUID.randomUUID()}"
                    randomUuid = uuid
                }
            }
            return uuid!!
        }
    }
}
