/*
 * Shows a two-page tab, collection and watch history, in a ViewPager2 with a MagicIndicator title
 * strip, and drives one shared edit button (secondText) from LiveData in this fragment's view
 * model and the activity-scoped MainViewModel. initView wires the button, builds the pager and
 * navigator, then registers a page callback that forwards scroll events to the indicator and
 * recomputes the button's visibility for the selected page. On the collection page the button
 * opens the collection screen in edit mode; on the history page it toggles menuCollapsed, which
 * relabels the button, locks swiping and shows the divider. Each resume resets status bar and
 * saturation and requests an operation dialog.
 */
package com.jz.jzdj.ui.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ResourceUtils
import com.jz.jzdj.app.StateFlag
import com.jz.jzdj.app.presenter.OperationPresenter
import com.jz.jzdj.app.util.SaturationManager
import com.jz.jzdj.databinding.FragmentCollectTabBinding
import com.jz.jzdj.findtab.view.PageVisibilityCallback
import com.jz.jzdj.ui.adapter.MainAdapter
import com.jz.jzdj.ui.view.CommonPagerIndicator
import com.jz.jzdj.ui.viewmodel.CollectTabFragmentViewModel
import com.jz.jzdj.ui.viewmodel.MainViewModel
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.dp
import com.lib.common.ext.lineSpacingDp
import com.lib.common.ext.setBoldTypeface
import com.lib.common.ext.setOnClick
import com.lib.common.ext.setVisibleOrGone
import com.lib.common.ext.setVisibleOrInvisible
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class CollectTabFragment : BaseFragment<CollectTabFragmentViewModel, FragmentCollectTabBinding>(R.layout.fragment_collect_tab), MainAdapter.TabVisibility, StateFlag, PageVisibilityCallback {

    /**
     * Set only when the adapter creates page 1, so it stays null until the history page has been
     * built and holds the latest instance created.
     */
    private var historyFragment: HomeVideoHistoryFragment? = null
    /**
     * Activity-scoped, so menuCollapsed is the same object seen by the activity and by any other
     * fragment using it.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Returned by isEnabled(); it starts false and nothing in this class assigns it.
     */
    private var editEnabled = false
    private var deleteEnabled = false

    override fun initObserver() {
        super.initObserver()

        // menuCollapsed is toggled by the edit button on the history page; each change relabels
        // the button and locks or unlocks paging.
        mainViewModel.menuCollapsed.observe(this) {
            updateEditState(it)
        }

        viewModel.refreshing.observe(this) {
            updateHistoryEditVisibility(it)
        }

        viewModel.emptyState.observe(this) {
            updateCollectEditVisibility(it)
        }
    }

    /**
     * While true the label shows the cancel text and swiping is disabled; tab-title clicks are
     * blocked separately by the check in getTitleView, so the page cannot change in either way
     * during editing.
     */
    private fun updateEditState(isVisible: Boolean){
        binding.secondText.text = if (isVisible) "取消" else "编辑"
        binding.viewPager.isUserInputEnabled = !isVisible
        binding.divider.setVisibleOrGone(isVisible)
    }

    /**
     * refreshing only hides the edit button on the history page (index 1); on any other page this
     * call reapplies the collection empty state.
     */
    private fun updateHistoryEditVisibility(refreshing: Boolean) {
        if(binding.viewPager.currentItem == 1){
            binding.secondText.setVisibleOrInvisible(!refreshing)
        }else{
            // Example: on page 0 a refreshing change arrives, so visibility is recomputed from
            // emptyState; if emptyState is true the button stays invisible.
            binding.secondText.setVisibleOrInvisible(viewModel.emptyState.value != true)
        }
    }

    /**
     * emptyState only hides the edit button on the collection page (index 0); on any other page
     * this call reapplies the history refreshing state.
     */
    private fun updateCollectEditVisibility(isEmpty: Boolean) {
        if(binding.viewPager.currentItem == 0){
            binding.secondText.setVisibleOrInvisible(!isEmpty)
        }else{
            // Invisible rather than gone, so the button keeps its space in the layout and the
            // header does not shift.
            binding.secondText.setVisibleOrInvisible(viewModel.refreshing.value != true)
        }
    }

    private fun setupViewPager(){

        // The order here fixes the page indices used everywhere else: 0 is the collection, 1 is
        // the history.
        val titles = arrayListOf<String>()

        titles.add("我的收藏")
        titles.add("观看历史")

        binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {

            override fun getItemCount(): Int {
                return titles.size
            }

            override fun createFragment(position: Int): Fragment {
                // Any position other than 0 yields a history page; with two titles that is only
                // position 1.
                return if (position == 0) {
                    CollectFragment()
                } else {
                    HomeVideoHistoryFragment.create().also { historyFragment = it }
                }
            }
        }
        val commonNavigator = CommonNavigator(requireContext())
        // With adjust mode off the titles keep their own widths instead of sharing the strip
        // evenly.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = TabTitleAdapter(titles)
        binding.magicIndicator.navigator = commonNavigator
    }

    private inner class TabTitleAdapter(private val titles: ArrayList<String>) :
        CommonNavigatorAdapter() {

        override fun getCount(): Int {
            return titles.size
        }

        /**
         * Colors, bold text and padding are applied per title; the click handler jumps without
         * animation and is ignored while menuCollapsed is true.
         */
        override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
            val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(requireContext())
            colorTransitionPagerTitleView.normalColor = Color.parseColor("#999999")
            colorTransitionPagerTitleView.selectedColor = (Color.parseColor("#131216"))
            colorTransitionPagerTitleView.text = titles[index]
            colorTransitionPagerTitleView.setBoldTypeface(true)
            colorTransitionPagerTitleView.textSize = 16f
            colorTransitionPagerTitleView.setLineSpacing(2f.lineSpacingDp,0f)
            colorTransitionPagerTitleView.height = 24.dp
            colorTransitionPagerTitleView.setPadding(12.dp,0,12.dp,4.dp)
            colorTransitionPagerTitleView.setOnClickListener {
                if(mainViewModel.menuCollapsed.value != true){
                    binding.viewPager.setCurrentItem(index, false)
                }
            }
            return colorTransitionPagerTitleView
        }

        override fun getIndicator(context: Context?): IPagerIndicator {
            val indicator = CommonPagerIndicator(requireContext())
            indicator.drawableHeight = 6f.dp
            indicator.drawableWidth = 20f.dp
            indicator.indicatorDrawable = ResourceUtils.getDrawable(R.drawable.shape_gradient_edffd7_7ff1b2_38e2ff)
            indicator.mode = 2
            return indicator
        }
    }

    override fun initView() {
        super.initView()

        binding.secondText.setOnClick {

            if(binding.viewPager.currentItem == 0){
                // tabIndex chooses which sub-tab the collection screen opens on: 0 maps to
                // currentTab 0, any other value to 1.
                if(viewModel.tabIndex == 0){
                    val paramsMap = Bundle()
                    paramsMap.putInt("isEdit",1)
                    paramsMap.putInt("fromType",1)
                    paramsMap.putInt("currentTab",0)
                    RouterJump.getRouteURL("/app/mineCollect").routerBy(requireContext(), paramsMap, 65536)
                }else{
                    val paramsMap = Bundle()
                    paramsMap.putInt("isEdit",1)
                    paramsMap.putInt("fromType",1)
                    paramsMap.putInt("currentTab",1)
                    RouterJump.getRouteURL("/app/mineCollect").routerBy(requireContext(), paramsMap, 65536)
                }

            }else{
                // A null value counts as false, so the first tap sets menuCollapsed to true.
                mainViewModel.menuCollapsed.value = !(mainViewModel.menuCollapsed.value?:false)
            }


        }

        setupViewPager()
        registerPageListener()

    }

    override fun isPageVisible(): Boolean {
        return deleteEnabled
    }

    override fun isEnabled(): Boolean {
        return editEnabled
    }



    /**
     * Calls the TabVisibility implementation explicitly by naming that supertype.
     */
    override fun show() {
        super<MainAdapter.TabVisibility>.show()
    }

    override fun hide() {
        super<MainAdapter.TabVisibility>.hide()
    }

    private fun registerPageListener() {
        // The indicator is not bound to the pager directly, so every scroll callback is forwarded
        // to it by hand to keep the title colors and underline in sync.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Example: selecting page 1 while refreshing is true gives false, so the button
                // becomes invisible; page 0 with emptyState null or false shows it.
                val needShowEdit = if(position == 0){
                    viewModel.emptyState.value != true
                }else if(position == 1){
                    viewModel.refreshing.value != true
                }else{
                    false
                }
                binding.secondText.setVisibleOrInvisible(needShowEdit)
                binding.magicIndicator.onPageSelected(position)
            }
        })
        // Runs after the callback is registered, so the pager opens on the collection page without
        // a scroll animation.
        binding.viewPager.setCurrentItem(0, false)

    }

    override fun shouldTrackStack(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so these display settings hold again whenever this tab
        // returns to the foreground.
        setStatusBarNavColorMode(true)
        SaturationManager.turnOff(requireActivity())
        loadOperationDialog()
    }
    private fun loadOperationDialog() {
        // The block waits until the lifecycle is at least resumed; because this runs from
        // onResume, every resume launches a fresh request.
        lifecycleScope.launchWhenResumed{
            OperationPresenter.showOperationDialog(requireContext(), childFragmentManager, 4)
        }
    }

}
