/*
 * Redeems a membership exchange code. The route's code extra pre-fills the input, and the submit
 * button sends the trimmed code to MeViewModel.memberExchange. The exchange LiveData result then
 * sets the hint text and shows the secondary layout only on success.
 */
package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityMemberExchangeBinding
import com.jz.jzdj.ui.viewmodel.MeViewModel
import com.jz.xydj.R
import com.lib.common.ext.clickWithDebounce
import com.lib.common.ext.setVisibleOrGone
import com.lib.common.ext.showToast

/**
 * 会员兑换：输入兑换码兑换会员（我的页 → /app/mine/memberExchange，路由参数 code 预填兑换码）
 */
@Route(path = "/app/mine/memberExchange")
class MemberExchangeActivity :
    BaseActivity<MeViewModel, ActivityMemberExchangeBinding>(R.layout.activity_member_exchange) {

    override fun registerEventBus(): Boolean = false

    override fun showToolBar(): Boolean = false

    override fun initView() {
        binding.toolBar.setCenterTitle(R.string.member_exchange_title)
        intent.getStringExtra("code")?.let { binding.exchangeCodeInput.setText(it) }
        binding.clearIcon.clickWithDebounce {
            binding.exchangeCodeInput.setText("")
        }
        binding.tvSubmit.clickWithDebounce {
            // Null text or text of only spaces becomes empty, and is stopped with a toast before
            // any request is made.
            val code = binding.exchangeCodeInput.text?.toString()?.trim().orEmpty()
            if (code.isEmpty()) {
                "请输入兑换码".showToast()
            } else {
                viewModel.memberExchange(code)
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.exchange.observe(this) {
            // A server message takes priority; without one, the text falls back on the success
            // flag.
            binding.hintText.text = it.message ?: if (it.success) "兑换成功" else "兑换码无效"
            binding.secondaryLayout.setVisibleOrGone(it.success)
        }
    }
}
