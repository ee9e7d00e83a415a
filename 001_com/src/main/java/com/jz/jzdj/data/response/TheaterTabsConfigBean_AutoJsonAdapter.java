/*
 * Converts between a JSON object and a TheaterTabsConfigBean, which holds a list of TheaterTabBean
 * entries and a default selection id. Reading builds the bean from two converted keys. Writing
 * emits the same two keys from the getters, so a bean written here reads back under the same
 * names.
 */
package com.jz.jzdj.data.response;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;

import gsonannotator.common.AbstractGeneratedAdapter;

import java.lang.reflect.Type;
import java.util.List;

public final class TheaterTabsConfigBean_AutoJsonAdapter extends AbstractGeneratedAdapter {
    /**
     * The type is declared as the List interface with TheaterTabBean elements. The TheaterTabBean
     * adapter declares its nested list as ArrayList.
     */
    private final Type type$$list = parameterizedType(List.class, new Type[]{TheaterTabBean.class});
      private final Type type$$defaultSelectId = int.class;

    public TheaterTabsConfigBean_AutoJsonAdapter(Gson gson) {
        super(gson, TheaterTabsConfigBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        if (jsonElement instanceof JsonObject) {
            JsonObject jsonObject = (JsonObject) jsonElement;
             return new TheaterTabsConfigBean(
                    (List<TheaterTabBean>) deserialize(jsonDeserializationContext, null, false, jsonObject.get(convertFieldName("list")), type$$list, true),
                    (Integer) deserialize(jsonDeserializationContext, null, false, jsonObject.get(convertFieldName("defaultSelectId")), type$$defaultSelectId, true)
            );
        } else {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }
    }

    @Override
    public JsonElement serialize(Object o, Type type, JsonSerializationContext jsonSerializationContext) {
        TheaterTabsConfigBean entity = (TheaterTabsConfigBean) o;
        JsonObject jsonObject = new JsonObject();
        // A null list from the getter is still handed to the helper, which decides what to emit
        // for that key.
        jsonObject.add(convertFieldName("list"), serialize(jsonSerializationContext, null, false, entity.getList(), type$$list));
        jsonObject.add(convertFieldName("defaultSelectId"), serialize(jsonSerializationContext, null, false, entity.getDefaultSelectId(), type$$defaultSelectId));
        return jsonObject;
    }
}
