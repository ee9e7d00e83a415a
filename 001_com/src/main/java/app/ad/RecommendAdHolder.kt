package app.ad

import com.jz.jzdj.data.response.AdConfigBean

/** The play page's ad configs by trigger (12 draw, 13 unlock, 18 bottom feed), copied once from the ad config. */
class RecommendAdHolder {
    @JvmField
    var loaded = false

    @JvmField
    var fendeLinConfig: AdConfigBean? = null

    @JvmField
    var lookAdConfig: AdConfigBean? = null

    @JvmField
    var feedAdConfig: AdConfigBean? = null
}
