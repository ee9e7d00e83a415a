/*
 * Converts SpeedRate to and from a JsonObject that holds a numeric rate and a title string. Every
 * key passes through convertFieldName in both directions, so reading and writing always use the
 * same JSON names.
 */
package com.jz.jzdj.app.player.speed.data;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import gsonannotator.common.AbstractGeneratedAdapter;

public final class SpeedRate_AutoJsonAdapter extends AbstractGeneratedAdapter {
    /**
     * Describes the rate as a primitive float in both directions, while the title is described by
     * the String class.
     */
    public final Class rateClass = float.class;
    public final Class titleClass = String.class;
    public SpeedRate_AutoJsonAdapter(Gson gson) {
        super(gson, SpeedRate.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public final Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        if (!(json instanceof JsonObject)) throw new JsonSyntaxException("Input is not a JsonObject");
        JsonObject jsonObject = (JsonObject) json;
        // The arguments are positional: the rate comes first and the title second, matching the
        // SpeedRate constructor this call compiles against.
        return new SpeedRate(
            (Float) deserialize(context, null, false, jsonObject.get(convertFieldName("rate")), rateClass, true),
            (String) deserialize(context, null, false, jsonObject.get(convertFieldName("title")), titleClass, true)
        );
    }

    @Override
    public final JsonElement serialize(Object obj, Type type, JsonSerializationContext context) {
        SpeedRate model = (SpeedRate) obj;
        JsonObject _json = new JsonObject();
        // Float.valueOf boxes the rate because the base serialize takes an Object.
        _json.add(convertFieldName("rate"), serialize(context, null, false, Float.valueOf(model.getRate()), rateClass));
        _json.add(convertFieldName("title"), serialize(context, null, false, model.getTitle(), titleClass));
        return _json;
    }
}
