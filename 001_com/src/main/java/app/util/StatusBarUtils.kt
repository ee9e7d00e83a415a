package app.util

import android.app.Activity

import statusbar.StatusBarTool

/**
 * Delegates to StatusBarTool, so the result depends on the activity passed in.
 */
fun getStatusBarHeight(activity: Activity)=StatusBarTool.getStatusBarHeight(activity)
