/*
 * Lists converter kinds; NONE is the only constant declared.
 */
package com.jz.jzdj.log.impl

enum class ConverterType {
    NONE,
}
