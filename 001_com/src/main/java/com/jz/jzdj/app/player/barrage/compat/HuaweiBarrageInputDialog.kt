/*
 * Runs a bottom-sheet dialog where the user types a short barrage message and sends it. onCreate
 * reads BarrageInputData from the arguments, and the view setup restores its draft and wires the
 * text counter and the buttons. Send goes through the view model's trySend. A sendResult then
 * inserts the item through the play controller, records it, clears the text and reports task
 * progress through the send callback. A soft-keyboard listener resizes two spacer views and
 * dismisses the sheet when the keyboard closes. The awaitingLogin flag is shared by the send
 * click, onResume and that listener, so a login detour doesn't close the dialog.
 */
package com.jz.jzdj.app.player.barrage.compat

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import barrage.BarrageResult
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jz.jzdj.app.player.barrage.BarrageInputDialog.DialogListener
import com.jz.jzdj.app.player.barrage.BarrageInputDialog.TaskTipListener
import com.jz.jzdj.app.player.barrage.BarrageInputHelper
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.player.barrage.data.BarrageInputData
import com.jz.jzdj.app.player.barrage.model.BarrageInputViewModel
import com.jz.jzdj.databinding.DialogHuaweiBarrageInputLayoutBinding
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.jz.jzdj.ui.dialog.base.behiver
import com.jz.jzdj.ui.dialog.base.setHideable2
import com.jz.xydj.BR
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.base_module.arch.viewModelFactory
import com.lib.common.ext.AppContext
import com.lib.common.ext.dp
import com.lib.common.ext.setInvisible
import com.lib.common.ext.setThrottleClickListener
import com.lib.common.ext.showToast
import com.lib.common.ext.statusBarHeight
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The BarrageInputCompat setters only store references. onDestroyView clears the controller and
 * the input callback, but the send callback stays set.
 */
class HuaweiBarrageInputDialog : BaseBottomSheetDialogFragment(), BarrageInputCompat {

    companion object{
        /**
         * This is the number the counter counts down from: tvLen shows it minus the current
         * length, and reaching it exactly shows the length-limit toast.
         */
        const val LEAST_TEXT_LEN = 25
    }

    private var barrageInputListener: DialogListener? = null
    private var barrageCallback: TaskTipListener? = null
    private var barragePlayController: BarragePlayController? = null
    /**
     * The view model is scoped to this fragment's own viewModelStore, so it lives exactly as long
     * as this dialog instance.
     */
    private val viewModel: BarrageInputViewModel by ViewModelLazy(
        BarrageInputViewModel::class,
        { viewModelStore },
        { viewModelFactory() }
    )

    private var binding: DialogHuaweiBarrageInputLayoutBinding? = null
    private var inputData: BarrageInputData? = null
    /**
     * Holds the time in milliseconds of the last handled keyboard event, used by the 200 ms
     * throttle in onKeyboardHeightChanged.
     */
    private var lastLayoutTime = 0L
    private val keyboardOffset = 40.dp
    /**
     * A single listener instance is kept so the same object is registered in every onCreateView;
     * it forwards each height to onKeyboardHeightChanged.
     */
    private val keyboardListener = KeyboardUtils.OnSoftInputChangedListener { keyboardHeight ->
        onKeyboardHeightChanged(keyboardHeight)
    }

    override fun getStyleRes(): Int = R.style.BottomSheetStyle_adjustNoting

    override fun dismiss() {
        super.dismiss()
    }

    fun getOnInputCallback(): DialogListener? = barrageInputListener

    fun getPlayController(): BarragePlayController? = barragePlayController

    fun getOnSendCallback(): TaskTipListener? = barrageCallback

    override fun setOnSendCallback(barrageCallback: TaskTipListener?) {
        this.barrageCallback = barrageCallback
    }


    override fun setOnInputCallback(inputCallback: DialogListener?) {
        barrageInputListener = inputCallback
    }

    override fun setPlayController(controller: BarragePlayController?) {
        barragePlayController = controller
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and above the typed getParcelable overload is used, below it the untyped one.
        // With no arguments or no entry, inputData stays null, so no draft is restored and the
        // send click returns early.
        inputData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                "barrage_input_data", BarrageInputData::class.java
            )
        } else {
            arguments?.getParcelable("barrage_input_data")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)//点击外部不可取消
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Registered each time the view is created and unregistered in onDestroyView.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity(), keyboardListener)
        val binding = DialogHuaweiBarrageInputLayoutBinding.inflate(inflater, container, false)
        // Giving the binding a lifecycle owner lets layout expressions on vm follow LiveData
        // changes.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(BR.vm, viewModel)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        initViews(binding)
        subscribeViewModel(viewModel)

        // A peek height of the full screen opens the sheet fully expanded, and hiding is turned
        // off through setHideable2.
        behiver().peekHeight = ScreenUtils.getScreenHeight()
        setHideable2(false)

        showKeyboardDelayed()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Only the controller and the input callback are cleared here; the send callback and
        // inputData remain.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        setPlayController(null)
        setOnInputCallback(null)
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // If the binding is already null the draft counts as empty and nothing is saved, but
        // onDismiss is still reported either way.
        val draft = binding?.etInput?.text?.toString() ?: ""
        if (draft.isNotEmpty()) {
            barrageInputListener?.onDraftSaved(draft)
        }
        barrageInputListener?.onDismiss()
    }

    override fun onResume() {
        super.onResume()
        // 只有当用户从登录页返回时才显示键盘
        if (awaitingLogin) {
            if (!User.isLogin()) {
                //还未登录
                awaitingLogin = false
                showKeyboardDelayed()
            } else {
                //已经登录
                awaitingLogin = false
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onStop() {
        // Focus is dropped and the keyboard hidden before stopping, so coming back doesn't leave a
        // stale keyboard state.
        clearInputFocus()
        super.onStop()
    }

    /**
     * True from a send tapped while logged out until the next onResume. While it is true, the
     * keyboard closing doesn't dismiss the dialog.
     */
    private var awaitingLogin = false

    private fun initViews(binding: DialogHuaweiBarrageInputLayoutBinding) {
        binding.tvLen.text = LEAST_TEXT_LEN.toString()
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                val length = text.length
                // For example, 10 characters shows 15. The colour stays grey below 25 and switches
                // to the limit colour at 25 or more.
                binding.tvLen.text = (LEAST_TEXT_LEN - length).toString()
                // Send is enabled only when the text has at least one non-whitespace character;
                // whitespace-only input keeps it disabled.
                binding.tvSend.setEnabled(length != 0 && text.isNotBlank())
                binding.tvLen.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), if (length < LEAST_TEXT_LEN) {
                            R.color.c_999999
                        } else {
                            R.color.barrage_input_limit_len_color
                        }
                    )
                )
                // The background is re-picked after every edit because the line count can change
                // with each character.
                applyInputBackground(binding.etInput)
                // The toast fires only when the length lands exactly on 25, such as typing from 24
                // to 25. Jumping from 24 to 26 by paste shows nothing.
                if (length == LEAST_TEXT_LEN) {
                    getString(R.string.barrage_content_length_limit).showToast(gravity = Gravity.CENTER)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // The draft is restored with the cursor placed at its end.
        inputData?.let { data ->
            binding.etInput.setText(data.drafts)
            binding.etInput.setSelection(data.drafts.length)
        }

        // Tapping the background toggles playback through the controller and then notifies the
        // listener, all inside the fragment's lifecycleScope.
        binding.viewBackground.setThrottleClickListener {
            lifecycleScope.launch {
                barragePlayController?.toggle()
                barrageInputListener?.onStatusChanged()
            }
        }
        binding.tvSend.setThrottleClickListener {
            // The text is trimmed here, while the enable check above used the untrimmed text.
            val text = binding.etInput.text.toString().trim()
            val hostData = inputData ?: return@setThrottleClickListener
            // The flag is set before trySend. When logged out, hiding the keyboard then reaches
            // dismissIfNotAwaiting, which returns early, so the dialog survives the login page.
            awaitingLogin = !User.isLogin()
            if(awaitingLogin) {
                clearInputFocus()
            }
            viewModel.trySend(text, hostData)
            // onSubmitted is reported right after trySend, whatever the send's outcome.
            barrageInputListener?.onSubmitted()
        }
        binding.vFake.setThrottleClickListener {
            // Hiding the keyboard here leads to a zero-height event, which dismisses the dialog
            // unless a login is awaited.
            clearInputFocus()
        }
    }

    private fun applyInputBackground(binding: EditText) {
        if (binding.lineCount > 1) {
            binding.background = BarrageInputHelper.multiLineBackground
        } else {
            binding.background = BarrageInputHelper.singleLineBackground
        }
    }

    private fun subscribeViewModel(viewModel: BarrageInputViewModel) {
        // Both flows are collected in the fragment's lifecycleScope, not the view's, so they run
        // until the fragment is destroyed.
        viewModel.toastFlow.onEach { action ->
                handleAction(action)
        }.launchIn(lifecycleScope)

        viewModel.errorFlow.onEach { msg ->
            msg.showToast(gravity = Gravity.CENTER)
        }.launchIn(lifecycleScope)

        viewModel.sendResult.observe(viewLifecycleOwner) { result ->
            lifecycleScope.launchWhenResumed {
                val controller = barragePlayController ?: return@launchWhenResumed
                val item =
                    controller.insert(result.content, inputData?.offsetMilliSeconds ?: 0L) ?: return@launchWhenResumed
                viewModel.addDanmaku(inputData?.theaterId, item)
                binding?.etInput?.setText("")
                barrageInputListener?.onInserted()
                binding?.clInput?.setInvisible()
                handleTaskResult(result)
                clearInputFocus()
            }
        }
    }

    private fun handleAction(action: String) {
        // Unknown action strings are ignored.
        when (action) {
            "show_soft_input_after_login" -> {
                lifecycleScope.launchWhenResumed {
                    // 登录成功后回到Activity显示软键盘
                    showKeyboardDelayed()
                }
            }
            "login_toast" -> {
                AppContext.getContext().getString(R.string.barrage_require_login_tip).showToast(R.mipmap.ic_toast_smile, Gravity.TOP)
            }
        }
    }
    private fun handleTaskResult(result: BarrageResult) {
        val taskInfo = result.data
        // If the task isn't shown, nothing happens. A completed task goes to onTaskReward,
        // otherwise to onTaskSuccess; both need non-null text and highlight.
        if (!taskInfo.isShow) return

        if (taskInfo.isCompleted) {
            if (taskInfo.text == null || taskInfo.highlight == null) return
            barrageCallback?.onTaskReward(taskInfo.text,taskInfo.highlight )
        } else {
            if (taskInfo.text == null || taskInfo.highlight == null) return
            barrageCallback?.onTaskSuccess(taskInfo.text, taskInfo.highlight)
        }
    }

    private fun onKeyboardHeightChanged(keyboardHeight: Int) {
        val currentTime = System.currentTimeMillis()
        // Positive keyboard heights arriving within 200 ms of the last handled one are dropped. For
        // example, one handled at t=1000 means one at t=1150 is ignored and one at t=1250 is
        // applied. A zero or negative height (keyboard closed) is always handled.
        if (keyboardHeight > 0 && currentTime - lastLayoutTime < 200L) return
        lastLayoutTime = currentTime

        val binding = binding ?: return
        val contentLayoutParams = binding.vBottomHolder.layoutParams
        // A closed keyboard collapses the bottom holder and dismisses unless awaiting login. An
        // open one gives the holder the keyboard's height, and vFake takes what remains. For
        // example, at density 3 with a 2400 px screen, a 900 px keyboard and a 90 px status bar:
        // 2400 − 900 − 156 − 90 − 120 = 1134 px.
        if (keyboardHeight <= 0) {
            contentLayoutParams.height = 0
            dismissIfNotAwaiting()
        } else {
            contentLayoutParams.height = keyboardHeight
            val space = binding.vFake.layoutParams
            space.height =
                ScreenUtils.getScreenHeight() - keyboardHeight - 52.dp - statusBarHeight(requireContext()) - keyboardOffset
            // Assigning layoutParams back makes the view lay out again with the new height.
            binding.vFake.layoutParams = space
        }
    }

    private fun dismissIfNotAwaiting() {
        if (awaitingLogin) return
        dismissAllowingStateLoss()
    }

    private fun showKeyboardDelayed() {
        val input = binding?.etInput ?: return
        // Posted on the input view, so it runs on the main thread 150 ms later. With no binding,
        // nothing is scheduled.
        input.postDelayed({
            showSoftInputNow(input)
        }, 150)
    }

    private fun showSoftInputNow(input: AppCompatEditText) {
        KeyboardUtils.showSoftInput(input)
    }

    private fun clearInputFocus() {
        binding?.etInput?.let {
            it.clearFocus()
            KeyboardUtils.hideSoftInput(it)
        }
    }
}
