/*
 * Wraps the theater bookshelf, collect, history, like, appointment, message-center and redeem-code
 * endpoints as one-call functions that each return an Await of a typed result. Each method follows
 * the same path: it builds an HttpRequest from a path plus form fields (add) for posts or query
 * parameters (addQuery) for gets. It then passes that request to ApiExecutor.execute together with
 * a ResParser created from the reflected Java type of the expected body. The file-level opt-in is
 * needed because typeOf<T>().javaType is marked ExperimentalStdlibApi.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import com.jz.jzdj.data.response.BookCollectListBean
import com.jz.jzdj.data.response.MessageCenterBean
import com.jz.jzdj.data.response.MessageRedDotBean
import com.jz.jzdj.data.response.TheaterAppointmentBean
import com.jz.jzdj.data.response.TheaterFollowBean
import com.jz.jzdj.data.response.TheaterHistoryBean
import com.jz.jzdj.data.response.TheaterLikeItBean
import com.jz.jzdj.data.response.member.MemberExchangeBean

import java.util.ArrayList
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Singleton with no fields: each function builds one request and hands it to ApiExecutor, keeping
 * nothing afterwards, so calls have no required order.
 */
object TheaterApi {
    /**
     * 删除收藏的短剧
     * @param idList 收藏短剧ID列表
     * @param isAll 是否删除所有
     */
    fun deleteBookCollect(idList: ArrayList<Long>, isAll: Boolean): Await<Any> {
        // 构建请求
        val request = HttpRequest.post("cloud/v1/theater/collect/book_del")
            .add("id_list", idList) // 列表参数
            .add("is_all", isAll) // 布尔
        // Typed as Any, so no specific body structure is mapped; the IDs here are Long, while
        // cancelTheaterCollect sends String IDs under the same id_list key.
        return ApiExecutor.execute(request, ResParser.create(typeOf<Any>().javaType))
    }

    /**
     * 取消收藏
     * @param idList 收藏ID列表
     * @param isAll 是否取消所有
     */
    fun cancelTheaterCollect(idList: ArrayList<String>, isAll: Boolean): Await<Any> {
        // 构建请求
        val request = HttpRequest.post("v2/theater/collect/cancel")
            .add("id_list", idList) // 列表参数
            .add("is_all", isAll) // 布尔
        return ApiExecutor.execute(request, ResParser.create(typeOf<Any>().javaType))
    }

    /**
     * 删除播放记录
     * @param idList 播放记录ID列表
     * @param isAll 是否删除所有
     */
    fun deleteLookRecords(idList: ArrayList<Int>, isAll: Boolean): Await<Any> {
        // 构建请求
        val request = HttpRequest.post("v2/theater/look/record/delete")
            .add("theater_parent_ids", idList) // 列表参数
            .add("is_delete_all", isAll) // 布尔
        // This endpoint expects different keys from the two collect deletions, theater_parent_ids
        // and is_delete_all instead of id_list and is_all, so renaming the Kotlin parameters must
        // leave these strings untouched.
        return ApiExecutor.execute(request, ResParser.create(typeOf<Any>().javaType))
    }

    /**
     * 获取消息中心红点
     */
    fun fetchMessageRedDot(): Await<MessageRedDotBean> {
        // 构建请求
        val request = HttpRequest.get("user/v1/message/isnew").setDomainToUserUrlIfAbsent()
        // One of only four calls in this object that use setDomainToUserUrlIfAbsent, together with
        // clickMessageRedDot, markMessagesRead and fetchMessages; the other endpoints never call
        // it.
        return ApiExecutor.execute(request, ResParser.create(typeOf<MessageRedDotBean>().javaType))
    }

    /**
     * 上报红点点击
     */
    fun clickMessageRedDot(): Await<Any> {
        // 构建请求
        val request = HttpRequest.get("user/v1/message/reddot/click").setDomainToUserUrlIfAbsent()
        return ApiExecutor.execute(request, ResParser.create(typeOf<Any>().javaType))
    }

    /**
     * 标记消息已读
     * @param mids 消息ID集合
     */
    fun markMessagesRead(mids: Set<Int>): Await<Any> {
        // 构建请求
        val request = HttpRequest.post("user/v1/message/readed")
            .add("mids", mids) // 填充表单
            .setDomainToUserUrlIfAbsent() // 构建请求
        // Because mids is a Set, a message ID supplied twice collapses to one entry before it is
        // added to the form.
        return ApiExecutor.execute(request, ResParser.create(typeOf<Any>().javaType))
    }

    /**
     * 兑换卡密
     * @param code 卡密
     */
    fun exchangeRedeemCode(code: String): Await<MemberExchangeBean> {
        // 构建请求
        val request = HttpRequest.post("/v1/vip/redeem/exchange")
            .add("redeem_code", code) // 字段 // 构建请求
        // The code string is added as-is, with no trimming or empty check here, so callers must
        // validate it before calling.
        return ApiExecutor.execute(
            request,
            ResParser.create(typeOf<MemberExchangeBean>().javaType)
        )
    }

    /**
     * 获取书架短剧列表
     */
    fun fetchBookCollectList(pageNum: Int, pageSize: Int): Await<BookCollectListBean> {
        // 构建请求
        val request = HttpRequest.get("cloud/v1/theater/collect/book_list")
            .addQuery("page_num", pageNum) // 查询参数
            .addQuery("page_size", pageSize)
        // Paging goes in the query; for example, pageNum 2 and pageSize 20 add page_num=2 and
        // page_size=20 to this GET.
        return ApiExecutor.execute(
            request,
            ResParser.create(typeOf<BookCollectListBean>().javaType)
        )
    }

    /**
     * 预约列表
     */
    fun fetchAppointRecords(pageNum: Int, pageSize: Int): Await<TheaterAppointmentBean> {
        // 构建请求
        val request = HttpRequest.get("v1/appoint/record").addQuery("page_num", pageNum)
            .addQuery("page_size", pageSize)
        // Same paging contract as fetchBookCollectList; the values are forwarded unchecked, so
        // zero or negative pages reach the server as given.
        return ApiExecutor.execute(
            request,
            ResParser.create(typeOf<TheaterAppointmentBean>().javaType)
        )
    }

    /**
     * 获取关注短剧的列表
     *
     * @param page_num  页码
     * @param page_size  每页返回数量
     */
    fun fetchFollowRecords(page_num: Int, page_size: Int): Await<TheaterFollowBean> {
        // 构建请求
        val request = HttpRequest.get("v3/theater/collect/record").addQuery("page_num", page_num)
            .addQuery("page_size", page_size)
        // The snake_case parameter names match the query keys exactly, which keeps each argument
        // visibly tied to its key.
        return ApiExecutor.execute(
            request,
            ResParser.create(typeOf<TheaterFollowBean>().javaType)
        )
    }

    /**
     * 获取喜欢剧集的列表
     *
     * @param page_num  页码
     * @param page_size  每页返回数量
     */
    fun fetchLikeRecords(page_num: Int, page_size: Int): Await<TheaterLikeItBean> {
        // 构建请求
        val request = HttpRequest.get("v2/like/record").addQuery("page_num", page_num)
            .addQuery("page_size", page_size)
        return ApiExecutor.execute(
            request,
            ResParser.create(typeOf<TheaterLikeItBean>().javaType)
        )
    }

    /**
     * 获取我最近看过的短剧
     *
     * @param page_num  页码
     * @param page_size  每页返回数量
     */
    fun fetchRecentLookList(page_num: Int, page_size: Int): Await<TheaterHistoryBean> {
        // 构建请求
        val request = HttpRequest.get("v2/like/recent_look_list").addQuery("page_num", page_num)
            .addQuery("page_size", page_size)
        // Although it returns viewing history, the path sits under v2/like and must stay as
        // written to reach this endpoint.
        return ApiExecutor.execute(
            request,
            ResParser.create(typeOf<TheaterHistoryBean>().javaType)
        )
    }

    /**
     * 获取消息中心列表
     */
    fun fetchMessages(pageNum: Int, pageSize: Int): Await<MessageCenterBean> {
        // 构建请求
        val request = HttpRequest.get("user/v1/message/get").addQuery("page_num", pageNum)
            .addQuery("page_size", pageSize).setDomainToUserUrlIfAbsent()
        // Paging queries and setDomainToUserUrlIfAbsent are chained on the same builder, so the
        // domain call applies to the request that already carries page_num and page_size.
        return ApiExecutor.execute(
            request,
            ResParser.create(typeOf<MessageCenterBean>().javaType)
        )
    }
}
