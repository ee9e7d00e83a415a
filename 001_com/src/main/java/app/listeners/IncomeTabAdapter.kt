/*
 * Supplies the tab strip of the income screen to a MagicIndicator CommonNavigator, with one tab
 * per title. The indicator is a fixed-size drawable, and the titles blend between Color.GRAY and
 * Color.BLACK as the pager scrolls. Each tab click goes to TabSwitchClickListener with the tab's
 * index and a fixed 1, where CollectTabAdapter passes 0.
 */
package app.listeners

import android.content.Context

import com.blankj.utilcode.util.Utils

import android.graphics.Color

import androidx.core.content.ContextCompat

import app.security.AppUtils

import com.jz.jzdj.ui.activity.MineIncomeActivity
import com.jz.jzdj.ui.view.CommonPagerIndicator
import com.jz.xydj.R

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class IncomeTabAdapter(
    private val navigatorTitles: ArrayList<String>,
    private val activity: MineIncomeActivity
) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return navigatorTitles.size
    }

    /**
     * The indicator is built with the activity, and its drawable is loaded through the application
     * context from Utils.
     */
    override fun getIndicator(context: Context): CommonPagerIndicator {
        val commonPagerIndicator =
            CommonPagerIndicator(activity)
        // A 22 dp wide, 4 dp tall drawable sits under the selected tab.
        commonPagerIndicator.setDrawableHeight(AppUtils.dpToPxFloat(4F))
        commonPagerIndicator.setDrawableWidth(AppUtils.dpToPxFloat(22F))
        commonPagerIndicator.setIndicatorDrawable(
            ContextCompat.getDrawable(
                Utils.getApp(),
                R.drawable.shape_ff0055_ff5533_30
            )
        )
        commonPagerIndicator.setMode(2)
        return commonPagerIndicator
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        // Unlike CollectTabAdapter, this keeps the title view's default size, typeface and padding
        // and sets only the colours, text and click listener.
        val simplePagerTitleView = ColorTransitionPagerTitleView(activity)
        simplePagerTitleView.normalColor = Color.GRAY
        simplePagerTitleView.selectedColor = Color.BLACK
        simplePagerTitleView.text = navigatorTitles[index]
        // The listener holds this tab's index, so a click switches the pager to it.
        simplePagerTitleView.setOnClickListener(TabSwitchClickListener(activity, index, 1))
        return simplePagerTitleView
    }
}
