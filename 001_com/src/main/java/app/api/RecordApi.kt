@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import com.lib.base_module.api.AppHosts

import com.jz.jzdj.data.response.BookCollectListBean
import com.jz.jzdj.data.response.MessageCenterBean
import com.jz.jzdj.data.response.MessageRedDotBean
import com.jz.jzdj.data.response.TheaterAppointmentBean
import com.jz.jzdj.data.response.TheaterFollowBean
import com.jz.jzdj.data.response.TheaterHistoryBean
import com.jz.jzdj.data.response.TheaterLikeItBean
import com.jz.jzdj.data.response.member.MemberExchangeBean

import net.ResponseParser

import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 记录类（足迹 / 收藏 / 消息 / 兑换 等）API
 */
object RecordApi {

    /** 约更记录 */
    fun fetchAppointRecords(pageNum: Int, pageSize: Int): Await<TheaterAppointmentBean> =
        RxHttp.get("v1/appoint/record")
            .add("page_num", pageNum)
            .add("page_size", pageSize)
            .toAwait(ResponseParser.wrap(typeOf<TheaterAppointmentBean>().javaType))

    /** 删除有声收藏 */
    fun deleteBookCollects(idList: ArrayList<Long>, isDeleteAll: Boolean): Await<Any> =
        RxHttp.postJson("cloud/v1/theater/collect/book_del")
            .add("id_list", idList)
            .add("is_all", isDeleteAll)
            .toAwait(ResponseParser.wrap(typeOf<Any>().javaType))

    /** 取消追剧 */
    fun cancelTheaterCollects(idList: ArrayList<String>, isAll: Boolean): Await<Any> =
        RxHttp.postJson("v2/theater/collect/cancel")
            .add("id_list", idList)
            .add("is_all", isAll)
            .toAwait(ResponseParser.wrap(typeOf<Any>().javaType))

    /** 删除观看记录 */
    fun deleteViewRecords(idList: ArrayList<Int>, isDeleteAll: Boolean): Await<Any> =
        RxHttp.postJson("v2/theater/look/record/delete")
            .add("theater_parent_ids", idList)
            .add("is_delete_all", isDeleteAll)
            .toAwait(ResponseParser.wrap(typeOf<Any>().javaType))

    /** 消息是否有未读 */
    fun fetchNewMessageDot(): Await<MessageRedDotBean> =
        RxHttp.get("user/v1/message/isnew").setDomainIfAbsent(AppHosts.USER_URL)
            .toAwait(ResponseParser.wrap(typeOf<MessageRedDotBean>().javaType))

    /** 点赞记录 */
    fun fetchLikeRecords(pageNum: Int, pageSize: Int): Await<TheaterLikeItBean> =
        RxHttp.get("v2/like/record")
            .add("page_num", pageNum)
            .add("page_size", pageSize)
            .toAwait(ResponseParser.wrap(typeOf<TheaterLikeItBean>().javaType))

    /** 兑换会员码 */
    fun exchangeMemberCode(code: String): Await<MemberExchangeBean> =
        RxHttp.postJson("/v1/vip/redeem/exchange").setDomainIfAbsent(AppHosts.BFF_URL)
            .add("redeem_code", code)
            .toAwait(ResponseParser.wrap(typeOf<MemberExchangeBean>().javaType))

    /** 有声收藏列表 */
    fun fetchBookCollects(pageNum: Int, pageSize: Int): Await<BookCollectListBean> =
        RxHttp.get("cloud/v1/theater/collect/book_list")
            .add("page_num", pageNum)
            .add("page_size", pageSize)
            .toAwait(ResponseParser.wrap(typeOf<BookCollectListBean>().javaType))

    /** 我的追剧列表 */
    fun fetchFollowRecords(pageNum: Int, pageSize: Int): Await<TheaterFollowBean> =
        RxHttp.get("v3/theater/collect/record")
            .add("page_num", pageNum)
            .add("page_size", pageSize)
            .toAwait(ResponseParser.wrap(typeOf<TheaterFollowBean>().javaType))

    /** 最近观看记录 */
    fun fetchRecentLooks(pageNum: Int, pageSize: Int): Await<TheaterHistoryBean> =
        RxHttp.get("v2/like/recent_look_list")
            .add("page_num", pageNum)
            .add("page_size", pageSize)
            .toAwait(ResponseParser.wrap(typeOf<TheaterHistoryBean>().javaType))

    /** 消息通知 */
    fun fetchMessages(pageNum: Int, pageSize: Int): Await<MessageCenterBean> =
        RxHttp.get("user/v1/message/get").setDomainIfAbsent(AppHosts.USER_URL)
            .add("page_num", pageNum)
            .add("page_size", pageSize)
            .toAwait(ResponseParser.wrap(typeOf<MessageCenterBean>().javaType))

    /** 记录红点已点击 */
    fun clickMessageRedDot(): Await<Any> =
        RxHttp.get("user/v1/message/reddot/click").setDomainIfAbsent(AppHosts.USER_URL)
            .toAwait(ResponseParser.wrap(typeOf<Any>().javaType))

    /** 设置消息已读 */
    fun markMessagesRead(mids: Set<Int>): Await<Any> =
        RxHttp.postJson("user/v1/message/readed").setDomainIfAbsent(AppHosts.USER_URL)
            .add("mids", mids)
            .toAwait(ResponseParser.wrap(typeOf<Any>().javaType))

}
