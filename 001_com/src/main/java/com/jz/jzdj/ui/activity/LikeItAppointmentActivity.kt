/*
 * Shows a tabbed screen built from a ViewPager2 with one or two fragment pages and a
 * MagicIndicator tab strip. The titles list built in initMagicIndicator sets the page count for
 * both the fragment adapter and TitleAdapter, so the pager and the tabs agree. initViewPager
 * passes each pager scroll and selection event to the indicator, and tab clicks move the pager,
 * which keeps the two in step in both directions. intentType, injected from the route extras,
 * picks the starting page.
 */
package com.jz.jzdj.ui.activity

import com.blankj.utilcode.util.ResourceUtils

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityLikeitAppointmentBinding
import com.jz.jzdj.ui.fragment.MineAppointmentFragment
import com.jz.jzdj.ui.fragment.MineLikeItFragment
import com.jz.jzdj.ui.view.CommonPagerIndicator
import com.jz.xydj.R
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.baseUI.BaseViewModel

import app.common.ScreenUtils
import app.common.setBoldText

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

@Route(path = "/app/me/likeit_appointment")
class LikeItAppointmentActivity :
    BaseActivity<BaseViewModel, ActivityLikeitAppointmentBinding>(R.layout.activity_likeit_appointment) {
    /**
     * Starting page index given to setCurrentItem. When both pages exist, 0 is the
     * MineLikeItFragment page and 1 is the MineAppointmentFragment page.
     */
    @Autowired(name = "extras_intent_type")
    @JvmField
    var intentType: Int = 0

    override fun initView() {
        // initMagicIndicator must run first because it sets the pager adapter. ViewPager2 ignores
        // the setCurrentItem in initViewPager while no adapter with items is set.
        initMagicIndicator()
        initViewPager()
        binding.toolbarBack.setOnClickListener { onCloseClicked(it) }

    }

    fun onCloseClicked(view: View) {
        finish()
    }

    private fun initViewPager() {
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Each of the three callbacks passes the same event to magicIndicator, so the
                // indicator follows drags in progress as well as finished page changes.
                binding.magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.magicIndicator.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.magicIndicator.onPageSelected(position)
            }
        })
        // Without smooth scrolling, the screen opens directly on the page. An index past the last
        // page, such as 1 when there is only one page, is clamped by ViewPager2 to the last item.
        binding.pager.setCurrentItem(intentType, false)

    }


    /**
     * 初始化导航指示器
     */
    private fun initMagicIndicator() {
        val titles: ArrayList<String> = ArrayList()
        // Only the size of this list matters to both adapters. A second page is added only when
        // both isNotDcApp and isNotDlApp hold.
        titles.add("")
        if (ConstantChange.isNotDcApp() && ConstantChange.isNotDlApp()) titles.add("")
        val viewPagerAdapter =
            object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    // In the isDcApp or isDlApp case there is a single page, so every position
                    // maps to MineLikeItFragment. Otherwise position 0 is MineLikeItFragment and
                    // position 1 is MineAppointmentFragment.
                    if (ConstantChange.isDcApp() || ConstantChange.isDlApp()) return MineLikeItFragment.newInstance()
                    if (position == 0) return MineLikeItFragment.newInstance()
                    return MineAppointmentFragment.newInstance()
                }

                override fun getItemCount(): Int {
                    return titles.size
                }
            }
        binding.pager.adapter = viewPagerAdapter
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true //自适应模式
        commonNavigator.adapter = TitleAdapter(titles, this)
        binding.magicIndicator.navigator = commonNavigator
    }

    /**
     * A nested class rather than an inner one, so it holds the activity explicitly to build views
     * and to reach binding.pager on tab clicks.
     */
    private class TitleAdapter(
        private val list: ArrayList<String>,
        private val activity: LikeItAppointmentActivity
    ) : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = CommonPagerIndicator(activity)
            indicator.setDrawableHeight(ScreenUtils.dpToPxFloat(6f))
            indicator.setDrawableWidth(ScreenUtils.dpToPxFloat(20f))
            // With one tab or none, a transparent placeholder drawable hides the 20 x 6 dp
            // indicator. With two tabs, the gradient drawable marks the selected tab.
            if (list.size <= 1) indicator.setIndicatorDrawable(
                ResourceUtils.getDrawable(R.drawable.bg_transparent_placeholder)
            )
            else
                indicator.setIndicatorDrawable(ResourceUtils.getDrawable(R.drawable.shape_gradient_edffd7_7ff1b2_38e2ff))
            indicator.setMode(2)
            return indicator
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(activity)
            // The title fades between the grey normal color and the dark selected color as the
            // relayed scroll events reach the navigator.
            colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#999999"))
            colorTransitionPagerTitleView.setSelectedColor(
                Color.parseColor("#131216")
            )
            colorTransitionPagerTitleView.text = list[index]
            colorTransitionPagerTitleView.setBoldText(true)
            colorTransitionPagerTitleView.setTextSize(16f)
            colorTransitionPagerTitleView.setLineSpacing(ScreenUtils.spToPxFloat(2f), 0f)
            colorTransitionPagerTitleView.setHeight(ScreenUtils.dpToPxInt(24))
            colorTransitionPagerTitleView.setPadding(0, 0, 0, ScreenUtils.dpToPxInt(4))
            colorTransitionPagerTitleView.setOnClickListener {
                onTabClicked(activity, index, it)
            }
            return colorTransitionPagerTitleView
        }

        private fun onTabClicked(
            activity: LikeItAppointmentActivity,
            index: Int,
            it: View?
        ) {
            // Jumps without animation. The pager's page-change callback then updates the
            // indicator.
            activity.binding.pager.setCurrentItem(index, false)
        }
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun statusToNavLightMode(): kotlin.Pair<Boolean, Boolean?> {
        return false to true
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // Applied again on every resume, not only on first display.
        setStatusBarNavColorMode(true)
    }
}
