/*
 * Configures Glide for the app. It sets default request options that use a shared cache strategy
 * and, below Android O, the RGB_565 decode format. It loads UrlModel requests through an
 * OkHttp-backed loader and turns off manifest module discovery.
 */
package com.jz.jzdj.app.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import cache.CacheStrategies
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.Downsampler
import java.io.InputStream
import model.UrlModel
import module.GlideModuleBase
import okhttp3.OkHttpClient
import request.GlideOptions

/**
 * xy_glide 模块
 */
@GlideModule
class XyGlideModule : GlideModuleBase() {
    @SuppressLint("CheckResult")
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setDefaultRequestOptions(GlideOptions().cacheStrategy(CacheStrategies.defaultStrategy).apply {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // RGB_565 uses 2 bytes per pixel instead of the 4 used by ARGB_8888 and drops
                // alpha. A 1000×1000 image therefore needs about 2 MB rather than 4 MB.
                this.set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
            }
        })
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // A separate client with default OkHttp settings, used only by this loader.
        val client = OkHttpClient.Builder().build()
        // replace drops any loaders already registered for UrlModel to InputStream, so these loads
        // go only through OkHttp.
        registry.replace(UrlModel::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }

    override fun isManifestParsingEnabled(): Boolean {
        // Glide will not scan the manifest for older-style module declarations; only annotated
        // modules are used.
        return false
    }
}
