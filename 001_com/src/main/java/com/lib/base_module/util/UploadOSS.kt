/*
 * Compresses the image behind a content Uri into a temporary JPEG in the cache directory, posts it
 * as the multipart field "file" to the upload endpoint, and publishes the result on EventBus as a
 * ValueHolder tagged 1111. Compression, upload and deletion of the temporary file run in that
 * order inside one coroutine on the application scope. The file work and the blocking network call
 * are moved to Dispatchers.IO.
 */
package com.lib.base_module.util

import android.content.Context
import android.net.Uri
import android.util.Log
import com.alibaba.fastjson.JSON
import com.lib.common.ext.appScope
import app.data.EventBus
import app.data.ValueHolder
import http.HttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import utils.ErrorUtils

object UploadOSS {

    /**
     * Does blocking file work, so it is only called from inside withContext(Dispatchers.IO).
     */
    private fun getFileFromUri(context: Context, selectedImageUri: Uri): File {
        // Every call writes to its own cache file, so concurrent calls do not replace each
        // other's compressed image.
        val compressedImageFile = File.createTempFile("feedback_temp_file_compress", ".jpg", context.cacheDir)
        BitmapUtils.compressImageFromUri(context, selectedImageUri, compressedImageFile)
        return compressedImageFile
    }

    private suspend fun upload(file: File) {
        // A failed compression leaves no file; the upload then fails and posts the error.
        if (file.exists()) Log.e("file readText ", file.readText())
        Log.e("file toString ", file.toString())
        Log.e("file length ", file.length().toString())
        Log.e("file absoluteFile ", file.absoluteFile.length().toString())

        val responseCall = HttpRequest.post(
            "api/v1/client/upload"
        ).addFile("file", file).newCall()

        runCatching {
            // use closes the response, and a missing body is published as an empty string.
            withContext(Dispatchers.IO) { responseCall.execute().use { it.body?.string() ?: "" } }
        }.onSuccess {
            val eventHolder = ValueHolder<String>(1111)
            eventHolder.value = it
            EventBus.post(eventHolder)
        }.onFailure {
            // A failure is published as the JSON of a FileModel carrying the error code from
            // ErrorUtils and the exception message; this local shadows the file parameter.
            val file = FileModel()
            file.code = ErrorUtils.getCode(it)
            file.msg = it.message
            val json = JSON.toJSONString(file)
            val eventHolder = ValueHolder<String>(1111)
            eventHolder.value = json
            EventBus.post(eventHolder)
            return
        }
    }

    @JvmStatic
    fun uploadToOSS(context: Context, uri: Uri) {
        appScope().launch {
            val file = withContext(Dispatchers.IO) {
                getFileFromUri(context, uri)
            }
            upload(file)
            // Runs only after upload has returned, so the file is not removed while the request is
            // still running.
            file.delete()
        }
    }
}
