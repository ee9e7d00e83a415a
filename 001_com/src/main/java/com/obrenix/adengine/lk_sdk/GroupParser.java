/*
 * Handles a Group start tag: a GroupView loads with the tag name "Group", and only on success is
 * it added to the AdView and, when named, to the name map.
 */
package com.obrenix.adengine.lk_sdk;

import com.obrenix.adengine.lk_sdk.interfaces.ParserCallback;
import com.obrenix.adengine.lk_view.GroupView;

import org.xmlpull.v1.XmlPullParser;

public final class GroupParser implements ParserCallback
{
    public final AdEngine engine;

    public GroupParser(AdEngine engine)
    {
        this.engine = engine;
    }

    /**
     * Always returns null. A group that fails to load is dropped.
     */
    @Override
    public Object parse(Object xpp)
    {
        AdEngine engine = this.engine;
        XmlPullParser parser = (XmlPullParser) xpp;
        GroupView m = new GroupView(engine);
        if (m.load(parser, "Group"))
        {
            engine.adView.addElement(m);
            if (m.name != null)
                engine.namedElements.put(m.name, m);
        }
        return null;
    }

}
