/*
 * Handles a Slider start tag: a Slider loads with the tag name "Slider", and only on success is it
 * added to the interactive elements and, when named, to the name map.
 */
package com.obrenix.adengine.lk_sdk;

import com.obrenix.adengine.lk_sdk.interfaces.ParserCallback;
import com.obrenix.adengine.lk_unlock.Slider;

import org.xmlpull.v1.XmlPullParser;

public final class SliderParser implements ParserCallback
{
    public final AdEngine engine;

    public SliderParser(AdEngine engine)
    {
        this.engine = engine;
    }

    /**
     * Always returns null. A slider that fails to load is dropped.
     */
    @Override
    public Object parse(Object xpp)
    {
        AdEngine engine = this.engine;
        XmlPullParser parser = (XmlPullParser) xpp;
        Slider s = new Slider(engine);
        if (s.load(parser, "Slider"))
        {
            engine.interactiveElements.add(s);
            if (s.name != null)
                engine.namedElements.put(s.name, s);
        }
        return null;
    }

}
