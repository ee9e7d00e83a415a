/*
 * Runs a bottom-sheet phone login in which the user enters an 11-character number, requests a
 * code, types it, ticks the agreement and submits through LoginDialogViewModel. An emission on
 * loginCodeLiveData starts a 60-second resend countdown. An emission on userLiveData sets the
 * shared OneKeyLoginUtils login state to true, runs its callback, logs the success and finishes
 * the host activity. The back icon instead sets that state to false and finishes the activity. The
 * caller controls the one-key entry through oneKeyVisible and oneKeyListener.
 */
package com.jz.jzdj.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.jz.jzdj.app.presenter.DeliveryUserPresent
import com.jz.jzdj.app.util.ScreenUtils
import com.jz.jzdj.databinding.DialogLoginBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import app.login.OneKeyLoginUtils
import com.jz.jzdj.ui.viewmodel.LoginDialogViewModel
import com.jz.xydj.R
import com.lib.base_module.user.UserBean
import com.lib.common.ext.clickWithDebounce
import com.lib.common.ext.isEmpty
import com.lib.common.ext.loadImage
import com.lib.common.ext.toastError
import com.lib.common.ext.toastSuccess

class LoginDialog : BaseBottomSheetDialogFragment() {
  lateinit var binding: DialogLoginBinding
  lateinit var viewModel: LoginDialogViewModel

  var oneKeyListener: View.OnClickListener? = null
  /**
   * Applied in onResume, so a change shows on the next resume; false uses INVISIBLE, keeping the
   * button's layout space.
   */
  var oneKeyVisible = true

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(
      LayoutInflater.from(requireContext()),
      R.layout.dialog_login, null, false
    )
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    if (oneKeyVisible) {
      binding.tvOneKey.visibility = View.VISIBLE
    } else {
      binding.tvOneKey.visibility = View.INVISIBLE
    }
  }

  override fun dismiss() {
    if (!requireActivity().isDestroyed || !requireActivity().isFinishing) {
      super.dismiss()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Scoped to this fragment; it must be assigned before initObserver, which reads this lateinit
    // property.
    viewModel = ViewModelProvider(this).get(LoginDialogViewModel::class.java)
    initObserver()
    // Counts 60,000 ms in 1,000 ms ticks and shows the remaining whole seconds, so 59,400 ms left
    // displays "59s"; the button stays disabled until onFinish restores it.
    codeTimer = object : CountDownTimer(60 * 1000, 1000) {
      override fun onTick(millisUntilFinished: Long) {
        binding.loginCode.setTextColor(Color.parseColor("#CCCCCC"))
        binding.loginCode.text = "${millisUntilFinished / 1000}s"
        binding.loginCode.isEnabled = false
      }

      override fun onFinish() {
        binding.loginCode.text = "获取验证码"
        binding.loginCode.setTextColor(Color.parseColor("#2E2E2E"))
        binding.loginCode.isEnabled = true
      }
    }
    // Back and outside taps cannot close the sheet, so the back icon and a successful login are
    // the exits.
    setCancelable(false)
    val source = DeliveryUserPresent.source
    // When source is null or empty, topBg keeps its layout image.
    if (!source.isNullOrEmpty()) {
      binding.topBg.loadImage(DeliveryUserPresent.source)
    }
    binding.checkTxt.movementMethod = LinkMovementMethod.getInstance()
    binding.checkTxt.highlightColor = ColorUtils.getColor(R.color.c_transparent)
    ScreenUtils.setAgreementText(
      requireActivity(),
      "我已阅读并同意",
      "《用户协议》",
      "《隐私协议》",
      binding.checkTxt,
      false
    )
    binding.loginPhone.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Only recolors the code button as a hint; it stays clickable, and its click handler does
        // the real check.
        if (s?.length == 11) {
          binding.loginCode.setTextColor(Color.parseColor("#2E2E2E"))
        } else {
          binding.loginCode.setTextColor(Color.parseColor("#CCCCCC"))
        }
      }
    })
    // The selected state of checkBtn is the agreement flag that tvLogin tests.
    binding.checkBtn.clickWithDebounce { it.isSelected = !it.isSelected }
    binding.ivBack.clickWithDebounce {
      OneKeyLoginUtils.getLoginStateLive().value = false
      dismiss()
      requireActivity().finish()
    }
    binding.loginCode.clickWithDebounce {
      // Empty is checked before length, so a blank field shows the empty-number message; the
      // countdown starts only when the view model reports the code as sent, not on this click.
      when {
        binding.loginPhone.isEmpty() -> {
          toastError("手机号不能为空")
        }

        binding.loginPhone.length() != 11 -> {
          toastError("手机号错误")
        }

        else -> {
          binding.loginPwd.requestFocus()
          viewModel.getLoginCodeCallBack(binding.loginPhone.text.toString())
        }
      }
    }

    binding.loginPwd.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Hides the keyboard once the code reaches 6 characters; it does not submit the login.
        if (s?.length == 6) {
          KeyboardUtils.hideSoftInput(binding.loginPwd)
        }
      }

    })

    // Checks run in order, and only the first failure is toasted: empty number, length not 11,
    // empty code, then an unticked agreement. For example, a valid number and code with the box
    // unticked shows "请阅读并勾选协议"; the length check does not test for digits.
    binding.tvLogin.clickWithDebounce {
      val phoneText = binding.loginPhone.text.toString()
      if (phoneText.isEmpty()) {
        toastError("手机号不能为空")
      } else if (binding.loginPhone.text?.length != 11) {
        toastError("手机号错误")
      } else if (binding.loginPwd.text.toString().isEmpty()) {
        toastError("验证码不能为空")
      } else if (!binding.checkBtn.isSelected) {
        toastError("请阅读并勾选协议")
      } else {
        viewModel.loginCallBack(binding.loginPhone.text.toString(), binding.loginPwd.text.toString())
      }
    }

    binding.tvOneKey.clickWithDebounce {
      // Forwards the click to the caller's listener and does nothing when none is set.
      oneKeyListener?.onClick(it)
    }
  }

  /**
   * Created in onViewCreated and cancelled and cleared in onDestroyView, so a running countdown
   * stops writing to the binding once the view is gone.
   */
  private var codeTimer: CountDownTimer? = null

  override fun onDestroyView() {
    codeTimer?.cancel()
    codeTimer = null
    super.onDestroyView()
  }

  fun initObserver() {
    // Observed with the fragment as lifecycle owner; each emission counts as one sent code, and
    // each userLiveData emission counts as one successful login.
    viewModel.loginCodeLiveData.observe(this) {
      onCodeSent(it)
    }
    viewModel.userLiveData.observe(this) {
      onLoginSuccess(it)
    }
  }

  private fun onCodeSent(it: Any?) {
    toastSuccess("验证码发送成功")
    codeTimer?.start()
  }

  private fun onLoginSuccess(it: UserBean?) {
    // Order is state true, OneKeyLoginUtils callback with the activity, finish the activity, then
    // the login_success event with success_source 2 and the page source repeated as page, then
    // dismiss.
    OneKeyLoginUtils.getLoginStateLive().value = true
    OneKeyLoginUtils.getCallback()?.invoke(requireActivity())
    requireActivity().finish()

    ActionLogger.reportAction(
      "login_success",
      PageSourceManager.getPageSourceOrDefault("")
    ) {
      this["page"] = PageSourceManager.getPageSourceOrDefault("")
      this["success_source"] = 2
    }

    dismiss()
  }

  override fun show(manager: FragmentManager, tag: String?) {
    super.show(manager, tag)
  }

}
