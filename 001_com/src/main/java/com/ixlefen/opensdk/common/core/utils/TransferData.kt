/*
 * BooleanExt subclass carrying one value of type T in data.
 */
package com.ixlefen.opensdk.common.core.utils

class TransferData<T>(val data: T) : BooleanExt<T>()
