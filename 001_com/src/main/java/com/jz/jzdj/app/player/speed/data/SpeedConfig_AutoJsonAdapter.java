/*
 * Converts SpeedConfig to and from a Gson JsonObject with three keys: a long-press rate, a default
 * rate and a menu of rates. The constructor gives the base class the model class and Gson's
 * LOWER_CASE_WITH_UNDERSCORES policy, which turns a name like longPressSpeedRate into
 * long_press_speed_rate. Deserialize reads each key and passes its value to the base deserialize
 * with the matching type field. Serialize mirrors this from the model's getters. The three type
 * fields are used in both directions, so changing one changes both reading and writing.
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
import java.util.List;

import gsonannotator.common.AbstractGeneratedAdapter;

public final class SpeedConfig_AutoJsonAdapter extends AbstractGeneratedAdapter {
    public final Class longPressRateClass = SpeedRate.class;
    public final Class defaultRateClass = SpeedRate.class;
    /**
     * Built from List with SpeedRate as its type argument, because a bare List.class would lose
     * the element type to erasure and Gson would not know to build SpeedRate elements.
     */
    public final Type speedMenuType = parameterizedType(List.class, new Type[]{SpeedRate.class});
    public SpeedConfig_AutoJsonAdapter(Gson gson) {
        super(gson, SpeedConfig.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public final Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        // Any input that is not a JSON object, such as an array, a primitive, JsonNull or a Java
        // null, fails here before any key is read.
        if (!(json instanceof JsonObject)) throw new JsonSyntaxException("Input is not a JsonObject");
        JsonObject jsonObject = (JsonObject) json;
        return new SpeedConfig(
            (SpeedRate) deserialize(context, null, false, jsonObject.get(convertFieldName("longPressSpeedRate")), longPressRateClass, true),
            (SpeedRate) deserialize(context, null, false, jsonObject.get(convertFieldName("defaultSpeedRate")), defaultRateClass, true),
            (List<SpeedRate>) deserialize(context, null, false, jsonObject.get(convertFieldName("speedMenu")), speedMenuType, true)
        );
    }

    @Override
    public final JsonElement serialize(Object obj, Type type, JsonSerializationContext context) {
        SpeedConfig model = (SpeedConfig) obj;
        JsonObject _json = new JsonObject();
        _json.add(convertFieldName("longPressSpeedRate"), serialize(context, null, false, model.getLongPressSpeedRate(), longPressRateClass));
        _json.add(convertFieldName("defaultSpeedRate"), serialize(context, null, false, model.getDefaultSpeedRate(), defaultRateClass));
        _json.add(convertFieldName("speedMenu"), serialize(context, null, false, model.getSpeedMenu(), speedMenuType));
        return _json;
    }
}
