@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import call.ApiCall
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
import app.common2.DeviceId
import executor.execute
import net.HttpRequest
import net.ResponseConverter
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Every request here goes to the task host through toTaskHost(), except fetchWelfareConfig, which
 * uses toWelfareHost(). Calls that also call setClient(DefaultHttpClient.getClient()) run on that
 * client instead of the request's default one.
 */
object SignTaskApi {

    // --- Login Dialog ---

    fun fetchLoginDialogContent(isLogin: Boolean): ApiCall<NewLoginDialogContentData> {
        val request = HttpRequest.get("v1/pop-win/info")
            .toTaskHost()
            .addParam("is_login", if (isLogin) 1 else 0)
        return request.execute(ResponseConverter.of(typeOf<NewLoginDialogContentData>().javaType))
    }

    // --- New User Sign In Detail ---

    fun fetchNewUserSignInDetail(fromType: SignInFromType): ApiCall<SignInDetailBean> {
        val request = HttpRequest.get("v2/sign/new_user/detail")
            .toTaskHost()
            .addParam("source", if (fromType == SignInFromType.Native) "native" else "H5")
        return request.execute(ResponseConverter.of(typeOf<SignInDetailBean>().javaType))
    }

    // --- New User Welfare Guide ---

    fun fetchNewUserWelfareGuide(): ApiCall<NewUserWelfareGuideBean> {
        // The device_id query is always present. It carries the real id only when
        // ConfigPresenter.isDeviceIdAllowed() returns true.
        val deviceId = if (ConfigPresenter.isDeviceIdAllowed())
            DeviceId.getDeviceId()
        else
            ""
        val request = HttpRequest.get("v1/newuser/info")
            .toTaskHost()
            .putQuery("device_id", deviceId)
        return request.execute(ResponseConverter.of(typeOf<NewUserWelfareGuideBean>().javaType))
    }

    // --- Claim New User Red Packet ---

    fun claimNewUserRedPacket(): ApiCall<OpenNewUserRedPacketInfo> {
        val request = HttpRequest.post("v2/newuser/prize")
            .toTaskHost()
        return request.execute(ResponseConverter.of(typeOf<OpenNewUserRedPacketInfo>().javaType))
    }

    // --- Report Sign Client ---

    fun reportSignClient(type: Int): ApiCall<Any> {
        val request = HttpRequest.get("v1/sign/client/report")
            .toTaskHost()
            .addParam("type", type)
        return request.execute(ResponseConverter.of(typeOf<Any>().javaType))
    }

    // --- New User Retain ---

    fun fetchNewUserRetain(isLogin: Int): ApiCall<RecommendTextData> {
        val request = HttpRequest.get("v1/newuser/retain")
            .toTaskHost()
            .addParam("is_login", isLogin)
        return request.execute(ResponseConverter.of(typeOf<RecommendTextData>().javaType))
    }

    // --- Red Dot ---

    fun fetchRedDot(): ApiCall<Any> {
        // Decoded as Any. The typed RedCircleBean comes from fetchRedCircle on v1/red_dot/show.
        val request = HttpRequest.post("v1/red_dot")
            .toTaskHost()
        return request.execute(ResponseConverter.of(typeOf<Any>().javaType))
    }

    // --- Sign In Pop Win ---

    fun fetchSignInPopWin(): ApiCall<SignInShowResult> {
        val request = HttpRequest.get("v2/sign/pop_win")
            .toTaskHost()
            .addParam("source", "native")
        return request.execute(ResponseConverter.of(typeOf<SignInShowResult>().javaType))
    }

    fun doSignInPop(): ApiCall<SignInData> {
        val request = HttpRequest.post("v1/sign/pop-do")
            .toTaskHost()
        return request.execute(ResponseConverter.of(typeOf<SignInData>().javaType))
    }

    // --- Claim Task Ad Reward ---

    fun claimTaskAdReward(adType: Int): ApiCall<GlobalCoinResult> {
        // Builds exactly the same request as claimAdReward: the caller's adType goes to
        // v3/task_ad/claim on the same client and host.
        val request = HttpRequest.post("v3/task_ad/claim")
            .setClient(DefaultHttpClient.getClient())
            .toTaskHost()
            .addParam("ad_type", adType)
        return request.execute(ResponseConverter.of(typeOf<GlobalCoinResult>().javaType))
    }

    // --- Sign Escalation ---

    fun fetchSignEscalation(type: Int): ApiCall<SignReportBean> {
        // Carries the same X-Jiuzhou-Service header as the withdrawal, bind-info, config-info and
        // record-list calls.
        val request = HttpRequest.post("v3/sign/escalation")
            .setClient(DefaultHttpClient.getClient())
            .toTaskHost()
            .addHeader("X-Jiuzhou-Service", "SpeciesBackAdmin")
            .addParam("type", type)
        return request.execute(ResponseConverter.of(typeOf<SignReportBean>().javaType))
    }

    // --- Welfare Pop ---

    fun fetchWelfarePop(): ApiCall<TodayTaskWelfarePopBean> {
        val request = HttpRequest.get("v1/welfare/pop")
            .toTaskHost()
        return request.execute(ResponseConverter.of(typeOf<TodayTaskWelfarePopBean>().javaType))
    }

    fun fetchWelfarePopV2(): ApiCall<TodayTaskWelfarePopBean> {
        // Returns the same TodayTaskWelfarePopBean as fetchWelfarePop, so callers can switch
        // between the two paths without changing how the response is parsed.
        val request = HttpRequest.get("v1/welfare/pop_v2")
            .toTaskHost()
        return request.execute(ResponseConverter.of(typeOf<TodayTaskWelfarePopBean>().javaType))
    }

    // --- Sign Status ---

    fun fetchSignStatus(): ApiCall<WidgetSigninInfo> {
        val request = HttpRequest.get("v1/sign/is_sign")
            .toTaskHost()
        return request.execute(ResponseConverter.of(typeOf<WidgetSigninInfo>().javaType))
    }

    // --- Withdrawal Order ---

    fun fetchWithdrawOrder(type: Int, amount: Int, stage: Int, group: String, hg_Group: String, subStageAmount: Int, subStage: Int): ApiCall<WithDrawOrderBean> {
        // In the signature subStageAmount comes before subStage, but they go to sub_stage_amount
        // and sub_stage respectively. Positional callers must keep that order. group and hg_Group
        // are sent unchanged as test_group and hg_benchmark_group.
        val request = HttpRequest.post("v3/cash/withdrawal")
            .setClient(DefaultHttpClient.getClient())
            .toTaskHost()
            .addHeader("X-Jiuzhou-Service", "SpeciesBackAdmin")
            .addParam("type", type)
            .addParam("amount", amount)
            .addParam("stage", stage)
            .addParam("test_group", group)
            .addParam("hg_benchmark_group", hg_Group)
            .addParam("sub_stage", subStage)
            .addParam("sub_stage_amount", subStageAmount)
        return request.execute(ResponseConverter.of(typeOf<WithDrawOrderBean>().javaType))
    }

    // --- OAuth Bind ---

    fun bindOauth(type: Int, authCode: String): ApiCall<AuthBindData> {
        val request = HttpRequest.post("v1/cash/oauth_bind")
            .toTaskHost()
            .addParam("type", type)
            .addParam("auth_code", authCode)
        return request.execute(ResponseConverter.of(typeOf<AuthBindData>().javaType))
    }

    // --- Withdrawal Bind Info ---

    fun fetchWithdrawalBindInfo(): ApiCall<WithDrawalBindInfo> {
        val request = HttpRequest.post("v1/cash/bindInfo")
            .toTaskHost()
            .addHeader("X-Jiuzhou-Service", "SpeciesBackAdmin")
        return request.execute(ResponseConverter.of(typeOf<WithDrawalBindInfo>().javaType))
    }

    // --- Claim New User Prize ---

    fun claimNewUserPrize(): ApiCall<Any> {
        // Same path name as claimNewUserRedPacket, but on v1. device_id is added here without the
        // ConfigPresenter check that fetchNewUserWelfareGuide applies.
        val request = HttpRequest.post("v1/newuser/prize")
            .toTaskHost()
            .addParam("device_id", DeviceId.getDeviceId())
        return request.execute(ResponseConverter.of(typeOf<Any>().javaType))
    }

    // --- Claim Piggy Bank ---

    fun claimPiggyBank(): ApiCall<PiggyBankResult> {
        val request = HttpRequest.post("v3/save_pot/claim")
            .setClient(DefaultHttpClient.getClient())
            .toTaskHost()
        return request.execute(ResponseConverter.of(typeOf<PiggyBankResult>().javaType))
    }

    // --- Sign View Ad ---

    fun fetchSignViewAd(coinVal: Int): ApiCall<TodayTaskWatchAdResult> {
        val request = HttpRequest.post("v3/sign/view_ad")
            .setClient(DefaultHttpClient.getClient())
            .toTaskHost()
            .addParam("device_id", DeviceId.getDeviceId())
            .addParam("coin_val", coinVal)
            .addParam("from_type", "native")
        return request.execute(ResponseConverter.of(typeOf<TodayTaskWatchAdResult>().javaType))
    }

    // --- Sign Multi Stage ---

    fun fetchSignMultiStage(makes: List<Int>, cpm: Int?): ApiCall<TodayTaskResult> {
        // type is always 3. cpm is added only when it is non-null, so the field is absent rather
        // than empty. makes is handed to addParam as a whole list.
        val request = HttpRequest.post("v3/sign/sign_multi_stage")
            .setClient(DefaultHttpClient.getClient())
            .toTaskHost()
            .addParam("device_id", DeviceId.getDeviceId())
            .addParam("makes", makes)
            .addParam("type", 3)
            .also { if (cpm != null) it.addParam("cpm", cpm) }
        return request.execute(ResponseConverter.of(typeOf<TodayTaskResult>().javaType))
    }

    // --- Claim Ad Reward (v3) ---

    fun claimAdReward(adType: Int): ApiCall<GlobalCoinResult> {
        val request = HttpRequest.post("v3/task_ad/claim")
            .setClient(DefaultHttpClient.getClient())
            .toTaskHost()
            .addParam("ad_type", adType)
        return request.execute(ResponseConverter.of(typeOf<GlobalCoinResult>().javaType))
    }

    // --- Daily Sign In Detail ---

    fun fetchDailySignInDetail(fromType: SignInFromType): ApiCall<SignInDetailBean> {
        // Maps fromType to source the same way as fetchNewUserSignInDetail: anything but Native
        // becomes "H5".
        val request = HttpRequest.get("v2/sign/daily/detail")
            .toTaskHost()
            .addParam("source", if (fromType == SignInFromType.Native) "native" else "H5")
        return request.execute(ResponseConverter.of(typeOf<SignInDetailBean>().javaType))
    }

    // --- Claim Sign Reward ---

    fun claimSignReward(): ApiCall<GlobalCoinResult> {
        // ad_type is fixed at 5 here, whereas claimAdReward and claimTaskAdReward take it from the
        // caller.
        val request = HttpRequest.post("v3/sign/claim")
            .setClient(DefaultHttpClient.getClient())
            .toTaskHost()
            .addParam("ad_type", 5)
        return request.execute(ResponseConverter.of(typeOf<GlobalCoinResult>().javaType))
    }

    // --- Sign Do (v3) ---

    fun doSignIn(signType: Int): ApiCall<SignInResultBean> {
        val request = HttpRequest.post("v3/sign/do")
            .setClient(DefaultHttpClient.getClient())
            .toTaskHost()
            .addParam("sign_type", signType)
        return request.execute(ResponseConverter.of(typeOf<SignInResultBean>().javaType))
    }

    // --- Theater Task (v3) ---

    fun fetchTheaterTask(): ApiCall<FollowTaskCheckBean> {
        val request = HttpRequest.post("v3/task/theater")
            .setClient(DefaultHttpClient.getClient())
            .toTaskHost()
        return request.execute(ResponseConverter.of(typeOf<FollowTaskCheckBean>().javaType))
    }

    // --- Theater Task Pop ---

    fun fetchTheaterTaskPop(): ApiCall<DailyTaskGoldTipDialogInfoBean> {
        val request = HttpRequest.get("v1/sign/theater_task_pop")
            .toTaskHost()
        return request.execute(ResponseConverter.of(typeOf<DailyTaskGoldTipDialogInfoBean>().javaType))
    }

    // --- Day Theater Detail ---

    fun fetchDayTheaterDetail(): ApiCall<DailyTaskInfo> {
        val request = HttpRequest.get("v1/sign/day_theater_detail")
            .toTaskHost()
        return request.execute(ResponseConverter.of(typeOf<DailyTaskInfo>().javaType))
    }

    // --- New User Red Packet Info ---

    fun fetchNewUserRedPacketInfo(): ApiCall<NewUserRedPacketDialogInfo> {
        val request = HttpRequest.get("v2/newuser/info")
            .toTaskHost()
        return request.execute(ResponseConverter.of(typeOf<NewUserRedPacketDialogInfo>().javaType))
    }

    // --- Claim New User Prize By Scene ---

    fun claimNewUserPrizeByScene(getScene: Int): ApiCall<DeliveryUserSignInData> {
        val request = HttpRequest.post("v1/newuser/get-prize")
            .toTaskHost()
            .addParam("get_scene", getScene)
        return request.execute(ResponseConverter.of(typeOf<DeliveryUserSignInData>().javaType))
    }

    // --- Red Packet Rain ---

    fun fetchRedPacketRain(): ApiCall<RedPacketRainData> {
        val request = HttpRequest.get("v1/task/red_rain")
            .toTaskHost()
        return request.execute(ResponseConverter.of(typeOf<RedPacketRainData>().javaType))
    }

    fun claimRedPacketRainPrize(clickedNum: Int, cpm: Int?): ApiCall<RedPacketRainResultBean> {
        // clicked_red_package_num is always sent. cpm is left out entirely when it is null.
        val request = HttpRequest.post("v3/task/red_rain_prize")
            .setClient(DefaultHttpClient.getClient())
            .toTaskHost()
            .addParam("clicked_red_package_num", clickedNum)
            .also { if (cpm != null) it.addParam("cpm", cpm) }
        return request.execute(ResponseConverter.of(typeOf<RedPacketRainResultBean>().javaType))
    }

    // --- Welfare Tab Mark ---

    fun fetchWelfareTabMark(): ApiCall<WelFareTabMarkBean> {
        val request = HttpRequest.get("v1/box/info")
            .toTaskHost()
        return request.execute(ResponseConverter.of(typeOf<WelFareTabMarkBean>().javaType))
    }

    // --- Day Theater Task ---

    fun fetchDayTheaterTask(make: Int, cpm: Int?): ApiCall<TodayTaskResult> {
        // make is always sent. cpm is added only when it is non-null.
        val request = HttpRequest.post("v3/sign/day_theater_task")
            .setClient(DefaultHttpClient.getClient())
            .toTaskHost()
            .addParam("make", make)
            .also { if (cpm != null) it.addParam("cpm", cpm) }
        return request.execute(ResponseConverter.of(typeOf<TodayTaskResult>().javaType))
    }

    // --- Task Info ---

    fun fetchTaskInfo(): ApiCall<WidgetTaskInfo> {
        // Always queries task_code 1050.
        val request = HttpRequest.get("v1/task/info")
            .toTaskHost()
            .addParam("task_code", 1050)
        return request.execute(ResponseConverter.of(typeOf<WidgetTaskInfo>().javaType))
    }

    // --- Withdrawal Money Info ---

    fun fetchWithdrawalMoneyInfo(cashAmount: Int, group: String, hg_Group: String): ApiCall<WithDrawalMoneyInfoBean> {
        // Takes the same group and hg_Group pair as fetchWithdrawOrder and sends it under the same
        // field names. device_id is added here without a ConfigPresenter check.
        val request = HttpRequest.get("v2/cash/config/info")
            .toTaskHost()
            .addHeader("X-Jiuzhou-Service", "SpeciesBackAdmin")
            .addParam("device_id", DeviceId.getDeviceId())
            .addParam("test_group", group)
            .addParam("hg_benchmark_group", hg_Group)
            .addParam("cash_amount", cashAmount)
        return request.execute(ResponseConverter.of(typeOf<WithDrawalMoneyInfoBean>().javaType))
    }

    // --- Income Gold List ---

    fun fetchIncomeGoldList(page: Int): ApiCall<MineIncomeGoldListBean> {
        // p comes from the caller, while n is fixed at 10 for every request.
        val request = HttpRequest.get("v1/spec/records")
            .toTaskHost()
            .addHeader("X-Jiuzhou-Service", "SpeciesBackAdmin")
            .addParam("p", page)
            .addParam("n", 10)
        return request.execute(ResponseConverter.of(typeOf<MineIncomeGoldListBean>().javaType))
    }

    // --- New User Login Pop ---

    fun fetchNewUserLoginPop(): ApiCall<DeliveryUserDialogBean> {
        val request = HttpRequest.get("v1/newuser/pop_login_info")
            .toTaskHost()
        return request.execute(ResponseConverter.of(typeOf<DeliveryUserDialogBean>().javaType))
    }

    // --- Welfare Config ---

    fun fetchWelfareConfig(): ApiCall<MeHomePageData> {
        // The only call in this object that targets the welfare host instead of the task host.
        val request = HttpRequest.get("v1/welfare/config")
            .toWelfareHost()
        return request.execute(ResponseConverter.of(typeOf<MeHomePageData>().javaType))
    }

    // --- Income Money List ---

    fun fetchIncomeMoneyList(lastId: Int, limit: Int): ApiCall<MineIncomeMoneyListBean> {
        // Pages by last_id and limit supplied by the caller, unlike fetchIncomeGoldList, which
        // uses p with a fixed n.
        val request = HttpRequest.get("v1/cash/flow")
            .toTaskHost()
            .addHeader("X-Jiuzhou-Service", "SpeciesBackAdmin")
            .addParam("last_id", lastId)
            .addParam("limit", limit)
        return request.execute(ResponseConverter.of(typeOf<MineIncomeMoneyListBean>().javaType))
    }

    // --- Red Circle ---

    fun fetchRedCircle(): ApiCall<RedCircleBean> {
        val request = HttpRequest.get("v1/red_dot/show")
            .toTaskHost()
        return request.execute(ResponseConverter.of(typeOf<RedCircleBean>().javaType))
    }

}
