package app.util

import android.app.Activity

import statusbar.StatusBarUtil

/**
 * Delegates to StatusBarUtil, so the result depends on the activity passed in.
 */
fun getStatusBarHeight(activity: Activity)=StatusBarUtil.getStatusBarHeight(activity)
