/*
 * Holds one StatConverter, built on first access; concurrent first calls may each build one, but
 * all callers receive the same stored instance.
 */
package com.jz.jzdj.log.factory

import stat.StatConverter

class LogConverterFactory {
    val converter by lazy(LazyThreadSafetyMode.PUBLICATION) {StatConverter()}
}
