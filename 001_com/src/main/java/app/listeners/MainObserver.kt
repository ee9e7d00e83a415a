package app.listeners

import androidx.lifecycle.Observer
import app.security.AppUtils
import com.jz.jzdj.app.presenter.DeliveryUserPresent
import com.jz.jzdj.data.response.BotBean
import com.jz.jzdj.data.response.DeliveryUserDialogBean
import com.jz.jzdj.data.response.Resource
import com.lib.base_module.router.RouterJump
import video.VideoEngineRegistry

/**
 * Observers used by the main screens.
 * kind=0: Delivery user popup observer (Observer<Resource<out Any?>>)
 * kind=1: Customer service BotBean observer (Observer<BotBean>)
 * other: Audio focus observer (Observer<Boolean>), adjusts the volume of the video engines
 */
class MainObserver(private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // value is cast by kind; a value of another type throws ClassCastException.
        when (kind) {
            // Delivery user popup observer
            0 -> {
                val p0 = value as Resource<*>
                // The popup timer starts only on success with the login popup enabled and a
                // positive delaySeconds; a null delay counts as 0.
                if (p0.isSuccessful && (p0.data as DeliveryUserDialogBean?)?.isPopLoginEnabled == true &&
                    ((p0.data as DeliveryUserDialogBean?)?.delaySeconds ?: 0L) > 0L
                ) {
                    // dialogBean and lastMsg are stored before the timer starts.
                    DeliveryUserPresent.dialogBean = p0.data as DeliveryUserDialogBean?
                    DeliveryUserPresent.lastMsg = (p0.data as DeliveryUserDialogBean?)?.popLoginBackground
                    DeliveryUserPresent.startShowDialogTimer()
                }
            }
            // Customer service BotBean observer
            1 -> {
                val p0 = value as BotBean
                // Opens the same customer service page as CustomerServiceObserver.
                RouterJump.toWeb(
                    AppUtils.getAppContext(),
                    "https://chatbot.aliyuncs.com/intl/index.htm?from=${p0.form_id}&_user_access_token=${p0.token}&app_name=${com.blankj.utilcode.util.AppUtils.getAppName()}&app_id_x=7",
                    false, "联系客服"
                )
            }
            // Audio focus observer
            else -> {
                val haveAudioFocus = value as Boolean
                // Every registered engine gets volume 1.0 with audio focus and 0.5 without, on
                // both channels.
                for (engine in VideoEngineRegistry.engines) {
                    val volume = if (haveAudioFocus) 1.0f else 0.5f
                    engine.setIntOption(415, 1)
                    engine.setVolume(volume, volume)
                }
            }
        }
    }
}
