/*
 * Builds the speed settings from remote config: the AB group for experiment speed_draw_0424 picks
 * the key for the default rate, which then replaces defaultSpeedRate in the config read under
 * speed_rate.
 */
package app.speed.menu

import com.jz.jzdj.app.player.speed.data.SpeedConfig
import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.remote.config.RemoteConfig
import java.util.Locale

/**
 * 从远程配置读取倍速配置，默认倍速按 AB 实验分组读取
 */
class SpeedConfigLoader {

    fun loadSpeedConfig(): SpeedConfig {
        val defaultRateKey = buildDefaultRateKey(readAbTestGroup())
        val defaultRate = RemoteConfig.get(defaultRateKey, SpeedRate.defaultRate)
        return RemoteConfig.get("speed_rate", SpeedConfig.defaultConfig)
            .copy(defaultSpeedRate = defaultRate)
    }

    fun buildDefaultRateKey(group: String): String {
        // Group m gives default_speed_rate_M; Locale.ROOT keeps the case mapping independent of
        // the device locale.
        val ab = group.uppercase(Locale.ROOT)
        return "default_speed_rate_$ab"
    }

    fun readAbTestGroup(): String {
        return ABTestPresenter.getGroup("speed_draw_0424", "M")
    }

}
