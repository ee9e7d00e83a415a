package com.jz.jzdj.app.config.user

import com.jz.jzdj.app.player.barrage.data.BarrageConfig
import com.jz.jzdj.data.response.FeedRefreshConfig
import gsonannotator.common.AutoJsonAdapter

/**
 * 用户配置数据
 */
@AutoJsonAdapter
data class UserConfigData(
    val ecpmConfig: FeedRefreshConfig,
    val barrageConfig: BarrageConfig
)
