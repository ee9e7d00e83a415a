/*
 * Returns an identifier chosen by two SPUtils flags. Without sp_key_new_random_uuid, it returns
 * DeviceUtils' unique device ID. With that flag, it returns a "randomUUID_"-prefixed UUID held in
 * randomUuidCache. If sp_key_new_random_uuid_save is also set, the UUID is also kept under
 * sp_key_random_uuid_from_save. Synchronized so concurrent callers cannot create two different
 * UUIDs.
 */
package app.common2

import com.blankj.utilcode.util.DeviceUtils
import com.lib.common.util.SPUtils
import java.util.UUID

object DeviceId {
    private var randomUuidCache: String? = null
    @Synchronized
    fun getDeviceId():String {
        return if (SPUtils.get(
                "sp_key_new_random_uuid", false
            )
        ) {
            if (SPUtils.get(
                    "sp_key_new_random_uuid_save", false
                )
            ) {
                // 保存uuid
                randomUuidCache.takeIf { !it.isNullOrBlank() }?.also {
                    // A cached ID is returned, and it is written only when nothing is stored yet,
                    // so an existing stored value is never overwritten.
                    if (SPUtils.get("sp_key_random_uuid_from_save", "").isEmpty()) {
                        SPUtils.instance.put("sp_key_random_uuid_from_save", it)
                    }
                } ?: SPUtils.get(
                        "sp_key_random_uuid_from_save",
                        ""
                    ).takeIf { it.isNotEmpty() }?.also {
                        // With no cache, a stored ID is adopted; otherwise a new UUID is
                        // generated, stored and cached.
                        randomUuidCache = it
                    } ?: ("randomUUID_${UUID.randomUUID()}").also {
                        SPUtils.instance.put(
                            "sp_key_random_uuid_from_save",
                            it
                        )
                        randomUuidCache = it
                    }
            } else {
                // 每次走新的
                SPUtils.instance.put("sp_key_random_uuid_from_save", "")
                // Within one process the cached UUID is still reused; only the stored copy is
                // cleared.
                randomUuidCache.takeIf { !it.isNullOrBlank() } ?: ("randomUUID_${UUID.randomUUID()}").also {
                    randomUuidCache = it
                }
            }
        } else {
            DeviceUtils.getUniqueDeviceId()
        }

    }
}
