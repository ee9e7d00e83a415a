/*
 * Maps SignInDetailBean to and from a JSON object of eight members: two booleans, four strings and
 * two ArrayLists. deserialize first checks that the input is a JsonObject. It then reads every
 * member by its converted key and passes them, in constructor order, to a single SignInDetailBean
 * constructor call. serialize reverses this through the bean's getters and writes the same keys in
 * the same order. The Type fields are built once per adapter and reused in both directions, so the
 * list members carry their element classes on every call.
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
import java.util.ArrayList;

import gsonannotator.common.AbstractGeneratedAdapter;

@SuppressWarnings("ALL")
public final class SignInDetailBean_AutoJsonAdapter extends AbstractGeneratedAdapter {
    private final Type type$$isShow = boolean.class;
    /**
     * Shares isShow's boolean Type, so isShow must stay declared first. No other field depends
     * on this field.
     */
    private final Type type$$isNewUserSign = type$$isShow;
    private final Type type$$newUserSignStartDate = String.class;
    private final Type type$$newUserSignEndDate = String.class;
    private final Type type$$canResign = String.class;
    /**
     * This is a parameterized ArrayList<SignInTaskBean> Type rather than the raw ArrayList class,
     * so the element class stays available. The generic cast in deserialize is unchecked at
     * runtime because of erasure, so it relies on this Type being right.
     */
    private final Type type$$list = parameterizedType(ArrayList.class, new Type[] { SignInTaskBean.class });
    private final Type type$$avatars = parameterizedType(ArrayList.class, new Type[] { String.class });
    private final Type type$$withdrawDesc = String.class;

    public SignInDetailBean_AutoJsonAdapter(Gson gson) {
        super(gson, SignInDetailBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        if (!(jsonElement instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }

        JsonObject json = (JsonObject) jsonElement;
        // Only the two boolean members pass true as the last argument, while the strings and lists
        // pass false. The four string members share one Type and one cast, so swapping two of them
        // would still compile.
        return new SignInDetailBean(
            (Boolean) deserialize(context, null, false, json.get(convertFieldName("isShow")), type$$isShow, true),
            (Boolean) deserialize(context, null, false, json.get(convertFieldName("isNewUserSign")), type$$isNewUserSign, true),
            (String) deserialize(context, null, false, json.get(convertFieldName("newUserSignStartDate")), type$$newUserSignStartDate, false),
            (String) deserialize(context, null, false, json.get(convertFieldName("newUserSignEndDate")), type$$newUserSignEndDate, false),
            (String) deserialize(context, null, false, json.get(convertFieldName("canResign")), type$$canResign, false),
            (ArrayList<SignInTaskBean>) deserialize(context, null, false, json.get(convertFieldName("list")), type$$list, false),
            (ArrayList<String>) deserialize(context, null, false, json.get(convertFieldName("avatars")), type$$avatars, false),
            (String) deserialize(context, null, false, json.get(convertFieldName("withdrawDesc")), type$$withdrawDesc, false)
        );
    }

    @Override
    public JsonElement serialize(Object object, Type type, JsonSerializationContext context) {
        SignInDetailBean obj = (SignInDetailBean) object;
        JsonObject json = new JsonObject();
        // JsonObject.add stores JSON null when given a null value, so each key is written even
        // when the helper returns null.
        json.add(convertFieldName("isShow"), serialize(context, null, false, obj.isShow(), type$$isShow));
        json.add(convertFieldName("isNewUserSign"), serialize(context, null, false, obj.isNewUserSign(), type$$isNewUserSign));
        json.add(convertFieldName("newUserSignStartDate"), serialize(context, null, false, obj.getNewUserSignStartDate(), type$$newUserSignStartDate));
        json.add(convertFieldName("newUserSignEndDate"), serialize(context, null, false, obj.getNewUserSignEndDate(), type$$newUserSignEndDate));
        json.add(convertFieldName("canResign"), serialize(context, null, false, obj.getCanResign(), type$$canResign));
        json.add(convertFieldName("list"), serialize(context, null, false, obj.getList(), type$$list));
        json.add(convertFieldName("avatars"), serialize(context, null, false, obj.getAvatars(), type$$avatars));
        json.add(convertFieldName("withdrawDesc"), serialize(context, null, false, obj.getWithdrawDesc(), type$$withdrawDesc));
        return json;
    }
}
