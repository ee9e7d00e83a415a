/*
 * Converts InviterPackData to and from a JSON object holding one integer. deserialize reads the
 * newNum key and passes the value to the InviterPackData constructor. serialize writes getNewNum()
 * back under that key.
 */
package com.jz.jzdj.app.act.increase.data;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import gsonannotator.common.AbstractGeneratedAdapter;

public final class InviterPackData_AutoJsonAdapter extends AbstractGeneratedAdapter {
    /**
     * Integer.TYPE is the primitive int class; it serves as the declared type for the value in
     * both directions.
     */
    public final Class newNumType;

    public InviterPackData_AutoJsonAdapter(Gson gson) {
        // Under Gson's LOWER_CASE_WITH_UNDERSCORES policy, the property name newNum maps to the
        // key new_num.
        super(gson, InviterPackData.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        Class cls = Integer.TYPE;
        this.newNumType = cls;
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        if (jsonElement instanceof JsonObject) {
            JsonObject jsonObject = (JsonObject) jsonElement;
            return new InviterPackData((Integer) this.deserialize(jsonDeserializationContext, null, false, jsonObject.get(this.convertFieldName("newNum")), this.newNumType, true));
        } else {
            // Arrays, primitives and JsonNull all fail here, because only a JSON object can carry
            // the key.
            throw new JsonSyntaxException("Input is not a JsonObject");
        }
    }

    @Override
    public final JsonElement serialize(Object obj, Type type, JsonSerializationContext jsonSerializationContext) {
        InviterPackData inviterPackData = (InviterPackData) obj;
        JsonObject jsonObject = new JsonObject();
        jsonObject.add(this.convertFieldName("newNum"), this.serialize(jsonSerializationContext, null, false, Integer.valueOf(inviterPackData.getNewNum()), this.newNumType));
        return jsonObject;
    }
}
