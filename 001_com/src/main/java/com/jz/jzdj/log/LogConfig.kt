/*
 * Holds log storage and upload settings; the getters keep the send interval at least 1000 ms and
 * the trigger count within 10–300.
 */
package com.jz.jzdj.log

data class LogConfig(
    var debug: Boolean = false,
    val maxByteSize: Long = 1 * 1024 * 1024, // 本地单表最大存储空间为1M
    private val serverInterval: Long = 3000, // 发送到服务器的时间间隔，默认为3000ms
    private val serverMaxTriggerLimit: Int = 100 // 发送到服务器的日志nums触发数，默认为100
) {
    fun getSendInterval(): Long {
        return if (serverInterval < 1000) 1000L else serverInterval
    }

    fun getTriggerLimit(): Int {
        return when {
            // Zero means the default 100, so 0 gives 100, 5 gives 10 and 500 gives 300.
            serverMaxTriggerLimit == 0 -> 100
            serverMaxTriggerLimit > 300 -> 300
            serverMaxTriggerLimit < 10 -> 10
            else -> serverMaxTriggerLimit
        }
    }
}
