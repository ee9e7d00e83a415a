/*
 * Converts RankListItem to and from a JSON object for Gson. serialize reads each getter and writes
 * it under a key from convertFieldName, using the lower-case-with-underscores policy set in the
 * constructor. deserialize reads the same keys back and passes the seven values, in order, to the
 * RankListItem constructor. The tag list is the exception: it uses the fixed key class_two instead
 * of a converted name. Each field's Java type is built once as a field, so both directions reuse
 * it.
 */
package com.jz.jzdj.ui.activity.rank.model;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.List;

import gsonannotator.common.AbstractGeneratedAdapter;

public final class RankListItem_AutoJsonAdapter extends AbstractGeneratedAdapter {
    // Pre-created field types
    public final Class coverUrlType = String.class;
    public final Class titleType = String.class;
    public final Class introductionType = String.class;
    public final Class numDescType = String.class;
    /**
     * Built as a parameterized List type so that each element is handled as a RankTag rather than
     * as an untyped map.
     */
    public final Type classTwoType = parameterizedType(List.class, new Type[]{RankTag.class});
    public final Class theaterIdType = int.class;
    public final Class parentIdType = int.class;

    // Constructor
    public RankListItem_AutoJsonAdapter(Gson gson) {
        // Gson's LOWER_CASE_WITH_UNDERSCORES policy maps a name such as coverUrl to cover_url and
        // theaterId to theater_id. The policy is handed to the base class, and the
        // convertFieldName calls below use it.
        super(gson, RankListItem.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    // Serialization method
    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        RankListItem src2 = (RankListItem) src;
        final JsonObject obj = new JsonObject();
        obj.add(convertFieldName("coverUrl"), serialize(context, null, false, src2.getCoverUrl(), coverUrlType));
        obj.add(convertFieldName("title"), serialize(context, null, false, src2.getTitle(), titleType));
        obj.add(convertFieldName("introduction"), serialize(context, null, false, src2.getIntroduction(), introductionType));
        obj.add(convertFieldName("numDesc"), serialize(context, null, false, src2.getNumDesc(), numDescType));
        // The literal key class_two bypasses the naming policy, so renaming getTags never changes
        // the JSON key, and reading must use the same literal.
        obj.add("class_two", serialize(context, null, false, src2.getTags(), classTwoType));
        obj.add(convertFieldName("theaterId"), serialize(context, null, false, src2.getTheaterId(), theaterIdType));
        obj.add(convertFieldName("parentId"), serialize(context, null, false, src2.getParentId(), parentIdType));
        return obj;
    }

    // Deserialization method
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Anything that is not an object, including JSON null, an array or a Java null, is
        // rejected with JsonSyntaxException before any field is read.
        if (!(json instanceof JsonObject)) throw new JsonSyntaxException("Input is not a JsonObject");
        final JsonObject jsonObject = (JsonObject) json;
        // Argument order must match the RankListItem constructor: coverUrl, title, introduction,
        // numDesc, tags, theaterId, parentId. The two int fields come back boxed as Integer.
        return new RankListItem(
                (String) deserialize(context, null, false, jsonObject.get(convertFieldName("coverUrl")), coverUrlType, true),
                (String) deserialize(context, null, false, jsonObject.get(convertFieldName("title")), titleType, true),
                (String) deserialize(context, null, false, jsonObject.get(convertFieldName("introduction")), introductionType, true),
                (String) deserialize(context, null, false, jsonObject.get(convertFieldName("numDesc")), numDescType, true),
                (List) deserialize(context, null, false, jsonObject.get("class_two"), classTwoType, true),
                (Integer) deserialize(context, null, false, jsonObject.get(convertFieldName("theaterId")), theaterIdType, true),
                (Integer) deserialize(context, null, false, jsonObject.get(convertFieldName("parentId")), parentIdType, true)
        );
    }
}
