/*
 * Handles a text tag: a TextElementView reads its attributes from the parser, and only on success
 * is it added to the AdView and, when named, registered by name.
 */
package com.obrenix.adengine.lk_sdk;

import com.obrenix.adengine.lk_sdk.interfaces.ParserCallback;
import com.obrenix.adengine.lk_view.TextElementView;

import org.xmlpull.v1.XmlPullParser;

public final class TextViewParser implements ParserCallback
{
    public final AdEngine engine;

    public TextViewParser(AdEngine engine)
    {
        this.engine = engine;
    }

    /**
     * Always returns null. Text whose attributes fail to parse is not attached.
     */
    @Override
    public Object parse(Object xpp)
    {
        AdEngine engine = this.engine;
        XmlPullParser parser = (XmlPullParser) xpp;
        TextElementView tv = new TextElementView(engine);
        if (tv.parseAttributes(parser))
        {
            engine.adView.addElement(tv);
            if (tv.name != null)
                engine.namedElements.put(tv.name, tv);
        }
        return null;
    }

}
