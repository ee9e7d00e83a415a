package com.jz.jzdj.data.vm

/**
 * ordinal() follows declaration order, from Not_CheckIN at 0 to Not_Arrived at 7.
 */
enum class SignInTaskState {
    Not_CheckIN,
    WatchAd_Double,
    Not_WatchAd_Double,
    CheckIN_At_Before,
    CheckIN,
    Supplementary_CheckIN,
    Not_Supplementary_CheckIN,
    Not_Arrived
}
