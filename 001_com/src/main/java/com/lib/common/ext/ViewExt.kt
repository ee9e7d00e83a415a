package com.lib.common.ext

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.Typeface
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter

fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun View.visibleOrGone(visible: Boolean) = setVisibleOrGone(visible)

fun View.visibleOrInvisible(visible: Boolean) = setVisibleOrInvisible(visible)

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

fun View?.gone() {
    this?.visibility = View.GONE
}

private val density: Float get() = Resources.getSystem().displayMetrics.density

/** dp to px, rounded to whole pixels. */
val Int.dp: Int get() = (this * density + 0.5f).toInt()

val Float.dp: Float get() = this * density

fun Int.dp(): Int = dp

@JvmName("dpOf")
fun dp(value: Int): Int = value.dp

fun Number.dpToPx(): Float = toFloat() * density

fun dpToPx(value: Float): Float = value * density

fun dpToPx(value: Int): Int = value.dp

@JvmName("dpToPxIntOf")
fun dpToPxInt(value: Number): Int = (value.toFloat() * density + 0.5f).toInt()

fun Number.dpToPxInt(): Int = dpToPxInt(this)

fun dp2px(value: Float): Float = value * density

fun dpIntToPx(value: Int): Int = value.dp

fun Number.dpToPxFloat(): Float = toFloat() * density

fun dpToPxF(value: Float): Float = value * density

val Float.lineSpacingDp: Float get() = this * density

fun TextView.setBoldTypeface(bold: Boolean) {
    typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
}

fun EditText.getTextString(): String = text?.toString().orEmpty()

fun TextView.isEmpty(): Boolean = text.isNullOrEmpty()

fun ImageView.setImageRes(@DrawableRes res: Int) = setImageResource(res)

/** Loads a url or a resource id; a placeHolder of 0 shows none. */
fun ImageView.loadImage(url: Any?, placeHolder: Int = 0) {
    Glide.with(this).load(url).placeholder(placeHolder).error(placeHolder).into(this)
}

fun ImageView.loadUrl(url: String?, placeholder: Int) {
    Glide.with(this).load(url).placeholder(placeholder).error(placeholder).into(this)
}

fun String?.loadInto(view: ImageView, placeholder: Int) = view.loadUrl(this, placeholder)

/** Moves a linear list so that [position] sits [offset] px below its top. */
fun RecyclerView.scrollToPositionWithOffset(position: Int, offset: Int) {
    (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, offset)
}

fun RecyclerView.smoothScrollToPositionWithOffset(position: Int, offset: Int) = smoothScrollToPosition(position, offset)

/** The list's BRV adapter; throws when it has none. */
fun RecyclerView.getBindingAdapter(): BindingAdapter = bindingAdapter

/** The list's BRV adapter, or null when it has none. */
fun RecyclerView.findBindingAdapter(): BindingAdapter? = adapter as? BindingAdapter

/** The RecyclerView inside a ViewPager2. */
fun ViewPager2.getRecyclerView(): RecyclerView? = getChildAt(0) as? RecyclerView

fun ViewPager2.disableOverScroll() {
    getRecyclerView()?.overScrollMode = View.OVER_SCROLL_NEVER
}

/** A collapsible text's title: [arrow] stands at the end of the text while collapsed and goes while expanded. */
fun TextView.setExpandable(expanded: Boolean, arrow: Drawable?) {
    setCompoundDrawablesWithIntrinsicBounds(null, null, if (expanded) null else arrow, null)
}
