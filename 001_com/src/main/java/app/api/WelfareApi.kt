package app.api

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

import request.ConverterFactory
import request.HttpRequest

import app.util.DeviceIdentifier

import call.Call

import executor.execute

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The opt-in is needed because KType.javaType is experimental in the standard library. It covers
 * every typeOf<...>().javaType converter built below.
 */
@OptIn(ExperimentalStdlibApi::class)
object WelfareApi {
    fun fetchNewUserWelfareGuide(): Call<NewUserWelfareGuideBean> {
        // DeviceIdentifier is read only once ConfigPresenter.isUmInitialized is set. Before that,
        // the device_id query is still sent, with a blank value.
        val deviceId = if (ConfigPresenter.isUmInitialized) DeviceIdentifier.getDeviceId() else ""
        return HttpRequest.get("v1/newuser/info")
            .withDefaults()
            .addQuery("device_id", deviceId)
            .execute(ConverterFactory.create(typeOf<NewUserWelfareGuideBean>().javaType))
    }

    /**
     * Unlike fetchNewUserWelfareGuide, this reads the device id without checking isUmInitialized.
     */
    fun claimNewUserPrizeByDevice(): Call<Any> = HttpRequest.post("v1/newuser/prize")
            .withDefaults()
            .addField("device_id", DeviceIdentifier.getDeviceId())
            .execute(ConverterFactory.create(typeOf<Any>().javaType))

    fun fetchNewUserRedPacketInfo(): Call<NewUserRedPacketDialogInfo> = HttpRequest.get("v2/newuser/info")
            .withDefaults()
            .execute(ConverterFactory.create(typeOf<NewUserRedPacketDialogInfo>().javaType))

    fun fetchRetainText(isLogin: Int): Call<RecommendTextData> = HttpRequest.get("v1/newuser/retain")
            .withDefaults()
            .queryParam("is_login", isLogin)
            .execute(ConverterFactory.create(typeOf<RecommendTextData>().javaType))

    fun claimNewUserPrize(getScene: Int): Call<DeliveryUserSignInData> = HttpRequest.post("v1/newuser/get-prize")
            .withDefaults()
            .addField("get_scene", getScene)
            .execute(ConverterFactory.create(typeOf<DeliveryUserSignInData>().javaType))

    fun fetchRedPacketRain(): Call<RedPacketRainData> = HttpRequest.get("v1/task/red_rain")
            .withDefaults()
            .execute(ConverterFactory.create(typeOf<RedPacketRainData>().javaType))

    /**
     * Every v3 endpoint in this object sets DefaultHttpClient explicitly before withDefaults().
     * The v1 and v2 endpoints do not.
     */
    fun claimRedPacketRainPrize(
        clickNum: Int, cpm: Int?
    ): Call<RedPacketRainResultBean> = HttpRequest.post("v3/task/red_rain_prize")
            .withClient(DefaultHttpClient.getClient())
            .withDefaults()
            .addField("clicked_red_package_num", clickNum)
            .apply {
                // A null cpm leaves the field out of the body entirely rather than sending an
                // empty value.
                cpm?.let { addField("cpm", it) }
            }
            .execute(ConverterFactory.create(typeOf<RedPacketRainResultBean>().javaType))

    /**
     * The source is always "native" here. The detail endpoints below derive it from the caller.
     */
    fun fetchSignInPopWin(): Call<SignInShowResult> = HttpRequest.get("v2/sign/pop_win")
        .withDefaults()
        .queryParam("source", "native")
        .execute(ConverterFactory.create(typeOf<SignInShowResult>().javaType))

    /**
     * SignInFromType.Native maps to "native", and every other value maps to "H5".
     */
    fun fetchNewUserSignInDetail(fromType: SignInFromType): Call<SignInDetailBean> =
        HttpRequest.get("v2/sign/new_user/detail")
            .withDefaults()
            .queryParam("source", if (fromType == SignInFromType.Native) "native" else "H5")
            .execute(ConverterFactory.create(typeOf<SignInDetailBean>().javaType))

    fun fetchDailySignInDetail(fromType: SignInFromType): Call<SignInDetailBean> =
        HttpRequest.get("v2/sign/daily/detail")
            .withDefaults()
            .queryParam("source", if (fromType == SignInFromType.Native) "native" else "H5")
            .execute(ConverterFactory.create(typeOf<SignInDetailBean>().javaType))

    fun doSignPop(): Call<SignInData> = HttpRequest.post("v1/sign/pop-do")
            .withDefaults()
            .execute(ConverterFactory.create(typeOf<SignInData>().javaType))

    fun fetchDayTheaterDetail(): Call<DailyTaskInfo> = HttpRequest.get("v1/sign/day_theater_detail")
            .withDefaults()
            .execute(ConverterFactory.create(typeOf<DailyTaskInfo>().javaType))

    fun claimDayTheaterTask(make: Int, cpm: Int?): Call<TodayTaskResult> = HttpRequest.post("v3/sign/day_theater_task")
            .withClient(DefaultHttpClient.getClient())
            .withDefaults()
            .addField("make", make)
            .apply {
                // As with the red packet rain prize, a null cpm means the field is omitted.
                cpm?.let { addField("cpm", it) }
            }
            .execute(ConverterFactory.create(typeOf<TodayTaskResult>().javaType))

    fun fetchTheaterTaskCheck(): Call<FollowTaskCheckBean> = HttpRequest.post("v3/task/theater")
            .withClient(DefaultHttpClient.getClient())
            .withDefaults()
            .execute(ConverterFactory.create(typeOf<FollowTaskCheckBean>().javaType))

    fun doSignIn(type: Int): Call<SignInResultBean> = HttpRequest.post("v3/sign/do")
            .withClient(DefaultHttpClient.getClient())
            .withDefaults()
            .addField("sign_type", type)
            .execute(ConverterFactory.create(typeOf<SignInResultBean>().javaType))

    fun fetchTheaterTaskPop(): Call<DailyTaskGoldTipDialogInfoBean> = HttpRequest.get("v1/sign/theater_task_pop")
            .withDefaults()
            .execute(ConverterFactory.create(typeOf<DailyTaskGoldTipDialogInfoBean>().javaType))

    /**
     * ad_type is fixed at 5 here. claimTaskAdGold and claimTaskAdReward send a caller-supplied
     * value to a different path.
     */
    fun claimSignIn(): Call<GlobalCoinResult> = HttpRequest.post("v3/sign/claim")
            .withClient(DefaultHttpClient.getClient())
            .withDefaults()
            .addField("ad_type", 5)
            .execute(ConverterFactory.create(typeOf<GlobalCoinResult>().javaType))

    /**
     * This sends the same path and fields as claimTaskAdReward. Any change to one request should
     * be mirrored in the other.
     */
    fun claimTaskAdGold(type: Int): Call<GlobalCoinResult> = HttpRequest.post("v3/task_ad/claim")
            .withClient(DefaultHttpClient.getClient())
            .withDefaults()
            .addField("ad_type", type)
            .execute(ConverterFactory.create(typeOf<GlobalCoinResult>().javaType))

    fun fetchLoginPopInfo(): Call<DeliveryUserDialogBean> = HttpRequest.get("v1/newuser/pop_login_info")
        .withDefaults()
        .execute(ConverterFactory.create(typeOf<DeliveryUserDialogBean>().javaType))

    /**
     * The Boolean is sent as 1 or 0. fetchRetainText takes that flag as a raw Int instead.
     */
    fun fetchLoginDialog(isLogin: Boolean): Call<NewLoginDialogContentData> = HttpRequest.get("v1/pop-win/info")
        .withDefaults()
        .queryParam("is_login", if (isLogin) 1 else 0)
        .execute(ConverterFactory.create(typeOf<NewLoginDialogContentData>().javaType))

    fun fetchRedDot(): Call<Any> = HttpRequest.post("v1/red_dot")
            .withDefaults()
            .execute(ConverterFactory.create(typeOf<Any>().javaType))

    fun fetchWelfarePop(): Call<TodayTaskWelfarePopBean> = HttpRequest.get("v1/welfare/pop")
            .withDefaults()
            .execute(ConverterFactory.create(typeOf<TodayTaskWelfarePopBean>().javaType))

    fun fetchWelfarePopV2(): Call<TodayTaskWelfarePopBean> = HttpRequest.get("v1/welfare/pop_v2")
            .withDefaults()
            .execute(ConverterFactory.create(typeOf<TodayTaskWelfarePopBean>().javaType))

    fun fetchSignStatus(): Call<WidgetSigninInfo> = HttpRequest.get("v1/sign/is_sign")
        .withDefaults()
        .execute(ConverterFactory.create(typeOf<WidgetSigninInfo>().javaType))

    /**
     * task_code is fixed, so this only ever returns the one task.
     */
    fun fetchTaskInfo(): Call<WidgetTaskInfo> = HttpRequest.get("v1/task/info")
        .withDefaults()
        .queryParam("task_code", 1050)
        .execute(ConverterFactory.create(typeOf<WidgetTaskInfo>().javaType))

    /**
     * Parameter order and field order differ. The signature takes sub_stage_amount before
     * sub_stage, so positional callers must follow the signature, not the body. group is sent as
     * test_group, and hg_Group is sent as hg_benchmark_group.
     */
    fun fetchWithdrawOrder(
        type: Int, amount: Int, stage: Int, group: String, hg_Group: String,sub_stage_amount:Int,sub_stage:Int
    ): Call<WithDrawOrderBean> = HttpRequest.post("v3/cash/withdrawal")
        .withClient(DefaultHttpClient.getClient())
        .withDefaults()
        .addHeader("X-Jiuzhou-Service", "SpeciesBackAdmin")
        .addField("type", type)
        .addField("amount", amount)
        .addField("stage", stage)
        .addField("test_group", group)
        .addField("hg_benchmark_group", hg_Group)
        .addField("sub_stage", sub_stage)
        .addField("sub_stage_amount", sub_stage_amount)
        .execute(ConverterFactory.create(typeOf<WithDrawOrderBean>().javaType))

    fun fetchWithdrawalBindInfo(): Call<WithDrawalBindInfo> =
        HttpRequest.post("v1/cash/bindInfo").withDefaults()
            .addHeader("X-Jiuzhou-Service", "SpeciesBackAdmin")
            .execute(ConverterFactory.create(typeOf<WithDrawalBindInfo>().javaType))

    fun bindOAuthCash(type: Int, authCode: String): Call<AuthBindData> = HttpRequest.post("v1/cash/oauth_bind")
        .withDefaults()
        .addField("type", type)
        .addField("auth_code", authCode)
        .execute(ConverterFactory.create(typeOf<AuthBindData>().javaType))

    /**
     * The device id is read here without the isUmInitialized check. money is sent as cash_amount,
     * alongside the same group pair used by fetchWithdrawOrder.
     */
    fun fetchCashConfig(money: Int, group: String, hg_Group: String): Call<WithDrawalMoneyInfoBean> =
        HttpRequest.get("v2/cash/config/info")
            .withDefaults()
            .addHeader("X-Jiuzhou-Service", "SpeciesBackAdmin")
            .queryParam("device_id", DeviceIdentifier.getDeviceId())
            .queryParam("test_group", group)
            .queryParam("hg_benchmark_group", hg_Group)
            .queryParam("cash_amount", money)
            .execute(ConverterFactory.create(typeOf<WithDrawalMoneyInfoBean>().javaType))

    /**
     * This is a GET on v1/red_dot/show, separate from the POST to v1/red_dot in fetchRedDot.
     */
    fun fetchRedCircle(): Call<RedCircleBean> = HttpRequest.get("v1/red_dot/show")
        .withDefaults()
        .execute(ConverterFactory.create(typeOf<RedCircleBean>().javaType))

    fun fetchBoxInfo(): Call<WelFareTabMarkBean> = HttpRequest.get("v1/box/info")
        .withDefaults()
        .execute(ConverterFactory.create(typeOf<WelFareTabMarkBean>().javaType))

    fun claimPiggyBank(): Call<PiggyBankResult> = HttpRequest.post("v3/save_pot/claim")
            .withClient(DefaultHttpClient.getClient())
            .withDefaults()
            .execute(ConverterFactory.create(typeOf<PiggyBankResult>().javaType))

    /**
     * from_type is always "native". coin is sent as coin_val.
     */
    fun fetchSignViewAd(coin: Int): Call<TodayTaskWatchAdResult> = HttpRequest.post("v3/sign/view_ad")
            .withClient(DefaultHttpClient.getClient())
            .withDefaults()
            .addField("device_id",DeviceIdentifier.getDeviceId())
            .addField("coin_val",coin)
            .addField("from_type","native")
            .execute(ConverterFactory.create(typeOf<TodayTaskWatchAdResult>().javaType))

    /**
     * This has the same endpoint, client and fields as claimTaskAdGold.
     */
    fun claimTaskAdReward(type: Int): Call<GlobalCoinResult> = HttpRequest.post("v3/task_ad/claim")
            .withClient(DefaultHttpClient.getClient())
            .withDefaults()
            .addField("ad_type", type)
            .execute(ConverterFactory.create(typeOf<GlobalCoinResult>().javaType))

    /**
     * The whole makes list goes in as one field value, so its wire form depends on how addField
     * encodes a List. type is fixed at 3.
     */
    fun signMultiStage(
        makes: List<Int>,
        cpm: Int?
    ): Call<TodayTaskResult> = HttpRequest.post("v3/sign/sign_multi_stage")
            .withClient(DefaultHttpClient.getClient())
            .withDefaults()
            .addField("device_id",DeviceIdentifier.getDeviceId())
            .addField("makes",makes)
            .addField("type",3)
            .apply {
                // A null cpm is omitted, matching the other cpm-bearing claims.
                cpm?.let { addField("cpm", it) }
            }
            .execute(ConverterFactory.create(typeOf<TodayTaskResult>().javaType))

    fun escalateSign(type: Int): Call<SignReportBean> = HttpRequest.post("v3/sign/escalation")
            .withClient(DefaultHttpClient.getClient())
            .withDefaults()
            .addHeader("X-Jiuzhou-Service", "SpeciesBackAdmin")
            .addField("type", type)
            .execute(ConverterFactory.create(typeOf<SignReportBean>().javaType))

    /**
     * This pages by page number with a fixed size of 10. fetchIncomeMoneyFlow instead pages by the
     * last id seen, with a caller-chosen limit.
     */
    fun fetchIncomeGoldRecords(page: Int): Call<MineIncomeGoldListBean> = HttpRequest.get("v1/spec/records")
        .withDefaults()
        .addHeader("X-Jiuzhou-Service", "SpeciesBackAdmin")
        .queryParam("p", page)
        .queryParam("n", 10)
        .execute(ConverterFactory.create(typeOf<MineIncomeGoldListBean>().javaType))

    /**
     * lastId is the cursor for the next page and limit is its size. Both are passed through
     * unchecked.
     */
    fun fetchIncomeMoneyFlow(lastId: Int, limit: Int): Call<MineIncomeMoneyListBean> = HttpRequest.get("v1/cash/flow")
        .withDefaults()
        .addHeader("X-Jiuzhou-Service", "SpeciesBackAdmin")
        .queryParam("last_id", lastId)
        .queryParam("limit", limit)
        .execute(ConverterFactory.create(typeOf<MineIncomeMoneyListBean>().javaType))

    /**
     * This is the only request here built with buildCached() instead of withDefaults(). It
     * therefore does not get whatever withDefaults() adds.
     */
    fun fetchWelfareConfig(): Call<MeHomePageData> = HttpRequest.get("v1/welfare/config")
        .buildCached()
        .execute(ConverterFactory.create(typeOf<MeHomePageData>().javaType))

    /**
     * This is a POST to v2/newuser/prize with no device_id field, unlike the v1 prize call.
     */
    fun fetchOpenNewUserRedPacket(): Call<OpenNewUserRedPacketInfo> = HttpRequest.post("v2/newuser/prize")
        .withDefaults()
        .execute(ConverterFactory.create(typeOf<OpenNewUserRedPacketInfo>().javaType))

    /**
     * The report is sent as a GET with type in the query. The response is decoded as Any.
     */
    fun fetchSignInClientReport(
        type: Int
    ): Call<Any> = HttpRequest.get("v1/sign/client/report")
        .withDefaults()
        .queryParam("type", type)
        .execute(ConverterFactory.create(typeOf<Any>().javaType))
}
