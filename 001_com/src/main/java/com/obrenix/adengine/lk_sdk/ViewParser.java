/*
 * Handles a plain view tag: an ElementView reads its attributes from the parser, and only on
 * success is it added to the AdView and, when named, registered by name.
 */
package com.obrenix.adengine.lk_sdk;

import com.obrenix.adengine.lk_sdk.interfaces.ParserCallback;
import com.obrenix.adengine.lk_view.ElementView;

import org.xmlpull.v1.XmlPullParser;

public final class ViewParser implements ParserCallback
{
    public final AdEngine engine;

    public ViewParser(AdEngine engine)
    {
        this.engine = engine;
    }

    /**
     * Always returns null. A view whose attributes fail to parse is dropped.
     */
    @Override
    public Object parse(Object xpp)
    {
        AdEngine engine = this.engine;
        XmlPullParser parser = (XmlPullParser) xpp;
        ElementView v = new ElementView(engine);
        if (v.parseAttributes(parser))
        {
            engine.adView.addElement(v);
            if (v.name != null)
                engine.namedElements.put(v.name, v);
        }
        return null;
    }

}
