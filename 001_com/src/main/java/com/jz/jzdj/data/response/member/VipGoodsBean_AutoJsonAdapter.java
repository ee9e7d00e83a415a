/*
 * Converts VipGoodsBean to and from a JSON object of twenty-one members: fifteen strings, two
 * booleans, two longs, a nested VipGoodsBean under originProduct and a VipPayWay. deserialize
 * checks for a JsonObject, looks up each member by its converted key, and passes all twenty-one
 * values to one constructor call in its parameter order. serialize reads the getters back into a
 * fresh JsonObject in the same order. Members such as price and amountSaved use String.class, so
 * this adapter does no numeric parsing of them. The Type fields serve both directions, and two of
 * them borrow another field's Type.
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
public final class VipGoodsBean_AutoJsonAdapter extends AbstractGeneratedAdapter {
    private final Type type$$productId = String.class;
    private final Type type$$productName = String.class;
    private final Type type$$price = String.class;
    private final Type type$$marketPrice = String.class;
    private final Type type$$dailyPrice = String.class;
    private final Type type$$tag = String.class;
    private final Type type$$tagSelected = String.class;
    private final Type type$$checked = boolean.class;
    /**
     * originProduct names this adapter's own target class, so a goods object can contain another
     * one. The JSON alone decides how deep that nesting goes, since nothing in this adapter limits
     * it.
     */
    private final Type type$$originProduct = VipGoodsBean.class;
    /**
     * timeoutSeconds is a primitive long. limitedTimePriceSeconds below copies this Type, so this
     * line must stay above it.
     */
    private final Type type$$timeoutSeconds = long.class;
    /**
     * autoRene copies checked's boolean Type instead of naming boolean.class again, which ties the
     * two members' Types together.
     */
    private final Type type$$autoRene = type$$checked;
    private final Type type$$desc = String.class;
    private final Type type$$amountSaved = String.class;
    private final Type type$$limitedTimePrice = String.class;
    private final Type type$$limitedTimeAmountSaved = String.class;
    private final Type type$$limitedTimePriceSeconds = type$$timeoutSeconds;
    private final Type type$$tagIconUrl = String.class;
    private final Type type$$tagSelectedIconUrl = String.class;
    private final Type type$$tagIconSmallUrl = String.class;
    private final Type type$$tagSelectedIconSmallUrl = String.class;
    /**
     * VipPayWay is handed to the base helpers as a class Type, and its own members are not handled
     * in this adapter.
     */
    private final Type type$$payWay = VipPayWay.class;

    public VipGoodsBean_AutoJsonAdapter(Gson gson) {
        super(gson, VipGoodsBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        // A missing or JSON-null element fails this test, so a null payload raises
        // JsonSyntaxException rather than yielding an empty bean.
        if (!(jsonElement instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }

        JsonObject json = (JsonObject) jsonElement;
        // The last argument is true for exactly the four primitive members (checked,
        // timeoutSeconds, autoRene and limitedTimePriceSeconds) and false for the rest. Fifteen
        // string arguments share one cast, so their order must track the constructor by hand,
        // because the compiler cannot catch a swap.
        return new VipGoodsBean(
            (String) deserialize(context, null, false, json.get(convertFieldName("productId")), type$$productId, false),
            (String) deserialize(context, null, false, json.get(convertFieldName("productName")), type$$productName, false),
            (String) deserialize(context, null, false, json.get(convertFieldName("price")), type$$price, false),
            (String) deserialize(context, null, false, json.get(convertFieldName("marketPrice")), type$$marketPrice, false),
            (String) deserialize(context, null, false, json.get(convertFieldName("dailyPrice")), type$$dailyPrice, false),
            (String) deserialize(context, null, false, json.get(convertFieldName("tag")), type$$tag, false),
            (String) deserialize(context, null, false, json.get(convertFieldName("tagSelected")), type$$tagSelected, false),
            (Boolean) deserialize(context, null, false, json.get(convertFieldName("checked")), type$$checked, true),
            (VipGoodsBean) deserialize(context, null, false, json.get(convertFieldName("originProduct")), type$$originProduct, false),
            (Long) deserialize(context, null, false, json.get(convertFieldName("timeoutSeconds")), type$$timeoutSeconds, true),
            (Boolean) deserialize(context, null, false, json.get(convertFieldName("autoRene")), type$$autoRene, true),
            (String) deserialize(context, null, false, json.get(convertFieldName("desc")), type$$desc, false),
            (String) deserialize(context, null, false, json.get(convertFieldName("amountSaved")), type$$amountSaved, false),
            (String) deserialize(context, null, false, json.get(convertFieldName("limitedTimePrice")), type$$limitedTimePrice, false),
            (String) deserialize(context, null, false, json.get(convertFieldName("limitedTimeAmountSaved")), type$$limitedTimeAmountSaved, false),
            (Long) deserialize(context, null, false, json.get(convertFieldName("limitedTimePriceSeconds")), type$$limitedTimePriceSeconds, true),
            (String) deserialize(context, null, false, json.get(convertFieldName("tagIconUrl")), type$$tagIconUrl, false),
            (String) deserialize(context, null, false, json.get(convertFieldName("tagSelectedIconUrl")), type$$tagSelectedIconUrl, false),
            (String) deserialize(context, null, false, json.get(convertFieldName("tagIconSmallUrl")), type$$tagIconSmallUrl, false),
            (String) deserialize(context, null, false, json.get(convertFieldName("tagSelectedIconSmallUrl")), type$$tagSelectedIconSmallUrl, false),
            (VipPayWay) deserialize(context, null, false, json.get(convertFieldName("payWay")), type$$payWay, false)
        );
    }

    @Override
    public JsonElement serialize(Object object, Type type, JsonSerializationContext context) {
        // The cast fails with ClassCastException for anything other than a VipGoodsBean, and the
        // type argument is ignored.
        VipGoodsBean obj = (VipGoodsBean) object;
        JsonObject json = new JsonObject();
        json.add(convertFieldName("productId"), serialize(context, null, false, obj.getProductId(), type$$productId));
        json.add(convertFieldName("productName"), serialize(context, null, false, obj.getProductName(), type$$productName));
        json.add(convertFieldName("price"), serialize(context, null, false, obj.getPrice(), type$$price));
        json.add(convertFieldName("marketPrice"), serialize(context, null, false, obj.getMarketPrice(), type$$marketPrice));
        json.add(convertFieldName("dailyPrice"), serialize(context, null, false, obj.getDailyPrice(), type$$dailyPrice));
        json.add(convertFieldName("tag"), serialize(context, null, false, obj.getTag(), type$$tag));
        json.add(convertFieldName("tagSelected"), serialize(context, null, false, obj.getTagSelected(), type$$tagSelected));
        json.add(convertFieldName("checked"), serialize(context, null, false, obj.getChecked(), type$$checked));
        // originProduct is passed with the VipGoodsBean Type, so a nested product is written by
        // the base helper against the same class this adapter writes.
        json.add(convertFieldName("originProduct"), serialize(context, null, false, obj.getOriginProduct(), type$$originProduct));
        json.add(convertFieldName("timeoutSeconds"), serialize(context, null, false, obj.getTimeoutSeconds(), type$$timeoutSeconds));
        json.add(convertFieldName("autoRene"), serialize(context, null, false, obj.getAutoRene(), type$$autoRene));
        json.add(convertFieldName("desc"), serialize(context, null, false, obj.getDesc(), type$$desc));
        json.add(convertFieldName("amountSaved"), serialize(context, null, false, obj.getAmountSaved(), type$$amountSaved));
        json.add(convertFieldName("limitedTimePrice"), serialize(context, null, false, obj.getLimitedTimePrice(), type$$limitedTimePrice));
        json.add(convertFieldName("limitedTimeAmountSaved"), serialize(context, null, false, obj.getLimitedTimeAmountSaved(), type$$limitedTimeAmountSaved));
        json.add(convertFieldName("limitedTimePriceSeconds"), serialize(context, null, false, obj.getLimitedTimePriceSeconds(), type$$limitedTimePriceSeconds));
        json.add(convertFieldName("tagIconUrl"), serialize(context, null, false, obj.getTagIconUrl(), type$$tagIconUrl));
        json.add(convertFieldName("tagSelectedIconUrl"), serialize(context, null, false, obj.getTagSelectedIconUrl(), type$$tagSelectedIconUrl));
        json.add(convertFieldName("tagIconSmallUrl"), serialize(context, null, false, obj.getTagIconSmallUrl(), type$$tagIconSmallUrl));
        json.add(convertFieldName("tagSelectedIconSmallUrl"), serialize(context, null, false, obj.getTagSelectedIconSmallUrl(), type$$tagSelectedIconSmallUrl));
        // JsonObject.add turns a null value into JSON null, so each of the twenty-one keys appears
        // in the output whatever the helper returns.
        json.add(convertFieldName("payWay"), serialize(context, null, false, obj.getPayWay(), type$$payWay));
        return json;
    }
}
