/*
 * Supplies the tab count, the indicator and the title views for the navigator of
 * LikeItAppointmentActivity, with one tab per entry of titles. Each title view reports its index
 * back through activity.onTabClick, so the activity handles switching tabs.
 */
package app.listeners

import android.content.Context

import android.graphics.Color
import androidx.core.content.ContextCompat
import app.security.AppUtils
import com.jz.jzdj.ui.activity.LikeItAppointmentActivity
import com.jz.jzdj.ui.view.CommonPagerIndicator
import com.jz.xydj.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * Tab navigator adapter for [LikeItAppointmentActivity].
 */
class LikeItTitleAdapter(
    private val titles: ArrayList<String>,
    private val activity: LikeItAppointmentActivity
) : CommonNavigatorAdapter() {

    override fun getCount(): Int = titles.size

    /**
     * Each call builds a new indicator, 20 by 6 dp, with a gradient drawable loaded through the
     * app context; it is built on the activity, and the context argument is not used.
     */
    override fun getIndicator(context: Context): CommonPagerIndicator {
        return CommonPagerIndicator(activity).apply {
            drawableHeight = AppUtils.dpToPxFloat(6f) // 指示器高度
            drawableWidth = AppUtils.dpToPxFloat(20f) // 指示器宽度
            indicatorDrawable = ContextCompat.getDrawable(
                com.blankj.utilcode.util.Utils.getApp(),
                R.drawable.shape_gradient_edffd7_7ff1b2_38e2ff
            )
            mode = 2
        }
    }

    /**
     * index must fall within titles, whose size getCount reports. The title changes colour from
     * grey to near-black as its tab becomes selected, and it is drawn bold at 16sp, 24 dp tall
     * with 4 dp of bottom padding.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        return ColorTransitionPagerTitleView(activity).apply {
            normalColor = Color.parseColor("#999999")
            selectedColor = Color.parseColor("#131216")
            text = titles[index]
            AppUtils.setBoldTypeface(this, true)
            textSize = 16f
            setLineSpacing(AppUtils.spToPxFloat(2f), 0f)
            height = AppUtils.dpToPxInt(24)
            setPadding(0, 0, 0, AppUtils.dpToPxInt(4))
            setOnClickListener { activity.onTabClick(index) }
        }
    }
}
