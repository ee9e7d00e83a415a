/*
 * Hosts a data-bound layout with a fragment-scoped view model and sends the view model's loading,
 * empty, error and success signals to overridable UI hooks. onAttach registers with EventBus when
 * registerEventBus() is true. onCreate passes non-empty arguments to initVariables. onCreateView
 * inflates the binding, resets isFirstLoad and marks the view prepared. onViewCreated binds the
 * view model and runs the init hooks in a fixed order. lazyLoad runs from both onViewCreated and
 * onResume and loads data only once the view is prepared and the fragment is visible.
 */
package com.lib.base_module.baseUI

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.setViewTreeLifecycleOwner
import com.lib.base_module.R
import com.lib.common.ext.showToast
import com.gyf.immersionbar.ImmersionBar
import app.loading.LoadStatusEntity
import app.loading.LoadingDialogEntity
import app.ui.GenericClassResolver
import app.ui.LoadingDialogHelper
import app.common.logWarn
import org.greenrobot.eventbus.EventBus

/**
 * ViewModel + DataBinding 通用Fragment基类
 * 1.实现ViewLoadingUI自动加载、消失
 * 2.实现EventBus注册开关
 * 3.实现沉浸式状态栏
 * 4.封装懒加载
 * 5.viewModel与view绑定
 */
abstract class BaseViewModelFragment<VM : BaseViewModel, T : ViewDataBinding>(private val layoutId :Int)
    : Fragment(), BaseIView,ImmersionBarInterface{

    /**针对每个Fragment的生命周期日志打印开关*/
    var isDebugLifeCycle: Boolean = false
    lateinit var binding: T
    /**
     * Scoped to the fragment rather than its view, so the same instance survives view recreation.
     * It is first created when onViewCreated binds it, with the class taken from
     * getViewModelClass().
     */
    val viewModel:VM by lazy {
        ViewModelProvider(this).get(getViewModelClass())
    }
    open fun initData(){}
    open fun initDataOnViewCreated(){}
    open fun initVariables(bundle: Bundle) {}
    open fun initView(){}
    open fun initObserver(){}
    abstract fun registerEventBus():Boolean
    abstract fun setViewModelID():Int

    /**设置点击事件的*/
    open fun onBindViewClick(){}


    /**
     * The fragment passes its ImmersionBarInterface members to this holder. initStatusBar sets
     * this fragment as the holder's host in onViewCreated, and that must happen before
     * immersionBar is first read.
     */
    private val immersionBarHolder = ImmersionBarHolder()
    override val immersionBar: ImmersionBar
        get() = immersionBarHolder.immersionBar
    override fun setStatusBarNavColorMode(
        isStatusBarLightFontDark : Boolean,
        lightFontDark : Boolean?
    ) = immersionBarHolder.setStatusBarNavColorMode(isStatusBarLightFontDark, lightFontDark)

    override fun initImmersionBarHolder(host: LifecycleOwner) =
        immersionBarHolder.initImmersionBarHolder(host)

    override fun showLoadingUi() {

    }

    override fun showErrorUi(errMessage : String) {

    }

    override fun showEmptyUi() {

    }

    override fun showSuccessUi() {

    }

    override fun onRequestError(loadStatus : LoadStatusEntity) {
        // The default error handling is a toast of the error message. It runs for every error,
        // including after showErrorUi for page-type errors.
        loadStatus.errorMessage.showToast()
    }

    /**该方法用于初始化沉浸式*/
    private fun initStatusBar() {
        this.initImmersionBarHolder(this)
    }


    private fun getViewModelClass(): Class<VM> {
        // Unchecked cast of whatever GenericClassResolver returns for this instance.
        return GenericClassResolver.resolveClass(this) as Class<VM>
    }



    /**
     *fragment 已经附加到Activity
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mIsDetached=false
        // registerEventBus() is queried again in onDetach, so it must return the same value both
        // times for register and unregister to pair up.
        if (registerEventBus()){
            EventBus.getDefault().register(this)
        }

    }


    /**
     * fragment被创建
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mBundle = arguments
        // Null or empty arguments skip initVariables entirely.
        if (mBundle != null && mBundle.size() > 0) {
            initVariables(mBundle)
        }
        if (isDebugLifeCycle){
            logWarn("fragmentLife onCreate",TAG)
        }
    }

    /**
     * onCreateView 创建每个Fragment对应的UI,这个方法会执行多次
     * 视图创建完毕后isPrepared 状态为 true
     * 需要在onDestroyView() 中置为false
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (isDebugLifeCycle){
            logWarn("fragmentLife onCreateView",TAG)
        }
        //恢复部分成员变量初始状态
        isFirstLoad = true
        //初始化DataBinding
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        //视图创建完毕
        isPrepared = true
        return binding.root
    }



    /**
     * view已存在
     * 执行时机：viewLifecycleOwner 已存在
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isDebugLifeCycle){
            logWarn("fragmentLife onViewCreated",TAG)
        }
        // Lets views that look up their lifecycle owner from the view tree get the view's
        // lifecycle instead of the fragment's.
        binding.root.setViewTreeLifecycleOwner(viewLifecycleOwner)
        binding.apply {
            lifecycleOwner= viewLifecycleOwner
            // setViewModelID() must return the layout's BR variable id. If it does not, the view
            // model is not bound to the layout.
            setVariable(setViewModelID(), viewModel)//初始化BR中注册的变量
        }
        // Hooks run in this order: initView, loading observers, initObserver, onBindViewClick,
        // initDataOnViewCreated, then lazyLoad.
        initStatusBar()
        initView()
        // The observers are tied to viewLifecycleOwner, so they are removed with the view and
        // added again on the next onViewCreated without duplicates.
        addLoadingUiChange(viewModel)
        initObserver()
        onBindViewClick()
        initDataOnViewCreated()
        lazyLoad()
    }







    /**
     * 视图被销毁，isPrepared 置为 false
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Until the next onCreateView, lazyLoad returns early.
        isPrepared = false
    }
    var mIsDetached = false
    override fun onDetach() {
        super.onDetach()
        mIsDetached = true
        if (registerEventBus()){
            EventBus.getDefault().unregister(this)
        }
    }

    //region fragment切换执行方法
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (isDebugLifeCycle){
            logWarn("fragmentLife onHiddenChanged $hidden",TAG)
        }
        // Hiding calls onPauseShow, and showing again calls onResumeShow(false). isFragmentVisible
        // is left unchanged here.
        if(hidden)onPauseShow()else onResumeShow(false)
    }

    /**
     *是否加载完 View
     */
    var isPrepared: Boolean = false
        private set
    var TAG = javaClass.simpleName

    /***
     *标记当前Fragment是否可见
     */
    var isFragmentVisible = false
        private set
    /**当前fragment是否被展示*/
    var isCurrentFragmentShow: Boolean = false


    /**
     * 是否首次加载数据
     */
    var isFirstLoad: Boolean = true
        private set


    /**
     * Fragment再次可见时调用
     */
    open fun viewWillAppear(){}


    /**
     *  懒加载判断方法
     */
    private fun lazyLoad() {
        // Example: on a fresh view, onViewCreated runs while isFragmentVisible is still false, so
        // it returns. The following onResume then finds both flags true with isFirstLoad true and
        // calls loadData. A later onResume without view recreation calls viewWillAppear instead.
        // Because onCreateView resets isFirstLoad, a recreated view runs initData again.
        if (!isPrepared || !isFragmentVisible) {
            return
        }
        if (isFirstLoad) {
            isFirstLoad = false
            loadData()
        } else {
            viewWillAppear()
        }
    }

    private fun loadData() {
        initData()
        // The first display reports isFirstShow as true. Re-showing after being hidden reports
        // false.
        onResumeShow(true)
    }
    /**
     * fragment可见，标记为可见并尝试懒加载
     */
    override fun onResume() {
        super.onResume()
        if (isDebugLifeCycle){
            logWarn("fragmentLife onResume",TAG)
        }
        // Must be set before lazyLoad so the check can pass.
        isFragmentVisible = true
        //用户可见时执行加载数据
        lazyLoad()
    }

    open fun onResumeShow(isFirstShow: Boolean){
        isCurrentFragmentShow=true
    }


    override fun onPause() {
        super.onPause()
        if (isDebugLifeCycle){
            logWarn("fragmentLife onPause",TAG)
        }
        // Clearing this makes the next onResume count as a reappearance.
        isFragmentVisible = false

    }

    open fun onPauseShow(){
        isCurrentFragmentShow=false
    }
    //endregion


    /**
     * 显示菊花状态框
     * @param setting
     */
    override fun showLoading(setting: LoadingDialogEntity) {
        LoadingDialogHelper.showLoadingForFragment(this,setting.loadingMessage)
    }



    /**
     * 隐藏菊花状态框
     */
    override fun dismissLoading(setting: LoadingDialogEntity) {
        LoadingDialogHelper.dismissLoading()
    }



    fun addLoadingUiChange(viewModel: BaseViewModel) {
        // loadingType 1 shows or dismisses the dialog. Type 2 only calls showLoadingUi when isShow
        // is true. Type 3 uses the custom loading hooks. Any other type is ignored.
        with(viewModel.loadingChange) {
            //显示进度弹窗
            loading.observe(viewLifecycleOwner){setting->
                when(setting.loadingType){
                    //弹窗加载
                    1->if (setting.isShow){
                        showLoading(setting)
                    }else{
                        dismissLoading(setting)
                    }
                    //界面加载
                    2->{
                        if (setting.isShow){
                            showLoadingUi()
                        }
                    }
                    //自定义加载
                    3->{
                        if (setting.isShow){
                            // Qualified so the call goes to the fragment and not to the with
                            // receiver.
                            this@BaseViewModelFragment.showCustomLoading(setting)
                        }else{
                            this@BaseViewModelFragment.dismissCustomLoading(setting)
                        }
                    }
                    else->{

                    }
                }

            }

            //数据返回空
            showEmpty.observe(viewLifecycleOwner){
                onRequestEmpty(it)
            }

            //网络请求失败
            showError.observe(viewLifecycleOwner){
                // Only page-type errors get the page error UI with the string resource.
                // onRequestError runs for all error types.
                if (it.loadingType== 2){
                    val errMessage =getString(R.string.helper_loading_error_tip)
                    showErrorUi(errMessage)
                }
                onRequestError(it)
            }
            //数据返回显示成功UI
            showSuccess.observe(viewLifecycleOwner){
                showSuccessUi()
            }
        }
    }

    /**
     * By default this shows the same dialog as showLoading. Override it to give type 3 its own
     * loading UI.
     */
    override fun showCustomLoading(setting: LoadingDialogEntity) {
        LoadingDialogHelper.showLoadingForFragment(this,setting.loadingMessage)
    }

    override fun dismissCustomLoading(setting: LoadingDialogEntity) {
        LoadingDialogHelper.dismissLoading()
    }

    override fun onRequestEmpty(isEmpty : Boolean) {
        showEmptyUi()
    }

}
