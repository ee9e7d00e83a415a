/*
 * Handles an image tag: an ImageNumberView reads its attributes from the parser, and only on
 * success is it added to the AdView and, when named, registered by name.
 */
package com.obrenix.adengine.lk_sdk;

import com.obrenix.adengine.lk_sdk.interfaces.ParserCallback;
import com.obrenix.adengine.lk_view.ImageNumberView;

import org.xmlpull.v1.XmlPullParser;

public final class ImageViewParser implements ParserCallback
{
    public final AdEngine engine;

    public ImageViewParser(AdEngine engine)
    {
        this.engine = engine;
    }

    /**
     * Always returns null. An element whose attributes fail to parse is not attached.
     */
    @Override
    public Object parse(Object xpp)
    {
        AdEngine engine = this.engine;
        XmlPullParser parser = (XmlPullParser) xpp;
        ImageNumberView iv = new ImageNumberView(engine);
        if (iv.parseAttributes(parser))
        {
            engine.adView.addElement(iv);
            if (iv.name != null)
                engine.namedElements.put(iv.name, iv);
        }
        return null;
    }

}
