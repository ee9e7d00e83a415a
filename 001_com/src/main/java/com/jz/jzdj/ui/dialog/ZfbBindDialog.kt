/*
 * Bottom-sheet dialog that collects a real name, an Alipay account and a verification code on one
 * of two pages in a ViewPager: page 0 for a phone-number account and page 1 for an email account.
 * Text watchers on the six inputs keep one filled flag per field. updateSubmitButton reads the
 * three flags of the visible page to colour the submit button. Code requests and the final submit
 * go to OnBindActionListener after local empty checks. isBindingMode must be set before the dialog
 * is first shown, because onCreate reads it once to choose the button text and title.
 */
package com.jz.jzdj.ui.dialog

import com.blankj.utilcode.util.ClickUtils

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jz.jzdj.databinding.DialogZfbBindBinding
import com.jz.jzdj.databinding.ViewZfbBindEmailBinding
import com.jz.jzdj.databinding.ViewZfbBindPhoneBinding
import com.jz.xydj.R
import com.lib.common.ext.showToast

/**
 * The host activity supplies the inflater for all three bindings. They are inflated at
 * construction, so their views exist before onCreate attaches them.
 */
class ZfbBindDialog(private var hostActivity: AppCompatActivity) :
    BottomSheetDialog(hostActivity, R.style.BottomSheetStyle) {

    /**
     * Outer layout holding tvTitle, bintTypeSwitch, viewPager and tvWithDrawal; it becomes the
     * sheet content in onCreate.
     */
    private var binding: DialogZfbBindBinding = DataBindingUtil.inflate<DialogZfbBindBinding>(
        LayoutInflater.from(hostActivity),
        R.layout.dialog_zfb_bind,
        null,
        false
    )
    /**
     * Page 0 view. It is added to pageViews first, so its index matches currentTab 0.
     */
    private var phoneBinding: ViewZfbBindPhoneBinding = DataBindingUtil.inflate<ViewZfbBindPhoneBinding>(
        LayoutInflater.from(hostActivity),
        R.layout.view_zfb_bind_phone,
        null,
        false
    )
    /**
     * Page 1 view. Its etPhone field holds the email address, not a phone number.
     */
    private var emailBinding: ViewZfbBindEmailBinding = DataBindingUtil.inflate<ViewZfbBindEmailBinding>(
        LayoutInflater.from(hostActivity),
        R.layout.view_zfb_bind_email,
        null,
        false
    )

    // 0 支付宝绑定手机号, 1 支付宝绑定邮箱号
    private var currentTab: Int = 0
    
    // 是否为绑定支付宝模式（true: 绑定支付宝模式, false: 提现绑定支付宝模式）
    var isBindingMode: Boolean = false
    
        /**
     * 绑定操作监听器，由外部页面设置
     */
    var listener: OnBindActionListener? = null

    // 手机绑定相关输入框状态
    private var phoneNameFilled = false
    /**
     * These flags start false and change only in the text watchers. A field holding only spaces
     * counts as filled here, although the submit click trims it and rejects it.
     */
    private var phoneNumberFilled = false
    private var phoneCodeFilled = false
    
    // 邮箱绑定相关输入框状态
    private var emailNameFilled = false
    private var emailAddressFilled = false
    private var emailCodeFilled = false

    // 获取当前Activity的便捷方法
    val activity: AppCompatActivity
        get() = this.hostActivity

    // 倒计时定时器
    val phoneTimer = object : CountDownTimer(60000, 1000) {
        // Integer division truncates, so 42,500 ms left shows "42s". The button stays disabled for
        // the whole count.
        override fun onTick(millisUntilFinished: Long) {
            phoneBinding.tvGetYzm.text = "${millisUntilFinished / 1000}s"
            phoneBinding.tvGetYzm.isEnabled = false
        }

        // Once the 60,000 ms have elapsed, the original label and the click are restored.
        override fun onFinish() {
            phoneBinding.tvGetYzm.text = "发送验证码"
            phoneBinding.tvGetYzm.isEnabled = true
        }
    }
    
    /**
     * Same 60 s countdown in 1 s steps for the email page's code button. It is separate from
     * phoneTimer, so each page keeps its own cooldown.
     */
    val emailTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            emailBinding.tvGetYzm.text = "${millisUntilFinished / 1000}s"
            emailBinding.tvGetYzm.isEnabled = false
        }

        override fun onFinish() {
            emailBinding.tvGetYzm.text = "发送验证码"
            emailBinding.tvGetYzm.isEnabled = true
        }
    }

    // 页面列表
    private var pageViews = ArrayList<View>()
    
    /**
     * 更新提交按钮状态
     * 当所有输入框都有内容时，按钮变为渐变色；否则为灰色
     */
    private fun updateSubmitButton() {
        // Only the flags of the visible page count. For example, on tab 1 with all three phone
        // fields filled but the email code empty, the button stays grey.
        if (currentTab == 0) {
            // 手机绑定页面
            if (phoneNameFilled && phoneNumberFilled && phoneCodeFilled) {
                binding.tvWithDrawal.setTextColor(Color.parseColor("#ffffff"))
                binding.tvWithDrawal.setBackgroundResource(R.drawable.shape_gradient_ff0055_ff5533)
            } else {
                binding.tvWithDrawal.setBackgroundResource(R.drawable.shape_f4f4f4_100)
                binding.tvWithDrawal.setTextColor(Color.parseColor("#999999"))
            }
        } else {
            // 邮箱绑定页面
            if (emailNameFilled && emailAddressFilled && emailCodeFilled) {
                binding.tvWithDrawal.setTextColor(Color.parseColor("#ffffff"))
                binding.tvWithDrawal.setBackgroundResource(R.drawable.shape_gradient_ff0055_ff5533)
            } else {
                binding.tvWithDrawal.setBackgroundResource(R.drawable.shape_f4f4f4_100)
                binding.tvWithDrawal.setTextColor(Color.parseColor("#999999"))
            }
        }
    }
    
    /**
     * 根据isBindingMode更新按钮文本和标题
     */
    private fun updateButtonTexts() {
        // Called only from onCreate, so changing isBindingMode after the first show leaves the
        // texts as they were.
        if (isBindingMode) {
            // 绑定支付宝模式
            binding.tvWithDrawal.text = "绑定"
            binding.tvTitle.text = "绑定支付宝"
        } else {
            // 提现绑定支付宝模式
            binding.tvWithDrawal.text = "继续提现"
            binding.tvTitle.text = "实名认证"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        
        // 根据模式更新按钮文本和标题
        updateButtonTexts()

        // currentTab is changed before the pager moves, so onPageSelected already sees the new tab
        // when it repaints the button. The label always names the page the next tap leads to: on
        // tab 0 a tap shows the phone label and moves to the email page.
        ClickUtils.applySingleDebouncing(binding.bintTypeSwitch) {
            if (currentTab == 0) {
                binding.bintTypeSwitch.text = "支付宝绑定手机号"
                currentTab = 1
                binding.viewPager.currentItem = 1
            } else {
                binding.bintTypeSwitch.text = "支付宝绑定邮箱号"
                currentTab = 0
                binding.viewPager.currentItem = 0
            }
        }


        // 添加页面 0 phoneBinding 1 emailBinding
        pageViews.add(phoneBinding.root)
        pageViews.add(emailBinding.root)
        // The adapter hands out the two prebuilt views by index. instantiateItem returns the view
        // itself as its key, which is why isViewFromObject compares the view with that object.
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return pageViews.size
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(pageViews[position])
                return pageViews[position]
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view == `object`
            }
        }
        // currentTab can only change through the switch click, which is wired above but cannot
        // fire yet, so the sheet opens on the phone page.
        binding.viewPager.currentItem = currentTab
        binding.viewPager.setScanScroll(false)
        
        // 添加页面切换监听器，页面切换时更新按钮状态
        binding.viewPager.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            // The button colour depends on which page's flags are read, so it is recomputed
            // whenever the page changes.
            override fun onPageSelected(position: Int) {
                // 页面切换时更新按钮状态
                updateSubmitButton()
            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // 手机绑定输入框监听
        phoneBinding.etName.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // onTextChanged fires on every edit, including a full clear, so the flag always
            // follows the current text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                phoneNameFilled = !s.isNullOrEmpty()
                updateSubmitButton()
            }
            override fun afterTextChanged(s: android.text.Editable?) {}
        })
        
        phoneBinding.etPhone.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                phoneNumberFilled = !s.isNullOrEmpty()
                updateSubmitButton()
            }
            override fun afterTextChanged(s: android.text.Editable?) {}
        })
        
        phoneBinding.etYzm.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                phoneCodeFilled = !s.isNullOrEmpty()
                updateSubmitButton()
            }
            override fun afterTextChanged(s: android.text.Editable?) {}
        })
        
        // 邮箱绑定输入框监听
        emailBinding.etName.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                emailNameFilled = !s.isNullOrEmpty()
                updateSubmitButton()
            }
            override fun afterTextChanged(s: android.text.Editable?) {}
        })
        
        emailBinding.etPhone.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                emailAddressFilled = !s.isNullOrEmpty()
                updateSubmitButton()
            }
            override fun afterTextChanged(s: android.text.Editable?) {}
        })
        
        emailBinding.etYzm.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                emailCodeFilled = !s.isNullOrEmpty()
                updateSubmitButton()
            }
            override fun afterTextChanged(s: android.text.Editable?) {}
        })

        // 手机获取验证码
        ClickUtils.applySingleDebouncing(phoneBinding.tvGetYzm) {
            // Only the account is checked here. The name is passed untrimmed and may be empty. The
            // type is currentTab, which is 0 while this page is shown.
            if (phoneBinding.etPhone.text.trim().isEmpty()) {
                "手机号不能为空".showToast()
                return@applySingleDebouncing
            }
            listener?.requestVerifyCode(
                currentTab,
                phoneBinding.etPhone.text.toString(),
                phoneBinding.etName.text.toString()
            )
        }
        
        // 邮箱获取验证码
        ClickUtils.applySingleDebouncing(emailBinding.tvGetYzm) {
            // Same check for the email page. The type sent is 1 because this page is visible only
            // when currentTab is 1.
            if (emailBinding.etPhone.text.trim().isEmpty()) {
                "邮箱号不能为空".showToast()
                return@applySingleDebouncing
            }
            listener?.requestVerifyCode(
                currentTab,
                emailBinding.etPhone.text.toString(),
                emailBinding.etName.text.toString()
            )
        }
        

        
        // 提现
        ClickUtils.applySingleDebouncing(binding.tvWithDrawal) {
            // Name, account and code are checked in that order, and the check stops at the first
            // empty one, so a tap shows at most one toast. Values are trimmed before they reach
            // the listener, unlike in requestVerifyCode.
            if (currentTab == 0) {
                // 手机绑定
                if (phoneBinding.etName.text.trim().isEmpty()) {
                    "真实姓名不能为空".showToast()
                    return@applySingleDebouncing
                }
                if (phoneBinding.etPhone.text.trim().isEmpty()) {
                    "手机号不能为空".showToast()
                    return@applySingleDebouncing
                }
                if (phoneBinding.etYzm.text.trim().isEmpty()) {
                    "验证码不能为空".showToast()
                    return@applySingleDebouncing
                }
                // With no listener set, a fully valid tap passes every check and then does
                // nothing.
                listener?.submitWithdraw(
                    phoneBinding.etPhone.text.trim().toString(),
                    currentTab,
                    phoneBinding.etName.text.trim().toString(),
                    phoneBinding.etYzm.text.trim().toString(),
                    isBindingMode
                )
            } else {
                // 邮箱绑定
                if (emailBinding.etName.text.trim().isEmpty()) {
                    "真实姓名不能为空".showToast()
                    return@applySingleDebouncing
                }
                if (emailBinding.etPhone.text.trim().isEmpty()) {
                    "邮箱号不能为空".showToast()
                    return@applySingleDebouncing
                }
                if (emailBinding.etYzm.text.trim().isEmpty()) {
                    "验证码不能为空".showToast()
                    return@applySingleDebouncing
                }
                listener?.submitWithdraw(
                    emailBinding.etPhone.text.trim().toString(),
                    currentTab,
                    emailBinding.etName.text.trim().toString(),
                    emailBinding.etYzm.text.trim().toString(),
                    isBindingMode
                )
            }
        }

        // 设置背景透明
        window!!.findViewById<View>(R.id.design_bottom_sheet)
            .setBackgroundResource(android.R.color.transparent)

        super.onCreate(savedInstanceState)
    }

    /**
     * 提现 绑定支付宝 验证码 相关操作监听器
     */
    interface OnBindActionListener {
        /**
         * 请求验证码
         * @param type 0：支付宝绑定手机号，1:支付宝绑定邮箱号
         */
        fun requestVerifyCode(type: Int, account: String, name: String)


        /**
         * 提交验证码
         * @param type 0：支付宝绑定手机号，1:支付宝绑定邮箱号
         * @param isBindingMode true：绑定支付宝模式，false：提现绑定支付宝模式
         */
        fun submitWithdraw(account: String, type: Int, name: String, smsCode: String, isBindingMode: Boolean)
    }
}
