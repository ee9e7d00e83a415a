/*
 * Converts PayInfo objects to and from Gson JSON trees, with keys made by convertFieldName under
 * the LOWER_CASE_WITH_UNDERSCORES policy given to the base class. Reading pulls five members from
 * a JsonObject and feeds them to the PayInfo constructor in a single call. Writing reads the five
 * getters back into a new JsonObject. Each member goes through the base class's deserialize or
 * serialize helper along with the cached Type held in its field.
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
public final class PayInfo_AutoJsonAdapter extends AbstractGeneratedAdapter {
    private final Type type$$productName = String.class;
    private final Type type$$amount = int.class;
    /**
     * payType reuses amount's int.class, so amount must stay declared above it, since Java rejects
     * a forward reference in a field initializer.
     */
    private final Type type$$payType = type$$amount;
    private final Type type$$orderId = String.class;
    private final Type type$$goodsItem = VipGoodsBean.class;

    public PayInfo_AutoJsonAdapter(Gson gson) {
        super(gson, PayInfo.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        // A null element also fails instanceof, so null, JSON null, arrays and bare primitives all
        // end in JsonSyntaxException.
        if (!(jsonElement instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }

        JsonObject json = (JsonObject) jsonElement;
        // Values are passed by position, so their order must match the PayInfo constructor. The
        // final true flag is set only for the two int members, amount and payType.
        return new PayInfo(
            (String) deserialize(context, null, false, json.get(convertFieldName("productName")), type$$productName, false),
            (Integer) deserialize(context, null, false, json.get(convertFieldName("amount")), type$$amount, true),
            (Integer) deserialize(context, null, false, json.get(convertFieldName("payType")), type$$payType, true),
            (String) deserialize(context, null, false, json.get(convertFieldName("orderId")), type$$orderId, false),
            (VipGoodsBean) deserialize(context, null, false, json.get(convertFieldName("goodsItem")), type$$goodsItem, false)
        );
    }

    @Override
    public JsonElement serialize(Object object, Type type, JsonSerializationContext context) {
        PayInfo obj = (PayInfo) object;
        JsonObject json = new JsonObject();
        json.add(convertFieldName("productName"), serialize(context, null, false, obj.getProductName(), type$$productName));
        json.add(convertFieldName("amount"), serialize(context, null, false, obj.getAmount(), type$$amount));
        json.add(convertFieldName("payType"), serialize(context, null, false, obj.getPayType(), type$$payType));
        json.add(convertFieldName("orderId"), serialize(context, null, false, obj.getOrderId(), type$$orderId));
        json.add(convertFieldName("goodsItem"), serialize(context, null, false, obj.getGoodsItem(), type$$goodsItem));
        return json;
    }
}
