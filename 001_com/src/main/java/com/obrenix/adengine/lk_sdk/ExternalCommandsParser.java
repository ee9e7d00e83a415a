/*
 * Reads an ExternalCommands block from the current position. The commands object is put on the
 * engine first, and each Trigger child that loads is collected into it. The object is kept only if
 * the closing ExternalCommands tag is reached.
 */
package com.obrenix.adengine.lk_sdk;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import com.obrenix.adengine.lk_command.Trigger;
import com.obrenix.adengine.lk_sdk.interfaces.ParserCallback;

import commands.ExternalCommands;

public final class ExternalCommandsParser implements ParserCallback
{
    public final AdEngine engine;

    public ExternalCommandsParser(AdEngine engine)
    {
        this.engine = engine;
    }

    @Override
    public Object parse(Object xpp)
    {
        AdEngine engine = this.engine;
        XmlPullParser parser = (XmlPullParser) xpp;
        // Assigned before any trigger loads, so engine.externalCommands already points at this
        // object while triggers are parsed.
        ExternalCommands commands = new ExternalCommands(engine);
        engine.externalCommands = commands;
        // only kept when the closing ExternalCommands tag is reached
        boolean success = false;
        try
        {
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT)
            {
                if (type == XmlPullParser.START_TAG)
                {
                    // Start tags other than Trigger are skipped. A trigger whose load returns
                    // false is not added.
                    if (parser.getName().equals("Trigger"))
                    {
                        Trigger newTrigger = new Trigger(
                                (AdEngine) commands.engine);
                        if (newTrigger.load(parser))
                        {
                            ((ArrayList) commands.triggers).add(newTrigger);
                        }
                    }
                }
                else if (type == XmlPullParser.END_TAG)
                {
                    if (parser.getName().equals("ExternalCommands"))
                    {
                        success = true;
                        break;
                    }
                }
            }
        }
        catch (XmlPullParserException e)
        {
            e.printStackTrace();
        }
        catch (Throwable t)
        {
            t.printStackTrace();
        }
        // Reaching END_DOCUMENT without the closing tag, or any exception, leaves success false,
        // so a partly built command set is never kept.
        if (!success)
            engine.externalCommands = null;
        return null;
    }

}
