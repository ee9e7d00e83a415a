/*
 * Shared helpers: resource lookups through the application context, hiding the soft keyboard,
 * scrolling a RecyclerView that has a LinearLayoutManager to a position with an offset, Gson
 * serialization, starting activities, toasts, and a lazily created main-thread coroutine scope.
 * The activity starters prefer the top activity. When there is none, they fall back to the
 * application context with FLAG_ACTIVITY_NEW_TASK.
 */
package com.lib.common.ext

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DrawableRes
import androidx.annotation.NonNull
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.AppContextUtils
import jsonutil.GsonFactory
import com.google.gson.Gson
import com.lib.common.util.Toaster
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

//region <-- 资源 -->

fun getColorRes(colorRes: Int): Int = ContextCompat.getColor(AppContextUtils.getAppContext(), colorRes)

fun getDrawableRes(drRes: Int): Drawable? = ContextCompat.getDrawable(AppContextUtils.getAppContext(), drRes)

//endregion

//region <-- 软键盘相关 -->

fun Activity.hideKeyboard() {
    val imm: InputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // Hides the keyboard only when the input method is active and a focused view has a window
    // token; otherwise it does nothing.
    if (imm.isActive && this.currentFocus != null) {
        if (this.currentFocus?.windowToken != null) {
            imm.hideSoftInputFromWindow(this.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

}
//endregion

//region <-- Recycler滚动相关 -->

fun RecyclerView.scrollLinearToPosition(position: Int, scrollOffset: Int) {
    // Does nothing unless the layout manager is a LinearLayoutManager; scrollToPositionWithOffset
    // jumps there without animation.
    val lm = this.layoutManager ?: return
    (lm as? LinearLayoutManager)?.scrollToPositionWithOffset(position, scrollOffset)
}

fun RecyclerView.smoothScrollToPosition(position: Int, scrollOffset: Int) {
    val lm = this.layoutManager ?: return
    val layoutManager = (lm as? LinearLayoutManager) ?: return
    // LinearTopSmoothScroller shifts its alignment box by scrollOffset, so the target settles that
    // many pixels away from the start edge.
    val linearSmoothScroller = LinearTopSmoothScroller(this.context, scrollOffset)
    linearSmoothScroller.targetPosition = position
    layoutManager.startSmoothScroll(linearSmoothScroller)
}

//endregion

//region <-- Gson -->

val gson: Gson = GsonFactory.buildGson()

fun Any?.toJson(): String {
    // Gson serializes a null receiver as the string "null".
    return gson.toJson(this)
}

//endregion

fun startActivity(@NonNull clz: Class<*>) {
    val intent = Intent(AppContextUtils.getAppContext(), clz)
    var context: ContextWrapper? = AppContextUtils.getTopActivity()
    if (context == null) {
        context = AppContextUtils.getAppContext()
        // An application context has no task, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    context.startActivity(intent)
}

inline fun <reified T : android.app.Activity> startActivity() = startActivity(T::class.java)

fun startActivityWithBundle(@NonNull clz: Class<*>, @NonNull bundle: Bundle) {
    val intent = Intent(AppContextUtils.getAppContext(), clz)
    // Works like startActivity, but the bundle's extras are added to the intent before it is
    // started.
    intent.putExtras(bundle)
    var context: ContextWrapper? = AppContextUtils.getTopActivity()
    if (context == null) {
        context = AppContextUtils.getAppContext()
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    context.startActivity(intent)
}



fun CharSequence?.showToast(
    @DrawableRes drawableLeftRes: Int? = null,
    gravity: Int? = null,
    yOffset: Int? = null,
) {
    // A null text shows nothing. This passes false as Toaster.show's second argument, where
    // showToastAlt passes true.
    this?.let {
        Toaster.show(it, false, drawableLeftRes, gravity, yOffset)
    }
}



/**
 * Takes the same arguments as showToast but shows nothing.
 */
fun CharSequence?.noopToast(
    @DrawableRes drawableLeftRes: Int? = null,
    gravity: Int? = null,
    yOffset: Int? = null,
) {
}

fun CharSequence?.showToastAlt(
    @DrawableRes drawableLeftRes: Int? = null,
    gravity: Int? = null,
    yOffset: Int? = null,
) {
    this?.let {
        Toaster.show(it, true, drawableLeftRes, gravity, yOffset)
    }
}


/**
 * Created on first access. MainScope combines a SupervisorJob with Dispatchers.Main, so a failed
 * child does not cancel the other children.
 */
val mainScope: CoroutineScope by lazy {
    MainScope()
}
