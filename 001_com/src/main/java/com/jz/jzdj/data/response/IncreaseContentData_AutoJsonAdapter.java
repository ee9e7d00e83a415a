/*
 * Converts IncreaseContentData to and from a JSON object holding one boolean. deserialize reads
 * the isShow key into the IncreaseContentData constructor, and serialize writes isShow() back
 * under that key.
 */
package com.jz.jzdj.data.response;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import gsonannotator.common.AbstractGeneratedAdapter;

public final class IncreaseContentData_AutoJsonAdapter extends AbstractGeneratedAdapter {
    /**
     * boolean.class is the primitive boolean type, used as the declared type whenever the value is
     * read or written.
     */
    private final Type isShowType;

    public IncreaseContentData_AutoJsonAdapter(Gson gson) {
        // Under Gson's LOWER_CASE_WITH_UNDERSCORES policy, isShow maps to the JSON key is_show.
        super(gson, IncreaseContentData.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        this.isShowType = boolean.class;
    }

    @Override
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        if (jsonElement instanceof JsonObject) {
            return new IncreaseContentData((Boolean) this.deserialize(jsonDeserializationContext, null, false, ((JsonObject) jsonElement).get(this.convertFieldName("isShow")), this.isShowType, true));
        }
        // Reached for any non-object input, such as an array, a primitive or JsonNull.
        throw new JsonSyntaxException("Input is not a JsonObject");
    }

    @Override
    public JsonElement serialize(Object obj, Type type, JsonSerializationContext jsonSerializationContext) {
        IncreaseContentData increaseContentData = (IncreaseContentData) obj;
        JsonObject jsonObject = new JsonObject();
        jsonObject.add(this.convertFieldName("isShow"), this.serialize(jsonSerializationContext, null, false, Boolean.valueOf(increaseContentData.isShow()), this.isShowType));
        return jsonObject;
    }
}
