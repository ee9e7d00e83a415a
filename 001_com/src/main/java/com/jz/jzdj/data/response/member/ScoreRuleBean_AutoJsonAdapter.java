/*
 * Reads and writes ScoreRuleBean as a JSON object holding one string member, rule, whose key comes
 * from convertFieldName under the LOWER_CASE_WITH_UNDERSCORES policy given to the base class.
 */
package com.jz.jzdj.data.response.member;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import gsonannotator.common.AbstractGeneratedAdapter;

@SuppressWarnings("ALL")
public final class ScoreRuleBean_AutoJsonAdapter extends AbstractGeneratedAdapter {
    private final Type type$$rule = String.class;

    public ScoreRuleBean_AutoJsonAdapter(Gson gson) {
        super(gson, ScoreRuleBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        // Anything but a JsonObject, including a null element, is refused with JsonSyntaxException
        // before any member is read.
        if (!(jsonElement instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }

        JsonObject json = (JsonObject) jsonElement;
        // JsonObject.get returns null when the key is absent, and that null is what the base
        // deserialize receives for rule.
        return new ScoreRuleBean(
            (String) deserialize(context, null, false, json.get(convertFieldName("rule")), type$$rule, false)
        );
    }

    @Override
    public JsonElement serialize(Object object, Type type, JsonSerializationContext context) {
        // The cast throws ClassCastException if any other class reaches this method, and the type
        // argument is never consulted.
        ScoreRuleBean obj = (ScoreRuleBean) object;
        JsonObject json = new JsonObject();
        json.add(convertFieldName("rule"), serialize(context, null, false, obj.getRule(), type$$rule));
        return json;
    }
}
