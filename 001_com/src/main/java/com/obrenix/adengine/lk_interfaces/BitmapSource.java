package com.obrenix.adengine.lk_interfaces;

import android.graphics.Bitmap;

/**
 * Bitmap资源接口
 *
 */
public interface BitmapSource
{
    /**
     * 获取Bitmap引用
     * 
     * @return Bitmap
     */
    Bitmap getBitmap();
    
    /**
     * 获取Bitmap宽度
     *
     * @return int
     */
    int getWidth();
    
    /**
     * 获取Bitmap高度
     *
     * @return int
     */
    int getHeight();
}
