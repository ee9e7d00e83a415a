/*
 * Builds the HTTP calls behind the welfare features: new-user rewards, red packet rain, sign-in,
 * tasks and ads, withdrawals and income records. Each function starts an HttpRequest GET or POST
 * with a relative path. It then adds query or body fields and ends with execute, passing a
 * ResParser made from the reified Java type of the response bean, so callers get a typed Await to
 * resolve. The object holds no state, and the device id is read from DeviceIdentifier each time a
 * call is built. Several v3 POSTs swap in DefaultHttpClient's OkHttp client, and some add a fixed
 * service header.
 */
package app.api

import rxhttp.wrapper.coroutines.Await

import com.lib.base_module.api.ResParser

import http.HttpRequest

import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.gold.GlobalCoinResult
import com.jz.jzdj.app.signin.SignInShowResult
import com.jz.jzdj.app.widgetprovider.response.WidgetSigninInfo
import com.jz.jzdj.app.widgetprovider.response.WidgetTaskInfo
import com.jz.jzdj.data.response.AuthBindData
import com.jz.jzdj.data.response.DailyTaskGoldTipDialogInfoBean
import com.jz.jzdj.data.response.DailyTaskInfo
import com.jz.jzdj.data.response.DeliveryUserDialogBean
import com.jz.jzdj.data.response.DeliveryUserSignInData
import com.jz.jzdj.data.response.FollowTaskCheckBean
import com.jz.jzdj.data.response.MeHomePageData
import com.jz.jzdj.data.response.MineIncomeGoldListBean
import com.jz.jzdj.data.response.MineIncomeMoneyListBean
import com.jz.jzdj.data.response.NewLoginDialogContentData
import com.jz.jzdj.data.response.NewUserRedPacketDialogInfo
import com.jz.jzdj.data.response.NewUserWelfareGuideBean
import com.jz.jzdj.data.response.OpenNewUserRedPacketInfo
import com.jz.jzdj.data.response.PiggyBankResult
import com.jz.jzdj.data.response.RecommendTextData
import com.jz.jzdj.data.response.RedCircleBean
import com.jz.jzdj.data.response.RedPacketRainData
import com.jz.jzdj.data.response.RedPacketRainResultBean
import com.jz.jzdj.data.response.SignInData
import com.jz.jzdj.data.response.SignReportBean
import com.jz.jzdj.data.response.TodayTaskResult
import com.jz.jzdj.data.response.TodayTaskWatchAdResult
import com.jz.jzdj.data.response.TodayTaskWelfarePopBean
import com.jz.jzdj.data.response.WelFareTabMarkBean
import com.jz.jzdj.data.response.WithDrawOrderBean
import com.jz.jzdj.data.response.WithDrawalBindInfo
import com.jz.jzdj.data.response.WithDrawalMoneyInfoBean
import com.jz.jzdj.data.response.member.SignInDetailBean
import com.jz.jzdj.data.response.member.SignInResultBean
import com.jz.jzdj.http.DefaultHttpClient
import com.jz.jzdj.ui.dialog.signIn.SignInFromType

import app.util.DeviceIdentifier

import executor.execute

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Opting in is required because typeOf<T>().javaType, used by every call to build the parser type,
 * is marked ExperimentalStdlibApi.
 */
@OptIn(ExperimentalStdlibApi::class)
object WelfareApi {
    /**
     * When ConfigPresenter.isUmInitialized() is false, DeviceIdentifier is not called at all and
     * the query carries an empty device_id instead.
     */
    fun fetchNewUserWelfareGuide(): Await<NewUserWelfareGuideBean> {
        val deviceId = if (ConfigPresenter.isUmInitialized()) DeviceIdentifier.getDeviceId() else ""
        return HttpRequest.get("v1/newuser/info")
            .setDomainToTaskUrlIfAbsent()
            .addQuery("device_id", deviceId)
            .execute(ResParser.create(typeOf<NewUserWelfareGuideBean>().javaType))
    }

    /**
     * Unlike fetchNewUserWelfareGuide, this reads the device id without checking initialisation,
     * and sends it as a body field rather than a query.
     */
    fun claimNewUserPrizeByDevice(): Await<Any> = HttpRequest.post("v1/newuser/prize")
            .setDomainToTaskUrlIfAbsent()
            .add("device_id", DeviceIdentifier.getDeviceId())
            .execute(ResParser.create(typeOf<Any>().javaType))

    fun fetchNewUserRedPacketInfo(): Await<NewUserRedPacketDialogInfo> = HttpRequest.get("v2/newuser/info")
            .setDomainToTaskUrlIfAbsent()
            .execute(ResParser.create(typeOf<NewUserRedPacketDialogInfo>().javaType))

    /**
     * isLogin is forwarded as given, so the caller must already pass the numeric flag;
     * fetchLoginDialog instead converts a Boolean.
     */
    fun fetchRetainText(isLogin: Int): Await<RecommendTextData> = HttpRequest.get("v1/newuser/retain")
            .setDomainToTaskUrlIfAbsent()
            .addQuery("is_login", isLogin)
            .execute(ResParser.create(typeOf<RecommendTextData>().javaType))

    /**
     * getScene goes out unchanged as the get_scene body field; the parsed result is a
     * DeliveryUserSignInData.
     */
    fun claimNewUserPrize(getScene: Int): Await<DeliveryUserSignInData> = HttpRequest.post("v1/newuser/get-prize")
            .setDomainToTaskUrlIfAbsent()
            .add("get_scene", getScene)
            .execute(ResParser.create(typeOf<DeliveryUserSignInData>().javaType))

    fun fetchRedPacketRain(): Await<RedPacketRainData> = HttpRequest.get("v1/task/red_rain")
            .setDomainToTaskUrlIfAbsent()
            .execute(ResParser.create(typeOf<RedPacketRainData>().javaType))

    /**
     * clickNum is sent as clicked_red_package_num; the request runs on the client from
     * DefaultHttpClient rather than the builder's default.
     */
    fun claimRedPacketRainPrize(
        clickNum: Int, cpm: Int?
    ): Await<RedPacketRainResultBean> = HttpRequest.post("v3/task/red_rain_prize")
            .setOkClient(DefaultHttpClient.getClient())
            .setDomainToTaskUrlIfAbsent()
            .add("clicked_red_package_num", clickNum)
            .apply {
                // A null cpm leaves the field out entirely rather than sending an empty value:
                // claimRedPacketRainPrize(12, null) posts only clicked_red_package_num=12, while
                // (12, 300) also posts cpm=300.
                cpm?.let { addField("cpm", it) }
            }
            .execute(ResParser.create(typeOf<RedPacketRainResultBean>().javaType))

    /**
     * The source query is fixed to "native" here, while the detail calls below choose it from
     * SignInFromType.
     */
    fun fetchSignInPopWin(): Await<SignInShowResult> = HttpRequest.get("v2/sign/pop_win")
        .setDomainToTaskUrlIfAbsent()
        .addQuery("source", "native")
        .execute(ResParser.create(typeOf<SignInShowResult>().javaType))

    /**
     * SignInFromType.Native maps to "native"; every other value maps to "H5".
     */
    fun fetchNewUserSignInDetail(fromType: SignInFromType): Await<SignInDetailBean> =
        HttpRequest.get("v2/sign/new_user/detail")
            .setDomainToTaskUrlIfAbsent()
            .addQuery("source", if (fromType == SignInFromType.Native) "native" else "H5")
            .execute(ResParser.create(typeOf<SignInDetailBean>().javaType))

    /**
     * Uses the same source mapping as fetchNewUserSignInDetail; only the path differs, and both
     * parse into SignInDetailBean.
     */
    fun fetchDailySignInDetail(fromType: SignInFromType): Await<SignInDetailBean> =
        HttpRequest.get("v2/sign/daily/detail")
            .setDomainToTaskUrlIfAbsent()
            .addQuery("source", if (fromType == SignInFromType.Native) "native" else "H5")
            .execute(ResParser.create(typeOf<SignInDetailBean>().javaType))

    fun doSignPop(): Await<SignInData> = HttpRequest.post("v1/sign/pop-do")
            .setDomainToTaskUrlIfAbsent()
            .execute(ResParser.create(typeOf<SignInData>().javaType))

    fun fetchDayTheaterDetail(): Await<DailyTaskInfo> = HttpRequest.get("v1/sign/day_theater_detail")
            .setDomainToTaskUrlIfAbsent()
            .execute(ResParser.create(typeOf<DailyTaskInfo>().javaType))

    /**
     * make is sent as given; cpm follows the same rule as in claimRedPacketRainPrize and is
     * omitted when null.
     */
    fun claimDayTheaterTask(make: Int, cpm: Int?): Await<TodayTaskResult> = HttpRequest.post("v3/sign/day_theater_task")
            .setOkClient(DefaultHttpClient.getClient())
            .setDomainToTaskUrlIfAbsent()
            .add("make", make)
            .apply {
                cpm?.let { addField("cpm", it) }
            }
            .execute(ResParser.create(typeOf<TodayTaskResult>().javaType))

    /**
     * A POST with no fields at all; only the custom OkHttp client and task domain are set.
     */
    fun fetchTheaterTaskCheck(): Await<FollowTaskCheckBean> = HttpRequest.post("v3/task/theater")
            .setOkClient(DefaultHttpClient.getClient())
            .setDomainToTaskUrlIfAbsent()
            .execute(ResParser.create(typeOf<FollowTaskCheckBean>().javaType))

    /**
     * type is posted as sign_type; the result is parsed into SignInResultBean.
     */
    fun doSignIn(type: Int): Await<SignInResultBean> = HttpRequest.post("v3/sign/do")
            .setOkClient(DefaultHttpClient.getClient())
            .setDomainToTaskUrlIfAbsent()
            .add("sign_type", type)
            .execute(ResParser.create(typeOf<SignInResultBean>().javaType))

    fun fetchTheaterTaskPop(): Await<DailyTaskGoldTipDialogInfoBean> = HttpRequest.get("v1/sign/theater_task_pop")
            .setDomainToTaskUrlIfAbsent()
            .execute(ResParser.create(typeOf<DailyTaskGoldTipDialogInfoBean>().javaType))

    /**
     * ad_type is always 5 here, whereas claimTaskAdGold lets the caller choose it on a different
     * path.
     */
    fun claimSignIn(): Await<GlobalCoinResult> = HttpRequest.post("v3/sign/claim")
            .setOkClient(DefaultHttpClient.getClient())
            .setDomainToTaskUrlIfAbsent()
            .add("ad_type", 5)
            .execute(ResParser.create(typeOf<GlobalCoinResult>().javaType))

    /**
     * Builds exactly the same request as claimTaskAdReward: the same path, client, domain, ad_type
     * field and result type.
     */
    fun claimTaskAdGold(type: Int): Await<GlobalCoinResult> = HttpRequest.post("v3/task_ad/claim")
            .setOkClient(DefaultHttpClient.getClient())
            .setDomainToTaskUrlIfAbsent()
            .add("ad_type", type)
            .execute(ResParser.create(typeOf<GlobalCoinResult>().javaType))

    fun fetchLoginPopInfo(): Await<DeliveryUserDialogBean> = HttpRequest.get("v1/newuser/pop_login_info")
        .setDomainToTaskUrlIfAbsent()
        .execute(ResParser.create(typeOf<DeliveryUserDialogBean>().javaType))

    /**
     * The Boolean becomes is_login=1 for true and 0 for false.
     */
    fun fetchLoginDialog(isLogin: Boolean): Await<NewLoginDialogContentData> = HttpRequest.get("v1/pop-win/info")
        .setDomainToTaskUrlIfAbsent()
        .addQuery("is_login", if (isLogin) 1 else 0)
        .execute(ResParser.create(typeOf<NewLoginDialogContentData>().javaType))

    /**
     * A POST whose response is parsed as Any, so callers get no typed fields back.
     */
    fun fetchRedDot(): Await<Any> = HttpRequest.post("v1/red_dot")
            .setDomainToTaskUrlIfAbsent()
            .execute(ResParser.create(typeOf<Any>().javaType))

    fun fetchWelfarePop(): Await<TodayTaskWelfarePopBean> = HttpRequest.get("v1/welfare/pop")
            .setDomainToTaskUrlIfAbsent()
            .execute(ResParser.create(typeOf<TodayTaskWelfarePopBean>().javaType))

    /**
     * Shares TodayTaskWelfarePopBean with fetchWelfarePop; only the path differs.
     */
    fun fetchWelfarePopV2(): Await<TodayTaskWelfarePopBean> = HttpRequest.get("v1/welfare/pop_v2")
            .setDomainToTaskUrlIfAbsent()
            .execute(ResParser.create(typeOf<TodayTaskWelfarePopBean>().javaType))

    fun fetchSignStatus(): Await<WidgetSigninInfo> = HttpRequest.get("v1/sign/is_sign")
        .setDomainToTaskUrlIfAbsent()
        .execute(ResParser.create(typeOf<WidgetSigninInfo>().javaType))

    /**
     * task_code is fixed at 1050, so callers cannot choose which task is queried.
     */
    fun fetchTaskInfo(): Await<WidgetTaskInfo> = HttpRequest.get("v1/task/info")
        .setDomainToTaskUrlIfAbsent()
        .addQuery("task_code", 1050)
        .execute(ResParser.create(typeOf<WidgetTaskInfo>().javaType))

    /**
     * The body names differ from the parameter names: group goes out as test_group and hg_Group as
     * hg_benchmark_group. The order of the two sub-stage arguments also differs from how they are
     * added. For example, fetchWithdrawOrder(1, 30, 2, "a", "b", 10, 1) posts sub_stage=1 and
     * sub_stage_amount=10.
     */
    fun fetchWithdrawOrder(
        type: Int, amount: Int, stage: Int, group: String, hg_Group: String,sub_stage_amount:Int,sub_stage:Int
    ): Await<WithDrawOrderBean> = HttpRequest.post("v3/cash/withdrawal")
        .setOkClient(DefaultHttpClient.getClient())
        .setDomainToTaskUrlIfAbsent()
        .addHeader("X-Jiuzhou-Service", "SpeciesBackAdmin")
        .add("type", type)
        .add("amount", amount)
        .add("stage", stage)
        .add("test_group", group)
        .add("hg_benchmark_group", hg_Group)
        .add("sub_stage", sub_stage)
        .add("sub_stage_amount", sub_stage_amount)
        .execute(ResParser.create(typeOf<WithDrawOrderBean>().javaType))

    /**
     * A POST with no body fields; only the service header distinguishes it from a plain
     * task-domain call.
     */
    fun fetchWithdrawalBindInfo(): Await<WithDrawalBindInfo> =
        HttpRequest.post("v1/cash/bindInfo").setDomainToTaskUrlIfAbsent()
            .addHeader("X-Jiuzhou-Service", "SpeciesBackAdmin")
            .execute(ResParser.create(typeOf<WithDrawalBindInfo>().javaType))

    /**
     * type and authCode are posted as type and auth_code; the result is parsed into AuthBindData.
     */
    fun bindOAuthCash(type: Int, authCode: String): Await<AuthBindData> = HttpRequest.post("v1/cash/oauth_bind")
        .setDomainToTaskUrlIfAbsent()
        .add("type", type)
        .add("auth_code", authCode)
        .execute(ResParser.create(typeOf<AuthBindData>().javaType))

    /**
     * Everything is sent as query parameters, with money sent as cash_amount and the device id
     * read unconditionally; the service header matches the withdrawal calls.
     */
    fun fetchCashConfig(money: Int, group: String, hg_Group: String): Await<WithDrawalMoneyInfoBean> =
        HttpRequest.get("v2/cash/config/info")
            .setDomainToTaskUrlIfAbsent()
            .addHeader("X-Jiuzhou-Service", "SpeciesBackAdmin")
            .addQuery("device_id", DeviceIdentifier.getDeviceId())
            .addQuery("test_group", group)
            .addQuery("hg_benchmark_group", hg_Group)
            .addQuery("cash_amount", money)
            .execute(ResParser.create(typeOf<WithDrawalMoneyInfoBean>().javaType))

    fun fetchRedCircle(): Await<RedCircleBean> = HttpRequest.get("v1/red_dot/show")
        .setDomainToTaskUrlIfAbsent()
        .execute(ResParser.create(typeOf<RedCircleBean>().javaType))

    fun fetchBoxInfo(): Await<WelFareTabMarkBean> = HttpRequest.get("v1/box/info")
        .setDomainToTaskUrlIfAbsent()
        .execute(ResParser.create(typeOf<WelFareTabMarkBean>().javaType))

    /**
     * A POST with no fields on the custom OkHttp client; the result is parsed into
     * PiggyBankResult.
     */
    fun claimPiggyBank(): Await<PiggyBankResult> = HttpRequest.post("v3/save_pot/claim")
            .setOkClient(DefaultHttpClient.getClient())
            .setDomainToTaskUrlIfAbsent()
            .execute(ResParser.create(typeOf<PiggyBankResult>().javaType))

    /**
     * coin is posted as coin_val next to the device id, and from_type is always "native".
     */
    fun fetchSignViewAd(coin: Int): Await<TodayTaskWatchAdResult> = HttpRequest.post("v3/sign/view_ad")
            .setOkClient(DefaultHttpClient.getClient())
            .setDomainToTaskUrlIfAbsent()
            .add("device_id",DeviceIdentifier.getDeviceId())
            .add("coin_val",coin)
            .add("from_type","native")
            .execute(ResParser.create(typeOf<TodayTaskWatchAdResult>().javaType))

    /**
     * Identical to claimTaskAdGold; either function produces the same request.
     */
    fun claimTaskAdReward(type: Int): Await<GlobalCoinResult> = HttpRequest.post("v3/task_ad/claim")
            .setOkClient(DefaultHttpClient.getClient())
            .setDomainToTaskUrlIfAbsent()
            .add("ad_type", type)
            .execute(ResParser.create(typeOf<GlobalCoinResult>().javaType))

    /**
     * The whole makes list is handed to a single add call under one key, and type is always 3. How
     * the list is encoded is left to HttpRequest.
     */
    fun signMultiStage(
        makes: List<Int>,
        cpm: Int?
    ): Await<TodayTaskResult> = HttpRequest.post("v3/sign/sign_multi_stage")
            .setOkClient(DefaultHttpClient.getClient())
            .setDomainToTaskUrlIfAbsent()
            .add("device_id",DeviceIdentifier.getDeviceId())
            .add("makes",makes)
            .add("type",3)
            .apply {
                // As in the other cpm calls, a null cpm sends no cpm field at all.
                cpm?.let { addField("cpm", it) }
            }
            .execute(ResParser.create(typeOf<TodayTaskResult>().javaType))

    /**
     * Combines the custom OkHttp client with the service header; type is the only body field.
     */
    fun escalateSign(type: Int): Await<SignReportBean> = HttpRequest.post("v3/sign/escalation")
            .setOkClient(DefaultHttpClient.getClient())
            .setDomainToTaskUrlIfAbsent()
            .addHeader("X-Jiuzhou-Service", "SpeciesBackAdmin")
            .add("type", type)
            .execute(ResParser.create(typeOf<SignReportBean>().javaType))

    /**
     * Page-based paging: page goes out as p, and the page size n is always 10.
     */
    fun fetchIncomeGoldRecords(page: Int): Await<MineIncomeGoldListBean> = HttpRequest.get("v1/spec/records")
        .setDomainToTaskUrlIfAbsent()
        .addHeader("X-Jiuzhou-Service", "SpeciesBackAdmin")
        .addQuery("p", page)
        .addQuery("n", 10)
        .execute(ResParser.create(typeOf<MineIncomeGoldListBean>().javaType))

    /**
     * Cursor-based paging instead of page numbers: the caller passes the id to continue after and
     * the size of each batch.
     */
    fun fetchIncomeMoneyFlow(lastId: Int, limit: Int): Await<MineIncomeMoneyListBean> = HttpRequest.get("v1/cash/flow")
        .setDomainToTaskUrlIfAbsent()
        .addHeader("X-Jiuzhou-Service", "SpeciesBackAdmin")
        .addQuery("last_id", lastId)
        .addQuery("limit", limit)
        .execute(ResParser.create(typeOf<MineIncomeMoneyListBean>().javaType))

    /**
     * The only call here that skips setDomainToTaskUrlIfAbsent, so it keeps whatever domain
     * HttpRequest uses by default.
     */
    fun fetchWelfareConfig(): Await<MeHomePageData> = HttpRequest.get("v1/welfare/config")
        .execute(ResParser.create(typeOf<MeHomePageData>().javaType))

    /**
     * Unlike the v1 prize call, this v2 POST sends no device_id or other fields.
     */
    fun fetchOpenNewUserRedPacket(): Await<OpenNewUserRedPacketInfo> = HttpRequest.post("v2/newuser/prize")
        .setDomainToTaskUrlIfAbsent()
        .execute(ResParser.create(typeOf<OpenNewUserRedPacketInfo>().javaType))

    /**
     * A GET that sends type as a query and parses the reply as Any, so callers get no typed data
     * back.
     */
    fun fetchSignInClientReport(
        type: Int
    ): Await<Any> = HttpRequest.get("v1/sign/client/report")
        .setDomainToTaskUrlIfAbsent()
        .addQuery("type", type)
        .execute(ResParser.create(typeOf<Any>().javaType))
}
