/*
 * Carries the server's common ad settings: an event id blacklist, event reporting switches and
 * limits, a failure-message upload rate, priority limits for ads close to expiry, and a coupon
 * delay. Each field keeps its initial value unless the matching key is read.
 */
package com.jz.ad.core.net.entity

import app.common.RuntimeTypeMarker
import com.google.gson.annotations.SerializedName as JsonField

/**
 * 广告通用配置
 */
@RuntimeTypeMarker
class AdUniversalConfigBean {
    //id黑名单
    @JsonField("black_event_ids")
    var blackIdList: List<String>? = null

    //新事件上报策略，true 开启
    @JsonField("event_report_new")
    var eventReportNew = false

    //事件上报时间间隔
    @JsonField("event_report_interval")
    var eventReportInterval: Long = 3000

    //事件上报条数限制
    @JsonField("event_report_limit")
    var eventReportLimit = 70

    //事件上报单调数量限制
    @JsonField("event_report_max_bytes")
    var eventReportMaxByteSize: Long = 1024

    //广告代码位请求成功事件上报开关
    @JsonField("code_resp_succ_event_open")
    var adCodeResponseSuccessEventOpen = false

    //广告代码位请求失败事件上报开关
    @JsonField("code_resp_fail_event_open")
    var adCodeResponseFailEventOpen = false

    //广告代码位请求事件上报开关
    @JsonField("code_req_event_open")
    var adCodeRequestEventOpen = false

    //错误事件上报比例
    @JsonField("code_resp_fail_msg_upload_rate")
    var adCodeResponseFailMsgUploadRate = 10

    //即将到期的广告，距离广告到期的变态小时，当距离到期时间少于这个值，这个广告的优先级设置为最高，默认60min
    @JsonField("limit_time_exp_pri")
    var limitTimeOfWillExpiredAdPriority = 60

    //即将到期的广告，距离下次展示广告的时间差要大于[展示时间(默认15秒)]，一般是安全性问题
    @JsonField("show_duration_exp_pri")
    var showDurationOfWillExpiredAdPriority = 15

    /**
     * The Kotlin name differs from the key, so the key string as written here is what must match
     * the server's field.
     */
    @JsonField("coupon_disply_interval")
    var couponShowDelay = 3
}
