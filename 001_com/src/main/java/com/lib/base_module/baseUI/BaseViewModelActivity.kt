/*
 * Base activity that builds each screen from a ViewModel and a data-binding layout, placed inside
 * a shared shell layout with an optional title bar and immersive status bar. onCreate first checks
 * checkActivityState and handleIntent. Only when both pass does it set initActivity, inflate the
 * subclass layout into the shell, bind the ViewModel and run initView, initObserver,
 * onBindViewClick and initData in that order. Loading, empty, error and success events from the
 * ViewModel's loadingChange are sent to overridable show and dismiss methods. The initActivity
 * flag gates the pause, resume and destroy hooks and EventBus unregistration, so they run only for
 * an activity that completed setup.
 */
package com.lib.base_module.baseUI

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.setViewTreeLifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.base_module.R
import com.lib.base_module.widget.CustomToolBar2
import com.lib.common.ext.showToast
import com.noober.background.BackgroundLibrary
import app.ui.GenericClassResolver
import app.ui.LoadingDialogHelper
import app.ui.runIfTrue
import app.ui.setThrottledClickListener
import app.loading.LoadStatusEntity
import app.loading.LoadingDialogEntity
import security.AppSecurity
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus

/**
 * mContentViewResource is the subclass layout that DataBindingUtil inflates into mContainer; VM's
 * class is read from the type arguments by GenericClassResolver.
 */
abstract class BaseViewModelActivity<VM : BaseViewModel, V : ViewDataBinding>(private val mContentViewResource: Int) :
    AppCompatActivity(), BaseIView, ImmersionBarInterface {
    private val immersionBarHolder = ImmersionBarHolder()
    var TAG: String = this.javaClass.simpleName
    lateinit var mToolbar: CustomToolBar2
    lateinit var mContainer: FrameLayout
    lateinit var mRootView: View
    lateinit var mBaseRootView: LinearLayout
    lateinit var viewModel: VM
    lateinit var binding: V
    lateinit var mContext: Context


    /**
     * 是不是活着的。
     */
    var isResume: Boolean = false

    /**
     * Returning false finishes at once, before any lateinit field is assigned, and leaves both
     * initActivity and inLifeCreated false.
     */
    open fun checkActivityState(): Boolean {
        return true
    }

    /**
     * The default fills route parameters through ARouter injection; returning false shows a toast
     * and finishes instead of building the screen.
     */
    open fun handleIntent(): Boolean {
        ARouter.getInstance().inject(this)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!checkActivityState()) {
            finish()
            return
        }
        if (handleIntent()) {
            initActivity = true
            mContext = this
            if (registerEventBus()) {
                EventBus.getDefault().register(this)
            }
            // Scoped to this activity through ViewModelProvider, so the same instance survives
            // configuration changes.
            viewModel = ViewModelProvider(this).get(getViewModelClass())
            mRootView = layoutInflater.inflate(R.layout.activity_base, null)
            mContainer = mRootView.findViewById<FrameLayout>(R.id.baseContentView)
            mBaseRootView = mRootView.findViewById<LinearLayout>(R.id.baseRootView)
            // attachToParent is true, so the binding root is already a child of the
            // baseContentView container when setContentView runs.
            binding = DataBindingUtil.inflate(layoutInflater, mContentViewResource, mContainer, true)
            setContentView(mRootView)
            BackgroundLibrary.inject(this)
            binding.root.setViewTreeLifecycleOwner(this)
            binding.lifecycleOwner = this
            binding.setVariable(setViewModelID(), viewModel)
            // Must run before initImmersionBar. initStatusView calls getTitleBarView, the
            // only place mToolbar is assigned. If showToolBar returned false here but true there,
            // mToolbar would be read uninitialized.
            initStatusView()
            initImmersionBar()
            initView()
            addLoadingUiChange()
            initObserver()
            onBindViewClick()
            initData()
            // protectApp runs only when both AppSecurity checks return true, and only after all
            // init hooks have already run.
            if (AppSecurity.isUnsafeDevice() && AppSecurity.isDebugBuild())
                protectApp()
        } else {
            "参数异常".showToast()
            finish()
        }

        // Also set on the handleIntent failure path, where finish() was already called.
        inLifeCreated = true
    }

    var inLifeCreated = false
    /**
     * Example: after a failed handleIntent, inLifeCreated is true but isFinishing is true, so this
     * returns false.
     */
    fun onEventLife(): Boolean {
        if (!inLifeCreated) return false; else {
            return !(isDestroyed || isFinishing)
        }
    }

    /**
     * Opens the activity class from AppSecurity.protectActivity with no transition animation, then
     * finishes this one.
     */
    open fun protectApp(){
        val intent: Intent = Intent(
            this,
            AppSecurity.protectActivity()
        )
        startActivity(intent)
        overridePendingTransition(0, 0)
        finish()
    }
    var initActivity = false;

    /**
     * titleBar is applied only when a toolbar exists. A null first value from statusToNavLightMode
     * skips the colour-mode call; the default (true, null) passes statusLight true and navLight
     * null.
     */
    private fun initImmersionBar() {
        initImmersionBarHolder(this)

        if (showToolBar()) {
            mToolbar.setBackgroundResource(R.color.white)
            immersionBar.titleBar(mToolbar)
        }
        immersionBar.transparentStatusBar().init()
        val (section, unit) = statusToNavLightMode()
        section?.let {
            setStatusBarNavColorMode(it, unit)
        }
    }

    /**
     * 状态栏和导航栏颜色模式
     */
    open fun statusToNavLightMode(): Pair<Boolean?, Boolean?> {
        return (true to null)
    }


    /**
     * 使用h5显示需要定制toolbar
     */
    open fun useWebToolbar(): Boolean {
        // Passed into the CustomToolBar2 constructor by getTitleBarView.
        return false
    }

    private fun getViewModelClass(): Class<VM> {
        return GenericClassResolver.getGenericClass(this)
    }

    private fun initStatusView() {
        // Index 0 puts the title bar above the content container inside baseRootView.
        runIfTrue(showToolBar()) {
            mBaseRootView.addView(getTitleBarView(), 0)
        }
    }

    // Whether a title bar is added above the content.
    open fun showToolBar(): Boolean {
        return true
    }


    /**
     * Observers are bound to this activity's lifecycle. Type 2 with isShow false does nothing, and
     * loadingType values other than 1, 2 and 3 are ignored.
     */
    fun addLoadingUiChange() {

        viewModel.loadingChange.apply {
            loading.observe(this@BaseViewModelActivity) {
                // 1: dialog, 3: custom loading, 2: loading ui
                when (it.loadingType) {
                    1 -> {
                        if (it.isShow) {
                            showLoading(it)
                        } else {
                            dismissLoading(it)
                        }
                    }

                    3 -> {
                        if (it.isShow) {
                            showCustomLoading(it)
                        } else {
                            dismissCustomLoading(it)
                        }
                    }

                    2 -> {
                        if (it.isShow) {
                            showLoadingUi()
                        }
                    }
                }
            }
            showEmpty.observe(this@BaseViewModelActivity) {
                onRequestEmpty(it)
            }
            showError.observe(this@BaseViewModelActivity) {
                // Type 2 errors both show the error UI with a string resource and reach
                // onRequestError; all other types only reach onRequestError.
                if (it.loadingType == 2)
                    showErrorUi(getString(R.string.helper_loading_error_tip))
                onRequestError(it)
            }
            // The emitted value is ignored; every emission calls showSuccessUi.
            showSuccess.observe(this@BaseViewModelActivity) {
                showSuccessUi()
            }
        }


    }

    /**
     * Unregistration asks registerEventBus again, so it pairs with the registration made in
     * onCreate only when the method returns the same value both times.
     */
    override fun onDestroy() {
        inLifeCreated = false
        if (initActivity) {
            if (registerEventBus()) {
                EventBus.getDefault().unregister(this)
            }

            onDestroySafely()
        }
        super.onDestroy()
    }

    /**
     * Called from onDestroy only when the activity was initialized.
     */
    open fun onDestroySafely() {

    }

    /**
     * isResume is cleared before super.onPause, while onResume sets it only after super.onResume.
     */
    override fun onPause() {
        isResume = false
        super.onPause()
        if (initActivity) {
            onPauseSafely()
        }
    }

    /**
     * Called from onPause only when the activity was initialized.
     */
    open fun onPauseSafely() {

    }


    /**
     * bind view param
     */
    abstract fun setViewModelID(): Int;

    abstract fun registerEventBus(): Boolean;

    /**
     * init view
     */
    abstract fun initView();

    override fun showEmptyUi() {

    }

    override fun showErrorUi(errMessage: String) {

    }

    override fun showLoadingUi() {}

    override fun showSuccessUi() {

    }

    /**
     * create view observe
     */
    open fun initObserver() {
    }

    /**
     * create init data
     */
    open fun initData() {
    }

    /**
     * bind click event
     */

    open fun onBindViewClick() {

    }

    open fun onResumeSafely() {

    }

    /**
     * Creates a new CustomToolBar2 on every call and stores it in mToolbar, which initImmersionBar
     * reads later.
     */
    override fun getTitleBarView(): View? {
        mToolbar = CustomToolBar2(this, useWebToolbar())
        return mToolbar
    }

    override val immersionBar: ImmersionBar
        get() = immersionBarHolder.immersionBar

    override fun initImmersionBarHolder(host: LifecycleOwner) {
        immersionBarHolder.initImmersionBarHolder(host)
    }

    override fun setStatusBarNavColorMode(statusLight: Boolean, navLight: Boolean?) {
        immersionBarHolder.setStatusBarNavColorMode(statusLight, navLight)
    }

    override fun showLoading(setting: LoadingDialogEntity) {
        LoadingDialogHelper.showLoading(this, setting.loadingMessage, setting.coroutineScope)
    }


    /**
     * By default custom loading uses the same LoadingDialogHelper dialog as type 1 loading.
     */
    override fun showCustomLoading(setting: LoadingDialogEntity) {
        LoadingDialogHelper.showLoading(this, setting.loadingMessage, setting.coroutineScope)
    }

    override fun dismissLoading(setting: LoadingDialogEntity) {
        LoadingDialogHelper.dismissLoading()
    }

    override fun dismissCustomLoading(setting: LoadingDialogEntity) {
        LoadingDialogHelper.dismissLoading()
    }

    /**
     * Default error handling shows the entity's errorMessage as a toast.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        loadStatus.errorMessage.showToast()
    }

    /**
     * The empty flag is ignored; every emission calls showEmptyUi.
     */
    override fun onRequestEmpty(empty: Boolean) {
        showEmptyUi()
    }

    override fun onResume() {
        super.onResume()
        isResume = true
        if (initActivity) {
            onResumeSafely()
        }
    }

    /**
     * The helper's loading dialog is dismissed before the activity finishes, on every finish path
     * including the early exits in onCreate.
     */
    override fun finish() {
        LoadingDialogHelper.dismissLoading()
        super.finish()
    }

    /**
     * Adds a throttled-click Button over the content container, with start and top margins in
     * pixels (default 200 each). It reads mRootView, so it works only after onCreate has built the
     * layout.
     */
    fun addtestButtom(text: String, margleft: Int = 200, topMargin: Int = 200, click: () -> Unit) {
        val contentView = mRootView.findViewById<FrameLayout>(R.id.baseContentView)
        val button = Button(this)
        button.setThrottledClickListener {
            click()

        }
        button.text = text
        // FrameLayout params wrapped as MarginLayoutParams so marginStart and topMargin can be
        // set; the size is WRAP_CONTENT in both directions.
        val param = ViewGroup.MarginLayoutParams(FrameLayout.LayoutParams((FrameLayout.LayoutParams.WRAP_CONTENT), (FrameLayout.LayoutParams.WRAP_CONTENT)))
        param.marginStart = margleft
        param.topMargin = topMargin

        contentView.addView(button, param)
    }

    override fun attachBaseContext(newBase: Context) {
        // Runs on newBase's resources before super attaches the context, so it takes effect before
        // this activity reads any resources.
        FontScaleHelper.resetNewFontScale(newBase.resources)
        super.attachBaseContext(newBase)
    }

}
