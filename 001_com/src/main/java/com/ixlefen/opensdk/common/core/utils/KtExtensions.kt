/*
 * Top-level Kotlin helpers for an Android SDK: resource lookups through the application singleton,
 * view and bitmap helpers, a boolean yes/otherwise chain, lambda adapters for Android listener
 * interfaces, binary search and sorted insertion on lists, and readers for Gson and org.json
 * values. The functions share no state and can be called in any order. The Int.drawable, Int.color
 * and Int.str accessors use `!!` on YWOpenBaseApplication.getInstance(), so they throw
 * NullPointerException until that instance exists.
 */
package com.ixlefen.opensdk.common.core.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ixlefen.opensdk.common.core.YWOpenBaseApplication

import org.json.JSONArray
import org.json.JSONObject

import com.google.gson.reflect.TypeToken

fun dip2px(dp: Float) = UIUtil.dip2px(dp)

fun px2dip(px: Float) = UIUtil.px2dip(px)

fun dimen(id: Int) = UIUtil.getDimensionPixelOffset(id)

fun String.notNull() = StringUtil.fixBlankStringToEmpty(this)


val String.isIllegal
    get() = StringUtil.isBlank(this)


val String.isNumber
    get() = StringUtil.isNumeric(this)

/**
 * Resolves against the application context, not an Activity, so the resource comes from the
 * application's theme and configuration.
 */
val Int.drawable: Drawable?
    get() = ContextCompat.getDrawable(YWOpenBaseApplication.getInstance()!!, this)

val Int.color: Int
    get() = ContextCompat.getColor(YWOpenBaseApplication.getInstance()!!, this)

@JvmName("colorOf")
fun getColor(id: Int): Int = id.color

@JvmName("drawableOf")
fun getDrawable(id: Int): Drawable? = id.drawable

val Int.str: String
    get() = YWOpenBaseApplication.getInstance()!!.getString(this)

/**
 * A BitmapDrawable hands back its own bitmap object as is; any other drawable is rendered into a
 * new ARGB_8888 bitmap. With no drawable, the result is null.
 */
fun ImageView.getDrawableBitmap(): Bitmap? {
    drawable?.run {
        if (this is BitmapDrawable) return this.bitmap
        var width = this.intrinsicWidth
        var height = this.intrinsicHeight
        // Drawables without an intrinsic size, such as a ColorDrawable, report -1, so a square the
        // width of the view is used instead. A view 0 px wide gives a 1x1 bitmap.
        if (width <= 0 || height <= 0) {
            width = Math.max(1, getWidth())
            height = width
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Bounds are set to the bitmap size so that draw fills the whole canvas.
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }
    return null
}

fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View {
    // Passing the parent with attachToRoot false applies its layout params, but the caller still
    // has to add the view.
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}

fun addClickListener(view: View, block: () -> Unit) {
    view.setOnClickListener { block() }
}

fun View.getBackgroundColor(defaultColor: Int): Int =
    if (background is ColorDrawable) (background as ColorDrawable).color else defaultColor

fun ImageView.getDrawableColor(defaultColor: Int): Int =
    if (drawable is ColorDrawable) (drawable as ColorDrawable).color else defaultColor

val Activity.isActivityClosing: Boolean
    get() {
        // isDestroyed needs API 17 or later.
        return isFinishing || isDestroyed
    }

/**
 * Used as `cond yes { a } otherwise { b }`: when true, yes runs its block and wraps the result,
 * and otherwise then returns that value without running b. When false, yes returns Otherwise, and
 * otherwise runs b.
 */
public inline infix fun <T> Boolean.yes(block: () -> T): BooleanExt<T> =
    if (this) TransferData(block()) else Otherwise

/**
 * This is the mirror of yes: its block runs only when the receiver is false.
 */
public inline infix fun <T> Boolean.no(block: () -> T): BooleanExt<T> =
    if (this) Otherwise else TransferData(block())

public inline infix fun <T> BooleanExt<T>.otherwise(block: () -> T): T {
    return when (this) {
        is Otherwise -> block()
        is TransferData<T> -> data
    }
}

// 空实现，不执行code
inline fun debug(code: () -> Unit) {
}

/**
 * Exactly one of the two callbacks runs, chosen by whether target is null.
 */
fun <T> execute(target: T?, notNull: (T) -> Unit, isNull: () -> Unit) {
    if (target == null) {
        isNull()
    } else {
        notNull(target)
    }
}

inline fun loadAnim(anim: Int) = AnimationUtils.loadAnimation(YWOpenBaseApplication.getInstance(), anim)

inline fun Animation.setAnimationListener(
    crossinline start: (Animation) -> Unit = {},
    crossinline end: (Animation) -> Unit = {},
    crossinline repeat: (Animation) -> Unit = {}
) {
    // Every callback defaults to a no-op, so callers pass only the ones they need by name. An
    // Animation holds a single listener, so this replaces any earlier one.
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation) {
            repeat(animation)
        }

        override fun onAnimationEnd(animation: Animation) {
            end(animation)
        }

        override fun onAnimationStart(animation: Animation) {
            start(animation)
        }

    })
}

inline fun ValueAnimator.addListener(
    crossinline start: (Animator) -> Unit = {},
    crossinline end: (Animator) -> Unit = {},
    crossinline cancel: (Animator) -> Unit = {},
    crossinline repeat: (Animator) -> Unit = {}
) {
    // This adds to the animator's listeners rather than replacing them, so calling it twice fires
    // both sets of callbacks.
    addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
            repeat(animation)
        }

        override fun onAnimationEnd(animation: Animator) {
            end(animation)
        }

        override fun onAnimationCancel(animation: Animator) {
            cancel(animation)
        }

        override fun onAnimationStart(animation: Animator) {
            start(animation)
        }

    })
}

inline fun ViewPager.addOnPageChangeListener(
    crossinline onPageScrollStateChanged: (Int) -> Unit = {},
    crossinline onPageScrolled: (Int, Float, Int) -> Unit = { _, _, _ -> },
    crossinline onPageSelected: (Int) -> Unit = {}
) {
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            onPageSelected(position)
        }

    })
}

inline fun EditText.addTextChangedListener(
    crossinline afterChanged: (Editable) -> Unit = {},
    crossinline beforeChanged: (CharSequence, Int, Int, Int) -> Unit = { _, _, _, _ -> },
    crossinline onChanged: (CharSequence, Int, Int, Int) -> Unit = { _, _, _, _ -> }
) {
    // The parameters are forwarded in the TextWatcher order. For onChanged that is (s, start,
    // before, count), which differs from beforeChanged's (s, start, count, after).
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            afterChanged(s)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            beforeChanged(s, start, count, after)

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            onChanged(s, start, before, count)
        }

    })
}

public inline fun <T1 : Any, T2 : Any> ifNotNull(first: T1?, second: T2?, bothNotNull: (T1, T2) -> Unit) {
    if (first != null && second != null) {
        bothNotNull(first, second)
    }
}

public inline fun release(code: () -> Unit) {
    code()
}
// ================kotlin集合========================
public inline fun <T> Array<T>.small(): T where T : Number, T : Comparable<T> {
    // The array must not be empty, because this[0] throws. For a single element the range 1..0 is
    // empty and that element is returned. For [3, 1, 2] the result is 1.
    var min = this[0]
    for (i in 1..this.size - 1) {
        if (this[i] < min) min = this[i]
    }
    return min
}

/**
 * This has the same empty-array rule as small. For [3, 1, 2] the result is 3.
 */
public inline fun <T> Array<T>.big(): T where T : Number, T : Comparable<T> {
    var max = this[0]
    for (i in 1..this.size - 1) {
        if (this[i] > max) max = this[i]
    }
    return max
}


/**
 * 在有序区间[lo, hi)中查找element最左侧的插入位置
 */
fun <T : Comparable<T>> List<T>.bisectLeft(element: T, lo: Int = 0, hi: Int = this.size): Int {
    // The list must be sorted within [lo, hi). The search returns the first index whose element is
    // not less than element. For [1, 3, 3, 5] and 3: mid 2 gives high 2, mid 1 gives high 1, mid 0
    // gives low 1, so the result is 1.
    var low = lo
    var high = hi
    while (low < high) {
        val mid = (low + high).ushr(1) // Avoid integer overflow
        if (compareValues(this[mid], element) < 0)
            low = mid + 1
        else
            high = mid
    }
    return low
}

/**
 * 在有序区间[lo, hi)中按comparison查找最左侧的插入位置
 */
fun <T> List<T>.bisectLeft(lo: Int = 0, hi: Int = this.size, comparison: (T) -> Int): Int {
    // comparison must return a negative value for items before the target and zero or a positive
    // value from the target on. The result is the first index where it stops being negative, or hi
    // if it never does.
    var low = lo
    var high = hi
    while (low < high) {
        val mid = (low + high).ushr(1) // Avoid integer overflow
        if (comparison(this[mid]) < 0)
            low = mid + 1
        else
            high = mid
    }
    return low
}

/**
 * This clamps the value: 15.checkRange(0, 10) gives 10, -3 gives 0, and 7 stays 7.
 */
fun <T : Comparable<T>> T.checkRange(min: T, max: T): T {
    return when {
        this < min -> min
        this > max -> max
        else -> this
    }
}

/**
 * This is true only when index is a valid position, 0 until size, so an empty list always gives
 * false.
 */
fun <T> MutableList<T>.checkIndex(index: Int): Boolean {
    return size > 0 && index >= 0 && index < size
}

/**
 * 按顺序插入element，保持列表有序
 */
fun <T : Comparable<T>> ArrayList<T>.insortLeft(
    element: T,
    lo: Int = 0,
    hi: Int = this.size
) {
    // Inserting at the bisectLeft position keeps the list sorted and puts element before any equal
    // elements. Inserting 3 into [1, 3, 5] goes at index 1.
    this.add(
        this.bisectLeft(
            element,
            lo,
            hi
        ), element
    )
}


inline fun <reified T : Any> Gson.fromJsonKt(json: String): T {
    // Because T is reified, the anonymous TypeToken keeps generic arguments such as List<Item>,
    // which a plain Class argument would lose.
    return this.fromJson(json, object : TypeToken<T>() {}.type)
}

inline fun <reified T : Any> fromJson(gson: Gson, json: String): T {
    return gson.fromJson(json, object : TypeToken<T>() {}.type)
}
// ================kotlin集合========================

// ===============kotlin 功能拓展=========================
inline fun <T> Iterable<T>.forEachBreak(action: (T) -> Boolean) {
    // Returning true continues the loop and returning false stops it at that element, so later
    // elements are never visited.
    for (element in this) {
        if (!action(element)) break
    }
}


inline fun JSONArray.foreach(action: (JSONObject) -> Unit) {
    for (index in 0 until length()) {
        // optJSONObject yields null for entries that are not JSON objects.
        action(optJSONObject(index))
    }
}

inline fun JSONArray.foreachIndexed(action: (Int, JSONObject) -> Unit) {
    for (index in 0 until length()) {
        action(index, optJSONObject(index))
    }
}

inline fun JSONArray.foreachToLong(action: (Long, Int) -> Unit) {
    for (i in 0 until length()) {
        // The value comes first and the index second, which is the reverse of foreachIndexed.
        // optLong gives 0 for entries it cannot read as a number.
        action(optLong(i), i)
    }
}

/**
 * This is a Gson JsonObject, and a missing key gives 0.
 */
fun JsonObject.optInt(key: String): Int {
    val key = get(key)
    return key?.asInt ?: 0
}

/**
 * 读取JSONObject中的Long值，无法解析时返回默认值
 */
@JvmOverloads
fun JSONObject.optLongValue(key: String, defaultValue: Long = 0): Long {
    // Reading through optString accepts both 12 and "12". A missing key falls back to the
    // default's text, and non-numeric text such as "abc" makes toLongOrNull return null, so both
    // cases return defaultValue.
    val optString = optString(key, defaultValue.toString())
    return optString.toLongOrNull() ?: defaultValue
}

fun JsonObject.optLong(key: String): Long {
    val key = get(key)
    // Both a missing key and an explicit JSON null give 0.
    return key?.takeIf { !it.isJsonNull }?.asLong ?: 0
}

inline fun JsonObject.optString(key: String): String {
    val key = get(key)
    // A missing key or a JSON null gives an empty string. Other primitives, such as numbers, come
    // back in their string form.
    return key?.takeIf { !it.isJsonNull }?.asString ?: ""
}
// ===============kotlin 功能拓展=========================
