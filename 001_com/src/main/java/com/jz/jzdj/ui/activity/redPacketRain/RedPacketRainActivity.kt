/*
 * Runs a timed red packet rain mini game. Once the view model delivers the activity config, a
 * countdown runs; then a spawn timer drops packets while an animation measures the play time. When
 * that animation ends, the clicked packets are counted and sent for a coin reward. All flow is
 * steered by gameStatus, which moves Stop, CountDown, GamePlaying and Pause back and forth, then
 * Settlement and Stop again, and each transition method checks the current status first so
 * repeated or late calls do nothing. The reward result then chooses a no-reward dialog that can
 * restart the countdown, a coin dialog that can offer a rewarded ad to double the coins, or
 * closing the page.
 */
package com.jz.jzdj.ui.activity.redPacketRain

import app.log.PageSourceManager
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.view.anim.pulse
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.JSRewardDialogBean
import com.jz.jzdj.databinding.ActivityRedPacketRainBinding
import com.jz.jzdj.databinding.ToastTodayTaskAdCompleteBinding
import com.jz.jzdj.ui.activity.redPacketRain.media.IPlayer
import com.jz.jzdj.ui.activity.redPacketRain.model.RedPacketRainViewModel
import com.jz.jzdj.ui.dialog.redPacketRain.RedPacketRainCoinRewardDialog
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.common.ext.showCenterToast
import com.lib.common.util.Toaster
import app.common.AppContextUtils
import app.common.logWarn
import com.lib.common.ext.click
import com.lib.common.ext.loadImage
import com.jz.jzdj.ui.activity.redPacketRain.model.RedPacketRainCoinVM
import app.redpacket.RedPacketStats
import app.util.DeviceIdentifier
import com.jz.jzdj.ui.activity.redPacketRain.model.RedPacketRainVM
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.jz.jzdj.log.ActionLogger
import app.reward.RewardAdManager
import app.rewardad.RewardAdParams
import app.media.CompositePlayer
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicLong

/**
 * Page reachable through the router path above; viewModel and binding come from BaseActivity
 * through the two type arguments.
 */
@Route(path = "/app/welfare/redPacketRain")
class RedPacketRainActivity : BaseActivity<RedPacketRainViewModel, ActivityRedPacketRainBinding>(R.layout.activity_red_packet_rain) {

    //音效统一由这个声音模块管理
    private val player by lazy { CompositePlayer() }

    /**
     * Decides both which controls are visible and which transitions are allowed; only the
     * transition methods below change it.
     */
    private var gameStatus = RedPacketRainGameStatus.Stop //默认游戏处于停止态
    /**
     * Created per game in startPlayGame and cancelled in finishSettlement and onDestroy; it ticks
     * on its own thread, so each tick's work is handed to lifecycleScope.
     */
    private var timer:Timer? = null //处理红包雨定时任务
    /**
     * Kept so a tap on the page can cancel the countdown and start the game at once, and so a new
     * countdown cancels any earlier one.
     */
    private var countDownJob: Job? = null //倒计时任务

    /**
     * The load result arrives through rainLiveData, observed in initObserver.
     */
    override fun initData() {
        //开页面就加载广告
        ad.reward.RewardAdManager.showRewardAd(activity = AppContextUtils.getTopActivity())
        viewModel.loadRedPacketRain() //加载数据
    }

    override fun initObserver() {
        binding.setViewModel(viewModel)

        // Pair.first tells whether the config loaded; on success the countdown starts with the
        // config in second, otherwise the page closes without a game.
        viewModel.rainLiveData.observe(this){
            if(it.first){
                startCountDown(it.second) //开始倒计时
            }else{
                finish()
            }
        }

        // The game is stopped first so the dialogs open over a cleared board. Code 1 means no
        // coins, 0 means coins with a non-null result in second, and any other code closes the
        // page; the coin sound plays for every code.
        viewModel.prizeLiveData.observe(this){
            finishSettlement() //停止游戏
            player.play(IPlayer.SoundType.GETCOIN)
            when(it.first){
                1->{
                    //没有获得金币，提示再玩一局
                    showNoRewardDialog()
                }

                0->{
                    //获得金币，展示结算信息
                    showCoinRewardDialog(it.second!!)
                }

                else->{
                    finish()
                }
            }
        }

    }


    override fun initView() {
        mToolbar.isVisible = false
        // Acts by state: while playing it pauses and shows the retain overlay, while paused it
        // resumes, and in any other state it closes the page. The return click is logged after the
        // when in every case.
        binding.ivRight.click {
            when(gameStatus){
                RedPacketRainGameStatus.GamePlaying->{
                    //已经点击了返回，进入暂停中
                    setPaused(true)
                    openRetainDialog()
                }

                RedPacketRainGameStatus.Pause->{
                    //暂停的时候再点击返回按钮，继续游戏
                    resumeGame(true)
                    ActionLogger.reportClick("page_welfare_red_envelope_rain_continue_click",PageSourceManager.getPageSourceOrDefault("")){
                        putAny("action", "click")
                        putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                        putAny("block", "daily_task")
                        putAny("element_type", "red_envelope_rain")
                    }
                }
                else -> {
                    finish()
                }
            }

            ActionLogger.reportClick("page_welfare_red_envelope_rain_return_click",describe()){
                putAny("action", "click")
                putAny("page", describe())
                putAny("block", "daily_task")
                putAny("element_type", "red_envelope_rain")
            }

        }

        // Taps anywhere skip the rest of the countdown; taps before the config has arrived are
        // ignored, and in any state other than CountDown a tap does nothing here.
        binding.root.click {
            if(null == viewModel.rainLiveData.value){
                return@click
            }
            if(gameStatus == RedPacketRainGameStatus.CountDown){
                countDownJob?.cancel()
                startPlayGame() //开始玩游戏
            }
        }

        // Closes the page in every state, including mid game, after logging the click.
        binding.ivClose.click { //点击关闭退出页面
            ActionLogger.reportClick("page_welfare_red_envelope_rain_close_click",PageSourceManager.getPageSourceOrDefault("")){
                putAny("action", "click")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("block", "daily_task")
                putAny("element_type", "red_envelope_rain")
            }
            finish()
        }

        // The hint inside the retain overlay resumes play; resumeGame(true) only acts when the
        // status is Pause.
        binding.tvHint.click { //点击继续游戏
            resumeGame(true)
            ActionLogger.reportClick("page_welfare_red_envelope_rain_continue_click",PageSourceManager.getPageSourceOrDefault("")){
                putAny("action", "click")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("block", "daily_task")
                putAny("element_type", "red_envelope_rain")
            }
        }
        // Sets up the player that every play and pause call below uses.
        player.create(this)
    }

    /**
     * While playing or paused, back is routed through the right button handler, so it pauses or
     * resumes instead of leaving; in Stop, CountDown or Settlement it leaves the page and logs the
     * return click.
     */
    override fun onBackPressed() {
        when(gameStatus){
            RedPacketRainGameStatus.GamePlaying,RedPacketRainGameStatus.Pause->{
                binding.ivRight.callOnClick()
            }
            else->{
                super.onBackPressed()
                ActionLogger.reportClick("page_welfare_red_envelope_rain_return_click",describe()){
                    putAny("action", "click")
                    putAny("page", describe())
                    putAny("block", "daily_task")
                    putAny("element_type", "red_envelope_rain")
                }
            }
        }
    }

    override fun statusToNavLightMode(): Pair<Boolean, Boolean> {
        return Pair(false,true)
    }

    /**
     * Stops the spawn timer when the page closes mid game, since otherwise only finishSettlement
     * cancels it.
     */
    override fun onDestroy() {
        super.onDestroy()
        player.release()
        timer?.cancel()
    }

    /**
     * The false flag marks a lifecycle pause, which keeps the retain overlay hidden.
     */
    override fun onPause() {
        super.onPause()
        setPaused(false) //页面暂停
    }

    /**
     * Undoes a lifecycle pause while leaving a button pause in place; the page view is logged on
     * every resume.
     */
    override fun onResume() {
        super.onResume()
        resumeGame(false) //恢复到正常
        ActionLogger.reportShow("page_welfare_red_envelope_rain_pv",describe()){
            putAny("action", "page_view")
            putAny("page", describe())
            putAny("block", "daily_task")
            putAny("element_type", "red_envelope_rain")
        }
    }

    /**
     * 恢复游戏
     */
    private fun resumeGame(btnClick: Boolean){
        // Button path: only leaves Pause, and refreshes the views so the overlay is hidden again.
        when(btnClick){
            true->{
                //如果是页面按钮点击触发的
                if(gameStatus == RedPacketRainGameStatus.Pause){
                    gameStatus = RedPacketRainGameStatus.GamePlaying
                    updateViewsForStatus()
                    binding.rainView.resumeAll() //恢复游戏
                    binding.animationView.resumeAnimation() //暂停恢复动画
                }
            }
            else->{
                // clBottom is the retain overlay, shown only after a button pause, so its
                // visibility tells the two kinds of pause apart: with it shown, the game stays
                // paused and only the music restarts.
                when{
                    //暂停弹层还在显示时，只恢复音乐播放
                    binding.clBottom.isVisible->{
                        player.play(IPlayer.SoundType.BGMUSIC)
                    }
                    // A lifecycle pause never shows the overlay, so the whole game resumes here;
                    // e.g. going to the home screen mid game and coming back continues the rain
                    // where it stopped.
                    gameStatus == RedPacketRainGameStatus.Pause->{
                        //同时恢复游戏定时器动画
                        gameStatus = RedPacketRainGameStatus.GamePlaying
                        updateViewsForStatus()
                        binding.rainView.resumeAll() //恢复游戏
                        binding.animationView.resumeAnimation() //暂停恢复动画
                        player.play(IPlayer.SoundType.BGMUSIC)
                    }

                }

            }
        }

    }

    /**
     * 暂停游戏
     */
    private fun setPaused(btnClick: Boolean){
        // Button path: switches to Pause and refreshes the views, which shows the retain overlay
        // that later lifecycle calls check for.
        when(btnClick){
            true->{
                //如果是页面按钮点击触发的
                if(gameStatus == RedPacketRainGameStatus.GamePlaying){
                    gameStatus = RedPacketRainGameStatus.Pause
                    updateViewsForStatus()
                    binding.rainView.pauseAll() //暂停游戏
                    binding.animationView.pauseAnimation() //暂停动画

                }
            }
            else->{
                // With the overlay shown the game is already paused, so only the music stops.
                // Otherwise a running game is paused without updateViewsForStatus, leaving the
                // overlay hidden so onResume can resume it fully; any other status is left
                // unchanged.
                when{
                    //暂停弹层还在显示时，只停止音乐播放
                    binding.clBottom.isVisible->{
                        player.pause()
                    }
                    gameStatus == RedPacketRainGameStatus.GamePlaying->{
                        //同时暂停游戏定时器、动画和音乐
                        gameStatus = RedPacketRainGameStatus.Pause
                        binding.rainView.pauseAll() //暂停游戏
                        binding.animationView.pauseAnimation() //暂停动画
                        player.pause()
                    }

                }

            }
        }

    }

    /**
     * 动画结束后进入结算
     */
    private fun settleGame(){
        // Reached 500 ms after the timing animation ends; the status check makes any repeated or
        // late call do nothing.
        if(gameStatus == RedPacketRainGameStatus.GamePlaying){
            gameStatus = RedPacketRainGameStatus.Settlement
            //动画消失
            binding.animationView.visibility = View.GONE
            //清掉所有红包View
            binding.rainView.hideAll()
            //音乐暂停
            player.pause()

            // Views are not refreshed here; the result observer's finishSettlement does the visual
            // reset once the reward reply arrives.
            refreshCoinReward()
        }
    }

    /**
     * 统计点击的红包，请求金币奖励
     */
    private fun refreshCoinReward(){
        //发起已点击的金币奖励
        val count = RedPacketStats.countClicked(binding.rainView.redPacketRainAdapter.redPacketBeans)
        // Only the clicked count, not the packets themselves, is sent for the reward.
        viewModel.postCountCoin(count)
    }

    /**
     * 结束结算，只在结算状态下执行
     */
    private fun finishSettlement(){
        // Acts only in Settlement, so the reward observer can call it for every result. Afterwards
        // the status is Stop, which startCountDown requires before a replay.
        if(gameStatus == RedPacketRainGameStatus.Settlement){
            gameStatus = RedPacketRainGameStatus.Stop
            updateViewsForStatus()
            //确定动画消失
            binding.animationView.visibility = View.GONE
            //结束了，确定view不显示了
            binding.rainView.hideAll()
            //音乐暂停
            player.pause()
            // Stops spawning; the next game creates a fresh timer.
            timer?.cancel()
            binding.rainView.startRain() //清掉游戏数据
        }
    }

    /**
     * 开始游戏
     */
    private fun startPlayGame(){
        // Guard against starting a game that is already running.
        if(gameStatus != RedPacketRainGameStatus.GamePlaying){
            gameStatus = RedPacketRainGameStatus.GamePlaying
            updateViewsForStatus()
            player.play(IPlayer.SoundType.BGMUSIC)
            //隐藏倒计时
            binding.clContent.visibility = View.GONE

            binding.clRain.visibility = View.VISIBLE

            binding.animationView.visibility = View.VISIBLE

            //重复次数设为0
            binding.animationView.setRepeatCount(0)
            //开始动画计时
            binding.animationView.playAnimation()
            // The animation runs once (repeat count 0), so its length is the playing time; its end
            // triggers settlement after a 500 ms delay. It is paused together with the game, so a
            // pause also stops the play clock.
            binding.animationView.addAnimatorListener(object :
                AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    //动画结束500毫秒后结算
                    lifecycleScope.launch {
                        delay(500)
                        settleGame() //游戏结算
                    }
                }
            })

            // Packet building waits for the rain view to run this posted block and is skipped if
            // no config is present.
            binding.rainView.post {
                viewModel.rainLiveData.value?.let {model->
                    val list = viewModel.buildPacketList(model.second)

                    // downDuration is passed as the falling speed and clickDuration as the total
                    // time for every drop.
                    val fallingSpeed = model.second.downDuration
                    val totalTime = model.second.clickDuration
                    var count = AtomicLong(0)
                    // Spawn clock: count is game time in ms and advances by 10 per tick only while
                    // playing, so a pause freezes spawning. Each tick passes every entity whose
                    // spawnIntervalMax has been reached and whose dismissed flag is false; e.g. an
                    // entity with spawnIntervalMax 250 first qualifies on the 26th playing tick,
                    // when count is 250.
                    timer = Timer().apply {
                        //每10毫秒检查一次，把到了出现时间的红包加入
                        schedule(object : TimerTask(){
                            override fun run() {
                                // Each tick is handed to lifecycleScope so the status read and
                                // view calls happen on the main thread and stop once the page is
                                // destroyed.
                                lifecycleScope.launch {
                                    if(gameStatus == RedPacketRainGameStatus.GamePlaying){
                                        val currentTime = count.get()
                                        list.forEach { rainEntity->
                                            if(!rainEntity.dismissed && rainEntity.spawnIntervalMax <= currentTime){
                                                binding.rainView.dropRedPacket(rainEntity,fallingSpeed,totalTime)
                                            }
                                        }
                                        count.set(currentTime + 10)
                                    }
                                }

                            }
                        }, 0, 10)
                    }

                }

            }

            // Plays the click sound whenever the adapter invokes finishListener.
            binding.rainView.redPacketRainAdapter.finishListener = {
                player.play(IPlayer.SoundType.CLICK)
            }
        }

    }


    /**
     * 开始倒计时
     */
    private fun startCountDown(config: RedPacketRainVM) {
        // Starts only from Stop, so a replay needs finishSettlement to have run first.
        if(gameStatus != RedPacketRainGameStatus.Stop){
            return
        }
        gameStatus = RedPacketRainGameStatus.CountDown
        updateViewsForStatus()
        val count = AtomicLong(0)
        // The countdown comes in ms and is shown in whole seconds: 3000 becomes 3, 2500 becomes 2
        // by integer division, and a value below 1000 gives 0, which skips the loop and starts the
        // game at once.
        count.set(config.countDown.div(1000))
        //默认先显示第一个
        binding.tvCountdown.text = count.get().toString()
        countDownJob?.cancel()
        countDownJob = lifecycleScope.launch {
            // Each second, while the page is resumed, it plays the tick sound, shows the number
            // and decrements. In the background the loop keeps waiting without decrementing, so
            // the count freezes. With 3 the page shows 3, 2 and 1, and the game starts one second
            // after 1 appears.
            while (count.get() > 0) {
                if(isResume) {
                    //当页面为获取焦点状态时，执行这个
                    logWarn("player:START_COUNTDOWN", "devtag")
                    player.play(IPlayer.SoundType.START_COUNTDOWN)
                    binding.tvCountdown.text = count.get().toString()
                    //减1
                    count.set(count.get() - 1)
                }
                //暂停当前任务1秒
                delay(1000)
            }

            // Reached only when the loop ends; cancelling the job from a tap skips it.
            startPlayGame()

        }
    }

    /**
     * 根据游戏状态更新控件显示
     */
    private fun updateViewsForStatus() {
        // Settlement falls into else and hides everything, the same as Stop. Pause shows the
        // retain overlay clBottom and hides the rain layer.
        when (gameStatus) {
            RedPacketRainGameStatus.Stop -> {
                // 隐藏所有
                binding.ivRight.visibility = View.GONE
                binding.clBottom.visibility = View.GONE
                binding.clTop.visibility = View.GONE
                binding.clRain.visibility = View.GONE
                binding.clContent.visibility = View.GONE
            }
            RedPacketRainGameStatus.CountDown -> {
                binding.clContent.visibility = View.VISIBLE
                binding.ivRight.visibility = View.VISIBLE
                binding.clRain.visibility = View.GONE
                binding.clBottom.visibility = View.GONE
                binding.clTop.visibility = View.GONE
            }
            RedPacketRainGameStatus.GamePlaying -> {
                binding.clTop.visibility = View.VISIBLE
                binding.ivRight.visibility = View.VISIBLE
                binding.clRain.visibility = View.VISIBLE
                
                binding.clContent.visibility = View.GONE
                binding.clBottom.visibility = View.GONE
            }
            RedPacketRainGameStatus.Pause -> {
                binding.ivRight.visibility = View.VISIBLE
                binding.clBottom.visibility = View.VISIBLE
                
                binding.clTop.visibility = View.GONE
                binding.clRain.visibility = View.GONE
                binding.clContent.visibility = View.GONE
            }
            else -> {
                // 隐藏所有
                binding.ivRight.visibility = View.GONE
                binding.clBottom.visibility = View.GONE
                binding.clTop.visibility = View.GONE
                binding.clRain.visibility = View.GONE
                binding.clContent.visibility = View.GONE
            }
        }
    }


    /**
     * 显示奖励金币弹窗
     */
    private fun showCoinRewardDialog(data: RedPacketRainCoinVM) {
        // With no ad info or no ad allowed, the coins are shown in a toast and the page closes
        // without a dialog.
        if(data.adInfo?.isShowAd != true){
            //不能看广告翻倍，直接提示获得的金币
            Toaster.showCustomView(gravity = Gravity.CENTER){
                val container = LayoutInflater.from(AppContextUtils.getAppContext())
                    .let {
                        ToastTodayTaskAdCompleteBinding.inflate(it)
                    }
                container.tvCoinCount.text = "+${data.coinValue}"
                container.root
            }

            finish()
            return
        }
        // buildPrizeLabel gives the confirm label in first and a value in second, which is passed
        // on as text in the bean's last field.
        val ad = viewModel.buildPrizeLabel(data)
        val dta = JSRewardDialogBean(
            data.coinValue,
            "恭喜你！获得${data.coinValue}金币",
            ad.first,
            "",
            ad.second.toString()
        ).apply {
            closeTilte = "放弃翻倍"
        }
        // The first lambda runs the ad path, the second the close path; each receives the dialog.
        RedPacketRainCoinRewardDialog(
            this, dta,
            {
                dialog->
                if(data.adInfo!!.isShowAd){
                    // Dismissals go through launchWhenResumed, so the dialog is dismissed only
                    // once the page is resumed, e.g. after returning from the ad screen.
                    openDialogRewardAd(
                        data.coinValue, onShow = {
                        //广告展示时关闭弹窗
                        lifecycleScope.launchWhenResumed {
                            if(dialog.isShowing){
                                dialog.dismiss()
                            }
                        }

                        logWarn("ad show and CoinRewardDialog is Close","devtag")
                    },
                        onNoRewardArrivedAndOnlyClose = {
                            //没有看完广告就关闭了广告页，也要关闭弹窗
                            lifecycleScope.launchWhenResumed {
                                if (dialog.isShowing){
                                    dialog.dismiss()
                                }
                            }
                        }
                    )
                }else{
                    //不展示广告
                    "广告加载失败，请稍后重试！".showCenterToast()
                    lifecycleScope.launchWhenResumed {
                        if(dialog.isShowing){
                            dialog.dismiss()
                        }
                    }
                    finish()
                }
                ActionLogger.reportClick("page_welfare_red_envelope_rain_settlement_double_click",PageSourceManager.getPageSourceOrDefault("")){
                    putAny("action", "click")
                    putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                    putAny("block", "daily_task")
                    putAny("element_type", "red_envelope_rain")
                    putAny("gold_num", data.coinValue)
                }
          },
            { dialog ->
                lifecycleScope.launchWhenResumed {
                    if(dialog.isShowing){
                        dialog.dismiss()
                    }
                }
                ActionLogger.reportClick("page_welfare_red_envelope_rain_settlement_close_click",PageSourceManager.getPageSourceOrDefault("")){
                    putAny("action", "click")
                    putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                    putAny("block", "daily_task")
                    putAny("element_type", "red_envelope_rain")
                    putAny("gold_num", data.coinValue)
                }
                finish()
            }).show()

    }

    /**
     * 显示没有获得金币的弹窗
     */
    private fun showNoRewardDialog() {
        // Zero-coin bean whose confirm label offers a replay and whose close label returns to the
        // welfare page.
        val dta = JSRewardDialogBean(
            0,
            "本次游戏获得${0}金币",
            "再玩一次",
            "",
            "0"
        ).apply {
            closeTilte = "返回福利页"
        }

        RedPacketRainCoinRewardDialog(
            this, dta,
            { dialog ->
                dialog.dismiss()
                // Restarts with the cached config; the status is already Stop because
                // finishSettlement ran before this dialog opened.
                reloadGameData()
                ActionLogger.reportClick("page_welfare_red_envelope_rain_settlement_retry_click",PageSourceManager.getPageSourceOrDefault("")){
                    putAny("action", "click")
                    putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                    putAny("block", "daily_task")
                    putAny("element_type", "red_envelope_rain")
                    putAny("gold_num", 0)
                }
            },
            {

                    dialog ->
                dialog.dismiss()
                ActionLogger.reportClick("page_welfare_red_envelope_rain_settlement_return_click",PageSourceManager.getPageSourceOrDefault("")){
                    putAny("action", "click")
                    putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                    putAny("block", "daily_task")
                    putAny("element_type", "red_envelope_rain")
                    putAny("gold_num", 0)
                }
                // Leaving here ends the page with no coins.
                finish()

            }).show()

    }

    /**
     * A load failure or a close before the reward both run onNoRewardArrivedAndOnlyClose and close
     * the page. A rewarded close requests the doubled coins and closes the page once the request
     * returns, whether or not it succeeded.
     */
    private fun openDialogRewardAd(
        coin:Int,
        onShow:() -> Unit,
        onNoRewardArrivedAndOnlyClose:()->Unit,
    ){
        RewardAdManager().apply {
            loadAdConfig(20)
            loadFailCallback = {
                onNoRewardArrivedAndOnlyClose()
                "广告加载失败，请稍后重试！".showCenterToast()
                finish()
            }

            showCallback = {
                onShow()
            }

            closeCallback = {
                //用户没有看完广告就关闭
                logWarn("onNoRewardArrivedAndOnlyClose","devtag")
                onNoRewardArrivedAndOnlyClose()
                finish()
            }

            rewardedCloseCallback = {
                logWarn("onRewardArrivedAndClose","devtag")
                //用户看完广告，领取翻倍奖励
                lifecycleScope.launch {
                    // getOrNull gives null on failure, so no toast then. On success the toast
                    // shows the original coins plus the reward, e.g. coin 50 and reward 50 show
                    // "+100". finish is outside the let, so it runs either way.
                    viewModel.watchAdCoinDoubleByPlayGame().getOrNull()?.let { reward ->
                        //收到了奖励，提示获得的金币
                        Toaster.showCustomView(gravity = Gravity.CENTER){
                            val container = LayoutInflater.from(AppContextUtils.getAppContext())
                                .let {
                                    ToastTodayTaskAdCompleteBinding.inflate(it)
                                }

                            container.tvCoinCount.text = "+${coin.plus(reward)}"
                            container.root
                        }
                    }
                    finish()
                }
            }

            // Reports the device id, link id and user id, using "0" when no user id is available.
            addictionCallback = {
                viewModel.report(
                    DeviceIdentifier.getDeviceId(),
                    User.get()?.link_id,
                    User.get()?.user_id ?: "0" )
            }
        }.run {
            // All callbacks are assigned inside apply before run calls showReward.
            showReward(this@RedPacketRainActivity,
                RewardAdParams(28, 0),
                mutableMapOf<String, Any>("block" to "daily_task"))
        }
    }

    /**
     * 用已加载的活动配置重新开始倒计时，配置加载失败时退出页面
     */
    private fun reloadGameData(){
        // Does nothing if no config has been loaded. If the cached load failed, the page shows a
        // toast and closes.
        viewModel.rainLiveData.value?.let {
            if(it.first){
                startCountDown(it.second)
            }else{
                "活动加载失败，请稍后重试！".showCenterToast()
                finish()
            }
        }
    }

    /**
     * 暂停时显示挽留弹层
     */
    private fun openRetainDialog(){
        // Acts only in Pause. Refreshing the views here is what makes the overlay clBottom
        // visible, and the retain image is given retainPopUrl along with a bundled icon.
        if(gameStatus == RedPacketRainGameStatus.Pause){
            updateViewsForStatus() //刷新页面
            binding.tvHint.pulse()
            binding.ivRedPacket.loadImage(viewModel.rainLiveData.value?.second?.retainPopUrl, R.mipmap.icon_red_packet_rain_retain)
            ActionLogger.reportShow("page_welfare_red_envelope_rain_keep_pv", PageSourceManager.getPageSourceOrDefault("")) {
                putAny("action", "page_view")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("block", "daily_task")
                putAny("element_type", "red_envelope_rain")
            }
        }

    }

    /**
     * 是否允许注册EventBus
     */
    override fun registerEventBus(): Boolean {
        // EventBus registration is turned off for this page.
        return false
    }

    fun showContentInForeground(): Boolean {
        return false
    }

    /**
     * 页面名称
     */
    override fun describe(): String {
        // Also used as the page field of the return click and page view logs.
        return "page_welfare_red_envelope_rain"
    }

}
