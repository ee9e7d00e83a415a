/*
 * Walks a VariableBinders block, building and loading a ContentProviderBinder or a SensorBinder
 * for each matching start tag until the closing VariableBinders tag. Other tags are ignored, and
 * this parser keeps no reference to the binders it creates.
 */
package com.obrenix.adengine.lk_sdk;

import com.obrenix.adengine.lk_sdk.interfaces.ParserCallback;
import com.obrenix.adengine.lk_variable.ContentProviderBinder;

import org.xmlpull.v1.XmlPullParser;

import sensor.SensorBinder;

public final class VariableBindersParser implements ParserCallback
{

    public final AdEngine engine;

    public VariableBindersParser(AdEngine engine)
    {
        this.engine = engine;
    }

    @Override
    public Object parse(Object xpp)
    {
        XmlPullParser parser = (XmlPullParser) xpp;
        try
        {
            int type;
            // Also stops at END_DOCUMENT when the closing tag never appears.
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT)
            {
                if (type == XmlPullParser.START_TAG)
                {
                    if (parser
                            .getName()
                            .equals("ContentProviderBinder"))
                    {
                        new ContentProviderBinder(
                                VariableBindersParser.this.engine)
                                .load(parser,
                                        "ContentProviderBinder");
                    }
                    else if (parser.getName().equals(
                            "SensorBinder"))
                    {
                        new SensorBinder(
                                VariableBindersParser.this.engine)
                                .load(parser);
                    }
                }
                else if (type == XmlPullParser.END_TAG)
                {
                    if (parser.getName().equals(
                            "VariableBinders"))
                    {
                        break;
                    }
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

}
