/*
 * Creates a new RedPacketSoundManager on every call, with no caching or shared instance.
 */
package com.jz.jzdj.ui.activity.redPacketRain

import app.redpacket.media.RedPacketSoundManager

/**
 * Function: 红包雨播放器
 */
internal object RedPacketRainActivityPlayer2 :
    () -> RedPacketSoundManager {
    override fun invoke(): RedPacketSoundManager {
        return RedPacketSoundManager()
    }
}
