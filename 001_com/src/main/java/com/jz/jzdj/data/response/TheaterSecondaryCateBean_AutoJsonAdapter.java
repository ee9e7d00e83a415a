/*
 * Maps a TheaterSecondaryCateBean, an int id and a className string, to and from a JSON object. It
 * uses the same base-class helpers and convertFieldName key lookup as the other adapters in this
 * package.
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

public final class TheaterSecondaryCateBean_AutoJsonAdapter extends AbstractGeneratedAdapter {
    private final Type type$$id = int.class;
    private final Type type$$className = String.class;

    public TheaterSecondaryCateBean_AutoJsonAdapter(Gson gson) {
        super(gson, TheaterSecondaryCateBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        // Non-object input, such as an array or a bare number, is rejected with a
        // JsonSyntaxException before any key is read.
        if (!(element instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }
        JsonObject jsonObject = (JsonObject)element;
        // id passes true as the last argument, like every int field in these adapters, while
        // className passes false.
        Integer id = (Integer)deserialize(context, null, false, jsonObject.get(convertFieldName("id")), this.type$$id, true);
        // The key looked up is whatever convertFieldName derives from the camel-case name. Under
        // Gson's LOWER_CASE_WITH_UNDERSCORES policy, className would become class_name.
        String className = (String)deserialize(context, null, false, jsonObject.get(convertFieldName("className")), this.type$$className, false);
        return new TheaterSecondaryCateBean(id, className);
    }

    @Override
    public JsonElement serialize(Object object, Type type, JsonSerializationContext context) {
        TheaterSecondaryCateBean bean = (TheaterSecondaryCateBean)object;
        JsonObject jsonObject = new JsonObject();
        // Writing calls convertFieldName with the same Java names as reading, so both directions
        // agree on the keys.
        jsonObject.add(convertFieldName("id"), serialize(context, null, false, Integer.valueOf(bean.getId()), this.type$$id));
        jsonObject.add(convertFieldName("className"), serialize(context, null, false, bean.getClassName(), this.type$$className));
        return jsonObject;
    }
}
