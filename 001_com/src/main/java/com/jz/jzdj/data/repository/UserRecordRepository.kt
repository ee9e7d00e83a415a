@file:OptIn(ExperimentalStdlibApi::class)

package com.jz.jzdj.data.repository

import com.lib.base_module.api.AppHosts

import com.jz.jzdj.data.response.BookCollectListBean
import com.jz.jzdj.data.response.MessageCenterBean
import com.jz.jzdj.data.response.MessageRedDotBean
import com.jz.jzdj.data.response.TheaterAppointmentBean
import com.jz.jzdj.data.response.TheaterFollowBean
import com.jz.jzdj.data.response.TheaterHistoryBean
import com.jz.jzdj.data.response.TheaterLikeItBean
import com.jz.jzdj.data.response.member.MemberExchangeBean

import com.lib.base_module.api.ResParser
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import http.HttpRequest
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 记录类（足迹 / 收藏 / 消息 / 兑换 等）API
 */
object UserRecordRepository {

    /** 约更记录 */
    fun fetchAppointRecords(pageNum: Int, pageSize: Int): Await<TheaterAppointmentBean> =
        HttpRequest.get("v1/appoint/record")
            .add("page_num", pageNum)
            .add("page_size", pageSize)
            .toAwait(ResParser.create(typeOf<TheaterAppointmentBean>().javaType))

    /** 删除有声收藏 */
    fun deleteBookCollects(idList: ArrayList<Long>, isDeleteAll: Boolean): Await<Any> =
        HttpRequest.postJson("cloud/v1/theater/collect/book_del")
            .add("id_list", idList)
            .add("is_all", isDeleteAll)
            .toAwait(ResParser.create(typeOf<Any>().javaType))

    /** 取消追剧 */
    fun cancelTheaterCollects(idList: ArrayList<String>, isAll: Boolean): Await<Any> =
        HttpRequest.postJson("v2/theater/collect/cancel")
            .add("id_list", idList)
            .add("is_all", isAll)
            .toAwait(ResParser.create(typeOf<Any>().javaType))

    /** 删除观看记录 */
    fun deleteLookRecords(idList: ArrayList<Int>, isDeleteAll: Boolean): Await<Any> =
        HttpRequest.postJson("v2/theater/look/record/delete")
            .add("theater_parent_ids", idList)
            .add("is_delete_all", isDeleteAll)
            .toAwait(ResParser.create(typeOf<Any>().javaType))

    /** 消息是否有未读 */
    fun fetchMessageRedDot(): Await<MessageRedDotBean> =
        HttpRequest.get("user/v1/message/isnew").setDomainToUserUrlIfAbsent()
            .toAwait(ResParser.create(typeOf<MessageRedDotBean>().javaType))

    /** 点赞记录 */
    fun fetchLikeRecords(pageNum: Int, pageSize: Int): Await<TheaterLikeItBean> =
        HttpRequest.get("v2/like/record")
            .add("page_num", pageNum)
            .add("page_size", pageSize)
            .toAwait(ResParser.create(typeOf<TheaterLikeItBean>().javaType))

    /** 兑换会员码 */
    fun exchangeRedeemCode(code: String): Await<MemberExchangeBean> =
        HttpRequest.postJson("/v1/vip/redeem/exchange").setDomainToBffUrlIfAbsent()
            .add("redeem_code", code)
            .toAwait(ResParser.create(typeOf<MemberExchangeBean>().javaType))

    /** 有声收藏列表 */
    fun fetchBookCollects(pageNum: Int, pageSize: Int): Await<BookCollectListBean> =
        HttpRequest.get("cloud/v1/theater/collect/book_list")
            .add("page_num", pageNum)
            .add("page_size", pageSize)
            .toAwait(ResParser.create(typeOf<BookCollectListBean>().javaType))

    /** 我的追剧列表 */
    fun fetchFollowRecords(pageNum: Int, pageSize: Int): Await<TheaterFollowBean> =
        HttpRequest.get("v3/theater/collect/record")
            .add("page_num", pageNum)
            .add("page_size", pageSize)
            .toAwait(ResParser.create(typeOf<TheaterFollowBean>().javaType))

    /** 最近观看记录 */
    fun fetchHistoryRecords(pageNum: Int, pageSize: Int): Await<TheaterHistoryBean> =
        HttpRequest.get("v2/like/recent_look_list")
            .add("page_num", pageNum)
            .add("page_size", pageSize)
            .toAwait(ResParser.create(typeOf<TheaterHistoryBean>().javaType))

    /** 消息通知 */
    fun fetchMessages(pageNum: Int, pageSize: Int): Await<MessageCenterBean> =
        HttpRequest.get("user/v1/message/get").setDomainToUserUrlIfAbsent()
            .add("page_num", pageNum)
            .add("page_size", pageSize)
            .toAwait(ResParser.create(typeOf<MessageCenterBean>().javaType))

    /** 记录红点已点击 */
    fun clickMessageRedDot(): Await<Any> =
        HttpRequest.get("user/v1/message/reddot/click").setDomainToUserUrlIfAbsent()
            .toAwait(ResParser.create(typeOf<Any>().javaType))

    /** 设置消息已读 */
    fun markMessagesRead(mids: Set<Int>): Await<Any> =
        HttpRequest.postJson("user/v1/message/readed").setDomainToUserUrlIfAbsent()
            .add("mids", mids)
            .toAwait(ResParser.create(typeOf<Any>().javaType))

}
