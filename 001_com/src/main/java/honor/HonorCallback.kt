package honor

import com.jz.jzdj.push.AbstractPushPlatform
import com.jz.jzdj.push.model.PushPlatformType

/**
 * The Honor platform as AppInitHelper registers it: the token that [HonorTokenCallback] hands
 * on is bound like every platform's token.
 */
class HonorCallback : AbstractPushPlatform() {
    val tag = "Push_HonorPushPlatform"

    override val platform: PushPlatformType
        get() = PushPlatformType.PUSH_HONOR
}
