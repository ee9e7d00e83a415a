/*
 * Sealed covariant base type whose subclasses here are Otherwise and TransferData.
 */
package com.ixlefen.opensdk.common.core.utils

sealed class BooleanExt<out T>
