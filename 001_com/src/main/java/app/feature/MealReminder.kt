/*
 * Schedules and cancels a repeating MealNotifyWorker job under the unique work name "meal",
 * passing the config string as input data.
 */
package app.feature

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.jz.jzdj.app.util.MealNotifyWorker
import java.util.concurrent.TimeUnit

object MealReminder {
    fun schedule(context: Context, config: String) {
        val request =PeriodicWorkRequest.Builder(MealNotifyWorker::class.java, 15L, TimeUnit.MINUTES)
            .setInputData(workDataOf("config" to config))
            .build()
        // With the REPLACE policy, calling schedule again replaces the queued request, so the
        // latest config is the one used.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("meal", ExistingPeriodicWorkPolicy.REPLACE, request)
    }

    fun cancel(context: Context) {
        WorkManager.getInstance(context).cancelUniqueWork("meal")
    }
}
