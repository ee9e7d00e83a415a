/*
 * Converts SignInTaskBean to and from a flat JSON object of two booleans and five ints. The Type
 * fields form two chains, so only isSign and dayFlag name a class directly and the others copy
 * one. deserialize reads the members in constructor order, while serialize writes them in an order
 * of its own. The two sequences therefore differ, and each must be kept in step with its own
 * target: the constructor for one, the output key order for the other.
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
public final class SignInTaskBean_AutoJsonAdapter extends AbstractGeneratedAdapter {
    private final Type type$$isSign = boolean.class;
    private final Type type$$isCurrentDay = type$$isSign;
    /**
     * dayFlag heads the chain signType, prizeType, prizeVal, privilegeCashVal, where each copies
     * the field above it. Giving dayFlag a new Type changes all five, and reordering these lines
     * breaks compilation through forward references.
     */
    private final Type type$$dayFlag = int.class;
    private final Type type$$signType = type$$dayFlag;
    private final Type type$$prizeType = type$$signType;
    private final Type type$$prizeVal = type$$prizeType;
    private final Type type$$privilegeCashVal = type$$prizeVal;

    public SignInTaskBean_AutoJsonAdapter(Gson gson) {
        super(gson, SignInTaskBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        if (!(jsonElement instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }

        JsonObject json = (JsonObject) jsonElement;
        // Arguments follow the constructor: isSign, isCurrentDay, prizeType, prizeVal,
        // privilegeCashVal, signType, dayFlag. All five ints share one Type and one cast, so a
        // swapped argument still compiles and silently puts a value into the wrong member.
        return new SignInTaskBean(
            (Boolean) deserialize(context, null, false, json.get(convertFieldName("isSign")), type$$isSign, true),
            (Boolean) deserialize(context, null, false, json.get(convertFieldName("isCurrentDay")), type$$isCurrentDay, true),
            (Integer) deserialize(context, null, false, json.get(convertFieldName("prizeType")), type$$prizeType, true),
            (Integer) deserialize(context, null, false, json.get(convertFieldName("prizeVal")), type$$prizeVal, true),
            (Integer) deserialize(context, null, false, json.get(convertFieldName("privilegeCashVal")), type$$privilegeCashVal, true),
            (Integer) deserialize(context, null, false, json.get(convertFieldName("signType")), type$$signType, true),
            (Integer) deserialize(context, null, false, json.get(convertFieldName("dayFlag")), type$$dayFlag, true)
        );
    }

    @Override
    public JsonElement serialize(Object object, Type type, JsonSerializationContext context) {
        SignInTaskBean obj = (SignInTaskBean) object;
        JsonObject json = new JsonObject();
        json.add(convertFieldName("isSign"), serialize(context, null, false, obj.isSign(), type$$isSign));
        json.add(convertFieldName("isCurrentDay"), serialize(context, null, false, obj.isCurrentDay(), type$$isCurrentDay));
        // Output writes dayFlag and signType before the prize members, unlike the reading order
        // above. Member order in the JSON does not affect deserialize, which looks each member up
        // by key.
        json.add(convertFieldName("dayFlag"), serialize(context, null, false, obj.getDayFlag(), type$$dayFlag));
        json.add(convertFieldName("signType"), serialize(context, null, false, obj.getSignType(), type$$signType));
        json.add(convertFieldName("prizeType"), serialize(context, null, false, obj.getPrizeType(), type$$prizeType));
        json.add(convertFieldName("prizeVal"), serialize(context, null, false, obj.getPrizeVal(), type$$prizeVal));
        json.add(convertFieldName("privilegeCashVal"), serialize(context, null, false, obj.getPrivilegeCashVal(), type$$privilegeCashVal));
        return json;
    }
}
