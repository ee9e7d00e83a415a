/*
 * Parses a VarArray block into a VarArray. Each Var child names a variable, reusing one from the
 * variable store or creating and registering it; the variable takes the array's type, and its
 * "index" string is recorded at the same position. Each Item child adds a value, kept as a
 * ValueExpression when it contains "@". At the closing VarArray tag, each variable gets an
 * ExpressionVariable named "<name>.index" built from its index string, so variables, indexes and
 * indexExpressions stay parallel.
 */
package com.obrenix.adengine.lk_sdk;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import com.obrenix.adengine.lk_expression.ExpressionVariable;
import com.obrenix.adengine.lk_expression.ValueExpression;
import com.obrenix.adengine.lk_sdk.interfaces.ParserCallback;
import com.obrenix.adengine.lk_variable.VarArray;
import com.obrenix.adengine.lk_variable.Variable;

public final class VarArrayParser implements ParserCallback
{
    public final AdEngine engine;

    public VarArrayParser(AdEngine engine)
    {
        this.engine = engine;
    }

    @Override
    public Object parse(Object xpp)
    {
        AdEngine engine = this.engine;
        XmlPullParser parser = (XmlPullParser) xpp;
        VarArray va = new VarArray(engine);
        // Read from the start tag before next() moves the parser. It is null when the attribute is
        // absent.
        va.type = parser
                .getAttributeValue(null, "type");
        try
        {
            int type;
            fetchData: while ((type = parser.next()) != XmlPullParser.END_DOCUMENT)
            {
                if (type == XmlPullParser.START_TAG)
                {
                    Variable v = null;
                    String key = null;
                    ValueExpression obj = null;
                    if (parser.getName().equals("Var"))
                    {
                        key = parser.getAttributeValue(null,
                                "name");
                        // Looked up first so that a name already in the store maps to one shared
                        // Variable. That variable's type is then overwritten with this array's
                        // type.
                        v = va.engine.variableStore.findVariable(key);
                        if (v == null)
                        {
                            v = new Variable(va.engine, key);
                            va.engine.variableStore.addVariable(v);
                        }
                        v.type = va.type;
                        va.variables.add(v);
                        key = parser.getAttributeValue(null,
                                "index");
                        // Stored even when null, so indexes keeps the same positions as variables.
                        va.indexes.add(key);
                    }
                    else if (parser.getName().equals("Item"))
                    {
                        key = parser
                                .getAttributeValue(null, "value");
                        // Example: "@x" is stored with its current string value plus the
                        // expression, so it can be evaluated again; "5" is stored with null in
                        // valueExpressions, which keeps both lists aligned. A missing value
                        // attribute throws here, and the catch below ends the block.
                        if (key.contains("@"))
                        {
                            obj = new ValueExpression(
                                    va.engine, key, va);
                            key = obj.getStringValue();
                            va.values.add(key);
                            va.valueExpressions.add(obj);
                        }
                        else
                        {
                            va.values.add(key);
                            va.valueExpressions.add(null);
                        }
                    }
                }
                else if (type == XmlPullParser.END_TAG)
                {
                    if (parser.getName().equals("VarArray"))
                    {
                        // Example: variables a and b with indexes "0" and "@i" give expressions
                        // named "a.index" from "0" and "b.index" from "@i".
                        for (int i = 0; i < va.variables.size(); i++)
                        {
                            Variable v = va.variables.get(i);
                            ExpressionVariable expression = new ExpressionVariable(
                                    va.engine, v.name
                                          + ".index",
                                          va.indexes.get(i), 0.0f, va, false);
                            va.indexExpressions.add(expression);
                        }
                        break fetchData;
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
        return null;
    }
}
