/*
 * Defines three fixed constants that classify the source of a play page.
 */
package com.jz.jzdj.ad.core

enum class PlayPageFromType {
    UNDEFINE, VIDEO_LOCKED, DRAW_AD
}
