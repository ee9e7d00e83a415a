/*
 * Supplies the tab strip for the rank list screen: a tab count, one indicator, and one title view
 * per tab item, all styled by the activity's dark-theme flag. Each title passes its index to a
 * TabClickListener for clicks.
 */
package app.theater.callbacks

import com.blankj.utilcode.util.Utils

import android.graphics.Color
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.jz.jzdj.theatertab.model.AllRankListTabVM
import com.jz.jzdj.theatertab.view.AllRankListActivity
import com.jz.jzdj.theatertab.view.RankTabTitleView
import com.jz.jzdj.ui.view.CommonPagerIndicator
import com.jz.xydj.R
import app.common.ScreenUtils

class RankTabAdapter(
    val activity: AllRankListActivity,
    val tabItems: List<AllRankListTabVM>,
) : fc.a_2() {

    /**
     * Equals the number of tab items, so any index given to c must stay below this count or the
     * list lookup throws.
     */
    override fun a(): Int = tabItems.size

    override fun b(): CommonPagerIndicator {
        return CommonPagerIndicator(activity).apply {
            // Converted from dp, which gives an 18 by 4 dp bar.
            this.drawableHeight = ScreenUtils.dpToPxFloat(4.0f)
            this.drawableWidth = ScreenUtils.dpToPxFloat(18.0f)
            this.mode = 2
            // Dark theme uses shape_white_2 and light theme uses shape_543f39_2, loaded through
            // the application context rather than the activity.
            this.indicatorDrawable = ContextCompat.getDrawable(
                Utils.getApp(),
                if (activity.viewModel.darkTheme) R.drawable.shape_white_2 else R.drawable.shape_543f39_2
            )
        }
    }

    override fun c(index: Int): fc.d_2 {
        val clipPagerTitleView = RankTabTitleView(activity)
        clipPagerTitleView.text = tabItems[index].title
        // Fixed 26 dp height, with 10 dp of horizontal padding on each side and centered text.
        clipPagerTitleView.height = ScreenUtils.dp2px(26)
        clipPagerTitleView.gravity = Gravity.CENTER
        clipPagerTitleView.setPadding(
            ScreenUtils.dp2px(10),
            0,
            ScreenUtils.dp2px(10),
            0
        )
        clipPagerTitleView.setOnClickListener(TabClickListener(index, 0, activity))

        // The title colors read the same darkTheme flag as the indicator, so the tabs and the
        // indicator switch themes together.
        if (activity.viewModel.darkTheme) {
            clipPagerTitleView.normalColor = Color.parseColor("#99FFFFFF")
            clipPagerTitleView.selectedColor = Color.parseColor("#FFFFFF")
        } else {
            clipPagerTitleView.normalColor = Color.parseColor("#666666")
            clipPagerTitleView.selectedColor = Color.parseColor("#543F39")
        }

        return clipPagerTitleView
    }
}
