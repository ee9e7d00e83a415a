/*
 * Marker class with no members; @Keep keeps it intact through code shrinking.
 */
package com.jz.jzdj.setting.event

import androidx.annotation.Keep

@Keep
class UserPreferencesEvent
