/*
 * Collection page that holds a ViewPager2 of child lists: a theater list at position 0, and a book
 * list at position 1 only when hasBookTab is true. hasBookTab starts false and nothing in this
 * class sets it, so the pager has a single page. Tab clicks move the pager, and each page change
 * restyles both tabs and writes the index into the ViewModel of the parent CollectTabFragment.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
import android.graphics.Color
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jz.jzdj.databinding.FragmentCollectBinding
import com.jz.jzdj.ui.viewmodel.CollectFragmentViewModel
import com.jz.jzdj.ui.viewmodel.CollectTabFragmentViewModel
import com.jz.xydj.R
import app.common.AppContextUtils
import com.lib.common.ext.click as setOnClick
import app.common.show

class CollectFragment :
    BaseFragment<CollectFragmentViewModel, FragmentCollectBinding>(R.layout.fragment_collect) {

    private var hasBookTab = false


    @get:JvmName("parentViewModelValue")
    private val parentViewModel by lazy {
        // parentFragment is cast to CollectTabFragment, so this fragment must be its child, or the
        // first access throws. Using the parent as owner means every child asking this way gets
        // the same ViewModel instance.
        ViewModelProvider(parentFragment as CollectTabFragment).get(
            CollectTabFragmentViewModel::class.java
        )
    }

    override fun initView() {
        super.initView()
        initViewPager()

        // 默认只展示剧集Tab
        binding.secondText.setOnClick {
            // secondText selects position 0 and firstText selects position 1, matching the styling
            // in updateTabStyles.
            binding.pager.currentItem = 0
        }

        binding.firstText.setOnClick {
            binding.pager.currentItem = 1
        }
        // The tabs are shown only when there is a book page; otherwise their visibility stays as
        // the layout sets it.
        if(hasBookTab){
            binding.secondText.show()
            binding.firstText.show()
        }
    }

    override fun onResume() {
        super.onResume()
        ActionLogger.reportShow("page_my_collect_show", pageTag) {
            put("page", pageTag)
            put("action", "page_view")
        }
    }

    fun getParentViewModel(): CollectTabFragmentViewModel {
        return parentViewModel
    }

     fun initViewPager() {
        binding.pager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                // Any position other than 0 creates the book list.
                return if (position == 0) CollectTheaterFragment() else CollectBookFragment()
            }

            override fun getItemCount() = if(hasBookTab) 2 else 1
        }

        binding.pager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTabStyles(position)
                parentViewModel.tabIndex = position
                binding.pager.setCurrentItem(position, false)  // false 避免滚动动画
            }
        })
        binding.pager.setCurrentItem(0,false)
    }

    /**
     * Highlights the tab for the given position with the primary gradient, primary text colour and
     * bold type. The other tab gets a flat grey background, grey text and normal type. Position 0
     * highlights secondText; any other position highlights firstText.
     */
    fun updateTabStyles(position: Int) {
        if (position == 0) {
            binding.secondText.setBackgroundResource(R.drawable.shape_gradient_primary)
            binding.secondText.setTextColor(ContextCompat.getColor(AppContextUtils.getAppContext(),R.color.gradient_btn_text_primary_color))
            binding.secondText.setTypeface(null, Typeface.BOLD)
            binding.firstText.setBackgroundColor(Color.parseColor("#F7F7F7"))
            binding.firstText.setTextColor(Color.parseColor("#999999"))
            binding.firstText.setTypeface(null, Typeface.NORMAL)
        } else {
            binding.firstText.setBackgroundResource(R.drawable.shape_gradient_primary)
            binding.firstText.setTextColor(ContextCompat.getColor(AppContextUtils.getAppContext(),R.color.gradient_btn_text_primary_color))
            binding.firstText.setTypeface(null, Typeface.BOLD)
            binding.secondText.setBackgroundColor(Color.parseColor("#F7F7F7"))
            binding.secondText.setTextColor(Color.parseColor("#999999"))
            binding.secondText.setTypeface(null, Typeface.NORMAL)
        }
    }

    /**
     * Overriding pageTag here names the show event in onResume and also turns on the base class's
     * duration report in onPause.
     */
    override val pageTag: String
        get() = "page_my_collect"

}
