/*
 * Creates the class named by the tag's "class" attribute through its public no-argument
 * constructor, stores it as the engine's external interface, and adds the view it creates to the
 * AdView.
 */
package com.obrenix.adengine.lk_sdk;

import com.obrenix.adengine.lk_sdk.interfaces.ExternalInterface;
import com.obrenix.adengine.lk_sdk.interfaces.ParserCallback;

import org.xmlpull.v1.XmlPullParser;

public final class InterfaceLoaderParser implements ParserCallback
{
    public final AdEngine engine;

    public InterfaceLoaderParser(AdEngine engine)
    {
        this.engine = engine;
    }

    /**
     * Any failure (missing attribute, unknown class, wrong type, or createView throwing) is
     * printed and swallowed. If the failure comes after instantiation, externalInterface stays
     * set.
     */
    @Override
    public Object parse(Object xpp)
    {
        AdEngine engine = this.engine;
        XmlPullParser parser = (XmlPullParser) xpp;
        try
        {
            engine.externalInterface = (ExternalInterface) Class.forName(
                    parser.getAttributeValue(null,
                            "class")).newInstance();
            parser.getAttributeValue(null, "params");
            engine.adView.addExternalView(engine.externalInterface.createView());
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
        return null;
    }

}
