package com.jz.jzdj.data.vm

/**
 * ordinal() follows declaration order, from Not_CheckIN at 0 to CheckIN_At_Before at 3.
 */
enum class SignInTaskState {
    Not_CheckIN,
    WatchAd_Double,
    Not_WatchAd_Double,
    CheckIN_At_Before
}
