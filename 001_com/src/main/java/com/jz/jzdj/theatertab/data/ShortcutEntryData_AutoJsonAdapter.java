/*
 * Converts ShortcutEntryData to and from a Gson JsonObject keyed icon, redirect, isShow and actId,
 * each key passed through convertFieldName. serialize reads the getters and hands each value to
 * the base class helper with its declared class. deserialize runs the matching helper per key and
 * rebuilds the object through its four-argument constructor.
 */
package com.jz.jzdj.theatertab.data;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import gsonannotator.common.AbstractGeneratedAdapter;

@SuppressWarnings({"unchecked", "rawtypes", "unused"})
public final class ShortcutEntryData_AutoJsonAdapter extends AbstractGeneratedAdapter {
    // Declared classes per property, used on both paths; isShow uses primitive boolean, the rest
    // String.
    public final Class iconClass = String.class;
    public final Class redirectClass = String.class;
    public final Class isShowClass = boolean.class;
    public final Class actIdClass = String.class;

    public ShortcutEntryData_AutoJsonAdapter(Gson gsonObject) {
        // Under Gson's LOWER_CASE_WITH_UNDERSCORES policy, actId maps to act_id and isShow to
        // is_show.
        super(gsonObject, ShortcutEntryData.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public final JsonElement serialize(Object src, Type typeOfSrc,
                                         JsonSerializationContext context) {
        ShortcutEntryData _obj = (ShortcutEntryData) src;
        JsonObject _json = new JsonObject();
        _json.add(convertFieldName("icon"),serialize(context, null, false, _obj.getIcon(), iconClass));
        _json.add(convertFieldName("redirect"),serialize(context, null, false, _obj.getRedirect(), redirectClass));
        // isShow() returns a primitive, so it is boxed for the Object-typed helper.
        _json.add(convertFieldName("isShow"),serialize(context, null, false, Boolean.valueOf(_obj.isShow()), isShowClass));
        _json.add(convertFieldName("actId"),serialize(context, null, false, _obj.getActId(), actIdClass));
        return _json;
    }

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT,
            JsonDeserializationContext context) {
        // Arrays, primitives and JSON null all throw here.
        if (!(json instanceof JsonObject)) {
            throw new JsonSyntaxException("Input is not a JsonObject");
        }
        JsonObject jsonObject = (JsonObject) json;
        Object _field_icon = deserialize(context, null, false, jsonObject.get(convertFieldName("icon")), iconClass, true);
        Object _field_redirect = deserialize(context, null, false, jsonObject.get(convertFieldName("redirect")), redirectClass, true);
        Object _field_isShow = deserialize(context, null, false, jsonObject.get(convertFieldName("isShow")), isShowClass, true);
        // actId alone passes false as the last flag.
        Object _field_actId = deserialize(context, null, false, jsonObject.get(convertFieldName("actId")), actIdClass, false);
        // Arguments must follow the constructor order: icon, redirect, isShow, actId.
        return new ShortcutEntryData((String)_field_icon, (String)_field_redirect, (Boolean)_field_isShow, (String)_field_actId);
    }
}
