/*
 * Reports the Xiaomi push type to the shared push platform base class.
 */
package app.push4

import com.jz.jzdj.push.AbstractPushPlatform
import com.jz.jzdj.push.model.PushPlatformType

class XiaomiPushPlatform : AbstractPushPlatform() {
    override val platform: PushPlatformType
        get() = PushPlatformType.PUSH_XIAOMI
}
