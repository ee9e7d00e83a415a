/*
 * Shows the user's income on a two-page ViewPager2 with a MagicIndicator tab bar: gold records at
 * page 0, cash records at page 1. Coin and cash balances at the top come from
 * MineIncomeViewModel's user info. The pager's callback forwards every scroll event to the
 * indicator so the tabs follow swipes, and the index extra picks the opening page. Balances are
 * fetched in initData and again each time a record fragment reports a load.
 */
package com.jz.jzdj.ui.activity

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.listeners.IncomeResultCallback
import app.listeners.IncomeTabAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityMineIncomeBinding
import com.jz.jzdj.ui.fragment.MineIncomeGoldFragment
import com.jz.jzdj.ui.fragment.MineIncomeMoneyFragment
import com.jz.jzdj.ui.viewmodel.MineIncomeViewModel
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.common.ext.clickWithDebounce
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 我的收益：金币和现金两页记录，顶部是金币与现金余额（/app/mineIncome，参数 index 选页；需登录）
 */
@Route(path = "/app/mineIncome")
class MineIncomeActivity :
    BaseActivity<MineIncomeViewModel, ActivityMineIncomeBinding>(R.layout.activity_mine_income) {

    /** WithDrawalActivity opened from here answers RESULT_OK from its record button: the cash tab shows. */
    private val withdrawLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), IncomeResultCallback(this))

    override fun registerEventBus(): Boolean = false

    override fun initView() {
        // The shared toolbar is hidden; the layout's own title row and back button stand in for
        // it.
        mToolbar.visibility = android.view.View.GONE
        binding.titleText.text = "我的收益"
        binding.backButton.clickWithDebounce { onBackPressed() }
        binding.secondText.clickWithDebounce {
            // Launched through withdrawLauncher so the withdrawal page's result comes back to
            // IncomeResultCallback.
            withdrawLauncher.launch(Intent(this, WithDrawalActivity::class.java).putExtra("from_type", 1))
        }
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2
            // Any position other than 0 gets the cash fragment, matching the order of the two tab
            // titles.
            override fun createFragment(position: Int): Fragment =
                if (position == 0) MineIncomeGoldFragment.newInstance() else MineIncomeMoneyFragment.newInstance()
        }
        binding.indicator.navigator = CommonNavigator(this).apply {
            isAdjustMode = true
            adapter = IncomeTabAdapter(arrayListOf("金币收益", "现金收益"), this@MineIncomeActivity)
        }
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) = binding.indicator.onPageScrollStateChanged(state)
            override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) =
                binding.indicator.onPageScrolled(position, offset, offsetPixels)
            override fun onPageSelected(position: Int) = binding.indicator.onPageSelected(position)
        })
        // Runs after the adapter is set, since ViewPager2 can only move to a page once it has one.
        // A missing index extra opens the gold tab (0), and an index above 1 is clamped to the
        // cash tab.
        binding.pager.setCurrentItem(intent.getIntExtra("index", 0), false)
    }

    override fun initData() {
        refreshBalance()
    }

    /** The balances at the top: coins and cash from the account detail. */
    private fun refreshBalance() {
        // When userInfoCallBack returns null, no observer is added and the balances stay as they
        // were. Otherwise each call adds another observer tied to this activity's lifecycle.
        viewModel.userInfoCallBack()?.observe(this) { userBean ->
            User.set(userBean)
            // species is shown as the coin balance and cash_remain as the cash balance.
            binding.fourthText.text = userBean.species
            binding.sixthText.text = userBean.cash_remain
        }
    }

    /** A record list loaded: the balance above it is fetched again, so both agree. */
    fun onGoldListLoaded() = refreshBalance()

    /**
     * Same refetch as onGoldListLoaded, triggered by the other record list.
     */
    fun onIncomeRecordLoaded() = refreshBalance()
}
