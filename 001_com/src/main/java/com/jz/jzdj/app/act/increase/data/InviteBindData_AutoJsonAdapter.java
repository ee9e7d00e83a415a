/*
 * Converts InviteBindData to and from a JSON object with a single boolean property. deserialize
 * reads that one key and passes the value to the InviteBindData constructor. serialize writes the
 * value of isOldUser() back under the same key.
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

public final class InviteBindData_AutoJsonAdapter extends AbstractGeneratedAdapter {
    /**
     * Boolean.TYPE is the primitive boolean class; it serves as the declared type both when
     * reading and when writing the value.
     */
    public final Class isOldUserType;

    public InviteBindData_AutoJsonAdapter(Gson gson) {
        // The naming policy shapes the JSON key; Gson's LOWER_CASE_WITH_UNDERSCORES turns
        // isOldUser into is_old_user.
        super(gson, InviteBindData.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        Class cls = Boolean.TYPE;
        this.isOldUserType = cls;
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        if (jsonElement instanceof JsonObject) {
            JsonObject jsonObject = (JsonObject) jsonElement;
            return new InviteBindData((Boolean) this.deserialize(jsonDeserializationContext, null, false, jsonObject.get(this.convertFieldName("isOldUser")), this.isOldUserType, true));
        } else {
            // Any element that is not a JSON object is rejected here, including arrays, primitives
            // and JsonNull.
            throw new JsonSyntaxException("Input is not a JsonObject");
        }
    }

    @Override
    public final JsonElement serialize(Object obj, Type type, JsonSerializationContext jsonSerializationContext) {
        InviteBindData inviteBindData = (InviteBindData) obj;
        JsonObject jsonObject = new JsonObject();
        jsonObject.add(this.convertFieldName("isOldUser"), this.serialize(jsonSerializationContext, null, false, Boolean.valueOf(inviteBindData.isOldUser()), this.isOldUserType));
        return jsonObject;
    }
}
