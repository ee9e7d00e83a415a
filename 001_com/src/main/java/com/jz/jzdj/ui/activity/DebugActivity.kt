/*
 * Debug screen, hidden behind a password dialog, where testers switch the server environment, log
 * output, server-time source, forced A/B group and random-UUID options. It also lets them copy
 * device identifiers, try router URLs and schemes, pick or photograph an image and send text
 * through FeishuMessageUtils. initView wires every section. Each toggle section follows one
 * pattern: a MutableLiveData is seeded from the current setting, an observer marks the matching
 * option views as selected, and a click handler reads the clicked TextView's label, writes a
 * global SPUtils key and then sets the LiveData. Both image launchers share feedbackImageUri and a
 * single fixed cache file.
 */
package com.jz.jzdj.ui.activity

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.children
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import cn.jpush.android.api.JPushInterface
import channel.WalleChannelUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.jz.ad.JzAGGAds
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.app.util.FeishuMessageUtils
import com.jz.jzdj.app.util.MsaOaidHelper
import com.jz.jzdj.databinding.ActivityDebugBinding
import com.jz.jzdj.http.HttpLogWriter
import com.jz.jzdj.ui.viewmodel.DebugViewModel
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.base_module.api.NetUrl
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.AppContext
import com.lib.common.ext.setInvisible
import com.lib.common.ext.setThrottledClick
import com.lib.common.ext.setVisible
import com.lib.common.ext.setVisibleOrGone
import com.lib.common.ext.showNormalToast
import com.lib.common.ext.toJson
import com.lib.common.util.DeviceUuid
import com.lib.common.util.SPUtils
import java.io.File
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Most handlers identify the clicked option by its visible label ("开启", "prod", "A"…), so renaming
 * a label in the layout changes which value is stored.
 */
class DebugActivity : BaseFloatViewActivity<DebugViewModel,ActivityDebugBinding>(R.layout.activity_debug){

    companion object {
    }
    /**
     * Whether the prod environment is chosen; drives which of tvEnvTest or tvEnvProd is selected.
     */
    private val prodEnvironment = MutableLiveData<Boolean>()

    /**
     * Whether local time is used instead of server time; mirrors the "IS_LOCAL_TIME" preference.
     */
    private val localTime = MutableLiveData<Boolean>()

    /**
     * Mirror of the "is_show_logcat_log" preference for the on/off logcat buttons.
     */
    private val showLogcat = MutableLiveData<Boolean>()

    /**
     * Mirror of the "is_show_ad_logcat_log" preference for the ad-log buttons.
     */
    private val showAdLogcat = MutableLiveData<Boolean>()

    /**
     * Forced A/B group label, or "" when no group is forced.
     */
    private val abTestForce = MutableLiveData<String>()

    /**
     * HTTP file log state: "开启", "关闭" or "" when neither is chosen.
     */
    private val httpFileLog = MutableLiveData<String>()


    /**
     * Last image picked from the gallery or captured by the camera; both launchers overwrite it.
     */
    private var feedbackImageUri: Uri? = null

    /**
     * GetContent hands back null when the picker is cancelled, so cancelling also clears
     * feedbackImageUri.
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            feedbackImageUri = uri
            Glide.with(this)
                .load(uri)
                .into(binding.ivPickedImg)
        }

    /**
     * TakePicture writes into the URI given to launch and only reports success, so the URI is
     * rebuilt here from the same fixed file.
     */
    private val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (isSuccess) {
                feedbackImageUri = createFeedbackImageUri()
                Glide.with(this)
                    .load(createFeedbackImageUri())
                    .signature(ObjectKey(System.currentTimeMillis()))
                    .into(binding.ivPickedImg)
            }
        }

    /**
     * Restores both random-UUID switches from global preferences; the "save" row is only shown
     * while random UUID is enabled.
     */
    private fun initRandomUuidToggles() {
        binding.ivRandomUuid.isSelected =
            SPUtils.getGlobalValue("sp_key_new_random_uuid", false)
        binding.layoutRandomUuidSave.setVisibleOrGone(binding.ivRandomUuid.isSelected)
        binding.ivRandomUuid.setOnClickListener { onRandomUuidClick(it) }

        binding.ivRandomUuidSave.isSelected =
            SPUtils.getGlobalValue("sp_key_new_random_uuid_save", false)
        binding.ivRandomUuidSave.setOnClickListener { onRandomUuidSaveClick(it) }
    }

    /**
     * Recomputed on every access but always the same path in cacheDir, so the picker, the camera
     * and the URI builder all refer to one file.
     */
    private val feedbackImageFile: File
        get() = File(cacheDir, "feedbackImg.png")

    /**
     * The authority packageName + ".provider" must match a FileProvider declared by the app, and
     * the file must lie in a path that provider exposes, otherwise getUriForFile throws.
     */
    private fun createFeedbackImageUri(): Uri {
        return FileProvider.getUriForFile(
            this,
            packageName + ".provider",
            feedbackImageFile
        )
    }

    /**
     * Each init call wires one independent section of the page; their order only affects the
     * sequence in which listeners and observers are registered.
     */
    override fun initView() {
        super.initView()
        mToolbar.setCenterTitle("调试")
        initProdEnv()
        initLogcat()
        initUserInfo()
        initExampleLinks()
        initImgPick()
        initRandomUuidToggles()
        showChannelInfo()
        initAbTest()
        initAdLogcat()
        initClearFirst()
        initServerTime()
        initAggSdk()
        initHttpFileLog()
        initFeishu()
        initGmDebug()
        initRefreshSplashFlag()
    }

    /**
     * Resets the first-open splash ad flag through ConfigPresenter and confirms with a toast.
     */
    private fun initRefreshSplashFlag(){
        binding.tvRefreshSplashFirstAd.setThrottledClick(){
            ConfigPresenter.restFirstOpenSplashAd()
            showNormalToast("清除成功")
        }
    }

    /**
     * Opens the ad mediation test tool by reflection, so this builds and runs even when the tool's
     * classes are absent.
     */
    private fun initGmDebug(){
        binding.tvOpenGmDebug.setThrottledClick(){
            // The mediation test tool only ships in special test builds, so it is reached by reflection
            try {
                val mTestToolsClazz = Class.forName("com.bytedance.mtesttools.api.TTMediationTestTool")
                // ${'$'} produces a literal dollar sign, giving the binary name of the nested
                // ImageCallBack interface.
                val imageCallbackClazz = Class.forName("com.bytedance.mtesttools.api.TTMediationTestTool${'$'}ImageCallBack")

                // Dynamic proxy implementing ImageCallBack: a loadImage(ImageView, String) call is
                // answered with Glide, and every call returns null.
                val imageCallbackImpl = Proxy.newProxyInstance(imageCallbackClazz.classLoader,
                    arrayOf<Class<*>>(imageCallbackClazz),
                    InvocationHandler { _, method, args ->
                        if (method?.name == "loadImage") {
                            val imageView: ImageView? = args?.get(0) as? ImageView
                            val imageUrl: String? = args?.get(1) as? String
                            if (imageView != null && imageUrl != null) {
                                Glide.with(imageView.context).load(imageUrl).into(imageView)
                            }
                        }
                        null
                    })

                // Looks up the static launchTestTools(Context, ImageCallBack) method, which is why
                // invoke below passes null as the receiver.
                val launchMethod = mTestToolsClazz.getMethod(
                    "launchTestTools",
                    Context::class.java,
                    imageCallbackClazz
                )
                launchMethod.invoke(null, this, imageCallbackImpl)
            } catch (e:Exception) {
                showNormalToast("请用特殊的测试包")
                e.printStackTrace()
            }
        }
    }

    /**
     * Every identifier view copies its own displayed text to the clipboard on click.
     */
    private fun initUserInfo(){
        listOf(binding.tvUserId, binding.tvUuid, binding.tvOaid,binding.tvMsaOaid,binding.tvCommitId,binding.tvJPushId).forEach { view ->
            view.setOnClickListener { onCopyClick(it) }
        }

        // When no user is logged in User.get() is null, so the user id view is left without text.
        binding.tvUserId.text = User.get()?.user_id
        binding.tvUuid.text = DeviceUuid.getUuid()
        binding.tvOaid.text = ConfigPresenter.getOaid()
        binding.tvMsaOaid.text = MsaOaidHelper.msaOaid
        // Fixed commit id string shown as is.
        binding.tvCommitId.text = "9fceb4b86b4"
        binding.tvJPushId.text = JPushInterface.getRegistrationID(this)
    }

    /**
     * Logcat switch: seeded from LogSwitch, then kept in sync by the LiveData observer after each
     * click.
     */
    private fun initLogcat(){
        showLogcat.value = LogSwitch.isLogSwitchStatus()
        showLogcat.observe(this@DebugActivity) { isShow ->
            updateLogcatSelection(binding, isShow)
        }
        // One listener serves both buttons; onLogcatClick tells them apart by label.
        val logcatClick = View.OnClickListener { onLogcatClick(it) }
        binding.tvLogcatOn.setOnClickListener(logcatClick)
        binding.tvLogcatOff.setOnClickListener(logcatClick)
    }

    /**
     * Binds the router and scheme jump buttons, the three URL-parameter helpers, and the example
     * lists.
     */
    private fun initExampleLinks(){
        binding.tvJumpWeb.setOnClickListener { onRouterJumpClick(it) }
        binding.tvJumpScheme.setOnClickListener { onSchemeJumpClick(it) }

        binding.tvAddHiddenNavi.setOnClickListener { onAppendHiddenNaviParam(it) }
        binding.tvAddNavTitle.setOnClickListener { onAppendNavTitleParam(it) }
        binding.tvAddStatPageName.setOnClickListener { onAppendStatPageNameParam(it) }

        // Only TextView children of the example containers get listeners; clicking one copies its
        // text into the matching input.
        binding.llExampleWeb.children.forEach {
            if (it is TextView) {
                it.setOnClickListener { view -> onExampleWebClick(it, view) }
            }
        }
        binding.llExampleScheme.children.forEach {
            if (it is TextView) {
                it.setOnClickListener { view -> onExampleSchemeClick(it, view) }
            }
        }
    }

    /**
     * Local/server time switch, same pattern as the logcat switch but backed by "IS_LOCAL_TIME".
     */
    private fun initServerTime(){
        localTime.value = ServerTimePresent.isLocalTime()
        localTime.observe(this@DebugActivity) { isLocal ->
            updateServerTimeSelection(binding, isLocal)
        }
        val localTimeClick = View.OnClickListener { onLocalTimeClick(it) }
        binding.tvLocalTimeOn.setOnClickListener(localTimeClick)
        binding.tvLocalTimeOff.setOnClickListener(localTimeClick)
    }

    /**
     * Shows aggregate ad SDK info; the debug flag label is the fixed text "true", while the
     * version string comes from JzAGGAds.
     */
    private fun initAggSdk(){
        binding.tvAggDebug.text = "true"
        binding.tvAggForceLog.setOnClickListener { onForceOpenAggLogClick(it) }
        binding.tvAggVersion.text = JzAGGAds.instance.versionInfoString
        binding.tvRefreshAdConfig.setOnClickListener{ onForceRefreshAdConfigClick(it)}
    }

    /**
     * Resets the new-user and first-open-today state kept by ConfigPresenter.
     */
    private fun initClearFirst(){
        binding.clearFirst.setThrottledClick() {
            ConfigPresenter.resetNewUserState()
            showNormalToast("用户第一次打开&用户今天首次打开变量以及重置")
        }
    }

    /**
     * Ad log switch, seeded from LogSwitch.adLogSwitch.
     */
    private fun initAdLogcat(){
        showAdLogcat.value = LogSwitch.adLogSwitch
        showAdLogcat.observe(this@DebugActivity) { isShow ->
            updateAdLogcatSelection(binding, isShow)
        }
        val adLogcatClick = View.OnClickListener { onAdLogcatClick(it) }
        binding.tvAdLogcatOn.setOnClickListener(adLogcatClick)
        binding.tvAdLogcatOff.setOnClickListener(adLogcatClick)
    }

    /**
     * A/B group force: four buttons share one listener, and the observer highlights at most one of
     * them.
     */
    private fun initAbTest() {
        abTestForce.value = ABTestPresenter.getForceGroup()
        abTestForce.observe(this@DebugActivity) { group ->
            updateAbTestSelection(binding, group)
        }
        val abTestClick = View.OnClickListener { onAbTestClick(it) }
        binding.tvAbTestA.setOnClickListener(abTestClick)
        binding.tvAbTestB.setOnClickListener(abTestClick)
        binding.tvAbTestC.setOnClickListener(abTestClick)
        binding.tvAbTestD.setOnClickListener(abTestClick)
    }

    /**
     * Environment switch between test and prod, seeded from NetUrl.isProdEnvironment().
     */
    private fun initProdEnv(){
        prodEnvironment.value = NetUrl.isProdEnvironment()
        prodEnvironment.observe(this@DebugActivity) {isProd ->
            updateProdEnvSelection(binding, isProd)
        }

        val prodEnvClick = View.OnClickListener { onProdEnvClick(it) }
        binding.tvEnvTest.setOnClickListener(prodEnvClick)
        binding.tvEnvProd.setOnClickListener(prodEnvClick)
    }

    /**
     * The "take photo" button is bound to onImgPickClick, which drives the camera flow.
     */
    private fun initImgPick() {
        binding.tvPickImage.setOnClickListener { onPickImageClick(it) }
        binding.tvTakePhoto.setOnClickListener { onImgPickClick(it) }
    }

    /**
     * HTTP file log: a three-state selector plus a button that clears the written log file.
     */
    private fun initHttpFileLog() {
        httpFileLog.value = LogSwitch.httpFileLogState
        binding.tvClearHttpLog.setOnClickListener { onFlushLogClick(it)}
        httpFileLog.observe(this@DebugActivity) { state ->
            updateHttpFileLogSelection(binding, state)
        }

        val httpFileLogClick = View.OnClickListener { onHttpFileLogClick(it) }
        binding.tvHttpFileLogOn.setOnClickListener(httpFileLogClick)
        binding.tvHttpFileLogOff.setOnClickListener(httpFileLogClick)
        // This label reflects LogSwitch.httpFileLogSwitch once at setup; clicking the on/off
        // buttons does not update it.
        binding.tvHttpFileLogSwitch.text = if (LogSwitch.httpFileLogSwitch) "开启" else "关闭"
    }

    /**
     * Two independent send boxes, each posting through its own FeishuMessageUtils method; empty
     * input is rejected before any request.
     */
    private fun initFeishu() {
        binding.sendFeishu.setThrottledClick() {
            val text = binding.etFeishuContent.text.toString()
            if (text.isEmpty()) {
                showNormalToast("请输入飞书内容")
                return@setThrottledClick
            }

            // On success the input is cleared so the same text is not sent twice by accident.
            FeishuMessageUtils.post(text, onSuccess = {
                binding.etFeishuContent.setText("")
                showNormalToast("发送成功")
            },  onFailure = {
                showNormalToast("发送失败")
            })
        }

        binding.sendFeishu2.setThrottledClick(){
            val text = binding.etFeishuContent2.text.toString()
            if (text.isEmpty()) {
                showNormalToast("请输入飞书内容")
                return@setThrottledClick
            }

            FeishuMessageUtils.post2(text, onSuccess = {
                binding.etFeishuContent2.setText("")
                showNormalToast("发送成功")
            },  onFailure = {
                showNormalToast("发送失败")
            })
        }
    }

    /**
     * Only the button labelled "开启" means true; the off button, with any other label, stores
     * false.
     */
    private fun onLocalTimeClick(view: View) {
        val isLocal = (view as TextView).text.toString() == "开启"
        SPUtils.putGlobalValue("IS_LOCAL_TIME", isLocal)
        localTime.value = isLocal
    }

    /**
     * Turning random UUID off also forces the save option off and stores "" for
     * "sp_key_random_uuid_from_save". For example, with both on, one tap leaves random=false,
     * save=false and the saved value blank.
     */
    private fun onRandomUuidClick(view: View) {
        binding.ivRandomUuid.isSelected = !binding.ivRandomUuid.isSelected
        SPUtils.putGlobalValue("sp_key_new_random_uuid", binding.ivRandomUuid.isSelected)
        binding.layoutRandomUuidSave.setVisibleOrGone(binding.ivRandomUuid.isSelected)
        if (!binding.ivRandomUuid.isSelected) {
            binding.ivRandomUuidSave.isSelected = false
            SPUtils.putGlobalValue(
                "sp_key_new_random_uuid_save",
                binding.ivRandomUuidSave.isSelected
            )
            SPUtils.putGlobalValue("sp_key_random_uuid_from_save", "")
        }
    }

    /**
     * Turning save off blanks "sp_key_random_uuid_from_save"; turning it on only records the flag.
     */
    private fun onRandomUuidSaveClick(view: View) {
        binding.ivRandomUuidSave.isSelected = !binding.ivRandomUuidSave.isSelected
        SPUtils.putGlobalValue(
            "sp_key_new_random_uuid_save",
            binding.ivRandomUuidSave.isSelected
        )
        if (!binding.ivRandomUuidSave.isSelected) {
            SPUtils.putGlobalValue("sp_key_random_uuid_from_save", "")
        }
    }

    private fun onPickImageClick(view: View) {
        pickImageLauncher.launch("image/*")
    }

    /**
     * Runs in lifecycleScope so the permission check and the file creation on Dispatchers.IO can
     * suspend before the camera opens.
     */
    private fun onImgPickClick(view: View) {
        lifecycleScope.launch {
            val permission = arrayOf(Manifest.permission.CAMERA)
            val permissionStatus = checkPermissions(permission)
            // Without camera permission the flow stops with a toast and the camera is not
            // launched.
            if(!permissionStatus) {
                showNormalToast("请授权相机权限")
                return@launch
            }

            withContext(Dispatchers.IO){
                // Makes sure the target file exists before its content URI is handed to the
                // camera; createNewFile leaves an existing file untouched.
                feedbackImageFile.createNewFile()
            }
            takePictureLauncher.launch(createFeedbackImageUri())
        }
    }

    /**
     * Tapping the group already forced clears the force, any other tap forces that group. With "B"
     * forced: tap B → "", tap C → "C".
     */
    private fun onAbTestClick(view: View) {
        val group = (view as TextView).text.toString()
        val forceGroup = if (group == abTestForce.value) "" else group
        SPUtils.putGlobalValue("ab_test_force", forceGroup)
        abTestForce.value = forceGroup
    }

    private fun onAdLogcatClick(view: View) {
        val isShow = (view as TextView).text.toString() == "开启"
        SPUtils.putGlobalValue("is_show_ad_logcat_log", isShow)
        showAdLogcat.value = isShow
    }

    private fun onLogcatClick(view: View) {
        val isShow = (view as TextView).text.toString() == "开启"
        SPUtils.putGlobalValue("is_show_logcat_log", isShow)
        showLogcat.value = isShow
    }

    private fun onFlushLogClick(view: View){
        HttpLogWriter.clearHttpFile()
    }

    /**
     * Same toggle rule as the A/B buttons: tapping the active state stores "", so neither button
     * ends up selected.
     */
    private fun onHttpFileLogClick(view: View) {
        val clicked = (view as TextView).text.toString()
        val current = httpFileLog.value
        val newState = if (clicked == current) "" else clicked
        SPUtils.putGlobalValue("http_file_log_state", newState)
        httpFileLog.value = newState
    }

    private fun onForceRefreshAdConfigClick(view: View){
        JzAGGAds.instance.forceRefreshAllAdConfig()
    }

    /**
     * Only ever stores true; nothing on this page turns the forced ad SDK log back off.
     */
    private fun onForceOpenAggLogClick(view: View){
        SPUtils.putGlobalValue("aggsdk_force_open_log", true)
    }

    /**
     * Only the button labelled "prod" selects production; the test button stores false under
     * "custom_environment_is_prod".
     */
    private fun onProdEnvClick(view: View) {
        val isProd = (view as TextView).text.toString() == "prod"
        SPUtils.putGlobalValue("custom_environment_is_prod", isProd)
        prodEnvironment.value = isProd
    }

    /**
     * A view that is not a TextView yields the text of a null value, which is what gets copied.
     */
    private fun onCopyClick(view: View) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.text = (view as? TextView)?.text.toString()
        showNormalToast("复制完成")
    }

    /**
     * Shows the channel data read by WalleChannelUtils next to the values the app saved, so the
     * two sources can be compared; theater id falls back to "0" and the channel to "default".
     */
    private fun showChannelInfo(){
        val theaterIdStr = WalleChannelUtils.getString(AppContext.getAppContext(), "theater_id") ?: "0"
        val channelName = WalleChannelUtils.getChannelName(AppContext.getAppContext(),"default")?:"default"
        val channelInfo = WalleChannelUtils.getChannelInfo(AppContext.getAppContext())
        val infoStr = channelInfo?.infoMap.toJson()

        binding.tvChannelInfo.text = "Walle读取：\n channel = $channelName \n theaterId = $theaterIdStr \n infoMap = $infoStr" +
        "\n app读取：\n channel=${ConfigPresenter.getSavedChannel()} \n rawChannel=${ConfigPresenter.getChannel()}"
    }

    private fun updateServerTimeSelection(binding: ActivityDebugBinding, isLocal: Boolean) {
        binding.tvLocalTimeOff.isSelected = !isLocal
        binding.tvLocalTimeOn.isSelected = isLocal
    }

    private fun updateLogcatSelection(binding: ActivityDebugBinding, isShow: Boolean) {
        binding.tvLogcatOff.isSelected = !isShow
        binding.tvLogcatOn.isSelected = isShow
    }

    private fun updateProdEnvSelection(binding: ActivityDebugBinding, isProd: Boolean) {
        binding.tvEnvTest.isSelected = !isProd
        binding.tvEnvProd.isSelected = isProd
    }

    private fun updateAdLogcatSelection(binding: ActivityDebugBinding, isShow: Boolean) {
        binding.tvAdLogcatOff.isSelected = !isShow
        binding.tvAdLogcatOn.isSelected = isShow
    }

    /**
     * Only exact "A" to "D" matches are selected; "" or null clears all four.
     */
    private fun updateAbTestSelection(binding: ActivityDebugBinding, group: String?) {
        binding.tvAbTestA.isSelected = "A" == group
        binding.tvAbTestB.isSelected = "B" == group
        binding.tvAbTestC.isSelected = "C" == group
        binding.tvAbTestD.isSelected = "D" == group
    }

    /**
     * Only the exact labels "开启" or "关闭" select a button; "" selects neither.
     */
    private fun updateHttpFileLogSelection(binding: ActivityDebugBinding, state: String?) {
        binding.tvHttpFileLogOn.isSelected = "开启" == state
        binding.tvHttpFileLogOff.isSelected = "关闭" == state
    }


    /**
     * Blank input is ignored; anything else is passed straight to routerBy.
     */
    private fun onRouterJumpClick(view: View) {
        val url = binding.etWebUrl.text
        if (!url.isNullOrBlank()) {
            url.toString().routerBy(this)
        }
    }

    private fun onSchemeJumpClick(view: View) {
        val url = binding.etScheme.text
        if (!url.isNullOrBlank()) {
            // Input already using the "xyshortplay" scheme is routed as typed; anything else is
            // first converted by RouterJump.getRouteURL.
            if (url.toString().startsWith("xyshortplay")) {
                url.toString().routerBy(this)
            } else {
                RouterJump.getRouteURL(url.toString()).routerBy(this)
            }
        }
    }


    private fun onAppendHiddenNaviParam(view: View) {
        val current = binding.etWebUrl.text.toString().takeIf { it.isNotBlank() } ?: return
        val uri = Uri.parse(current)
        val queryParams = uri.queryParameterNames
        if (!queryParams.contains("dHiddenNavi")) {
            val newUrl = if (queryParams.isEmpty()) {
                "$current?dHiddenNavi=1"
            } else {
                "$current&dHiddenNavi=1"
            }
            binding.etWebUrl.setText(newUrl)
        }
    }

    /**
     * Same rule as the hidden-navi helper, but the value is left empty for the tester to type a
     * title.
     */
    private fun onAppendNavTitleParam(view: View) {
        val current = binding.etWebUrl.text.toString().takeIf { it.isNotBlank() } ?: return
        val uri = Uri.parse(current)
        val queryParams = uri.queryParameterNames
        if (!queryParams.contains("navTitle")) {
            val newUrl = if (queryParams.isEmpty()) {
                "$current?navTitle="
            } else {
                "$current&navTitle="
            }
            binding.etWebUrl.setText(newUrl)
        }
    }

    /**
     * Same rule again for statPageName, with an empty value.
     */
    private fun onAppendStatPageNameParam(view: View) {
        val current = binding.etWebUrl.text.toString().takeIf { it.isNotBlank() } ?: return
        val uri = Uri.parse(current)
        val queryParams = uri.queryParameterNames
        if (!queryParams.contains("statPageName")) {
            val newUrl = if (queryParams.isEmpty()) {
                "$current?statPageName="
            } else {
                "$current&statPageName="
            }
            binding.etWebUrl.setText(newUrl)
        }
    }


    /**
     * Copies the tapped example into the web URL input without jumping.
     */
    private fun onExampleWebClick(view: TextView, clickView: View) {
        binding.etWebUrl.setText(view.text)
    }

    /**
     * Copies the tapped example into the scheme input without jumping.
     */
    private fun onExampleSchemeClick(view: View, clickView: View) {
        binding.etScheme.setText((view as TextView).text)
    }
    /**
     * This page does not subscribe to the event bus.
     */
    override fun registerEventBus(): Boolean {
        return false
    }

    /**
     * Keeps the toolbar so the centre title set in initView is visible.
     */
    override fun showToolBar(): Boolean {
        return true
    }

    /**
     * Content is hidden first so nothing shows before the password is accepted.
     */
    override fun initData() {
        // The page stays hidden until the password dialog is confirmed
        binding.root.setInvisible()
        // The dialog is shown once the activity is resumed, when a fragment transaction can be
        // committed.
        lifecycleScope.launchWhenResumed {
            PwdDialog.newInstance().apply {
                confirmCallback = {
                    binding.root.setVisible()
                }
                // Cancelling closes the debug page, so it cannot be used without passing the
                // dialog.
                cancelCallback = {
                    finish()
                }
                show(supportFragmentManager, "pwdInput")
            }
        }
    }

}
