/*
 * Measures and clears the app's internal cache directory and, when external storage is mounted,
 * the external one too. getCacheSize adds up file lengths through getFolderSize and turns the
 * total into text with formatSize. clearCache removes each tree through deleteRecursively.
 */
package com.lib.common.util

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal

object CacheUtils {
    /**
     *
     *  清除缓存
     * @param context
     */
    fun clearCache(context: Context) {
        deleteRecursively(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteRecursively(context.externalCacheDir)
            context.deleteDatabase("")
            context.deleteDatabase("")
        }
    }

    /**
     * Deletes children first, because File.delete fails on a non-empty directory. It stops and
     * returns false at the first child it cannot delete, leaving the rest in place. A null
     * directory gives false.
     */
    fun deleteRecursively(dir: File?): Boolean {
        return if (dir != null && dir.isDirectory) {
            dir.list()?.let {
                for (file in it) {
                    if (!deleteRecursively(File(dir, file))) {
                        return false
                    }
                }
                dir.delete()
            } ?: dir.delete()

        } else {
            dir?.delete() ?: false
        }
    }

    /**
     *
     *  获取缓存的大小
     * @param context
     */
    fun getCacheSize(context: Context): String {
        var result = getFolderSize(context.cacheDir)
        //判断是否存在SD卡
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            context.externalCacheDir?.let { result += getFolderSize(it) }
        }

        // An empty string stands for nothing counted, so a zero total is never shown as "0.00".
        return if (result == 0L) "" else formatSize(result)
    }

    /**
     * Only files inside a directory are counted, so a plain file or null gives 0, since listFiles
     * returns null for it. Subdirectories are summed by recursion.
     */
    fun getFolderSize(file: File?): Long {
        var size: Long = 0
        file?.apply {
            val fileList = this.listFiles()
            fileList?.apply {
                if (isNotEmpty()) {
                    for (aFileList in this) {
                        size += if (aFileList.isDirectory) {
                            getFolderSize(aFileList)
                        } else {
                            aFileList.length()
                        }
                    }
                }
            }
        }

        return size
    }

    fun formatSize(size: Long): String {
        // Integer division drops leftover bytes first. For example, 1,500 bytes becomes 1 KB, then
        // about 0.00098 MB, which formats as "0.00".
        val kiloByte = (size / 1024).toDouble()

        val megaByte = kiloByte / 1024

        val gigaByte = megaByte / 1024
        // Totals under 1 GB are shown in MB with two decimals and no unit. For example, 5,242,880
        // bytes becomes 5120 KB, then "5.00".
        if (gigaByte < 1) {
            val result2 = BigDecimal(megaByte.toString())
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + ""
        }

        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result3 = BigDecimal(gigaByte.toString())
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + ""
        }
        val result4 = BigDecimal.valueOf(teraBytes)
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() +
                ""
    }
}
