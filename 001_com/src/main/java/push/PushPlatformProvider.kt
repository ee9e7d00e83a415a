/*
 * Implementers report, through platform, which push platform type they serve.
 */
package push

import com.jz.jzdj.push.model.PushPlatformType

internal interface PushPlatformProvider {
    val platform: PushPlatformType
}
