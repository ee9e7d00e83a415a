/*
 * Handles a Button start tag: a ButtonElement reads itself from the parser, and only if that load
 * succeeds is it added to the interactive elements and, when named, to the name map.
 */
package com.obrenix.adengine.lk_sdk;

import com.obrenix.adengine.lk_command.ButtonElement;
import com.obrenix.adengine.lk_sdk.interfaces.ParserCallback;

import org.xmlpull.v1.XmlPullParser;

public final class ButtonParser implements ParserCallback
{
    public final AdEngine engine;

    public ButtonParser(AdEngine engine)
    {
        this.engine = engine;
    }

    /**
     * Always returns null. A button that fails to load is dropped.
     */
    @Override
    public Object parse(Object xpp)
    {
        AdEngine engine = this.engine;
        XmlPullParser parser = (XmlPullParser) xpp;
        ButtonElement b = new ButtonElement(engine);
        if (b.load(parser, "Button"))
        {
            engine.interactiveElements.add(b);
            if (b.name != null)
                engine.namedElements.put(b.name, b);
        }
        return null;
    }

}
