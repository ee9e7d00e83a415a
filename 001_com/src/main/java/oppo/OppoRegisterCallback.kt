package oppo

import com.jz.jzdj.push.AbstractPushPlatform
import com.jz.jzdj.push.model.PushPlatformType

/**
 * The OPPO platform as AppInitHelper registers it: the register id that
 * [OppoRegisterCallbackWrapper] hands on is bound like every platform's token.
 */
class OppoRegisterCallback : AbstractPushPlatform() {
    val tag = "Push:OppoPushPlatform"

    override val platform: PushPlatformType
        get() = PushPlatformType.PUSH_OPPO
}
