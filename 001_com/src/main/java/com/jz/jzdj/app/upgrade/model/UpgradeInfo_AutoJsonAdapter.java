/*
 * Converts UpgradeInfo to and from a JsonObject with six keys: an integer id, a title, a
 * description, two booleans and a download string. Deserialize reads each key with its type field
 * and passes the results by position to the UpgradeInfo constructor. Serialize reads the getters,
 * boxes the primitive ones and writes the same keys in the same order.
 */
package com.jz.jzdj.app.upgrade.model;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import gsonannotator.common.AbstractGeneratedAdapter;

/**
 * Gson adapter for UpgradeInfo. The JSON keys are the fixed strings below, not the field names:
 * renaming UpgradeInfo's fields leaves the JSON unchanged.
 */
public final class UpgradeInfo_AutoJsonAdapter extends AbstractGeneratedAdapter {
    public final Class idClass = int.class;
    public final Class titleClass = String.class;
    public final Class descClass = String.class;
    public final Class forceClass = boolean.class;
    /**
     * Reuses the boolean.class object from forceClass, since both flags are plain booleans.
     */
    public final Class showClass = forceClass;
    public final Class downloadClass = String.class;
    public UpgradeInfo_AutoJsonAdapter(Gson gson) {
        super(gson, UpgradeInfo.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public final Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        if (!(json instanceof JsonObject)) throw new JsonSyntaxException("Input is not a JsonObject");
        JsonObject jsonObject = (JsonObject) json;
        // Three arguments are Strings and two are Booleans, so swapping title, desc and download,
        // or force and show, still compiles but fills the wrong fields; keep this order matched to
        // the constructor. jsonObject.get returns null for an absent key, and the base deserialize
        // decides what that becomes.
        return new UpgradeInfo(
            (Integer) deserialize(context, null, false, jsonObject.get(convertFieldName("id")), idClass, true),
            (String) deserialize(context, null, false, jsonObject.get(convertFieldName("title")), titleClass, true),
            (String) deserialize(context, null, false, jsonObject.get(convertFieldName("desc")), descClass, true),
            (Boolean) deserialize(context, null, false, jsonObject.get(convertFieldName("force")), forceClass, true),
            (Boolean) deserialize(context, null, false, jsonObject.get(convertFieldName("show")), showClass, true),
            (String) deserialize(context, null, false, jsonObject.get(convertFieldName("download")), downloadClass, true)
        );
    }

    @Override
    public final JsonElement serialize(Object obj, Type type, JsonSerializationContext context) {
        UpgradeInfo model = (UpgradeInfo) obj;
        JsonObject _json = new JsonObject();
        // Integer.valueOf and Boolean.valueOf box the primitive getters because the base serialize
        // takes an Object.
        _json.add(convertFieldName("id"), serialize(context, null, false, Integer.valueOf(model.getId()), idClass));
        _json.add(convertFieldName("title"), serialize(context, null, false, model.getTitle(), titleClass));
        _json.add(convertFieldName("desc"), serialize(context, null, false, model.getDesc(), descClass));
        _json.add(convertFieldName("force"), serialize(context, null, false, Boolean.valueOf(model.getForce()), forceClass));
        _json.add(convertFieldName("show"), serialize(context, null, false, Boolean.valueOf(model.getShow()), showClass));
        _json.add(convertFieldName("download"), serialize(context, null, false, model.getDownload(), downloadClass));
        return _json;
    }
}
