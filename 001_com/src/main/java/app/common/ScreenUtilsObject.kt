package app.common

/**
 * The size helpers that callers reach as ScreenUtils.xxx, on the top-level functions of ScreenUtils.kt.
 */
object ScreenUtils {
    @JvmStatic
    fun dpToPx(dpValue: Float): Float = app.common.dpToPx(dpValue)

    @JvmStatic
    fun dpToPxFloat(dpValue: Number): Float = app.common.dpToPx(dpValue.toFloat())

    /** Rounds to the nearest pixel. */
    @JvmStatic
    fun dpToPxInt(dpValue: Number): Int = (dpToPxFloat(dpValue) + 0.5f).toInt()

    @JvmStatic
    fun dp2px(dpValue: Int): Int = dpToPxInt(dpValue)

    @JvmStatic
    fun spToPxFloat(spValue: Float): Float = spToPx(spValue)

    @JvmStatic
    fun getStatusBarHeight(): Int = app.common.getStatusBarHeight()
}
