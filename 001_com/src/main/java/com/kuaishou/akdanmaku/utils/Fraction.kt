/*
 * A mutable ratio whose value divides num by den, or is NaN when den is zero.
 */
package com.kuaishou.akdanmaku.utils

class Fraction(var num: Int, var den: Int) {

    val value: Float
        get() = if (den == 0) Float.NaN else num / den.toFloat()
}
