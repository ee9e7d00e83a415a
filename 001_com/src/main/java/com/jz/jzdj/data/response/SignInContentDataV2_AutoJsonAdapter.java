/*
 * Maps JSON objects to SignInContentDataV2 and back for Gson, covering six properties: three
 * booleans, a list of SignInTaskDataV2, a list of avatar strings and a withdraw description
 * string. deserialize checks that the input is an object and looks up each key through
 * convertFieldName. It then hands each element, with its stored target type, to the inherited
 * per-field helper. serialize walks the getters in the same order and adds each result under the
 * same key. The two list types are built as parameterized ArrayList types, so element types are
 * known during conversion.
 */
package com.jz.jzdj.data.response;

import gsonannotator.common.AbstractGeneratedAdapter;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class SignInContentDataV2_AutoJsonAdapter extends AbstractGeneratedAdapter {

    public SignInContentDataV2_AutoJsonAdapter(
            Gson gson) {
        super(gson, SignInContentDataV2.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    /**
     * These Type fields are instance initializers, so they are set only after the super
     * constructor returns and cannot be relied on during it.
     */
    private final Type type$$isShow = Boolean.TYPE;

    private final Type type$$isNewUserSign = Boolean.TYPE;

    /**
     * Built from ArrayList and SignInTaskDataV2 so that each list element is converted as a
     * SignInTaskDataV2, whereas a raw ArrayList.class would carry no element type.
     */
    private final Type type$$list = parameterizedType(ArrayList.class, new Type[]{SignInTaskDataV2.class});

    private final Type type$$canResign = Boolean.TYPE;

    private final Type type$$avatars = parameterizedType(ArrayList.class, new Type[]{String.class});

    private final Type type$$withdrawDesc = String.class;

    @Override
    public Object deserialize(JsonElement je, Type type_,
                              JsonDeserializationContext ctx) {
        if (!(je instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }
        JsonObject json_ = (JsonObject) je;
        // The last argument is true for the three booleans and for withdrawDesc, and false for
        // both lists. The list results are cast to raw ArrayList, so the compiler does not check
        // their element types here.
        return new SignInContentDataV2(
                (Boolean) deserialize(ctx, null, false, json_.get(convertFieldName("isShow")), type$$isShow, true),
                (Boolean) deserialize(ctx, null, false, json_.get(convertFieldName("isNewUserSign")), type$$isNewUserSign, true),
                (java.util.ArrayList) deserialize(ctx, null, false, json_.get(convertFieldName("list")), type$$list, false),
                (Boolean) deserialize(ctx, null, false, json_.get(convertFieldName("canResign")), type$$canResign, true),
                (java.util.ArrayList) deserialize(ctx, null, false, json_.get(convertFieldName("avatars")), type$$avatars, false),
                (String) deserialize(ctx, null, false, json_.get(convertFieldName("withdrawDesc")), type$$withdrawDesc, true)
        );
    }

    @Override
    public JsonElement serialize(Object objValue, Type type_,
                                 JsonSerializationContext ctx) {
        com.jz.jzdj.data.response.SignInContentDataV2 src = (com.jz.jzdj.data.response.SignInContentDataV2) objValue;
        JsonObject json_ = new JsonObject();
        // JsonObject keeps insertion order, so the keys appear in the output in exactly this
        // order, isShow first and withdrawDesc last.
        json_.add(convertFieldName("isShow"), serialize(ctx, null, false, src.isShow(), type$$isShow));
        json_.add(convertFieldName("isNewUserSign"), serialize(ctx, null, false, src.isNewUserSign(), type$$isNewUserSign));
        json_.add(convertFieldName("list"), serialize(ctx, null, false, src.getList(), type$$list));
        json_.add(convertFieldName("canResign"), serialize(ctx, null, false, src.getCanResign(), type$$canResign));
        json_.add(convertFieldName("avatars"), serialize(ctx, null, false, src.getAvatars(), type$$avatars));
        json_.add(convertFieldName("withdrawDesc"), serialize(ctx, null, false, src.getWithdrawDesc(), type$$withdrawDesc));
        return json_;
    }
}
