/*
 * Bottom-sheet dialog for typing a barrage comment. It reads a BarrageInputData argument in
 * onCreate, inflates a data-bound layout wired to BarrageInputViewModel, and opens the soft
 * keyboard 150 ms after the view is created. Keyboard height changes resize a bottom spacer, and a
 * keyboard close dismisses the dialog unless a send is waiting on login. A sendResult from the
 * view model is inserted through the play controller, reported to both listeners, and then the
 * dialog closes.
 */
package com.jz.jzdj.app.player.barrage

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
import com.blankj.utilcode.util.KeyboardUtils
import com.jz.jzdj.app.player.barrage.compat.BarrageInputCompat
import com.jz.jzdj.app.player.barrage.data.BarrageInputData
import com.jz.jzdj.app.player.barrage.model.BarrageInputViewModel
import com.jz.jzdj.databinding.DialogBarrageInputLayoutBinding
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.base_module.arch.viewModelFactory
import com.lib.common.ext.appContext
import com.ixlefen.opensdk.common.core.utils.otherwise
import com.lib.common.ext.showToast
import com.lib.common.ext.throttleClick
import com.ixlefen.opensdk.common.core.utils.yes
import barrage.BarrageResult
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 剧场弹幕输入Dialog
 */
class BarrageInputDialog() : BaseBottomSheetDialogFragment(),BarrageInputCompat {

    /**
     * Holds the layout only between onCreateView and onDestroyView; each use is null-checked, so
     * late callbacks do nothing.
     */
    private var binding: DialogBarrageInputLayoutBinding? = null
    /**
     * Scoped to this fragment's own viewModelStore, so the view model lives only as long as this
     * dialog.
     */
    private val viewModel: BarrageInputViewModel by ViewModelLazy(
        BarrageInputViewModel::class,
        { viewModelStore },
        { viewModelFactory() }
    )
    var listener: DialogListener? = null
        private set
    var tipListener : TaskTipListener? = null
        private set
    /**
     * Read from the "barrage_input_data" argument; when it is absent, no draft is restored and the
     * send button does nothing.
     */
    private var inputData: BarrageInputData? = null
    var playController: BarragePlayController? = null
        private set
    /**
     * Set when send is tapped while logged out. While it is true, a keyboard close does not
     * dismiss the dialog, and onResume clears it.
     */
    private var loginPending = false
    private var lastHeightUpdateTime = 0L
    /**
     * Kept as a field so the same instance is registered in onCreateView.
     */
    private val keyboardListener = KeyboardUtils.OnSoftInputChangedListener { onKeyboardHeightChanged(it) }

    companion object {
    }

    override fun setOnSendCallback(listener: TaskTipListener?) {
        this.tipListener = listener
    }
    override fun setOnInputCallback(listener: DialogListener?) {
        this.listener = listener
    }
    override fun setPlayController(controller: BarragePlayController?) {
        this.playController = controller
    }

    override fun getStyleRes(): Int {
        return R.style.BottomSheetStyle_adjustNoting
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the typed getParcelable on API 33 and above, and the older untyped overload below
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            inputData =
                arguments?.getParcelable("barrage_input_data", BarrageInputData::class.java)
        } else {
            inputData = arguments?.getParcelable("barrage_input_data")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var mDialog = super.onCreateDialog(savedInstanceState)
        // Tapping outside cancels the sheet, which reaches onDismiss and its draft handling.
        mDialog.setCanceledOnTouchOutside(true)
        return mDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Registered each time a view is created and unregistered in onDestroyView.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity(), keyboardListener)
        return DialogBarrageInputLayoutBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            // 16: data binding variable id of the view model
            it.setVariable(16, viewModel)
            binding = it
        }.root
    }

    /** 键盘高度变化，200ms 内的重复回调忽略 */
    private fun onKeyboardHeightChanged(height: Int) {
        val now = System.currentTimeMillis()
        // Opening callbacks within 200 ms of the last accepted one are dropped, while closing
        // ones are always handled; e.g. opening reports at 0 ms and 150 ms keep only the first.
        if (height > 0 && now - lastHeightUpdateTime < 200) return
        lastHeightUpdateTime = now

        // Callbacks arriving after onDestroyView change no layout, though the timestamp above is
        // still updated.
        val binding = binding ?: return
        val lp = binding.vBottomHolder.layoutParams

        if (height <= 0) {
            // 键盘关闭，固定高度为0
            lp.height = 0
            // A keyboard close is treated as leaving input, so the dialog goes away unless a
            // login-gated send is in progress.
            dismissIfNotLoginPending()
        } else {
            // 键盘打开，固定到键盘高度
            lp.height = height
        }
        // Reassigning the params makes the spacer lay out again at the new height.
        binding.vBottomHolder.layoutParams = lp
    }

    override fun onDestroyView() {
        super.onDestroyView()
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        // The controller and input listener are dropped with the view; tipListener is not cleared
        // here.
        setPlayController(null)
        setOnInputCallback(null)
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Unsent text is handed back as a draft: typing "hi" and then dismissing gives
        // onDraftSaved("hi"). After a successful insert the field was already cleared, so nothing
        // is saved.
        val text = binding?.etInput?.text?.toString() ?: ""
        if (text.isNotEmpty()) listener?.onDraftSaved(text)
        listener?.onDismiss()
    }

    override fun onResume() {
        super.onResume()
        // On return after a login-gated send, the keyboard reopens here only if the user is still
        // not logged in.
        if (loginPending) {
            loginPending = false
            if (!User.isLogin()) {
                showSoftInputDelayed()
            }
        }
    }

    override fun onStop() {
        hideSoftInput()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        initViews(binding)
        subscribe(viewModel)
        showSoftInputDelayed()
    }

    private fun initViews(binding: DialogBarrageInputLayoutBinding) {
        // The counter shows the characters remaining out of 25: 10 typed characters give "15".
        binding.tvLen.text = "25"
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                val len = text.length
                binding.tvLen.text = (25 - len).toString()
                // Send stays disabled for empty or whitespace-only text, so "   " keeps it off
                // even though len is 3.
                binding.tvSend.isEnabled = len != 0 && !text.isBlank()
                // The counter takes the limit color only at 25 or more characters.
                binding.tvLen.setTextColor(ContextCompat.getColor(requireContext(),
                    if (len < 25) R.color.c_999999
                    else R.color.barrage_input_limit_len_color
                ))
                updateInputBackground(binding.etInput)
                // The limit toast fires on each edit that leaves exactly 25 characters.
                if (len == 25) getString(R.string.barrage_content_length_limit).showToast(gravity = Gravity.CENTER)
            }
        })

        // The draft is restored after the watcher is attached, so the counter and send state
        // reflect it, and the cursor is placed at its end.
        inputData?.let {
            binding.etInput.setText(it.drafts)
            binding.etInput.setSelection(it.drafts.length)
        }

        binding.vTopHolder.throttleClick {
            lifecycleScope.launch {
                // The status callback runs after the switch is toggled; with no controller it
                // runs at once.
                playController?.toggle()
                listener?.onStatusChanged()
            }
        }

        // 发送
        binding.tvSend.throttleClick() {
            // Without input data there is nothing to send with, so the tap is ignored.
            inputData?.let {
                // Login state is checked when the button is tapped. If logged out, the keyboard is
                // hidden, but loginPending is already true, so the keyboard close does not dismiss
                // the dialog.
                loginPending = !User.isLogin()
                if (loginPending) hideSoftInput()
                // The trimmed text is passed to the view model even when logged out, and
                // onSubmitted fires right away, before any result.
                viewModel.trySend(binding.etInput.text.toString().trim(), it)
                listener?.onSubmitted()
            }
        }
    }

    private fun updateInputBackground(input: EditText) {
        // A second line of text switches to the multi-line background; one line uses the
        // single-line one.
        input.background = if (input.lineCount > 1) BarrageInputHelper.multiLineBackground
        else BarrageInputHelper.singleLineBackground
    }

    private fun hideSoftInput() {
        binding?.etInput?.let {
            it.clearFocus()
            KeyboardUtils.hideSoftInput(it)
        }
    }

    private fun dismissIfNotLoginPending() {
        if (loginPending) return
        dismissAllowingStateLoss()
    }

    private fun showSoftInputDelayed() {
        val input = binding?.etInput ?: return
        input.postDelayed({ showSoftInputNow(input) }, 150) //延时显示键盘
    }

    private fun showSoftInputNow(input: AppCompatEditText) {
        KeyboardUtils.showSoftInput(input)
    }

    private fun subscribe(vm: BarrageInputViewModel) {
        // Both flows are collected in the fragment's lifecycleScope rather than the view's.
        vm.toastFlow.onEach { handleAction(it) }.launchIn(lifecycleScope)
        vm.errorFlow.onEach { it.showToast(gravity = Gravity.CENTER) }.launchIn(lifecycleScope)
        vm.sendResult.observe(viewLifecycleOwner) { result ->
            //发送成功，在player插入
            lifecycleScope.launchWhenResumed {
                val controller = playController ?: return@launchWhenResumed
                // The offset falls back to 0 when there is no input data. If the controller
                // returns no item, nothing further happens and the dialog stays open.
                val item = controller.insert(result.content, inputData?.offsetMilliSeconds ?: 0L) ?: return@launchWhenResumed
                viewModel.addDanmaku(inputData?.theaterId, item)
                // Clearing before dismissal keeps onDismiss from saving the sent text as a draft.
                binding?.etInput?.setText("")
                listener?.onInserted()
                handleTask(result)
                dismissAllowingStateLoss()
            }
        }
    }

    private fun handleAction(action: String) {
        // Only these two action strings are handled; any other value is ignored.
        when(action){
            "login_toast" -> {
                appContext().getString(R.string.barrage_require_login_tip)
                    .showToast(R.mipmap.ic_toast_smile, Gravity.TOP)
            }
            "show_soft_input_after_login" -> {
                lifecycleScope.launchWhenResumed {
                    showSoftInputDelayed()
                }
            }
        }
    }

    private fun handleTask(result: BarrageResult){
        val tip = result.data
        // A tip is forwarded only when isShow is true and both text and highlight are non-null.
        // Completed tasks go to onTaskReward, all others to onTaskSuccess.
        if (tip.isShow) {
            tip.isCompleted.yes {
                val text = tip.text
                val highlight =  tip.highlight
                if(text != null && highlight != null){
                    tipListener?.onTaskReward(text, highlight)
                }
            }.otherwise {
                val text = tip.text
                val highlight =  tip.highlight
                if(text != null && highlight != null){
                    tipListener?.onTaskSuccess(text, highlight)
                }
            }
        }
    }

    /**
     * Host callbacks; on dismissal, onDraftSaved (only for non-empty text) comes before onDismiss.
     */
    interface DialogListener{
        fun onInserted()
        fun onStatusChanged()
        fun onSubmitted()
        fun onDraftSaved(text:String)
        fun onDismiss()
    }
    /**
     * Receives the task tip text and highlight after a barrage is inserted.
     */
    interface TaskTipListener{
        fun onTaskSuccess(text: String, highlight:String)
        fun onTaskReward(text: String, highlight:String)
    }

}
