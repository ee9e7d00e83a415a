/*
 * Reads and writes VipOrderPayInfoBean as a JSON object holding a boxed Boolean and a nested
 * PayInfo, the same class that PayInfo_AutoJsonAdapter converts.
 */
package com.jz.jzdj.data.response.member;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import gsonannotator.common.AbstractGeneratedAdapter;

@SuppressWarnings("ALL")
public final class VipOrderPayInfoBean_AutoJsonAdapter extends AbstractGeneratedAdapter {
    /**
     * hasOrder uses the boxed Boolean.class, and its read passes false as the last argument. The
     * primitive boolean members in the other adapters pass true instead.
     */
    private final Type type$$hasOrder = Boolean.class;
    private final Type type$$orderDetail = PayInfo.class;

    public VipOrderPayInfoBean_AutoJsonAdapter(Gson gson) {
        super(gson, VipOrderPayInfoBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        if (!(jsonElement instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }

        JsonObject json = (JsonObject) jsonElement;
        // json.get yields null for an absent key, and that null goes to the base deserialize for
        // both members.
        return new VipOrderPayInfoBean(
            (Boolean) deserialize(context, null, false, json.get(convertFieldName("hasOrder")), type$$hasOrder, false),
            (PayInfo) deserialize(context, null, false, json.get(convertFieldName("orderDetail")), type$$orderDetail, false)
        );
    }

    @Override
    public JsonElement serialize(Object object, Type type, JsonSerializationContext context) {
        // A wrong class throws ClassCastException here before any key is written.
        VipOrderPayInfoBean obj = (VipOrderPayInfoBean) object;
        JsonObject json = new JsonObject();
        json.add(convertFieldName("hasOrder"), serialize(context, null, false, obj.getHasOrder(), type$$hasOrder));
        json.add(convertFieldName("orderDetail"), serialize(context, null, false, obj.getOrderDetail(), type$$orderDetail));
        return json;
    }
}
