/*
 * Holds a video task's status, claimable coins, timer progress and total task seconds.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VideoTask(
    var status : Int = 0, //开启状态：0未开启，1进行中，2看视频领币，3计时领币，4已完成+去签到
    var coinVal : Int = 0, //当前可领取金币数量
    var seconds : Int = 0, //状态为3下，进度条，>0,正计时 <0 倒计时
    var make : Int = 0, //任务总秒数
)
