package com.lib.base_module.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.net.Uri

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Arrays

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kotlin.math.ceil

object BitmapUtils {

    @Throws(ArrayIndexOutOfBoundsException::class)
    suspend fun decodeToBitmap(imageBase64: String): Bitmap = withContext(Dispatchers.IO) {
        val decodedByte = imageBase64.decodeBase64Image()
        BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.size)
    }

    /**
     * Resize bitmap without losing quality.
     *
     * if keepRatio = false: return bitmap with required size
     *
     * if keepRatio = true: return maximum size that does not exceed input size and keep original ratio
     *
     * @param sourceBm source bitmap to be resized.
     * @param width resized with
     * @param height resized height
     * @param keepRatio keep original ratio.
     * @return resized bitmap
     */
    fun scaleBitmap(sourceBm: Bitmap, width: Int = 0, height: Int = 0, keepRatio: Boolean = true): Bitmap {
        return getScaledWH(width, height, sourceBm.width, sourceBm.height, keepRatio).let {
            Bitmap.createScaledBitmap(sourceBm, it.first, it.second, true)
        }
    }

    /**
     * Generate bitmap from drawable id.
     *
     * similar to [scaleBitmap]
     * @param context context
     * @param drawableId id of drawable resource
     */
    fun getBitmapFromDrawable(context: Context, @DrawableRes drawableId: Int, width: Int = 0, height: Int = 0,
                              keepRatio: Boolean = true): Bitmap {
        val dr = ContextCompat.getDrawable(context, drawableId)
        return when (dr) {
            is BitmapDrawable -> dr.bitmap.let { sourceBm ->
                val wH = getScaledWH(width, height, sourceBm.width, sourceBm.height, keepRatio)
                Bitmap.createScaledBitmap(sourceBm, wH.first, wH.second, true)
            }
            is VectorDrawable, is VectorDrawableCompat -> {
                // Vector drawables have no backing bitmap, so they are drawn onto a new ARGB_8888
                // bitmap of the target size.
                val wH = getScaledWH(width, height, dr.intrinsicWidth, dr.intrinsicHeight, keepRatio)
                Bitmap.createBitmap(wH.first, wH.second, Bitmap.Config.ARGB_8888).also {
                    dr.setBounds(0, 0, it.width, it.height)
                    dr.draw(Canvas(it))
                }
            }
            else -> throw IllegalStateException("unsupported drawable type")
        }
    }

    /**
     * A non-positive target side is derived from the other side by the source ratio; if both are
     * non-positive the source size is kept.
     */
    private fun getScaledWH(targetW: Int, targetH: Int, bmW: Int, bmH: Int, keepRatio: Boolean): Pair<Int, Int> {
        return bmW.toFloat().div(bmH).let { ratio ->
            when {
                targetW <= 0 && targetH <= 0 -> Pair(bmW, bmH)
                // E.g. source 400x200 (ratio 2) with targetH 100 gives 200x100.
                targetW <= 0 -> Pair((targetH * ratio).toInt(), targetH)
                targetH <= 0 -> Pair(targetW, (targetW / ratio).toInt())
                else -> if (keepRatio) {
                    // With keepRatio the result fits inside the target box, e.g. 400x200 into
                    // 300x300 gives 300x150, since 300/300 = 1 < 2.
                    if (targetW.toFloat().div(targetH) < ratio) Pair(targetW, (targetW / ratio).toInt()) else Pair(
                        (targetH * ratio).toInt(), targetH)
                } else Pair(targetW, targetH)
            }
        }
    }

    fun rotatingImage(bitmap: Bitmap, angle: Int): Bitmap? {
        val matrix = Matrix()
        matrix.postRotate(angle.toFloat())
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Reads the EXIF orientation of a jpeg image.
     * @return The rotation in degrees (0, 90, 180 or 270).
     */
    fun getOrientation(jpeg: ByteArray?): Int {
        if (jpeg == null) {
            return 0
        }
        var offset = 0
        var length = 0
        // Each segment starts with 0xFF; the offset + 3 bound leaves room for the marker and its
        // two-byte length.
        while (offset + 3 < jpeg.size && jpeg[offset ++].toInt() and 0xFF == 0xFF) {
            val marker = jpeg[offset].toInt() and 0xFF
            // Check if the marker is a padding.
            if (marker == 0xFF) {
                // Fill byte: offset already points at it, so the next check treats it as a segment
                // prefix.
                continue
            }
            offset ++
            // Check if the marker is SOI or TEM.
            if (marker == 0xD8 || marker == 0x01) {
                continue
            }
            // Check if the marker is EOI or SOS.
            if (marker == 0xD9 || marker == 0xDA) {
                // Image data follows SOS and nothing follows EOI, so no EXIF can come after them.
                break
            }
            // Get the length and check if it is reasonable.
            length = pack(jpeg, offset, 2, false)
            // The big-endian length counts its own two bytes, so anything below 2 or past the end
            // is malformed.
            if (length < 2 || offset + length > jpeg.size) {
                return 0
            }
            // Break if the marker is EXIF in APP1.
            if (marker == 0xE1 && length >= 8 &&
                pack(jpeg, offset + 2, 4, false) == 0x45786966 &&
                pack(jpeg, offset + 6, 2, false) == 0
            ) {
                // Skips the length and the 6-byte Exif header; offset now sits on the TIFF header
                // and length is what remains of the segment.
                offset += 8
                length -= 8
                break
            }
            // Skip other markers.
            offset += length
            length = 0
        }
        if (length > 8) {
            // Identify the byte order.
            var tag = pack(jpeg, offset, 4, false)
            // The TIFF header is "II" (little-endian) or "MM" (big-endian) followed by 42.
            if (tag != 0x49492A00 && tag != 0x4D4D002A) {
                return 0
            }
            val littleEndian = tag == 0x49492A00
            // Get the offset and check if it is reasonable.
            var count = pack(jpeg, offset + 4, 4, littleEndian) + 2
            if (count < 10 || count > length) {
                return 0
            }
            offset += count
            length -= count
            // Get the count and go through all the elements.
            count = pack(jpeg, offset - 2, 2, littleEndian)
            // Each IFD entry is 12 bytes: tag 2, type 2, count 4, value 4.
            while (count-- > 0 && length >= 12) {
                // Get the tag and check if it is orientation.
                tag = pack(jpeg, offset, 2, littleEndian)
                if (tag == 0x0112) {
                    // The orientation value sits in the first two value bytes, at +8. Mirrored or
                    // unknown values give 0.
                    return when (pack(jpeg, offset + 8, 2, littleEndian)) {
                        3 -> 180
                        6 -> 90
                        8 -> 270
                        else -> 0
                    }
                }
                offset += 12
                length -= 12
            }
        }
        return 0
    }

    /**
     * Packs bytes into an integer.
     * @param offset The offset of the first byte.
     * @param length The length of bytes.
     * @param littleEndian True if the data is little endian.
     * @return A signed integer.
     */
    private fun pack(bytes: ByteArray, offset: Int, length: Int, littleEndian: Boolean): Int {
        // E.g. bytes 01 02 give 0x0102 big-endian and 0x0201 little-endian; four bytes may give a
        // negative Int.
        var offset = offset
        var length = length
        var step = 1
        if (littleEndian) {
            offset += length - 1
            step = -1
        }
        var value = 0
        while (length-- > 0) {
            value = value shl 8 or (bytes[offset].toInt() and 0xFF)
            offset += step
        }
        return value
    }

    /**
     * Indicates if the jpeg image is valid.
     * @param data Jpeg source image data.
     * @return True if the jpeg image data is valid.
     */
    fun isJPG(data: ByteArray?): Boolean {
        if (data != null && data.size >= 3) {
            val header = byteArrayOf(data[0], data[1], data[2])
            return Arrays.equals(JPEG_SIGNATURE, header)
        }
        return false
    }

    /**
     * Gets an InputStream for a URI.
     */
    @Throws(FileNotFoundException::class)
    private fun getInputStream(context: Context, uri: Uri): InputStream? {
        return context.contentResolver.openInputStream(uri)
    }

    /**
     * Reads the whole stream; returns an empty array if reading fails.
     */
    private fun toByteArray(inputStream: InputStream?): ByteArray {
        if (inputStream == null) {
            return ByteArray(0)
        }
        inputStream.use {
            return try {
                ByteArrayOutputStream().use { byteArrayOutputStream ->
                    val buffer = ByteArray(4096)
                    var len: Int
                    while (it.read(buffer, 0, buffer.size).also { len = it } != -1) {
                        byteArrayOutputStream.write(buffer, 0, len)
                    }
                    byteArrayOutputStream.toByteArray()
                }
            } catch (e: Exception) {
                // Any read error yields an empty array, so isJPG is false and rotation is skipped.
                ByteArray(0)
            }
        }
    }

    /**
     * Calculates correct sample size.
     */
    private fun calculateSampleSize(options: BitmapFactory.Options): Int {
        var width = options.outWidth
        var height = options.outHeight
        // Even out image width & height to calculate sample size
        if (width % 2 == 1) {
            width ++
        }
        if (height % 2 == 1) {
            height ++
        }
        val currentMaxSideLengthPx = if (width > height) width else height
        val currentMinSideLengthPx = if (width < height) width else height
        // Short side over long side, in (0, 1]; above 9/16 means squarer than 16:9.
        val currentMinMaxSideLengthRatio = currentMinSideLengthPx.toFloat() / currentMaxSideLengthPx
        val preferredMinSideLengthPx = 1_280.0
        // Resize image resolution smaller than it is.
        if (currentMinMaxSideLengthRatio <= 1 && currentMinMaxSideLengthRatio > 9.0f / 16) {
            // Below 1664 is kept at full size, below 4990 it is halved, 4991..10239 is quartered,
            // and anything larger uses long side / 1280.
            if (currentMaxSideLengthPx < 1664) {
                return 1
            } else if (currentMaxSideLengthPx < 4990) {
                // Resize and keep half resolution
                return 2
            } else {
                var resizeScale = 0
                if (currentMaxSideLengthPx in 4991..10239) {
                    resizeScale = 4 // Resize to 1/4
                }
                return if (resizeScale != 0) resizeScale else currentMaxSideLengthPx / 1_280
            }
        } else {
            // Resize if image ratio is out of range
            if (currentMinMaxSideLengthRatio <= 0.5625 && currentMinMaxSideLengthRatio > 0.5) {
                // E.g. 4000x2250 (ratio 0.5625) gives 4000 / 1280 = 3; results below 1 become 1.
                val sampleSize = currentMaxSideLengthPx / 1_280
                return if (sampleSize != 0) sampleSize else 1
            }
            // 1280 / ratio is the long side when the short side is 1280, e.g. 8000x2000 gives
            // ceil(8000 / 5120) = 2.
            return ceil(currentMaxSideLengthPx.toDouble() / (preferredMinSideLengthPx / currentMinMaxSideLengthRatio))
                .toInt()
        }
    }

    /**
     * Compresses the image bitmap from URI to file with specified path.
     */
    fun compressImageFromUri(context: Context, uri: Uri, outputFile: File) {
        // The URI is opened three times: raw bytes for EXIF, a bounds-only decode, then the
        // sampled decode. Each read needs a fresh stream.
        try {
            var options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            val imageData = toByteArray(getInputStream(context, uri))
            getInputStream(context, uri).use { inputStream ->
                BitmapFactory.decodeStream(inputStream, null, options)
            }
            val sampleSize = calculateSampleSize(options)
            options.inSampleSize = sampleSize
            options.inJustDecodeBounds = false
            var bitmap = getInputStream(context, uri).use { inputStream ->
                BitmapFactory.decodeStream(inputStream, null, options)
            }
            val hadJpgData = isJPG(imageData)
            // Only JPEG data is checked for EXIF orientation; other formats are written as
            // decoded.
            if (bitmap != null && hadJpgData) {
                val orientation = getOrientation(imageData)
                bitmap = rotatingImage(bitmap, orientation)
            }
            // Output is JPEG at quality 50; a null bitmap leaves the file created but empty.
            FileOutputStream(outputFile).use { fos ->
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 50, fos)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            outputFile.delete()
        }
    }

    /**
     * First three bytes of a JPEG: the SOI marker plus the next marker's 0xFF.
     */
    private val JPEG_SIGNATURE = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte())
}
