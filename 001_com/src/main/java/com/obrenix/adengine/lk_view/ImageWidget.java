/*
 * Loads a single image for a ShapeView parent and prepares drawing state for it. Parsing reads
 * src, xfermode and align, and loads the bitmap through the engine on behalf of the parent. It
 * sizes itself from the image if no size was given. It then builds an antialiased paint with the
 * parsed transfer mode and an ARGB_8888 buffer sized to the parent, added to the host's bitmap
 * pool.
 */
package com.obrenix.adengine.lk_view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Xfermode;

import com.obrenix.adengine.bitmap.BitmapBuffer;
import com.obrenix.adengine.bitmap.BitmapPool;
import com.obrenix.adengine.bitmap.BitmapResource;
import com.obrenix.adengine.lk_interfaces.Host;
import com.obrenix.adengine.lk_sdk.AdEngine;
import com.obrenix.adengine.lk_sdkwrapper.AdSoundSensorController;
import com.obrenix.adengine.lk_util.XfermodeUtils;

import org.xmlpull.v1.XmlPullParser;

public class ImageWidget extends BaseWidget {
    public String src;
    public Canvas canvas; //画布
    public Bitmap bitmap;
    public int absoluteAlign;
    public Paint paint; //画笔
    public ShapeView parent;
    public BitmapResource bitmapLoaded;
    public BitmapBuffer bitmapTarget;

    //构造方法
    public ImageWidget(AdEngine adEngine, ShapeView shapeView) {
        super(adEngine);
        parent = shapeView;
    }

    //获取数据
    public final boolean parseAttributes(XmlPullParser parser) {
        //解析属性
        parseBaseAttributes(parser);

        this.src = parser.getAttributeValue(null, "src");
        String xfermode = parser.getAttributeValue(null, "xfermode");
        String align = parser.getAttributeValue(null, "align");
        //对齐的方式：绝对和非绝对方式
        if (align != null && align.equals("absolute")) {
            // Only the exact value absolute sets 1; a missing or other value gives 0.
            absoluteAlign = 1;
        } else {
            absoluteAlign = 0;
        }

        boolean ok = true;
        try {
            //引擎加载图片
            AdEngine adEngine = engine;

            bitmapLoaded = adEngine.loadBitmap(parent, 3, src);

            // Either dimension being zero replaces both with the image's own size.
            if (widthExpr.value == 0 || heightExpr.value == 0) {
                setSize(bitmapLoaded.getWidth(), bitmapLoaded.getHeight());
            }
        } catch (Exception ex) {
            ok = false;
        }

        // On a load failure no paint or buffer is created.
        if (!ok) {
            return false;
        }
        //创建画笔
        paint = new Paint();
        paint.setAntiAlias(true);
        Xfermode mode = XfermodeUtils.parseXfermode(xfermode);
        paint.setXfermode(mode);

        // 在宿主的位图池中为父视图尺寸创建离屏缓冲
        Host host = engine.host;
        ShapeView shapeView = parent;
        int width = (int) shapeView.widthExpr.value;
        int height = (int) shapeView.heightExpr.value;
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // Assumes the host is an AdSoundSensorController; otherwise the cast throws
        // ClassCastException.
        BitmapPool pool = ((AdSoundSensorController) host).bitmapPool;
        BitmapBuffer buffer = null;
        if (pool != null) {
            buffer = new BitmapBuffer(width, height, config);
            pool.buffers.add(buffer);
        }
        // Stays null when the host has no pool.
        bitmapTarget = buffer;

        return true;
    }

    @Override
    public final void setFloatProperty(String property, float value) {
        super.setFloatProperty(property, value);
        // The parent is redrawn on any property change in absolute mode, otherwise only when width
        // or height changes.
        if (absoluteAlign == 1 || property.equals("width") || property.equals("height")) {
            parent.invalidate();
        }
    }

}
