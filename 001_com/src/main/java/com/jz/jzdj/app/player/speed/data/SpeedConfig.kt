/*
 * Holds the player's speed settings: the rate used while a long press is held, the rate playback
 * starts at, and the choices in the speed menu. The companion keeps a built-in fallback set that
 * callers can use when no other config is supplied.
 */
package com.jz.jzdj.app.player.speed.data

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class SpeedConfig(
    // 长按时倍速
    val longPressSpeedRate: SpeedRate,
    // 默认的播放速率
    val defaultSpeedRate: SpeedRate,
    // 倍速菜单按钮
    val speedMenu: List<SpeedRate>
){
    companion object {
        /**
         * Built once with the class, and getDefaultConfig returns this same instance every time.
         * In it, long press gives 2.0, playback starts at 1.0, and the menu lists five rates
         * rising from 1.0 to 3.0.
         */
        private val defaultConfig =
            SpeedConfig(
                longPressSpeedRate = SpeedRate(
                    rate = 2.0f,
                    title = "2.0X"
                ),
                defaultSpeedRate = SpeedRate(
                    rate = 1.0f,
                    title = "1.0X"
                ),
                speedMenu = listOf(
                    SpeedRate(
                        rate = 1.0f,
                        title = "1.0X"
                    ),
                    SpeedRate(
                        rate = 1.25f,
                        title = "1.25X"
                    ),
                    SpeedRate(
                        rate = 1.5f,
                        title = "1.5X"
                    ),
                    SpeedRate(
                        rate = 2.0f,
                        title = "2.0X"
                    ),
                    SpeedRate(
                        rate = 3.0f,
                        title = "3.0X"
                    )
                )
            )

        fun getDefaultConfig(): SpeedConfig {
            return defaultConfig
        }
    }
}
