/*
 * Marks the vivo push platform as PUSH_VIVO and holds the log tag its listener writes with.
 */
package app.push3

import com.jz.jzdj.push.AbstractPushPlatform
import com.jz.jzdj.push.model.PushPlatformType

class VivoPushPlatform : AbstractPushPlatform() {

    val tag: String = "Push:VivoPushPlatform"

    override val platform: PushPlatformType
        get() = PushPlatformType.PUSH_VIVO
}
