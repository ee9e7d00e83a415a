/*
 * Two selection states, ZFB and NONE.
 */
package com.jz.jzdj.app.util

enum class SelectedType {
    ZFB, NONE
}
