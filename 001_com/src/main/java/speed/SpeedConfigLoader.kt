/*
 * Builds the playback speed config from remote config, then replaces its defaultRate with a value
 * whose key depends on the A/B test group.
 */
package speed

import com.jz.jzdj.app.player.speed.data.SpeedConfig
import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.remote.config.RemoteConfig
import java.util.Locale

class SpeedConfigLoader {

    fun loadConfig(): SpeedConfig {
        val defaultRateKey = defaultRateKey(getAbTestValue())
        val defaultRate =
            RemoteConfig.get(defaultRateKey, SpeedRate.default())
        val config = RemoteConfig.get("speed_rate", SpeedConfig.default())
        return config.copy(defaultRate = defaultRate)
    }

    fun defaultRateKey(abTestKey: String): String {
        // Group "m" gives default_speed_rate_M; Locale.ROOT keeps the uppercasing the same in
        // every locale.
        return "default_speed_rate_${abTestKey.uppercase(Locale.ROOT)}"
    }

    fun getAbTestValue(): String {
        // Falls back to "M" when no group is set.
        return ABTestPresenter.getString("speed_draw_0424", "M")
    }
}
