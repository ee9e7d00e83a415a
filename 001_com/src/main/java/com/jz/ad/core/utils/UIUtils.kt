/*
 * Converts between dp and px using the display density, and reads screen sizes from display
 * metrics.
 */
package com.jz.ad.core.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

/**
 * 屏幕尺寸与dp/px换算
 */
object UIUtils {

    /**
     * Adding 0.5 before truncation rounds to the nearest pixel. For example, 3 dp at density 1.5
     * gives 4.5 + 0.5, which is 5.
     */
    @JvmStatic
    fun dp2px(context: Context, dp: Number): Int =
        (dp.toFloat() * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun px2dip(context: Context, px: Number): Float =
        px.toFloat() / context.resources.displayMetrics.density

    @JvmStatic
    fun getScreenWidthInPx(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun getScreenWidthDp(context: Context): Float = px2dip(context, getScreenWidthInPx(context))

    /**
     * 含状态栏与导航栏的屏幕高度
     */
    @JvmStatic
    fun getRealScreenHeight(context: Context): Int {
        // Without a WindowManager it falls back to getScreenHeight; otherwise getRealMetrics
        // reports the full display height.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            ?: return getScreenHeight(context)
        val dm = DisplayMetrics()
        @Suppress("DEPRECATION")
        wm.defaultDisplay.getRealMetrics(dm)
        return dm.heightPixels
    }

    @JvmStatic
    fun getRealScreenHeightDp(context: Context): Float = px2dip(context, getRealScreenHeight(context))

    /**
     * 给放入container的广告视图生成布局参数，宽高铺满
     */
    @JvmStatic
    fun generateLayoutParams(container: ViewGroup): ViewGroup.LayoutParams? =
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    /**
     * 在view树中找出所有clazz类型的view
     */
    @JvmStatic
    fun <T : View> findTargetView(view: View?, clazz: Class<T>): List<T>? {
        // A null view gives null, while a view with no match gives an empty list.
        if (view == null) return null
        val result = ArrayList<T>()
        // The view itself is checked before its children, so results come in depth-first,
        // parent-first order.
        if (clazz.isInstance(view)) result.add(clazz.cast(view)!!)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findTargetView(view.getChildAt(i), clazz)?.let { result.addAll(it) }
            }
        }
        return result
    }
}
