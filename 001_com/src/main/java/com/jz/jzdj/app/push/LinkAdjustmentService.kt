/*
 * Service that forwards both start and bind, with their intent, to
 * GTServiceManager.onServiceCreate.
 */
package com.jz.jzdj.app.push

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.igexin.sdk.GTServiceManager

class LinkAdjustmentService : Service() {

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        GTServiceManager.getInstance().onServiceCreate(this, intent)
        // The system will not recreate the service after killing it.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        GTServiceManager.getInstance().onServiceCreate(this, intent)
        // Binding gives clients no interface.
        return null
    }
}
