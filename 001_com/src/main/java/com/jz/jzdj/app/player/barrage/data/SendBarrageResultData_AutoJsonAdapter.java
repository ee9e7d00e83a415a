/*
 * Converts SendBarrageResultData to and from a JSON object for Gson, using the keys text,
 * highlight, isShow and isCompleted. deserialize reads the four keys and passes their values to
 * the data class constructor in a fixed order. serialize reads the same values through the getters
 * and writes them back under the same keys. Both directions pass key names through
 * convertFieldName, and the superclass is given the lower-case-with-underscores naming policy, so
 * reading and writing use matching keys.
 */
package com.jz.jzdj.app.player.barrage.data;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import gsonannotator.common.AbstractGeneratedAdapter;

public final class SendBarrageResultData_AutoJsonAdapter extends AbstractGeneratedAdapter {

    public final Class textType = String.class;
    public final Class highlightType = String.class;
    public final Class isShowType = boolean.class;
    /**
     * Shares boolean.class with isShowType; this works because field initializers run in textual
     * order, so isShowType is already set when this line runs.
     */
    public final Class isCompletedType = isShowType;

    public SendBarrageResultData_AutoJsonAdapter(Gson gson) {
        super(gson, SendBarrageResultData.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        // Any element that is not a JsonObject, such as a JSON null, an array or a primitive, is
        // rejected here before any key is read.
        if (!(jsonElement instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }

        final JsonObject jsonObject = (JsonObject) jsonElement;
        // Arguments follow the constructor's parameter order, and JsonObject.get yields null for a
        // missing key; the two boolean fields pass true as the last flag, while the two strings
        // pass false.
        return new SendBarrageResultData(
            (String) deserialize(jsonDeserializationContext, null, false, jsonObject.get(convertFieldName("text")), textType, false),
            (String) deserialize(jsonDeserializationContext, null, false, jsonObject.get(convertFieldName("highlight")), highlightType, false),
            (Boolean) deserialize(jsonDeserializationContext, null, false, jsonObject.get(convertFieldName("isShow")), isShowType, true),
            (Boolean) deserialize(jsonDeserializationContext, null, false, jsonObject.get(convertFieldName("isCompleted")), isCompletedType, true)
        );
    }

    @Override
    public final JsonElement serialize(Object o, Type type, JsonSerializationContext jsonSerializationContext) {
        SendBarrageResultData instance = (SendBarrageResultData) o;
        final JsonObject jsonObject = new JsonObject();
        jsonObject.add(convertFieldName("text"), serialize(jsonSerializationContext, null, false, instance.getText(), textType));
        jsonObject.add(convertFieldName("highlight"), serialize(jsonSerializationContext, null, false, instance.getHighlight(), highlightType));
        // The primitive booleans are boxed because the shared serialize helper takes an Object
        // value.
        jsonObject.add(convertFieldName("isShow"), serialize(jsonSerializationContext, null, false, Boolean.valueOf(instance.isShow()), isShowType));
        jsonObject.add(convertFieldName("isCompleted"), serialize(jsonSerializationContext, null, false, Boolean.valueOf(instance.isCompleted()), isCompletedType));

        return jsonObject;
    }

}
