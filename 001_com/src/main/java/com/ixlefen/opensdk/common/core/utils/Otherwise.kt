/*
 * Singleton BooleanExt<Nothing>, assignable to any BooleanExt<T> because T is covariant.
 */
package com.ixlefen.opensdk.common.core.utils

object Otherwise : BooleanExt<Nothing>()
