/*
 * Defines four gender values, each paired with a fixed integer type code.
 */
package com.jz.jzdj.mine.view

/**
 * Content: 性别实体
 */
enum class Gender(val type: Int) {
    /**
     * Codes run 0 to 3, matching each constant's declaration ordinal.
     */
    UNPICKED(0),
    UNKNOWN(1),
    MALE(2),
    FEMALE(3)
}
