package app.device

import android.util.Base64

object RouteDataEncoder {

    /**
     * 生成安全参数
     * @param channel 渠道号
     * @param deviceId 设备ID
     * @param userId 用户ID
     * @param signature 签名
     */
    @JvmStatic
    fun encode(
        channel: String?,
        deviceId: String?,
        userId: String?,
        signature: String?
    ): String {
        // 1️⃣ 组装业务字符串
        val model = android.os.Build.MODEL
        val brand = android.os.Build.BRAND
        // Field order is the format, and a null argument becomes the text "null". Base64.DEFAULT
        // is 0, so the flags amount to NO_WRAP alone.
        val raw = listOf(
            "1",
            userId,
            channel,
            model,
            brand,
            deviceId, // deviceId
            signature
        ).joinToString("\u0001")

        // 2️⃣ Base64 编码（不换行）
        return String(
            Base64.encode(
                raw.toByteArray(Charsets.UTF_8),
                Base64.DEFAULT or Base64.NO_WRAP
            ),
            Charsets.UTF_8
        )
    }
}
