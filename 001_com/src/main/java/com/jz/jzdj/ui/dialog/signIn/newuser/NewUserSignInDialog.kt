/*
 * A bottom-up dialog for new-user daily sign-in that shows a four-column grid of sign-in tasks and
 * one action button. On view creation it passes the launch source to NewUserSignInViewModel, asks
 * it to load sign-in data, and then observes its LiveData. Loaded data rebuilds the grid, button
 * state restyles the texts and button, and a completed sign-in or opened reminder refreshes the
 * tip. The button signs in, requests calendar permission for a reminder, or closes, depending on
 * the view model's click status. The view model also gets a fetcher that reports whether a
 * calendar event with this dialog's title exists, and clicks, closes and shows are reported to
 * ActionLogger.
 */
package com.jz.jzdj.ui.dialog.signIn.newuser

import android.Manifest
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.app.util.CalendarReminderHelper
import com.jz.jzdj.ui.dialog.signIn.ShowStatusFetcher
import com.lib.common.ext.clickNoRepeat
import app.common.logWarn
import com.drake.brv.utils.bindingAdapter
import com.jz.jzdj.ui.dialog.base.getBaseActivity
import com.jz.jzdj.ui.dialog.base.setWidthMatchParent
import com.jz.jzdj.databinding.DialogSignInTaskNewuserBinding
import com.jz.jzdj.ui.dialog.permission.CalendarPermissionDialog
import com.jz.jzdj.ui.dialog.permission.CommonPermissionAlertDialog
import com.jz.jzdj.ui.dialog.permission.PermissonType
import com.jz.jzdj.ui.dialog.signIn.ClickStatus
import com.jz.jzdj.ui.dialog.signIn.SignInFromType
import com.jz.jzdj.ui.dialog.signIn.adapter.SignInDailogAdapter
import com.jz.jzdj.ui.dialog.signIn.adapter.SingInGridLayoutManager
import com.jz.jzdj.ui.dialog.signIn.adapter.SingInItemDecoration
import com.jz.xydj.R
import com.lib.common.ext.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import signin.vm.SignInDetailVM
import signin.vm.SignInTipVM

class NewUserSignInDialog : CalendarPermissionDialog() {

    /**
     * Created lazily and scoped to this fragment, so it is first built on use after the fragment
     * is attached.
     */
    private val viewModel: NewUserSignInViewModel by lazy {
        ViewModelProvider(this)[NewUserSignInViewModel::class.java]
    }

    /**
     * Invoked from onClose, so it runs each time the base dialog's dismissListener fires.
     */
    var onCloseCallback : (() -> Unit)? = null

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogSignInTaskNewuserBinding
    /**
     * The same string is searched for in fetchShowStatus and written in granted, so the two stay
     * matched.
     */
    private val title = "签到领金币"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        isCancelable = true
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogSignInTaskNewuserBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart because the dialog window exists by then.
        setWidthMatchParent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initView starts loading before the observers are registered; LiveData still hands the
        // latest value to an observer once it becomes active.
        initView()
        initDate()
    }

    private fun initDate() {
        // Reports false when there is no base activity or either calendar permission is missing;
        // only otherwise is the calendar queried.
        viewModel.showStatusFetcher = object : ShowStatusFetcher {
            override suspend fun fetchShowStatus(): Boolean {
                return this@NewUserSignInDialog.getBaseActivity()?.let {
                    val permissions = arrayOf(
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR
                    )
                    val checked = it.checkPermissions(permissions, false)
                    if (!checked) {
                        //没权限直接返回了
                        return@let false
                    }
                    // The calendar lookup runs on the IO dispatcher so it stays off the main
                    // thread.
                    val result = withContext(Dispatchers.IO) {
                        CalendarReminderHelper.hasUpcomingEvent(context, title)
                    }
                    logWarn("result:$result", "zdg")
                    return@let result
                } ?: false
            }
        }

        viewModel.reloadDataLiveData.observe(this) {
            // Only pairs whose first flag is true trigger a reload.
            if (it != null && it.first) {
                reloadSignInData(it.second, "reSignInDataLiveData")
            }
        }
        viewModel.signInDataLiveData.observe(this) {
            if (it != null && it.first) {
                // Requires second to be non-null whenever first is true.
                reloadSignInData(it.second!!, "signInDataLiveData")
            }
        }
        viewModel.remindOpenedLiveData.observe(this) {
            if (it == true) {
                toast("签到提醒已开启")
                viewModel.refreshSignInTip()
            }
        }
        viewModel.signInResultLiveData.observe(this) { pair ->
            if (pair != null && pair.first) {
                // Redraws the whole grid so the signed-in day shows its new state.
                binding.tasksView.adapter?.notifyDataSetChanged()
                viewModel.refreshSignInTip()
            }
        }
        viewModel.buttonStateLiveData.observe(this) {
            bindTaskItem(it)
        }
    }

    private fun initView() {
        // A missing bundle or key gives false, so the source defaults to Native.
        val isFromH5 = arguments?.getBoolean(KEY_FROM_TYPE) == true
        viewModel.sourceType = if (isFromH5) SignInFromType.H5 else SignInFromType.Native

        binding.ivClose.clickNoRepeat { dismiss() }
        // Runs onClose whenever the base dialog reports a dismissal, covering the close icon and
        // the button's dismiss path.
        dismissListener = {
            onClose()
        }
        binding.tvButton.clickNoRepeat {
            clickButton()
        }
        viewModel.loadSignInBean()
    }

    private fun clickButton() {
        // A null status falls through to the else branch and dismisses.
        val taskBaseInfo = viewModel.clickStatusLiveData.value
        logWarn("first:${taskBaseInfo?.first}", "zdg")
        logWarn("second:${taskBaseInfo?.second}", "zdg")
        var elementId = ""
        var dayNum = ""
        var coinNum = 0
        // Example: for No_Sign_In with a first task at progressCount 3 and rewardCount 50, the log
        // gets element_id "1", day_num "3" and coin_num 50, and sign-in starts. Reminder_Tomorrow
        // logs "5" with 0 coins and asks for calendar permission.
        when (taskBaseInfo?.first) {
            ClickStatus.No_Sign_In -> {
                // Only the first task is used; an empty list does nothing here, but the click is
                // still logged.
                val taskInfo = taskBaseInfo.second.getOrNull(0)
                if (taskInfo != null) {
                    dayNum = "${taskInfo.progressCount}"
                    elementId = "1"
                    coinNum = taskInfo.rewardCount
                    viewModel.signIn(taskInfo)
                }
            }
            ClickStatus.Reminder_Tomorrow -> {
                val taskInfo = taskBaseInfo.second.getOrNull(0)
                if (taskInfo != null) {
                    dayNum = "${taskInfo.progressCount}"
                    elementId = "5"
                    coinNum = 0
                    requestCalendarPermissions()
                }
            }
            else -> {
                dismiss()
            }
        }
        // Reported for every branch, including dismissal, where the id and day stay empty and
        // coins stay 0.
        ActionLogger.reportClick("pop_daily_sign_new_confirm_click", PageSourceManager.getPageSourceOrDefault("")){
            putAny("action", "click")
            putAny("element_type", "pop_new_sign_confirm")
            putAny("block", "daily_task")
            putAny("element_id", elementId)
            putAny("element_args-day_num", dayNum)
            putAny("coin_num", coinNum)
        }
    }

    private fun onClose() {
        ActionLogger.reportClick("pop_daily_sign_new_confirm_close_click", PageSourceManager.getPageSourceOrDefault("")){
            putAny("action", "click")
            putAny("element_type", "pop_new_sign_confirm")
            putAny("block", "daily_task")
        }
        onCloseCallback?.invoke()
    }

    private fun reloadSignInData(data: SignInDetailVM, tag : String, callback:(() -> Unit)? = null) {
        logWarn("reloadSingInData:$tag", "zdg")
        // The status check runs before the context check, so it happens even when the fragment has
        // no context.
        viewModel.checkSignInStatus(data, callback)
        val context = context ?: return
        binding.tasksView.let {
            // Each reload installs a fresh layout manager and adapter, but the decoration is added
            // only once because decorations stay on the RecyclerView across adapter swaps.
            it.layoutManager = SingInGridLayoutManager(context, 4)
            it.adapter = SignInDailogAdapter()
            it.bindingAdapter.models = data.signInTasks
            if (it.itemDecorationCount == 0) it.addItemDecoration(SingInItemDecoration(context))
        }
    }

    private fun bindTaskItem(it: SignInTipVM) {
        binding.run {
            tvTip.text = it.tip
            title.text = it.title
            tvBottom.text = it.bottom
            tvButton.text = it.buttonTxt
            // Unfinished today gets white text on the active background, and finished gets grey
            // text on the inactive one.
            if (!it.isFinishAtToday) {
                tvButton.setTextColor(Color.parseColor("#FFFFFF"))
                tvButton.setBackgroundResource(R.drawable.shape_sign_in_task_button)
            } else {
                tvButton.setTextColor(Color.parseColor("#FF999999"))
                tvButton.setBackgroundResource(R.drawable.shape_sign_in_task_button_noclick)
            }
        }
    }

    /**
     * Permission callback: closes the calendar permission alert if it is still a child dialog,
     * then asks the view model to add the reminder.
     */
    override fun granted(isGranted: Boolean) {
        (childFragmentManager.findFragmentByTag(PermissonType.PERMISSON_CALENDAR.type) as? CommonPermissionAlertDialog)?.dismiss()
        viewModel.addCalendarRemind(title, this)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The show event is reported only after the fragment transaction is started through this
        // overload.
        super.show(manager, tag)
        ActionLogger.reportShow("pop_daily_sign_new_view", PageSourceManager.getPageSourceOrDefault("")){
            putAny("action", "page_view")
            putAny("element_type", "pop_new_sign")
        }
    }

    companion object {
        private const val KEY_FROM_TYPE = "key_from_type"

        //是否来自 H5
        fun newInstance(isFromH5: Boolean): NewUserSignInDialog {
            val dialog = NewUserSignInDialog()
            // The flag goes into arguments so it survives fragment recreation and is read back in
            // initView.
            dialog.arguments = Bundle().apply {
                putBoolean(KEY_FROM_TYPE, isFromH5)
            }
            return dialog
        }
    }
}
