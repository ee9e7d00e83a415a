/*
 * Converts DynamicConfigs to and from a JSON object for Gson, covering two string values under the
 * keys showJumpAdTime and watchAdExemptFromAdTime. deserialize reads both keys and hands them to
 * the DynamicConfigs constructor. serialize reads them back through the getters and writes them
 * under the same keys. Key names go through convertFieldName, and the superclass is given the
 * lower-case-with-underscores policy.
 */
package com.jz.jzdj.ui.activity.shortvideo;

import gsonannotator.common.AbstractGeneratedAdapter;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public final class DynamicConfigs_AutoJsonAdapter extends AbstractGeneratedAdapter {

    public final Class showJumpAdTimeType;
    public final Class watchAdExemptFromAdTimeType;

    public DynamicConfigs_AutoJsonAdapter(Gson gson) {
        super(gson, DynamicConfigs.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        showJumpAdTimeType = String.class;
        watchAdExemptFromAdTimeType = String.class;
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        // A non-object element, such as a JSON null or an array, fails here with
        // JsonSyntaxException.
        if (!(jsonElement instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }

        final JsonObject jsonObject = (JsonObject) jsonElement;
        // The first argument is showJumpAdTime and the second is watchAdExemptFromAdTime, matching
        // the constructor's parameter order; a missing key reaches the helper as null from
        // JsonObject.get.
        return new DynamicConfigs(
            (String) deserialize(jsonDeserializationContext, null, false, jsonObject.get(convertFieldName("showJumpAdTime")), showJumpAdTimeType, false),
            (String) deserialize(jsonDeserializationContext, null, false, jsonObject.get(convertFieldName("watchAdExemptFromAdTime")), watchAdExemptFromAdTimeType, false)
        );
    }

    @Override
    public final JsonElement serialize(Object o, Type type, JsonSerializationContext jsonSerializationContext) {
        // The cast throws ClassCastException if Gson passes any object that is not a
        // DynamicConfigs.
        DynamicConfigs instance = (DynamicConfigs) o;
        final JsonObject jsonObject = new JsonObject();
        jsonObject.add(convertFieldName("showJumpAdTime"), serialize(jsonSerializationContext, null, false, instance.getShowJumpAdTime(), showJumpAdTimeType));
        jsonObject.add(convertFieldName("watchAdExemptFromAdTime"), serialize(jsonSerializationContext, null, false, instance.getWatchAdExemptFromAdTime(), watchAdExemptFromAdTimeType));

        return jsonObject;
    }

}
