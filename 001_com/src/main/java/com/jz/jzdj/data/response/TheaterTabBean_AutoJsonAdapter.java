/*
 * Converts a JSON object to a TheaterTabBean and a TheaterTabBean back to a JSON object for Gson.
 * Each of the six bean properties has a fixed Type field. Both deserialize and serialize pass
 * every property name through convertFieldName, so reading and writing use the same keys. The
 * constructor gives the base adapter the bean class and Gson's LOWER_CASE_WITH_UNDERSCORES policy,
 * under which Gson maps a name such as checkImage to check_image.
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
import java.util.ArrayList;

public final class TheaterTabBean_AutoJsonAdapter extends AbstractGeneratedAdapter {
    /**
     * Each target type is built once per adapter instance and reused on every call. id is
     * described by the primitive int type, while the other properties use their classes.
     */
    private final Type type$$id = int.class;
    private final Type type$$className = String.class;
    private final Type type$$checkImage = String.class;
    private final Type type$$unCheckImage = String.class;
    private final Type type$$showType = String.class;
    /**
     * The list type carries TheaterSecondaryCateBean as its element type, so the helper is asked
     * for the full generic ArrayList type and not the raw class.
     */
    private final Type type$$generalClass = parameterizedType(ArrayList.class, new Type[]{TheaterSecondaryCateBean.class});

    public TheaterTabBean_AutoJsonAdapter(Gson gson) {
        super(gson, TheaterTabBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        // Only a JSON object can yield a bean, so arrays, primitives and JsonNull all reach the
        // exception below.
        if (jsonElement instanceof JsonObject) {
            JsonObject jsonObject = (JsonObject) jsonElement;
            // JsonObject.get returns null for an absent key, so a missing property reaches the
            // helper as null. The final flag is true only for id. Each result is cast to the class
            // in its Type field and passed to the constructor in this fixed order.
            return new TheaterTabBean(
                    (Integer) deserialize(jsonDeserializationContext, null, false, jsonObject.get(convertFieldName("id")), type$$id, true),
                    (String) deserialize(jsonDeserializationContext, null, false, jsonObject.get(convertFieldName("className")), type$$className, false),
                    (String) deserialize(jsonDeserializationContext, null, false, jsonObject.get(convertFieldName("checkImage")), type$$checkImage, false),
                    (String) deserialize(jsonDeserializationContext, null, false, jsonObject.get(convertFieldName("unCheckImage")), type$$unCheckImage, false),
                    (String) deserialize(jsonDeserializationContext, null, false, jsonObject.get(convertFieldName("showType")), type$$showType, false),
                    (ArrayList<TheaterSecondaryCateBean>) deserialize(jsonDeserializationContext, null, false, jsonObject.get(convertFieldName("generalClass")), type$$generalClass, false)
            );
        } else {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }
    }

    @Override
    public JsonElement serialize(Object o, Type type, JsonSerializationContext jsonSerializationContext) {
        // The cast throws ClassCastException if an object of another class is handed to this
        // adapter.
        TheaterTabBean entity = (TheaterTabBean) o;
        JsonObject jsonObject = new JsonObject();
        // Keys are written in the same order and under the same converted names that deserialize
        // reads, one per getter.
        jsonObject.add(convertFieldName("id"), serialize(jsonSerializationContext, null, false, entity.getId(), type$$id));
        jsonObject.add(convertFieldName("className"), serialize(jsonSerializationContext, null, false, entity.getClassName(), type$$className));
        jsonObject.add(convertFieldName("checkImage"), serialize(jsonSerializationContext, null, false, entity.getCheckImage(), type$$checkImage));
        jsonObject.add(convertFieldName("unCheckImage"), serialize(jsonSerializationContext, null, false, entity.getUnCheckImage(), type$$unCheckImage));
        jsonObject.add(convertFieldName("showType"), serialize(jsonSerializationContext, null, false, entity.getShowType(), type$$showType));
        jsonObject.add(convertFieldName("generalClass"), serialize(jsonSerializationContext, null, false, entity.getGeneralClass(), type$$generalClass));
        return jsonObject;
    }
}
