/*
 * Issues the sign-in, welfare, new-user, red-packet, task and withdrawal calls. The object holds
 * no state: each method builds one HttpRequest and passes it through setDomainToTaskUrlIfAbsent,
 * except fetchMeHomePageConfig, which uses setDomainToWelfareUrlIfAbsent. Each then adds its
 * fields and returns execute's Await, parsed by a ResParser made for the response's Java type.
 * Every v3 path, and only those, sets DefaultHttpClient's client. Six calls, escalation,
 * withdrawal and the income lists, add the same service header.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.jz.jzdj.data.repository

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
import com.jz.jzdj.data.response.LoginTextBean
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
import com.jz.jzdj.data.response.WithDrawalCheckBean
import com.jz.jzdj.data.response.WithDrawalBindInfo
import com.jz.jzdj.data.response.WithDrawalMoneyInfoBean
import com.jz.jzdj.data.response.member.SignInDetailBean
import com.jz.jzdj.data.response.member.SignInResultBean
import com.jz.jzdj.http.DefaultHttpClient
import com.jz.jzdj.ui.dialog.signIn.SignInFromType
import app.util.DeviceIdentifier
import executor.execute
import http.HttpRequest
import com.lib.base_module.api.ResParser
import rxhttp.wrapper.coroutines.Await

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object SignInWelfareRepository {

    // --- Login Dialog ---

    fun fetchNewLoginDialogContent(isLogin: Boolean): Await<NewLoginDialogContentData> {
        // is_login goes as 1 for true and 0 for false.
        val request = HttpRequest.get("v1/pop-win/info")
            .setDomainToTaskUrlIfAbsent()
            .add("is_login", if (isLogin) 1 else 0)
        // The typeOf argument must name the same class as the Await, since the parser builds that
        // type from the response; every method below follows this pattern.
        return request.execute(ResParser.create(typeOf<NewLoginDialogContentData>().javaType))
    }

    // --- New User Sign In Detail ---

    fun fetchNewUserSignInDetail(fromType: SignInFromType): Await<SignInDetailBean> {
        // source is native only for SignInFromType.Native; any other value sends H5.
        // fetchDailySignInDetail uses the same mapping.
        val request = HttpRequest.get("v2/sign/new_user/detail")
            .setDomainToTaskUrlIfAbsent()
            .add("source", if (fromType == SignInFromType.Native) "native" else "H5")
        return request.execute(ResParser.create(typeOf<SignInDetailBean>().javaType))
    }

    // --- New User Welfare Guide ---

    fun fetchNewUserWelfareGuide(): Await<NewUserWelfareGuideBean> {
        // The device_id query is always present. It carries the real id only when
        // ConfigPresenter.isUmInitialized() returns true.
        val deviceId = if (ConfigPresenter.isUmInitialized())
            DeviceIdentifier.getDeviceId()
        else
            ""
        val request = HttpRequest.get("v1/newuser/info")
            .setDomainToTaskUrlIfAbsent()
            .addQuery("device_id", deviceId)
        return request.execute(ResParser.create(typeOf<NewUserWelfareGuideBean>().javaType))
    }

    // --- Claim New User Red Packet ---

    fun fetchOpenNewUserRedPacket(): Await<OpenNewUserRedPacketInfo> {
        // Sends no fields of its own; compare submitNewUserPrize, which posts to the v1 path with
        // a device id.
        val request = HttpRequest.post("v2/newuser/prize")
            .setDomainToTaskUrlIfAbsent()
        return request.execute(ResParser.create(typeOf<OpenNewUserRedPacketInfo>().javaType))
    }

    // --- Report Sign Client ---

    fun reportSignInType(type: Int): Await<Any> {
        // type is sent unchanged, and the response is parsed as Any, so no typed body comes back.
        val request = HttpRequest.get("v1/sign/client/report")
            .setDomainToTaskUrlIfAbsent()
            .add("type", type)
        return request.execute(ResParser.create(typeOf<Any>().javaType))
    }

    // --- New User Retain ---

    fun fetchRecommendText(isLogin: Int): Await<RecommendTextData> {
        // Unlike fetchNewLoginDialogContent, is_login arrives as the caller's Int and is sent as
        // given.
        val request = HttpRequest.get("v1/newuser/retain")
            .setDomainToTaskUrlIfAbsent()
            .add("is_login", isLogin)
        return request.execute(ResParser.create(typeOf<RecommendTextData>().javaType))
    }

    // --- Red Dot ---

    fun fetchRedDot(): Await<Any> {
        // A POST with no fields, parsed as Any; fetchRedCircle reads v1/red_dot/show instead.
        val request = HttpRequest.post("v1/red_dot")
            .setDomainToTaskUrlIfAbsent()
        return request.execute(ResParser.create(typeOf<Any>().javaType))
    }

    // --- Sign In Pop Win ---

    fun fetchSignInPopWin(): Await<SignInShowResult> {
        // source is fixed to native here, unlike the detail calls that map SignInFromType.
        val request = HttpRequest.get("v2/sign/pop_win")
            .setDomainToTaskUrlIfAbsent()
            .add("source", "native")
        return request.execute(ResParser.create(typeOf<SignInShowResult>().javaType))
    }

    fun fetchSignInPopData(): Await<SignInData> {
        // A POST to pop-do with no fields, parsed as SignInData.
        val request = HttpRequest.post("v1/sign/pop-do")
            .setDomainToTaskUrlIfAbsent()
        return request.execute(ResParser.create(typeOf<SignInData>().javaType))
    }

    // --- Claim Task Ad Reward ---

    fun claimTaskAdReward(adType: Int): Await<GlobalCoinResult> {
        // Posts ad_type to v3/task_ad/claim; claimAdCoin builds the same request.
        val request = HttpRequest.post("v3/task_ad/claim")
            .setOkClient(DefaultHttpClient.getClient())
            .setDomainToTaskUrlIfAbsent()
            .add("ad_type", adType)
        return request.execute(ResParser.create(typeOf<GlobalCoinResult>().javaType))
    }

    // --- Sign Escalation ---

    fun escalateSign(type: Int): Await<SignReportBean> {
        // type is passed unchanged; this call carries both the shared client and the service
        // header.
        val request = HttpRequest.post("v3/sign/escalation")
            .setOkClient(DefaultHttpClient.getClient())
            .setDomainToTaskUrlIfAbsent()
            .addHeader("X-Jiuzhou-Service", "SpeciesBackAdmin")
            .add("type", type)
        return request.execute(ResParser.create(typeOf<SignReportBean>().javaType))
    }

    // --- Welfare Pop ---

    fun fetchWelfarePop(): Await<TodayTaskWelfarePopBean> {
        // The v1 welfare pop; fetchWelfarePopV2 parses into the same TodayTaskWelfarePopBean.
        val request = HttpRequest.get("v1/welfare/pop")
            .setDomainToTaskUrlIfAbsent()
        return request.execute(ResParser.create(typeOf<TodayTaskWelfarePopBean>().javaType))
    }

    fun fetchWelfarePopV2(): Await<TodayTaskWelfarePopBean> {
        // Same response type as fetchWelfarePop, from the pop_v2 path.
        val request = HttpRequest.get("v1/welfare/pop_v2")
            .setDomainToTaskUrlIfAbsent()
        return request.execute(ResParser.create(typeOf<TodayTaskWelfarePopBean>().javaType))
    }

    // --- Sign Status ---

    fun fetchSignStatus(): Await<WidgetSigninInfo> {
        // Sign status parsed as WidgetSigninInfo.
        val request = HttpRequest.get("v1/sign/is_sign")
            .setDomainToTaskUrlIfAbsent()
        return request.execute(ResParser.create(typeOf<WidgetSigninInfo>().javaType))
    }

    // --- Withdrawal Order ---

    fun fetchWithdrawOrder(type: Int, amount: Int, stage: Int, group: String, hg_Group: String, subStageAmount: Int, subStage: Int): Await<WithDrawOrderBean> {
        // Field names differ from the parameters: group goes as test_group and hg_Group as
        // hg_benchmark_group. subStage and subStageAmount go as sub_stage and sub_stage_amount.
        // Callers pass subStageAmount before subStage, the reverse of the order the fields are
        // added.
        val request = HttpRequest.post("v3/cash/withdrawal")
            .setOkClient(DefaultHttpClient.getClient())
            .setDomainToTaskUrlIfAbsent()
            .addHeader("X-Jiuzhou-Service", "SpeciesBackAdmin")
            .add("type", type)
            .add("amount", amount)
            .add("stage", stage)
            .add("test_group", group)
            .add("hg_benchmark_group", hg_Group)
            .add("sub_stage", subStage)
            .add("sub_stage_amount", subStageAmount)
        return request.execute(ResParser.create(typeOf<WithDrawOrderBean>().javaType))
    }

    // --- OAuth Bind ---

    fun bindOauthAccount(type: Int, authCode: String): Await<AuthBindData> {
        // type and auth_code are sent as given, with no check here.
        val request = HttpRequest.post("v1/cash/oauth_bind")
            .setDomainToTaskUrlIfAbsent()
            .add("type", type)
            .add("auth_code", authCode)
        return request.execute(ResParser.create(typeOf<AuthBindData>().javaType))
    }

    // --- Withdrawal Bind Info ---

    fun fetchWithdrawalBindInfo(): Await<WithDrawalBindInfo> {
        // A POST whose only extra is the service header.
        val request = HttpRequest.post("v1/cash/bindInfo")
            .setDomainToTaskUrlIfAbsent()
            .addHeader("X-Jiuzhou-Service", "SpeciesBackAdmin")
        return request.execute(ResParser.create(typeOf<WithDrawalBindInfo>().javaType))
    }

    // --- Claim New User Prize ---

    fun submitNewUserPrize(): Await<Any> {
        // Posts the device id to the v1 prize path; fetchOpenNewUserRedPacket posts to v2 with no
        // fields.
        val request = HttpRequest.post("v1/newuser/prize")
            .setDomainToTaskUrlIfAbsent()
            .add("device_id", DeviceIdentifier.getDeviceId())
        return request.execute(ResParser.create(typeOf<Any>().javaType))
    }

    // --- Claim Piggy Bank ---

    fun claimPiggyBank(): Await<PiggyBankResult> {
        // A POST with no fields on the shared client.
        val request = HttpRequest.post("v3/save_pot/claim")
            .setOkClient(DefaultHttpClient.getClient())
            .setDomainToTaskUrlIfAbsent()
        return request.execute(ResParser.create(typeOf<PiggyBankResult>().javaType))
    }

    // --- Sign View Ad ---

    fun fetchWatchAdResult(coinVal: Int): Await<TodayTaskWatchAdResult> {
        // Sends the device id, the caller's coinVal and from_type fixed to native.
        val request = HttpRequest.post("v3/sign/view_ad")
            .setOkClient(DefaultHttpClient.getClient())
            .setDomainToTaskUrlIfAbsent()
            .add("device_id", DeviceIdentifier.getDeviceId())
            .add("coin_val", coinVal)
            .add("from_type", "native")
        return request.execute(ResParser.create(typeOf<TodayTaskWatchAdResult>().javaType))
    }

    // --- Sign Multi Stage ---

    fun signMultiStage(makes: List<Int>, cpm: Int?): Await<TodayTaskResult> {
        // makes is added as a List, and type is always 3. cpm is added only when not null, so
        // signMultiStage(listOf(1, 2), null) posts device_id, makes and type with no cpm field.
        val request = HttpRequest.post("v3/sign/sign_multi_stage")
            .setOkClient(DefaultHttpClient.getClient())
            .setDomainToTaskUrlIfAbsent()
            .add("device_id", DeviceIdentifier.getDeviceId())
            .add("makes", makes)
            .add("type", 3)
            .also { if (cpm != null) it.add("cpm", cpm) }
        return request.execute(ResParser.create(typeOf<TodayTaskResult>().javaType))
    }

    // --- Claim Ad Reward (v3) ---

    fun claimAdCoin(adType: Int): Await<GlobalCoinResult> {
        // Same path and fields as claimTaskAdReward.
        val request = HttpRequest.post("v3/task_ad/claim")
            .setOkClient(DefaultHttpClient.getClient())
            .setDomainToTaskUrlIfAbsent()
            .add("ad_type", adType)
        return request.execute(ResParser.create(typeOf<GlobalCoinResult>().javaType))
    }

    // --- Daily Sign In Detail ---

    fun fetchDailySignInDetail(fromType: SignInFromType): Await<SignInDetailBean> {
        // Daily counterpart of fetchNewUserSignInDetail, with the same source mapping and response
        // type.
        val request = HttpRequest.get("v2/sign/daily/detail")
            .setDomainToTaskUrlIfAbsent()
            .add("source", if (fromType == SignInFromType.Native) "native" else "H5")
        return request.execute(ResParser.create(typeOf<SignInDetailBean>().javaType))
    }

    // --- Claim Sign Reward ---

    fun claimSignInAd(): Await<GlobalCoinResult> {
        // ad_type is fixed at 5 here; claimAdCoin takes the same field from its caller.
        val request = HttpRequest.post("v3/sign/claim")
            .setOkClient(DefaultHttpClient.getClient())
            .setDomainToTaskUrlIfAbsent()
            .add("ad_type", 5)
        return request.execute(ResParser.create(typeOf<GlobalCoinResult>().javaType))
    }

    // --- Sign Do (v3) ---

    fun doSignIn(signType: Int): Await<SignInResultBean> {
        // signType is sent unchanged; redoSign posts to this same path with a fixed sign_type and
        // a day.
        val request = HttpRequest.post("v3/sign/do")
            .setOkClient(DefaultHttpClient.getClient())
            .setDomainToTaskUrlIfAbsent()
            .add("sign_type", signType)
        return request.execute(ResParser.create(typeOf<SignInResultBean>().javaType))
    }

    /** Makes up a missed day (sign type 2 is a make-up sign-in, see SignInTaskBean.signType). */
    fun redoSign(day: Int): Await<SignInResultBean> {
        val request = HttpRequest.post("v3/sign/do")
            .setOkClient(DefaultHttpClient.getClient())
            .setDomainToTaskUrlIfAbsent()
            .add("sign_type", 2)
            .add("day", day)
        return request.execute(ResParser.create(typeOf<SignInResultBean>().javaType))
    }

    // --- Theater Task (v3) ---

    fun fetchTheaterTaskCheck(): Await<FollowTaskCheckBean> {
        // A POST with no fields, parsed as FollowTaskCheckBean.
        val request = HttpRequest.post("v3/task/theater")
            .setOkClient(DefaultHttpClient.getClient())
            .setDomainToTaskUrlIfAbsent()
        return request.execute(ResParser.create(typeOf<FollowTaskCheckBean>().javaType))
    }

    // --- Theater Task Pop ---

    fun fetchTheaterTaskPop(): Await<DailyTaskGoldTipDialogInfoBean> {
        // A GET with no fields, parsed as DailyTaskGoldTipDialogInfoBean.
        val request = HttpRequest.get("v1/sign/theater_task_pop")
            .setDomainToTaskUrlIfAbsent()
        return request.execute(ResParser.create(typeOf<DailyTaskGoldTipDialogInfoBean>().javaType))
    }

    // --- Day Theater Detail ---

    fun fetchDayTheaterDetail(): Await<DailyTaskInfo> {
        // A GET with no fields, parsed as DailyTaskInfo.
        val request = HttpRequest.get("v1/sign/day_theater_detail")
            .setDomainToTaskUrlIfAbsent()
        return request.execute(ResParser.create(typeOf<DailyTaskInfo>().javaType))
    }

    // --- New User Red Packet Info ---

    fun fetchNewUserRedPacketInfo(): Await<NewUserRedPacketDialogInfo> {
        // The v2 newuser/info path; fetchNewUserWelfareGuide reads v1 with a device_id query and a
        // different response type.
        val request = HttpRequest.get("v2/newuser/info")
            .setDomainToTaskUrlIfAbsent()
        return request.execute(ResParser.create(typeOf<NewUserRedPacketDialogInfo>().javaType))
    }

    // --- Claim New User Prize By Scene ---

    fun claimDeliveryPrize(getScene: Int): Await<DeliveryUserSignInData> {
        // get_scene is sent as given.
        val request = HttpRequest.post("v1/newuser/get-prize")
            .setDomainToTaskUrlIfAbsent()
            .add("get_scene", getScene)
        return request.execute(ResParser.create(typeOf<DeliveryUserSignInData>().javaType))
    }

    // --- Red Packet Rain ---

    fun fetchRedPacketRain(): Await<RedPacketRainData> {
        // Reads the rain; claimRedPacketRainPrize then posts how many packets were tapped.
        val request = HttpRequest.get("v1/task/red_rain")
            .setDomainToTaskUrlIfAbsent()
        return request.execute(ResParser.create(typeOf<RedPacketRainData>().javaType))
    }

    fun claimRedPacketRainPrize(clickedNum: Int, cpm: Int?): Await<RedPacketRainResultBean> {
        // clickedNum goes as clicked_red_package_num. As in signMultiStage, cpm is left out when
        // null.
        val request = HttpRequest.post("v3/task/red_rain_prize")
            .setOkClient(DefaultHttpClient.getClient())
            .setDomainToTaskUrlIfAbsent()
            .add("clicked_red_package_num", clickedNum)
            .also { if (cpm != null) it.add("cpm", cpm) }
        return request.execute(ResParser.create(typeOf<RedPacketRainResultBean>().javaType))
    }

    // --- Welfare Tab Mark ---

    fun fetchBoxInfo(): Await<WelFareTabMarkBean> {
        // v1/box/info, parsed as WelFareTabMarkBean.
        val request = HttpRequest.get("v1/box/info")
            .setDomainToTaskUrlIfAbsent()
        return request.execute(ResParser.create(typeOf<WelFareTabMarkBean>().javaType))
    }

    // --- Day Theater Task ---

    fun claimDayTheaterTask(make: Int, cpm: Int?): Await<TodayTaskResult> {
        // make is a single Int here, unlike the makes list of signMultiStage; cpm again goes only
        // when not null.
        val request = HttpRequest.post("v3/sign/day_theater_task")
            .setOkClient(DefaultHttpClient.getClient())
            .setDomainToTaskUrlIfAbsent()
            .add("make", make)
            .also { if (cpm != null) it.add("cpm", cpm) }
        return request.execute(ResParser.create(typeOf<TodayTaskResult>().javaType))
    }

    // --- Task Info ---

    fun fetchWidgetTaskInfo(): Await<WidgetTaskInfo> {
        // task_code is always 1050; the answer is parsed as WidgetTaskInfo.
        val request = HttpRequest.get("v1/task/info")
            .setDomainToTaskUrlIfAbsent()
            .add("task_code", 1050)
        return request.execute(ResParser.create(typeOf<WidgetTaskInfo>().javaType))
    }

    // --- Withdrawal Money Info ---

    fun fetchWithdrawalMoneyInfo(cashAmount: Int, group: String, hg_Group: String): Await<WithDrawalMoneyInfoBean> {
        // A GET with the service header, the device id, the two group strings and cash_amount. The
        // group fields carry the same names as in fetchWithdrawOrder.
        val request = HttpRequest.get("v2/cash/config/info")
            .setDomainToTaskUrlIfAbsent()
            .addHeader("X-Jiuzhou-Service", "SpeciesBackAdmin")
            .add("device_id", DeviceIdentifier.getDeviceId())
            .add("test_group", group)
            .add("hg_benchmark_group", hg_Group)
            .add("cash_amount", cashAmount)
        return request.execute(ResParser.create(typeOf<WithDrawalMoneyInfoBean>().javaType))
    }

    // --- Income Gold List ---

    fun fetchIncomeGoldList(page: Int): Await<MineIncomeGoldListBean> {
        // p is the caller's page and n is always 10, so page 3 sends p 3 and n 10.
        val request = HttpRequest.get("v1/spec/records")
            .setDomainToTaskUrlIfAbsent()
            .addHeader("X-Jiuzhou-Service", "SpeciesBackAdmin")
            .add("p", page)
            .add("n", 10)
        return request.execute(ResParser.create(typeOf<MineIncomeGoldListBean>().javaType))
    }

    // --- New User Login Pop ---

    fun fetchDeliveryUserDialog(): Await<DeliveryUserDialogBean> {
        // A GET with no fields, parsed as DeliveryUserDialogBean.
        val request = HttpRequest.get("v1/newuser/pop_login_info")
            .setDomainToTaskUrlIfAbsent()
        return request.execute(ResParser.create(typeOf<DeliveryUserDialogBean>().javaType))
    }

    // --- Welfare Config ---

    fun fetchMeHomePageConfig(): Await<MeHomePageData> {
        // The only call routed through setDomainToWelfareUrlIfAbsent instead of the task domain.
        val request = HttpRequest.get("v1/welfare/config")
            .setDomainToWelfareUrlIfAbsent()
        return request.execute(ResParser.create(typeOf<MeHomePageData>().javaType))
    }

    // --- Income Money List ---

    fun fetchIncomeMoneyList(lastId: Int, limit: Int): Await<MineIncomeMoneyListBean> {
        // Cursor paging: last_id and limit come from the caller rather than a page number.
        val request = HttpRequest.get("v1/cash/flow")
            .setDomainToTaskUrlIfAbsent()
            .addHeader("X-Jiuzhou-Service", "SpeciesBackAdmin")
            .add("last_id", lastId)
            .add("limit", limit)
        return request.execute(ResParser.create(typeOf<MineIncomeMoneyListBean>().javaType))
    }

    // --- Red Circle ---

    fun fetchRedCircle(): Await<RedCircleBean> {
        // The red-dot display data, read separately from the fetchRedDot POST.
        val request = HttpRequest.get("v1/red_dot/show")
            .setDomainToTaskUrlIfAbsent()
        return request.execute(ResParser.create(typeOf<RedCircleBean>().javaType))
    }


    fun fetchNewUserText(): Await<LoginTextBean> {
        // A GET with no fields, parsed as LoginTextBean.
        val request = HttpRequest.get("v1/newuser/text")
            .setDomainToTaskUrlIfAbsent()
        return request.execute(ResParser.create(typeOf<LoginTextBean>().javaType))
    }

    fun fetchWithdrawalCheck(stage: Int): Await<WithDrawalCheckBean> {
        // stage is the only field sent.
        val request = HttpRequest.get("v1/cash/withdrawal_check")
            .setDomainToTaskUrlIfAbsent()
            .add("stage", stage)
        return request.execute(ResParser.create(typeOf<WithDrawalCheckBean>().javaType))
    }
}
