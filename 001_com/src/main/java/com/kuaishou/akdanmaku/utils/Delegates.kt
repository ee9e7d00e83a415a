/*
 * Shorthand that builds a ChangeObserverDelegate around initial and change.
 */
package com.kuaishou.akdanmaku.utils

fun <T : Comparable<T>> onChange(initial: T, change: (T) -> Unit) =
    ChangeObserverDelegate(initial, change)
