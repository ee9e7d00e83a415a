/*
 * A WorkManager worker that posts at most one meal-subsidy notification per configured daily
 * window. doWork returns early unless notifications are enabled. It then creates the channel,
 * parses the JSON config from the "config" input key and turns each mealTime offset pair into an
 * absolute window for today. It notifies only if the stored last-notify time is before the start
 * of the window that contains now, and then stores now. Every path returns Result.success, so
 * WorkManager never retries a run.
 */
package com.jz.jzdj.app.util

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.collection.ArraySet
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.blankj.utilcode.util.NotificationUtils
import com.google.gson.JsonParseException
import com.jz.jzdj.data.response.JSMealConfigBean
import com.jz.jzdj.ui.activity.MiddleActivity
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import com.lib.base_module.util.BitmapUtils
import com.lib.common.ext.gson
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import app.common.AppContextUtils

/**
 * 饭补提醒
 * 根据配置的提醒时间，在间隔时间内会上报一次，下次上报需要跨间隔点
 *
 *  */
class MealNotifyWorker(appContext: Context, workerParams: WorkerParameters) :
  Worker(appContext, workerParams) {

  companion object  {
    /**
     * A fixed id means a new meal notification replaces one still showing instead of stacking.
     */
    private const val NOTIFICATION_ID = 1001

    private const val CHANNEL_ID = "meal_notification_channel_id"
    private const val CHANNEL_NAME = "饭补提醒"

    //上报时间key
    private const val SP_KEY_NOTIFY_TIME = "meal_notify_last_time"

  }

  /**
   * Holds the channel ids this worker instance has already created; createChannel returns early
   * for these.
   */
  val createdChannelIds = ArraySet<String>()

  @TargetApi(Build.VERSION_CODES.N)
  fun createChannel(
    context: Context,
    channelId: String,
    channelName: String,
    importance: Int = NotificationManager.IMPORTANCE_HIGH
  ) {
    // Channels exist only from Android O. Below it nothing is created, and NotificationCompat
    // ignores the channel id.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
    if (createdChannelIds.contains(channelId)) return
    val channel = NotificationChannel(
      channelId,
      channelName,
      importance
    )
    val compat = NotificationManagerCompat.from(context)
    compat.createNotificationChannel(channel)
    //展示在锁屏上
    channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
    createdChannelIds.add(channelId)
  }

  fun showMealNotification(context: Context, coin: Int) {
    // The tap opens MiddleActivity, which receives the route to "/app/meal" with source "2" and
    // the meal-notification source marker as extras.
    val scheme = RouterJump.getRouteURL(
      "/app/meal",
      mapOf("source" to "2")
    )

    val intent = Intent(context, MiddleActivity::class.java).apply {
      action = "meal_notification_jump_MiddleActivity"
      putExtra(MiddleActivity.Key.MIDDLE_SCHEME.value, scheme)
      putExtra(MiddleActivity.Key.FROM_SOURCE.value, MiddleActivity.Source.MEAL_NOTIFICATION.value)
    }

    // Request code 0 with FLAG_UPDATE_CURRENT means repeated notifications share one
    // PendingIntent, and its extras are replaced each time.
    val pendingIntent =
      AppContextUtils.getPendingIntentActivityCompat(
        context,
        0,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT
      )

    val notify =
      NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(R.mipmap.ic_launcher)
        .setLargeIcon(
          BitmapUtils.getBitmapFromDrawable(
            context,
            R.mipmap.ic_meal_notification_coin
          )
        )
        .setContentTitle("${context.getString(com.qq.e.R.string.app_name)} 领饭补")
        .setContentText("边吃饭边刷剧，领饭补+${coin}金币")
        .setContentIntent(pendingIntent)
        .setWhen(System.currentTimeMillis())
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setAutoCancel(true)
        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        .build()
    NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, notify)

    // A "notification_food_view" action is logged every time the notification is posted.
    ActionLogger.reportClick("notification_food_view", PageSourceManager.getPageSourceOrDefault(""))

  }

  override fun doWork(): Result {
    // Disabled notifications end the run without storing a time, so a later run in the same window
    // can still notify.
    if (!NotificationUtils.areNotificationsEnabled()) {
      return Result.success()
    }
    val context = applicationContext
    createChannel(context, CHANNEL_ID, CHANNEL_NAME)
    // A missing "config" value skips straight to the final success.
    val jsonConfig = inputData.getString("config")
    jsonConfig?.let {
      val mealConfigBean =
        try {
          // Malformed JSON is caught as null and ends the run. The elvis also ends it if Gson
          // returns null.
          gson.fromJson(
            it,
            JSMealConfigBean::class.java
          )
        } catch (e: JsonParseException) {
          null
        } ?: return Result.success()

      // Each mealTime entry supplies its first two values as start and end offsets, and entries
      // with fewer than two values would throw. The offsets are in milliseconds, since they are
      // added to todayStartMillis.
      val mealTimes = mealConfigBean.mealTime.map {
        it[0] to it[1]
      }
      val coin = mealConfigBean.coin

      val todayStartMillis = TimeDateUtils.getTodayStartMillis()

      //转换为时间戳
      val timePairs = mealTimes.map {
        // For example, offsets 39,600,000 and 46,800,000 become todayStart+11h and todayStart+13h.
        it.first + todayStartMillis to it.second + todayStartMillis
      }
      val nowTime = TimeDateUtils.getCurrentTimeMillis()
      // The start is inclusive and the end is exclusive. If windows overlap, the first one listed
      // wins.
      val validTimeIndex = timePairs.indexOfFirst {
        nowTime >= it.first && nowTime < it.second
      }

      if (validTimeIndex == -1) {
        //不在饭补时间段内-取消本次执行
        return Result.success()
      }

      //将这段时间的开始时间作为定位点，小于这个定位点一定没有上报过
      val validStartTime = timePairs[validTimeIndex].first

      val lastReportTime: Long =
        SPUtils.getGlobalValue(SP_KEY_NOTIFY_TIME, 0L)

      // With an 11:00–13:00 window, a report stored at 12:10 yesterday is before today's 11:00, so
      // the notification shows. A run at 12:30 after a report at 11:05 today is skipped. The time
      // is global, not per user.
      if (lastReportTime < validStartTime) {
        //展示上报提醒
        showMealNotification(context, coin)
        //保存时间
        SPUtils.putGlobalValue(
          SP_KEY_NOTIFY_TIME,
          nowTime
        )
      }

    }

    // Reached after a notification, after a skip inside the window, or when no config was given.
    return Result.success()
  }
}
