/*
 * Sound player contract: create with a Context, play SoundType cues, pause, and release when done.
 */
package com.jz.jzdj.ui.activity.redPacketRain.media

import android.content.Context

interface IPlayer {

    fun create(context: Context)

    fun play(type: SoundType)

    fun pause()

    fun release()

    enum class SoundType{
        START_COUNTDOWN, //倒计时
        CLICK, //点击
        GETCOIN, //获取金币
        BGMUSIC; //背景音乐
    }
}
