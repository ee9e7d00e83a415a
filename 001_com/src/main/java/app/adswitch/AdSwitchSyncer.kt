package app.adswitch

import com.jz.jzdj.data.repository.PushRepository

/**
 * Tells the backend whether this device takes notifications (the push switch) and which
 * platform's token it has.
 */
class AdSwitchSyncer {
    suspend fun syncAdSwitch(notificationsEnabled: Boolean, token: String?, brand: String) {
        PushRepository.updatePushToken(if (notificationsEnabled) 1 else 0, token, brand).await()
    }
}
