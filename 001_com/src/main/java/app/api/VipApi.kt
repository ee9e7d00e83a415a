@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import com.lib.base_module.api.AppHosts

import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.vip.model.RenewDetailResult
import com.jz.jzdj.app.vip.model.VipGiftsResult
import com.jz.jzdj.app.vip.model.VipGiftsTip
import com.jz.jzdj.app.vip.model.VipHelpCenterMsg
import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.data.response.AchieveLockVipBean
import com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean
import com.jz.jzdj.data.response.OriginalPriceRetrieveGoodsBean
import com.jz.jzdj.data.response.RecommendVipBean
import com.jz.jzdj.data.response.member.AliPayDescConfig
import com.jz.jzdj.data.response.member.MemberActivitiesBean
import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.data.response.member.VipOrderPayInfoBean
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.data.response.member.VipPayOrderDetailBean
import com.jz.jzdj.data.response.member.VipRechargeListBean
import com.jz.jzdj.data.response.member.VipRightsListBean
import com.jz.jzdj.data.response.member.VipStatusBean
import com.jz.jzdj.pay.alipay.AlipayAuthInfo

import net.ResponseParser

import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 会员 & 订单 & 支付 API
 */
object VipApi {

    /** 获取会员推荐弹窗 */
    fun fetchVipRecommendPop(type: Int): Await<MemberActivitiesBean> =
        RxHttp.get("v1/pay/vip_recommend_pop").setDomainIfAbsent(AppHosts.BFF_URL)
            .add("vip_recommend_type", type)
            .toAwait(ResponseParser.wrap(typeOf<MemberActivitiesBean>().javaType))

    /** 获取续费详情 */
    fun fetchRenewDetail(): Await<RenewDetailResult> =
        RxHttp.get("v1/vip/renew_detail").setDomainIfAbsent(AppHosts.BFF_URL)
            .toAwait(ResponseParser.wrap(typeOf<RenewDetailResult>().javaType))

    /** 获取召留弹窗数据（通用） */
    fun fetchPersuadeStayPop(): Await<VipRetrieveData> =
        RxHttp.get("v1/vip/persuade_stay_pop").setDomainIfAbsent(AppHosts.BFF_URL)
            .add("alipay_install_status", if (ConfigPresenter.isAlipayInstalled()) 1 else 2)
            .add("wechat_pay_install_status", if (ConfigPresenter.isWechatInstalled()) 1 else 2)
            .toAwait(ResponseParser.wrap(typeOf<VipRetrieveData>().javaType))

    /** 获取召留弹窗数据（按剧 parent） */
    fun fetchStayPopByParent(parentId: Int): Await<VipRetrieveData> =
        RxHttp.get("v1/vip/stay_pop").setDomainIfAbsent(AppHosts.BFF_URL)
            .add("theater_parent_id", parentId)
            .add("alipay_install_status", if (ConfigPresenter.isAlipayInstalled()) 1 else 2)
            .add("wechat_pay_install_status", if (ConfigPresenter.isWechatInstalled()) 1 else 2)
            .toAwait(ResponseParser.wrap(typeOf<VipRetrieveData>().javaType))

    /** 领取会员赠品 */
    fun receiveVipGift(): Await<VipGiftsResult> =
        RxHttp.get("v1/vip_present/receive_vip")
            .toAwait(ResponseParser.wrap(typeOf<VipGiftsResult>().javaType))

    /** 查询会员订单购买状态 */
    fun fetchOrderBuyStatus(orderId: String): Await<VipOrderStatus> =
        RxHttp.get("v1/vip/order/buy_status").setDomainIfAbsent(AppHosts.BFF_URL)
            .add("order_id", orderId)
            .toAwait(ResponseParser.wrap(typeOf<VipOrderStatus>().javaType))

    /** 获取支付宝授权参数 */
    fun fetchAlipayAuthInfo(): Await<AlipayAuthInfo> =
        RxHttp.get("v1/cash/alipay/app/authparam").setDomainIfAbsent(AppHosts.WELFARE_URL)
            .toAwait(ResponseParser.wrap(typeOf<AlipayAuthInfo>().javaType))

    /** 取消会员订单 */
    fun cancelVipOrder(): Await<Any> =
        RxHttp.postJson("v1/vip/order/cancel").setDomainIfAbsent(AppHosts.BFF_URL)
            .toAwait(ResponseParser.wrap(typeOf<Any>().javaType))

    /** 取消续费 */
    fun cancelRenew(): Await<Any> =
        RxHttp.postJson("v1/vip/renew_cancel").setDomainIfAbsent(AppHosts.BFF_URL)
            .toAwait(ResponseParser.wrap(typeOf<Any>().javaType))

    /** 检查并获取会员赠品信息 */
    fun fetchVipGiftsTip(): Await<VipGiftsTip> =
        RxHttp.get("v1/vip_present/check_and_info")
            .toAwait(ResponseParser.wrap(typeOf<VipGiftsTip>().javaType))

    /** 会员支付 */
    fun createVipPay(type: Int, productId: String, theaterId: Int? = null): Await<VipPayBean> =
        RxHttp.postJson("v1/vip/pay").setDomainIfAbsent(AppHosts.BFF_URL)
            .add("pay_way", type)
            .add("product_id", productId)
            .apply { if (theaterId != null && theaterId > 0) add("theater_id", theaterId) }
            .toAwait(ResponseParser.wrap(typeOf<VipPayBean>().javaType))

    /** 签约支付 */
    fun createSignPay(type: Int, productId: String, theaterId: Int? = null): Await<VipPayBean> =
        RxHttp.postJson("v1/vip/sign_pay").setDomainIfAbsent(AppHosts.BFF_URL)
            .add("pay_way", type)
            .add("product_id", productId)
            .apply { if (theaterId != null && theaterId > 0) add("theater_id", theaterId) }
            .toAwait(ResponseParser.wrap(typeOf<VipPayBean>().javaType))

    /** 挽留弹窗配置 */
    fun fetchStayPopMeta(parentId: Int): Await<AchieveLockVipBean?> =
        RxHttp.get("v1/vip/stay_pop_meta").setDomainIfAbsent(AppHosts.BFF_URL)
            .add("theater_parent_id", parentId)
            .toAwait(ResponseParser.wrap(typeOf<AchieveLockVipBean?>().javaType))

    /** 获取支付宝描述配置 */
    fun fetchMarketConsult(): Await<AliPayDescConfig> =
        RxHttp.get("v1/vip/alipay/market_consult").setDomainIfAbsent(AppHosts.BFF_URL)
            .toAwait(ResponseParser.wrap(typeOf<AliPayDescConfig>().javaType))

    /** 首单福利挽留商品 */
    fun fetchFirstWelfareGoods(kind: String, coldStartCount: Int): Await<FirstWelfareRetrieveGoodsBean> =
        RxHttp.get("v1/vip/stay_pop").setDomainIfAbsent(AppHosts.BFF_URL)
            .add("pop_kind", kind)
            .add("cold_start_count", coldStartCount)
            .add("alipay_install_status", if (ConfigPresenter.isAlipayInstalled()) 1 else 2)
            .add("wechat_pay_install_status", if (ConfigPresenter.isWechatInstalled()) 1 else 2)
            .toAwait(ResponseParser.wrap(typeOf<FirstWelfareRetrieveGoodsBean>().javaType))

    /** 原价购买挽留 */
    fun fetchOriginalPriceGoods(): Await<OriginalPriceRetrieveGoodsBean> =
        RxHttp.get("v1/vip/origin_stay_pop").setDomainIfAbsent(AppHosts.BFF_URL)
            .add("alipay_install_status", if (ConfigPresenter.isAlipayInstalled()) 1 else 2)
            .add("wechat_pay_install_status", if (ConfigPresenter.isWechatInstalled()) 1 else 2)
            .toAwait(ResponseParser.wrap(typeOf<OriginalPriceRetrieveGoodsBean>().javaType))

    /** 挽留商品 */
    fun fetchRetainGood(productId: String): Await<String> =
        RxHttp.postJson("v1/vip/retain_good").setDomainIfAbsent(AppHosts.BFF_URL)
            .add("product_id", productId)
            .toAwait(ResponseParser.wrap(typeOf<String>().javaType))

    /** 会员商品列表，theaterParentId 大于 0 时才上传 */
    fun fetchVipGoodsList(theaterParentId: Int = 0, showReducePrice: Boolean = false): Await<VipGoodsListBean> {
        // The request is kept in a local so the optional theater_parent_id can be skipped. Every
        // later parameter is added to this same object, and that object is what gets returned.
        val request = RxHttp.get("v1/vip/goods/list").setDomainIfAbsent(AppHosts.BFF_URL)
        if (theaterParentId > 0) {
            // theater_parent_id is attached only when theaterParentId is greater than 0. The
            // default 0, and any negative value, leave the parameter out entirely rather than
            // sending 0.
            request.add("theater_parent_id", theaterParentId)
        }
        // show_reduce_price is always sent, including false, unlike theater_parent_id.
        request.add("show_reduce_price", showReducePrice)
        // Installed is sent as 1 and not installed as 2, never 0. Both flags are read again on
        // every call, so a wallet installed or removed while the app runs is reflected in the next
        // request.
        request.add("alipay_install_status", if (ConfigPresenter.isAlipayInstalled()) 1 else 2)
        request.add("wechat_pay_install_status", if (ConfigPresenter.isWechatInstalled()) 1 else 2)
        return request.toAwait(ResponseParser.wrap(typeOf<VipGoodsListBean>().javaType))
    }

    /** 推荐会员商品 */
    fun fetchRecommendVip(showReducePrice: Boolean = false): Await<RecommendVipBean> =
        RxHttp.get("v1/vip/goods/recommend").setDomainIfAbsent(AppHosts.BFF_URL)
            .add("show_reduce_price", showReducePrice)
            .add("alipay_install_status", if (ConfigPresenter.isAlipayInstalled()) 1 else 2)
            .add("wechat_pay_install_status", if (ConfigPresenter.isWechatInstalled()) 1 else 2)
            .toAwait(ResponseParser.wrap(typeOf<RecommendVipBean>().javaType))

    /** 会员规则 */
    fun fetchVipRules(): Await<List<VipHelpCenterMsg>> =
        RxHttp.get("v1/vip/rules").setDomainIfAbsent(AppHosts.BFF_URL)
            .toAwait(ResponseParser.wrap(typeOf<List<VipHelpCenterMsg>>().javaType))

    /** 会员购买记录 */
    fun fetchRechargeList(lastId: Int, page: Int, limit: Int): Await<VipRechargeListBean> =
        RxHttp.get("v1/vip/order/buylist").setDomainIfAbsent(AppHosts.BFF_URL)
            .add("last_id", lastId)
            .add("page", page)
            .add("limit", limit)
            .toAwait(ResponseParser.wrap(typeOf<VipRechargeListBean>().javaType))

    /** 会员权益 */
    fun fetchVipRights(): Await<VipRightsListBean> =
        RxHttp.get("v1/vip/benefits").setDomainIfAbsent(AppHosts.BFF_URL)
            .toAwait(ResponseParser.wrap(typeOf<VipRightsListBean>().javaType))

    /** 会员信息 */
    fun fetchVipStatus(): Await<VipStatusBean> =
        RxHttp.get("v1/vip/info").setDomainIfAbsent(AppHosts.BFF_URL)
            .toAwait(ResponseParser.wrap(typeOf<VipStatusBean>().javaType))

    /** 继续支付 */
    fun continueVipPay(): Await<VipPayBean> =
        RxHttp.postJson("v1/vip/pay_continue").setDomainIfAbsent(AppHosts.BFF_URL)
            .toAwait(ResponseParser.wrap(typeOf<VipPayBean>().javaType))

    /** 待支付订单 */
    fun fetchWaitPayOrder(showDetail: Boolean = false): Await<VipOrderPayInfoBean> {
        val request = RxHttp.get("v1/vip/order/wait_pay")
        // show_detail is attached, with value 1, only when showDetail is true. With false nothing
        // is added, so the server gets no flag rather than 0.
        if (showDetail) {
            request.f("show_detail", 1)
        }
        // Here s() is applied after the optional parameter, whereas the other requests apply it
        // right after the path. Moving the conditional changes that order.
        return request.s().toAwait(ResponseParser.wrap(typeOf<VipOrderPayInfoBean>().javaType))
    }

    /** 待支付订单详情 */
    fun fetchWaitPayOrderDetail(): Await<VipPayOrderDetailBean> =
        RxHttp.get("v1/vip/order/wait_pay_detail").setDomainIfAbsent(AppHosts.BFF_URL)
            .toAwait(ResponseParser.wrap(typeOf<VipPayOrderDetailBean>().javaType))

    /** 目的地挽留弹窗 */
    fun fetchDestinationStayPop(): Await<VipRetrieveData> =
        RxHttp.get("v1/vip/destination_stay_pop").setDomainIfAbsent(AppHosts.BFF_URL)
            .add("pop_kind", "destination_persuade_stay")
            .add("alipay_install_status", if (ConfigPresenter.isAlipayInstalled()) 1 else 2)
            .add("wechat_pay_install_status", if (ConfigPresenter.isWechatInstalled()) 1 else 2)
            .toAwait(ResponseParser.wrap(typeOf<VipRetrieveData>().javaType))

}
