/*
 * Plays the activity player's click sound each time this is invoked as a no-argument function.
 */
package com.jz.jzdj.ui.activity.redPacketRain

import com.jz.jzdj.ui.activity.redPacketRain.media.IPlayer

class PlayClickSoundAction(private val activity: RedPacketRainActivity) : () -> Unit{
    override fun invoke()
    {
        activity.player.play(IPlayer.SoundType.CLICK)
    }
}
