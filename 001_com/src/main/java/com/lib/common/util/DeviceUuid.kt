/*
 * Returns an identifier, either DeviceUtils' unique device id or a random "randomUUID_"-prefixed
 * UUID, chosen by global SP flags. With the save flag set, the random id is stored and reused
 * after restarts. Without it, the stored value is cleared and the id lives only in memory. The
 * method is synchronized so concurrent first calls share one id.
 */
package com.lib.common.util

import com.blankj.utilcode.util.DeviceUtils

import java.util.UUID

object DeviceUuid {
    private var cachedUuid: String? = null

    @Synchronized
    fun getUuid(): String {
        //根据sp中的配置决定使用随机uuid，还是设备唯一id
        if (SPUtils.getGlobalValue("sp_key_new_random_uuid", false)) {
            if (SPUtils.getGlobalValue("sp_key_new_random_uuid_save", false)) {
                if (cachedUuid.isNullOrBlank()) {
                    cachedUuid = SPUtils.getGlobalValue("sp_key_random_uuid_from_save", "")
                    if (cachedUuid.isNullOrEmpty()) {
                        cachedUuid =
                            "randomUUID_" + UUID.randomUUID()
                        SPUtils.putGlobalValue(
                            "sp_key_random_uuid_from_save",
                            cachedUuid!!
                        )
                    }
                } else if (SPUtils.getGlobalValue("sp_key_random_uuid_from_save", "").isNullOrEmpty()) {
                    // An id already in memory with an empty stored slot, for example after unsaved
                    // mode cleared it, is written back so the stored value matches.
                    SPUtils.putGlobalValue("sp_key_random_uuid_from_save", cachedUuid!!)
                }
            } else {
                // Unsaved mode wipes the stored id on every call, so a new id appears after each
                // restart.
                SPUtils.putGlobalValue("sp_key_random_uuid_from_save", "")
                if (cachedUuid.isNullOrBlank()) {
                    cachedUuid =
                        "randomUUID_" + UUID.randomUUID()
                }
            }
            return cachedUuid!!
        } else {
            // With the flag off, cachedUuid is neither read nor changed.
            return DeviceUtils.getUniqueDeviceId()
        }
    }
}
