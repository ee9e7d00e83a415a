/*
 * Converts JSON objects to and from NewLoginDialogContentDataV2 for Gson. deserialize reads four
 * properties from a JsonObject and passes them, in constructor order, to the data class. serialize
 * reads the same four through the getters and writes them into a new JsonObject. Each property's
 * Java type is kept in a field, so the nested SignInContentDataV2 and NewLoginContentData values
 * reach the inherited per-field helpers with the right target type. Keys come from
 * convertFieldName rather than from the literal names.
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

public final class NewLoginDialogContentDataV2_AutoJsonAdapter extends AbstractGeneratedAdapter {

    public NewLoginDialogContentDataV2_AutoJsonAdapter(
            Gson gson) {
        // The naming policy handed to the base class is Gson's LOWER_CASE_WITH_UNDERSCORES, under
        // which a name such as popLoginBackground becomes pop_login_background.
        super(gson, NewLoginDialogContentDataV2.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    private final Type type$$sign = SignInContentDataV2.class;

    private final Type type$$newUser = NewLoginContentData.class;

    private final Type type$$popLoginBackground = String.class;

    /**
     * Boolean.TYPE is the primitive boolean class, but the result is still cast to Boolean below
     * because the helper returns Object.
     */
    private final Type type$$isShowPop = Boolean.TYPE;

    @Override
    public Object deserialize(JsonElement je, Type type_,
                              JsonDeserializationContext ctx) {
        // Any element that is not an object, such as an array or a string, is rejected here before
        // any field is read.
        if (!(je instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }
        JsonObject json_ = (JsonObject) je;
        // JsonObject.get yields null for a missing key. The arguments must stay in the
        // constructor's parameter order: sign, newUser, popLoginBackground, isShowPop.
        return new NewLoginDialogContentDataV2(
                (com.jz.jzdj.data.response.SignInContentDataV2) deserialize(ctx, null, false, json_.get(convertFieldName("sign")), type$$sign, false),
                (com.jz.jzdj.data.response.NewLoginContentData) deserialize(ctx, null, false, json_.get(convertFieldName("newUser")), type$$newUser, false),
                (String) deserialize(ctx, null, false, json_.get(convertFieldName("popLoginBackground")), type$$popLoginBackground, false),
                (Boolean) deserialize(ctx, null, false, json_.get(convertFieldName("isShowPop")), type$$isShowPop, true)
        );
    }

    @Override
    public JsonElement serialize(Object objValue, Type type_,
                                 JsonSerializationContext ctx) {
        // Gson does not check this cast, so passing an object of any other type throws
        // ClassCastException.
        com.jz.jzdj.data.response.NewLoginDialogContentDataV2 src = (com.jz.jzdj.data.response.NewLoginDialogContentDataV2) objValue;
        JsonObject json_ = new JsonObject();
        json_.add(convertFieldName("sign"), serialize(ctx, null, false, src.getSign(), type$$sign));
        json_.add(convertFieldName("newUser"), serialize(ctx, null, false, src.getNewUser(), type$$newUser));
        json_.add(convertFieldName("popLoginBackground"), serialize(ctx, null, false, src.getPopLoginBackground(), type$$popLoginBackground));
        json_.add(convertFieldName("isShowPop"), serialize(ctx, null, false, src.isShowPop(), type$$isShowPop));
        return json_;
    }
}
