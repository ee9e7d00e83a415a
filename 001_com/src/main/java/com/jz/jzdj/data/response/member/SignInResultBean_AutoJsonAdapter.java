/*
 * Reads and writes SignInResultBean as a JSON object with two int members and one nested AdInfo
 * from another package. The nested AdInfo is passed to the base helpers with AdInfo.class as its
 * Type instead of being read member by member here. Keys are built by convertFieldName under the
 * LOWER_CASE_WITH_UNDERSCORES policy.
 */
package com.jz.jzdj.data.response.member;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;
import com.jz.jzdj.data.response.AdInfo;

import java.lang.reflect.Type;

import gsonannotator.common.AbstractGeneratedAdapter;

@SuppressWarnings("ALL")
public final class SignInResultBean_AutoJsonAdapter extends AbstractGeneratedAdapter {
    private final Type type$$prizeType = int.class;
    /**
     * prizeVal takes prizeType's int.class, so changing prizeType's Type changes prizeVal's as
     * well.
     */
    private final Type type$$prizeVal = type$$prizeType;
    private final Type type$$coinAdConfigInfo = AdInfo.class;

    public SignInResultBean_AutoJsonAdapter(Gson gson) {
        super(gson, SignInResultBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        if (!(jsonElement instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }

        JsonObject json = (JsonObject) jsonElement;
        // The two ints pass true as the last argument and the AdInfo passes false, the same
        // primitive-versus-object split the other adapters here use.
        return new SignInResultBean(
            (Integer) deserialize(context, null, false, json.get(convertFieldName("prizeType")), type$$prizeType, true),
            (Integer) deserialize(context, null, false, json.get(convertFieldName("prizeVal")), type$$prizeVal, true),
            (AdInfo) deserialize(context, null, false, json.get(convertFieldName("coinAdConfigInfo")), type$$coinAdConfigInfo, false)
        );
    }

    @Override
    public JsonElement serialize(Object object, Type type, JsonSerializationContext context) {
        SignInResultBean obj = (SignInResultBean) object;
        JsonObject json = new JsonObject();
        json.add(convertFieldName("prizeType"), serialize(context, null, false, obj.getPrizeType(), type$$prizeType));
        json.add(convertFieldName("prizeVal"), serialize(context, null, false, obj.getPrizeVal(), type$$prizeVal));
        json.add(convertFieldName("coinAdConfigInfo"), serialize(context, null, false, obj.getCoinAdConfigInfo(), type$$coinAdConfigInfo));
        return json;
    }
}
