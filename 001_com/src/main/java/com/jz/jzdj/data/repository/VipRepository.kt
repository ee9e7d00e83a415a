/*
 * Builds the HTTP calls for membership status, goods, orders, payment and the retention pop-ups,
 * each as an Await that the caller awaits to get the parsed result. Each function starts a GET or
 * JSON POST on a relative path with HttpRequest, and most point it at the BFF host through
 * setDomainToBffUrlIfAbsent. The Alipay auth call uses the welfare host instead, and the two
 * vip_present calls set no domain. Parameters are then added, and toAwait gets a ResParser built
 * from typeOf<T>().javaType, which is why the file opts in to ExperimentalStdlibApi. The object
 * keeps no state of its own; the app-install flags are read from ConfigPresenter each time a
 * request is built.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.jz.jzdj.data.repository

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

import com.lib.base_module.api.ResParser
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import http.HttpRequest
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 会员 & 订单 & 支付 API
 */
object VipRepository {

    /** 获取会员推荐弹窗 */
    fun fetchMemberActivities(type: Int): Await<MemberActivitiesBean> =
        HttpRequest.get("v1/pay/vip_recommend_pop").setDomainToBffUrlIfAbsent()
            .add("vip_recommend_type", type)
            .toAwait(ResParser.create(typeOf<MemberActivitiesBean>().javaType))

    /** 获取续费详情 */
    fun fetchRenewDetail(): Await<RenewDetailResult> =
        HttpRequest.get("v1/vip/renew_detail").setDomainToBffUrlIfAbsent()
            .toAwait(ResParser.create(typeOf<RenewDetailResult>().javaType))

    /** 获取召留弹窗数据（通用） */
    fun fetchPersuadeStayPop(): Await<VipRetrieveData> =
        HttpRequest.get("v1/vip/persuade_stay_pop").setDomainToBffUrlIfAbsent()
            .add("alipay_install_status", if (ConfigPresenter.isAliPayInstalled()) 1 else 2)
            .add("wechat_pay_install_status", if (ConfigPresenter.isWechatInstalled()) 1 else 2)
            .toAwait(ResParser.create(typeOf<VipRetrieveData>().javaType))

    /** 获取召留弹窗数据（按剧 parent） */
    fun fetchStayPop(parentId: Int): Await<VipRetrieveData> =
        HttpRequest.get("v1/vip/stay_pop").setDomainToBffUrlIfAbsent()
            .add("theater_parent_id", parentId)
            .add("alipay_install_status", if (ConfigPresenter.isAliPayInstalled()) 1 else 2)
            .add("wechat_pay_install_status", if (ConfigPresenter.isWechatInstalled()) 1 else 2)
            .toAwait(ResParser.create(typeOf<VipRetrieveData>().javaType))

    /** 领取会员赠品 */
    fun receiveVipGifts(): Await<VipGiftsResult> =
        HttpRequest.get("v1/vip_present/receive_vip")
            .toAwait(ResParser.create(typeOf<VipGiftsResult>().javaType))

    /** 查询会员订单购买状态 */
    fun fetchBuyStatus(orderId: String): Await<VipOrderStatus> =
        HttpRequest.get("v1/vip/order/buy_status").setDomainToBffUrlIfAbsent()
            .add("order_id", orderId)
            .toAwait(ResParser.create(typeOf<VipOrderStatus>().javaType))

    /** 获取支付宝授权参数 */
    fun fetchAlipayAuthInfo(): Await<AlipayAuthInfo> =
        HttpRequest.get("v1/cash/alipay/app/authparam").setDomainToWelfareUrlIfAbsent()
            .toAwait(ResParser.create(typeOf<AlipayAuthInfo>().javaType))

    /** 取消会员订单 */
    fun cancelOrder(): Await<Any> =
        HttpRequest.postJson("v1/vip/order/cancel").setDomainToBffUrlIfAbsent()
            .toAwait(ResParser.create(typeOf<Any>().javaType))

    /** 取消续费 */
    fun cancelRenew(): Await<Any> =
        HttpRequest.postJson("v1/vip/renew_cancel").setDomainToBffUrlIfAbsent()
            .toAwait(ResParser.create(typeOf<Any>().javaType))

    /** 检查并获取会员赠品信息 */
    fun fetchVipGiftsTip(): Await<VipGiftsTip> =
        HttpRequest.get("v1/vip_present/check_and_info")
            .toAwait(ResParser.create(typeOf<VipGiftsTip>().javaType))

    /** 会员支付 */
    fun payVip(type: Int, productId: String, theaterId: Int? = null): Await<VipPayBean> =
        HttpRequest.postJson("v1/vip/pay").setDomainToBffUrlIfAbsent()
            .add("pay_way", type)
            .add("product_id", productId)
            .apply { if (theaterId != null && theaterId > 0) add("theater_id", theaterId) }
            .toAwait(ResParser.create(typeOf<VipPayBean>().javaType))

    /** 签约支付 */
    fun signPay(type: Int, productId: String, theaterId: Int? = null): Await<VipPayBean> =
        HttpRequest.postJson("v1/vip/sign_pay").setDomainToBffUrlIfAbsent()
            .add("pay_way", type)
            .add("product_id", productId)
            .apply { if (theaterId != null && theaterId > 0) add("theater_id", theaterId) }
            .toAwait(ResParser.create(typeOf<VipPayBean>().javaType))

    /** 挽留弹窗配置 */
    fun fetchStayPopMeta(parentId: Int): Await<AchieveLockVipBean?> =
        HttpRequest.get("v1/vip/stay_pop_meta").setDomainToBffUrlIfAbsent()
            .add("theater_parent_id", parentId)
            .toAwait(ResParser.create(typeOf<AchieveLockVipBean?>().javaType))

    /** 获取支付宝描述配置 */
    fun fetchMarketConsultConfig(): Await<AliPayDescConfig> =
        HttpRequest.get("v1/vip/alipay/market_consult").setDomainToBffUrlIfAbsent()
            .toAwait(ResParser.create(typeOf<AliPayDescConfig>().javaType))

    /** 首单福利挽留商品 */
    fun fetchFirstWelfareGoods(kind: String, coldStartCount: Int): Await<FirstWelfareRetrieveGoodsBean> =
        HttpRequest.get("v1/vip/stay_pop").setDomainToBffUrlIfAbsent()
            .add("pop_kind", kind)
            .add("cold_start_count", coldStartCount)
            .add("alipay_install_status", if (ConfigPresenter.isAliPayInstalled()) 1 else 2)
            .add("wechat_pay_install_status", if (ConfigPresenter.isWechatInstalled()) 1 else 2)
            .toAwait(ResParser.create(typeOf<FirstWelfareRetrieveGoodsBean>().javaType))

    /** 原价购买挽留 */
    fun fetchOriginalPriceGoods(): Await<OriginalPriceRetrieveGoodsBean> =
        HttpRequest.get("v1/vip/origin_stay_pop").setDomainToBffUrlIfAbsent()
            .add("alipay_install_status", if (ConfigPresenter.isAliPayInstalled()) 1 else 2)
            .add("wechat_pay_install_status", if (ConfigPresenter.isWechatInstalled()) 1 else 2)
            .toAwait(ResParser.create(typeOf<OriginalPriceRetrieveGoodsBean>().javaType))

    /** 挽留商品 */
    fun fetchRetainGood(productId: String): Await<String> =
        HttpRequest.postJson("v1/vip/retain_good").setDomainToBffUrlIfAbsent()
            .add("product_id", productId)
            .toAwait(ResParser.create(typeOf<String>().javaType))

    /** 会员商品列表，theaterParentId 大于 0 时才上传 */
    fun fetchVipGoodsList(theaterParentId: Int = 0, showReducePrice: Boolean = false): Await<VipGoodsListBean> {
        // Unlike the chained functions, this keeps the builder in a local. The following
        // statements ignore what add returns and keep using request, so they rely on add changing
        // this same builder in place. That lets the optional parameter go between the fixed ones.
        val request = HttpRequest.get("v1/vip/goods/list").setDomainToBffUrlIfAbsent()
        // With the default of 0, or any value below 1, theater_parent_id is left out of the query.
        // For example, 0 sends no parent id, while 25 sends theater_parent_id=25. payVip and
        // signPay apply the same positive-only rule to theater_id, and they also skip it when it
        // is null.
        if (theaterParentId > 0) {
            // This is only reached for a positive id, so the server never receives a 0 placeholder
            // for this key.
            request.add("theater_parent_id", theaterParentId)
        }
        // show_reduce_price is always sent, even when it is false, unlike the optional parent id
        // above it.
        request.add("show_reduce_price", showReducePrice)
        // Sends 1 if ConfigPresenter reports Alipay as installed, otherwise 2. It is evaluated
        // when this function runs, so each new request reflects the answer at that moment. The
        // same 1/2 encoding is repeated in every goods and stay-pop request that carries this key.
        request.add("alipay_install_status", if (ConfigPresenter.isAliPayInstalled()) 1 else 2)
        // WeChat gets the same 1 = installed, 2 = not installed encoding as the Alipay flag above.
        // Both flags are always sent, so the server can decide which payment methods to offer.
        request.add("wechat_pay_install_status", if (ConfigPresenter.isWechatInstalled()) 1 else 2)
        // typeOf<VipGoodsListBean>().javaType gives ResParser the Java Type to parse the response
        // data into. For generic results such as List<VipHelpCenterMsg> elsewhere, the element
        // type is kept, which a plain class reference would lose.
        return request.toAwait(ResParser.create(typeOf<VipGoodsListBean>().javaType))
    }

    /** 推荐会员商品 */
    fun fetchRecommendVip(showReducePrice: Boolean = false): Await<RecommendVipBean> =
        HttpRequest.get("v1/vip/goods/recommend").setDomainToBffUrlIfAbsent()
            .add("show_reduce_price", showReducePrice)
            .add("alipay_install_status", if (ConfigPresenter.isAliPayInstalled()) 1 else 2)
            .add("wechat_pay_install_status", if (ConfigPresenter.isWechatInstalled()) 1 else 2)
            .toAwait(ResParser.create(typeOf<RecommendVipBean>().javaType))

    /** 会员规则 */
    fun fetchVipRules(): Await<List<VipHelpCenterMsg>> =
        HttpRequest.get("v1/vip/rules").setDomainToBffUrlIfAbsent()
            .toAwait(ResParser.create(typeOf<List<VipHelpCenterMsg>>().javaType))

    /** 会员购买记录 */
    fun fetchVipBuyList(lastId: Int, page: Int, limit: Int): Await<VipRechargeListBean> =
        HttpRequest.get("v1/vip/order/buylist").setDomainToBffUrlIfAbsent()
            .add("last_id", lastId)
            .add("page", page)
            .add("limit", limit)
            .toAwait(ResParser.create(typeOf<VipRechargeListBean>().javaType))

    /** 会员权益 */
    fun fetchVipRights(): Await<VipRightsListBean> =
        HttpRequest.get("v1/vip/benefits").setDomainToBffUrlIfAbsent()
            .toAwait(ResParser.create(typeOf<VipRightsListBean>().javaType))

    /** 会员信息 */
    fun fetchVipStatus(): Await<VipStatusBean> =
        HttpRequest.get("v1/vip/info").setDomainToBffUrlIfAbsent()
            .toAwait(ResParser.create(typeOf<VipStatusBean>().javaType))

    /** 继续支付 */
    fun continuePay(): Await<VipPayBean> =
        HttpRequest.postJson("v1/vip/pay_continue").setDomainToBffUrlIfAbsent()
            .toAwait(ResParser.create(typeOf<VipPayBean>().javaType))

    /** 待支付订单 */
    fun fetchOrderPayInfo(showDetail: Boolean = false): Await<VipOrderPayInfoBean> {
        // Starts the wait-pay query as a GET with no domain chosen yet. The host is only applied
        // in the return statement, after any optional parameter.
        val request = HttpRequest.get("v1/vip/order/wait_pay")
        // showDetail defaults to false, and then the request carries no show_detail key at all.
        // With true it sends show_detail=1, an integer, whereas show_reduce_price in the goods
        // calls is sent as a Boolean.
        if (showDetail) {
            // As in fetchVipGoodsList, the result of add is dropped, so this relies on add
            // updating request itself.
            request.add("show_detail", 1)
        }
        // Here the domain is set after the optional parameter, whereas the other requests set it
        // right after the path.
        return request.setDomainToBffUrlIfAbsent().toAwait(ResParser.create(typeOf<VipOrderPayInfoBean>().javaType))
    }

    /** 待支付订单详情 */
    fun fetchWaitPayDetail(): Await<VipPayOrderDetailBean> =
        HttpRequest.get("v1/vip/order/wait_pay_detail").setDomainToBffUrlIfAbsent()
            .toAwait(ResParser.create(typeOf<VipPayOrderDetailBean>().javaType))

    /** 目的地挽留弹窗 */
    fun fetchDestinationStayPop(): Await<VipRetrieveData> =
        HttpRequest.get("v1/vip/destination_stay_pop").setDomainToBffUrlIfAbsent()
            .add("pop_kind", "destination_persuade_stay")
            .add("alipay_install_status", if (ConfigPresenter.isAliPayInstalled()) 1 else 2)
            .add("wechat_pay_install_status", if (ConfigPresenter.isWechatInstalled()) 1 else 2)
            .toAwait(ResParser.create(typeOf<VipRetrieveData>().javaType))

}
