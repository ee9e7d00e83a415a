package com.jz.jzdj.ui.activity.redPacketRain

/**
 * Phases of one red packet rain round.
 */
enum class RedPacketRainGameStatus {
    CountDown,      //倒计时状态

    GamePlaying,    //游戏进行中

    Pause,      //游戏暂停中

    Settlement,     //结算中

    Stop;        //游戏停止

}
