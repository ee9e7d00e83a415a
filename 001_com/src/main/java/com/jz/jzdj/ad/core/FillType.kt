/*
 * Two-value enum that tells automatic filling apart from manual filling.
 */
package com.jz.jzdj.ad.core

enum class FillType {
    /**
     * 自动填充
     */
    AUTO,

    /**
     * 手动填充
     */
    MANUAL,
}
