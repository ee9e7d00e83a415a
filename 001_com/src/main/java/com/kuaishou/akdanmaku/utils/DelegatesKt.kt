@file:JvmName("DelegatesKt")

package com.kuaishou.akdanmaku.utils

/**
 * Convenience Delegation to check property changes of type [T].
 *
 * @see [ChangeObserverDelegate]
 */
fun <T : Comparable<T>> onChange(initial: T, change: (T) -> Unit): ChangeObserverDelegate<T> =
    ChangeObserverDelegate(initial, change)
