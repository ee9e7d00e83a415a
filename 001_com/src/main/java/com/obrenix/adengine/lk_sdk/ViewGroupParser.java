/*
 * Handles a container start tag: a ContainerView loads from the parser, and only on success is it
 * added to the AdView and, when named, to the name map.
 */
package com.obrenix.adengine.lk_sdk;

import com.obrenix.adengine.lk_sdk.interfaces.ParserCallback;
import com.obrenix.adengine.lk_view.ContainerView;

import org.xmlpull.v1.XmlPullParser;

public final class ViewGroupParser implements ParserCallback
{
    public final AdEngine engine;

    public ViewGroupParser(AdEngine engine)
    {
        this.engine = engine;
    }

    /**
     * Always returns null. A container that fails to load is dropped.
     */
    @Override
    public Object parse(Object xpp)
    {
        AdEngine engine = this.engine;
        XmlPullParser parser = (XmlPullParser) xpp;
        ContainerView m = new ContainerView(engine);
        if (m.load(parser))
        {
            engine.adView.addElement(m);
            if (m.name != null)
                engine.namedElements.put(m.name, m);
        }
        return null;
    }

}
