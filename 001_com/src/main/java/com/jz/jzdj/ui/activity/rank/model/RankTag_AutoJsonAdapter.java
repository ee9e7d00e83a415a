/*
 * Converts RankTag, an integer id plus a className string, to and from a JSON object for Gson.
 * Both keys pass through convertFieldName under the lower-case-with-underscores policy, so
 * className maps to class_name. Objects produced here are the elements of the class_two array that
 * the item adapter writes and reads.
 */
package com.jz.jzdj.ui.activity.rank.model;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import gsonannotator.common.AbstractGeneratedAdapter;

public final class RankTag_AutoJsonAdapter extends AbstractGeneratedAdapter {
    // Pre-created field types
    public final Class idType = int.class;
    public final Class classNameType = String.class;

    // Constructor
    public RankTag_AutoJsonAdapter(Gson gson) {
        super(gson, RankTag.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    // Serialization method
    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        RankTag src2 = (RankTag) src;
        final JsonObject obj = new JsonObject();
        obj.add(convertFieldName("id"), serialize(context, null, false, src2.getId(), idType));
        obj.add(convertFieldName("className"), serialize(context, null, false, src2.getClassName(), classNameType));
        return obj;
    }

    // Deserialization method
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Each element of class_two must itself be a JSON object, so a bare string or number in
        // that array fails here.
        if (!(json instanceof JsonObject)) throw new JsonSyntaxException("Input is not a JsonObject");
        final JsonObject jsonObject = (JsonObject) json;
        // Arguments follow the constructor's order: id first, then className.
        return new RankTag(
                (Integer) deserialize(context, null, false, jsonObject.get(convertFieldName("id")), idType, true),
                (String) deserialize(context, null, false, jsonObject.get(convertFieldName("className")), classNameType, true)
        );
    }
}
