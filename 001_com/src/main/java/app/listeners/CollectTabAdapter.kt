/*
 * Supplies the tab strip of the collection screen to a MagicIndicator CommonNavigator, with one
 * tab per title in the list. The indicator is a gradient drawable of fixed size, and each title
 * view shifts between grey and near-black as the pager moves. A tab click goes to
 * TabSwitchClickListener with the tab's index and a fixed 0, where IncomeTabAdapter passes 1.
 */
package app.listeners

import android.content.Context

import com.blankj.utilcode.util.Utils

import android.graphics.Color

import androidx.core.content.ContextCompat

import app.security.AppUtils

import com.jz.jzdj.ui.activity.MineCollectActivity
import com.jz.jzdj.ui.view.CommonPagerIndicator
import com.jz.xydj.R

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class CollectTabAdapter(
    private val navigatorTitles: ArrayList<String>,
    private val activity: MineCollectActivity
) : CommonNavigatorAdapter() {

    /**
     * The tab count follows the size of the title list, so getTitleView indexes only within it.
     */
    override fun getCount(): Int {
        return navigatorTitles.size
    }

    override fun getIndicator(context: Context): CommonPagerIndicator {
        // Built with the activity rather than the passed context, while the drawable is loaded
        // through the application context from Utils.
        val indicator = CommonPagerIndicator(activity)
        // A 20 dp wide, 6 dp tall drawable is drawn under the selected tab.
        indicator.setDrawableHeight(AppUtils.dpToPxFloat(6f))
        indicator.setDrawableWidth(AppUtils.dpToPxFloat(20f))
        indicator.setIndicatorDrawable(
            ContextCompat.getDrawable(
                Utils.getApp(),
                R.drawable.shape_gradient_edffd7_7ff1b2_38e2ff
            )
        )
        indicator.setMode(2)
        return indicator
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        // ColorTransitionPagerTitleView blends normalColor and selectedColor according to the
        // scroll offset, so the colours set below are the two ends of that blend.
        val simplePagerTitleView = ColorTransitionPagerTitleView(activity)
        simplePagerTitleView.normalColor = Color.parseColor("#999999")
        simplePagerTitleView.selectedColor = Color.parseColor("#131216")
        simplePagerTitleView.text = navigatorTitles[index]
        AppUtils.setBoldTypeface(simplePagerTitleView, true)
        simplePagerTitleView.textSize = 16f
        simplePagerTitleView.setLineSpacing(AppUtils.spToPxFloat(2f), 0f)
        // A fixed 24 dp height with 4 dp of bottom padding leaves room under the text for the
        // indicator.
        simplePagerTitleView.setHeight(AppUtils.dpToPxInt(24))
        simplePagerTitleView.setPadding(0, 0, 0, AppUtils.dpToPxInt(4))
        // Each tab gets its own listener holding its index, so a click switches to that tab.
        simplePagerTitleView.setOnClickListener(TabSwitchClickListener(activity, index, 0))
        return simplePagerTitleView
    }
}
