package com.jz.jzdj.app.player.speed

import com.jz.jzdj.app.player.speed.data.SpeedConfig
import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.remote.config.RemoteConfig
import java.util.Locale

/**
 * 倍速配置加载器：
 *
 * 从远程配置中读取倍速相关的配置信息，如默认倍速、长按倍速和菜单倍速列表等，
 * 并处理 A/B 测试相关的动态默认倍速配置。
 *
 * 主要作用：
 * - 实现倍速配置的加载和组合
 * - [loadSpeedConfig] 加载并返回最终的 [SpeedConfig]
 * - [getSpeedDrawGroup] 获取当前用户所在的 A/B 测试分组
 * - [buildDefaultRateKey] 构建用于从远程配置获取默认倍速的键名
 */
class SpeedConfigLoader {

    /**
     * 加载并组装最终的倍速配置：
     * - 根据 A/B 测试分组和匹配的远程配置读取用户的默认倍速
     * - 从远程配置中读取基础的倍速菜单列表和长按倍速
     * - 将动态获取的默认倍速覆盖到基础配置中
     *
     * @return 最终生效的倍速配置 [SpeedConfig]
     */
    fun loadSpeedConfig(): SpeedConfig {
        val group = getSpeedDrawGroup()
        val defaultRateKey = buildDefaultRateKey(group)
        // Group-specific default rate, e.g. key default_speed_rate_M. Falls back to 1.0X when that
        // remote key is absent.
        val defaultSpeedRate = RemoteConfig.get(defaultRateKey, SpeedRate.getDefaultRate())
        // The base config's own defaultSpeedRate is always replaced by the group value read above.
        return RemoteConfig.get("speed_rate", SpeedConfig.getDefaultConfig())
            .copy(defaultSpeedRate = defaultSpeedRate)
    }

    /**
     * 获取当前设备所归属的倍速 A/B 测试分组标识。
     *
     * 目前固定基于 key 为 `speed_draw_0424`、默认分组为 `M` 的实验做分组决策。
     *
     * @return 实验分组名称
     */
    fun getSpeedDrawGroup(): String {
        return ABTestPresenter.getGroup("speed_draw_0424", "M")
    }

    /**
     * 根据当前实验分组构建用于从远程配置读取默认倍速的 key。
     *
     * 最终 key 形如：`default_speed_rate_A`、`default_speed_rate_B` 等。
     *
     * @param group 当前命中的实验分组
     * @return 远程配置中存储默认倍速的 key
     */
    fun buildDefaultRateKey(group: String): String {
        // The group is upper-cased using the device locale, so groups "m" and "M" map to the same
        // key.
        return "default_speed_rate_${group.uppercase(Locale.ROOT)}"
    }
}
