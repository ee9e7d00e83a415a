/*
 * Shares images and web links to WeChat chats or Moments through the WeChat open SDK. The lazy
 * client reads appId once, on first access, so configure must run before any share call. shareLink
 * checks availability first. It then builds the message off the main thread, where Glide loads the
 * thumbnail through BitmapTarget and the result is shrunk to about 32 KB. sendToWeChat trims the
 * text and sends it. shareImage sends the bean's existing thumbData directly.
 */
package com.jz.jzdj.share

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import app.common.AppContextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jz.jzdj.http.mainScope
import com.lib.common.ext.showToast
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

object ShareUtils {

    /**
     * Stays -1 until configure runs; loadThumbBitmap loads it whenever the bean has no usable
     * picUrl.
     */
    private var fallbackResId: Int = -1
        private set
    private var appId: String? = null

    /**
     * Created with whatever appId holds at first use, so calling configure again afterwards does
     * not change this client.
     */
    private val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(
            AppContextUtils.getAppContext(),
            appId
        )
    }

    fun configure(@RawRes @DrawableRes resId: Int, wxAppId: String) {
        fallbackResId = resId
        appId = wxAppId
    }

    /**
     * Re-encodes as JPEG from quality 100 down in steps of 10 until the size in whole KB is no
     * more than dstSizeInKB. The check uses integer division, so 33791 bytes counts as 32 KB and
     * passes a 32.0 limit.
     */
    private fun compressToSize(bitmap: Bitmap, dstSizeInKB: Double): ByteArray {
        var quality = 100
        val baos = ByteArrayOutputStream()
        do {
            // Clears the stream so each pass measures only that attempt's bytes.
            baos.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
            quality -= 10
        } while (baos.toByteArray().size / 1024 > dstSizeInKB)
        return baos.use {
            it.toByteArray()
        }
    }

    private suspend fun getThumbData(
        shareData: ShareDataBean
    ): ByteArray? {
        // Allows the load 3 seconds; on timeout or load failure the bitmap is null and the link is
        // sent without a thumbnail.
        val bitmap = withTimeoutOrNull(3000L) {
            try {
                loadThumbBitmap(shareData)
            } catch (e: IllegalStateException) {
                // 加载失败时吞掉异常，返回 null
                e.printStackTrace()
                null
            }
        }

        return bitmap?.let {
            compressToSize(it, 32.0)
        }
    }

    /**
     * Suspends until BitmapTarget resumes with a 150x150 center-cropped bitmap, or with an
     * IllegalStateException when loading fails.
     */
    private suspend fun loadThumbBitmap(
        shareData: ShareDataBean
    ): Bitmap = suspendCancellableCoroutine { cont ->
        Glide.with(AppContextUtils.getAppContext())
            .asBitmap()
            .run {
                // A null or blank URL falls back to the configured resource id.
                if (shareData.picUrl.isNullOrBlank()) {
                    load(fallbackResId)
                } else {
                    load(shareData.picUrl)
                }
            }
            .override(150, 150)
            .apply(RequestOptions().transform(com.bumptech.glide.load.resource.bitmap.CenterCrop()))
            .into(BitmapTarget(cont))
    }

    private fun sendToWeChat(
        message: WXMediaMessage,
        platform: SharePlatform
    ) {
        val req = SendMessageToWX.Req()
        req.message = message
        // WEI_XIN targets a chat session and WEI_XIN_PYQ targets the Moments timeline.
        req.scene = when (platform) {
            SharePlatform.WEI_XIN -> {
                SendMessageToWX.Req.WXSceneSession
            }

            SharePlatform.WEI_XIN_PYQ -> {
                SendMessageToWX.Req.WXSceneTimeline
            }
        }

        // title 截断到 512 个字符，description 截断到 1024 个字符
        message.title?.let {
            if (it.length > 512) {
                message.title = it.substring(0, 512)
            }
        }
        message.description?.let {
            if (it.length > 1024) {
                message.description = it.substring(0, 1024)
            }
        }
        api.sendReq(req)
    }


    /**
     * Uses thumbData as the image itself. Returns false, without loading anything, when the
     * platform check fails or thumbData is null.
     */
    fun shareImage(
        platform: SharePlatform,
        shareData: ShareDataBean
    ): Boolean {
        if (!isPlatformAvailable(platform)) {
            return false
        }
        shareData.thumbData?.let {
            val mediaMsg = WXMediaMessage(WXImageObject(it))
            sendToWeChat(mediaMsg, platform)
            return true
        }
        return false
    }


    /**
     * Returns true as soon as the checks pass; the send happens later in mainScope, so the result
     * does not report whether sending succeeded.
     */
    fun shareLink(
        platform: SharePlatform,
        shareData: ShareDataBean
    ): Boolean {
        if (!isPlatformAvailable(platform)) {
            return false
        }
        mainScope.launch {
            // Builds the message, including the thumbnail wait, on Dispatchers.Default;
            // sendToWeChat then runs back in mainScope's context.
            val message = withContext(Dispatchers.Default) {
                val webPage = WXWebpageObject().apply {
                    webpageUrl = shareData.buildLink(platform)
                }
                WXMediaMessage(webPage).apply {
                    title = shareData.title
                    description = shareData.desc
                    thumbData = getThumbData(shareData)
                }
            }
            sendToWeChat(message, platform)
        }
        return true

    }

    /**
     * Shows a toast for each refusal. Sharing to Moments also requires wxAppSupportAPI to be at
     * least 0x21020001.
     */
    private fun isPlatformAvailable(
        platform: SharePlatform
    ): Boolean {
        //判断微信客户端是否安装
        if (!api.isWXAppInstalled) {
            "你还没有安装微信，安装后再来分享吧！".showToast()
            return false
        }
        if (platform == SharePlatform.WEI_XIN_PYQ) {
            return if (api.isWXAppInstalled && api.wxAppSupportAPI >= 0x21020001) {
                true
            } else {
                "微信版本过低，分享不到朋友圈".showToast()
                return false
            }
        }
        return true
    }

    /**
     * Bridges Glide's callbacks to the suspended coroutine; getThumbData catches the
     * IllegalStateException raised from onLoadFailed.
     */
    private class BitmapTarget(
        private val cont: CancellableContinuation<Bitmap>
    ) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            cont.resume(resource)
        }

        /**
         * Nothing to release here, since the bitmap was already handed to the continuation.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            cont.resumeWithException(IllegalStateException("share img load fail"))
        }
    }
}
