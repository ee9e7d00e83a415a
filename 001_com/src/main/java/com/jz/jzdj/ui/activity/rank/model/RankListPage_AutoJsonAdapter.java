/*
 * Converts RankListPage, a long uTime plus a list of RankListItem, to and from a JSON object for
 * Gson. It uses the same generated-adapter base class and underscore naming policy as the item
 * adapter, so uTime is looked up under its converted key. Elements of list are read and written
 * through the prebuilt List of RankListItem type, so each element goes through the adapter Gson
 * holds for RankListItem.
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
import java.util.List;

import gsonannotator.common.AbstractGeneratedAdapter;

public final class RankListPage_AutoJsonAdapter extends AbstractGeneratedAdapter {
    // Pre-created field types
    public final Class uTimeType = long.class;
    public final Type listType = parameterizedType(List.class, new Type[]{RankListItem.class});

    // Constructor
    public RankListPage_AutoJsonAdapter(Gson gson) {
        super(gson, RankListPage.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    // Serialization method
    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        RankListPage src2 = (RankListPage) src;
        final JsonObject obj = new JsonObject();
        obj.add(convertFieldName("uTime"), serialize(context, null, false, src2.getUTime(), uTimeType));
        obj.add(convertFieldName("list"), serialize(context, null, false, src2.getList(), listType));
        return obj;
    }

    // Deserialization method
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A non-object input, including JSON null, is rejected with JsonSyntaxException before any
        // field is read.
        if (!(json instanceof JsonObject)) throw new JsonSyntaxException("Input is not a JsonObject");
        final JsonObject jsonObject = (JsonObject) json;
        return new RankListPage(
                ((Long) deserialize(context, null, false, jsonObject.get(convertFieldName("uTime")), uTimeType, true)).longValue(),
                (List) deserialize(context, null, false, jsonObject.get(convertFieldName("list")), listType, true)
        );
    }
}
