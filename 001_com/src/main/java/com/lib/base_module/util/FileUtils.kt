/*
 * Exposes the absolute path of the given context's cache directory as a string.
 */
package com.lib.base_module.util

import android.content.Context

object FileUtils {
    fun getCacheDir(context: Context): String {
        return context.cacheDir.absolutePath
    }
}
