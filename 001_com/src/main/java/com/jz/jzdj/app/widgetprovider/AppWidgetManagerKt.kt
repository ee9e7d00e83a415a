/*
 * Gives any Context, even a nullable one, a shorthand for AppWidgetManager.getInstance.
 */
package com.jz.jzdj.app.widgetprovider

import android.appwidget.AppWidgetManager
import android.content.Context

val Context?.appWidgetManager: AppWidgetManager get() = AppWidgetManager.getInstance(this)
