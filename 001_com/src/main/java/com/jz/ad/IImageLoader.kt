package com.jz.ad

import android.widget.ImageView

/**
 * placeholder is an Android resource id, not a Drawable.
 */
interface IImageLoader {
    /**
     * 加载图片
     *@param imageUrl 	图片原始链接
     *@param imageView 图片要显示到的View
     *@param placeholder	图片预览站位图，Resource
     */
    fun loadImage(imageUrl: String?, imageView: ImageView, placeholder: Int)
}
