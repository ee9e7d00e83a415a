/*
 * Converts SimpleTheaterBean to and from Gson JSON objects by hand, one key at a time, instead of
 * through reflection. Each bean property has a cached Type field. deserialize looks up that
 * property's key, converts the element with the base class's helper and calls the matching setter.
 * serialize reads every getter back into a new JsonObject under the same keys. Every key string
 * passes through convertFieldName, and the constructor hands the base class
 * FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES, so changing a key string here changes the JSON
 * name without touching the bean's accessors.
 */
package com.jz.jzdj.data.response;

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

public final class SimpleTheaterBean_AutoJsonAdapter extends AbstractGeneratedAdapter {
    private final Type type$$title = String.class;
    /**
     * The int-typed fields below copy this one along a chain: isOver from total, num from isOver,
     * and so on down to theaterParentSetId. All nine therefore share int.class, and changing this
     * line retypes every one of them.
     */
    private final Type type$$total = int.class;
    /**
     * Java runs these initializers in textual order and rejects a simple-name forward reference,
     * so a field can only copy one declared above it.
     */
    private final Type type$$isOver = type$$total;
    private final Type type$$image = String.class;
    private final Type type$$num = type$$isOver;
    private final Type type$$theaterParentId = type$$num;
    private final Type type$$currentNum = type$$theaterParentId;
    private final Type type$$descrip = String.class;
    private final Type type$$created_at = String.class;
    /**
     * isEdit and checked copy this field in turn, so all three are boolean.class.
     */
    private final Type type$$lastThreeDay = boolean.class;
    /**
     * Built as ArrayList<SimpleTags> so the element type is kept, which ArrayList.class alone
     * would lose to erasure.
     */
    private final Type type$$tags = parameterizedType(ArrayList.class, new Type[] {
            SimpleTags.class
    });
    private final Type type$$isRecommend = type$$currentNum;
    private final Type type$$type = type$$isRecommend;
    private final Type type$$theaterParentNum = type$$type;
    private final Type type$$theaterParentSetId = type$$theaterParentNum;
    private final Type type$$recordId = String.class;
    private final Type type$$isEdit = type$$lastThreeDay;
    private final Type type$$checked = type$$isEdit;

    public SimpleTheaterBean_AutoJsonAdapter(Gson gson) {
        // The Gson, the bean class and the naming policy go to the base class, which supplies
        // convertFieldName and the deserialize and serialize helpers used below.
        super(gson, SimpleTheaterBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Only a JsonObject is accepted, so an array, a primitive or a JsonNull input throws
        // before any bean is created.
        if (!(json instanceof JsonObject)) throw new JsonSyntaxException("Input is not a JsonObject");
        JsonObject jsonObject = (JsonObject) json;
        // Properties whose keys are absent keep whatever value the bean's no-argument constructor
        // leaves.
        SimpleTheaterBean bean = new SimpleTheaterBean();
        JsonElement title = jsonObject.get(convertFieldName("title"));
        // JsonObject.get returns Java null only for a missing key. An explicit JSON null comes
        // back as JsonNull, passes this check and is handed to the helper.
        if(title != null) {
            bean.setTitle((String) deserialize(context, null, false, title, type$$title, true));
        }
        JsonElement total = jsonObject.get(convertFieldName("total"));
        if(total != null) {
            bean.setTotal((Integer) deserialize(context, null, false, total, type$$total, true));
        }
        JsonElement isOver = jsonObject.get(convertFieldName("isOver"));
        if(isOver != null) {
            // The key isOver is read into setOver, and serialize reads it from isOver(). The same
            // key-to-accessor pairing holds for isRecommend and isEdit.
            bean.setOver((Integer) deserialize(context, null, false, isOver, type$$isOver, true));
        }
        JsonElement image = jsonObject.get(convertFieldName("image"));
        if(image != null) {
            bean.setImage((String) deserialize(context, null, false, image, type$$image, true));
        }
        JsonElement num = jsonObject.get(convertFieldName("num"));
        if(num != null) {
            bean.setNum((Integer) deserialize(context, null, false, num, type$$num, true));
        }
        JsonElement theaterParentId = jsonObject.get(convertFieldName("theaterParentId"));
        if(theaterParentId != null) {
            bean.setTheaterParentId((Integer) deserialize(context, null, false, theaterParentId, type$$theaterParentId, true));
        }
        JsonElement currentNum = jsonObject.get(convertFieldName("currentNum"));
        if(currentNum != null) {
            bean.setCurrentNum((Integer) deserialize(context, null, false, currentNum, type$$currentNum, true));
        }
        JsonElement descrip = jsonObject.get(convertFieldName("descrip"));
        if(descrip != null) {
            bean.setDescrip((String) deserialize(context, null, false, descrip, type$$descrip, true));
        }
        JsonElement created_at = jsonObject.get(convertFieldName("created_at"));
        if(created_at != null) {
            bean.setCreated_at((String) deserialize(context, null, false, created_at, type$$created_at, true));
        }
        JsonElement lastThreeDay = jsonObject.get(convertFieldName("lastThreeDay"));
        if(lastThreeDay != null) {
            bean.setLastThreeDay((Boolean) deserialize(context, null, false, lastThreeDay, type$$lastThreeDay, true));
        }
        JsonElement tags = jsonObject.get(convertFieldName("tags"));
        if(tags != null) {
            // tags is the only property converted with false as the final argument, and its result
            // is cast to the raw ArrayList.
            bean.setTags((ArrayList) deserialize(context, null, false, tags, type$$tags, false));
        }
        JsonElement isRecommend = jsonObject.get(convertFieldName("isRecommend"));
        if(isRecommend != null) {
            bean.setRecommend((Integer) deserialize(context, null, false, isRecommend, type$$isRecommend, true));
        }
        JsonElement type = jsonObject.get(convertFieldName("type"));
        if(type != null) {
            bean.setType((Integer) deserialize(context, null, false, type, type$$type, true));
        }
        JsonElement theaterParentNum = jsonObject.get(convertFieldName("theaterParentNum"));
        if(theaterParentNum != null) {
            bean.setTheaterParentNum((Integer) deserialize(context, null, false, theaterParentNum, type$$theaterParentNum, true));
        }
        JsonElement theaterParentSetId = jsonObject.get(convertFieldName("theaterParentSetId"));
        if(theaterParentSetId != null) {
            bean.setTheaterParentSetId((Integer) deserialize(context, null, false, theaterParentSetId, type$$theaterParentSetId, true));
        }
        JsonElement recordId = jsonObject.get(convertFieldName("recordId"));
        if(recordId != null) {
            bean.setRecordId((String) deserialize(context, null, false, recordId, type$$recordId, true));
        }
        JsonElement isEdit = jsonObject.get(convertFieldName("isEdit"));
        if(isEdit != null) {
            bean.setEdit((Boolean) deserialize(context, null, false, isEdit, type$$isEdit, true));
        }
        JsonElement checked = jsonObject.get(convertFieldName("checked"));
        if(checked != null) {
            bean.setChecked((Boolean) deserialize(context, null, false, checked, type$$checked, true));
        }
        return bean;
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        // A src that is not a SimpleTheaterBean fails here with a ClassCastException.
        SimpleTheaterBean bean = (SimpleTheaterBean) src;
        JsonObject jsonObject = new JsonObject();

        // All 18 keys are written on every call, in the same order deserialize reads them.
        // JsonObject.add stores a null value as JsonNull, so a key stays present even when the
        // helper returns null.
        jsonObject.add(convertFieldName("title"), serialize(context, null, false, bean.getTitle(), type$$title));
        jsonObject.add(convertFieldName("total"), serialize(context, null, false, bean.getTotal(), type$$total));
        jsonObject.add(convertFieldName("isOver"), serialize(context, null, false, bean.isOver(), type$$isOver));
        jsonObject.add(convertFieldName("image"), serialize(context, null, false, bean.getImage(), type$$image));
        jsonObject.add(convertFieldName("num"), serialize(context, null, false, bean.getNum(), type$$num));
        jsonObject.add(convertFieldName("theaterParentId"), serialize(context, null, false, bean.getTheaterParentId(), type$$theaterParentId));
        jsonObject.add(convertFieldName("currentNum"), serialize(context, null, false, bean.getCurrentNum(), type$$currentNum));
        jsonObject.add(convertFieldName("descrip"), serialize(context, null, false, bean.getDescrip(), type$$descrip));
        jsonObject.add(convertFieldName("created_at"), serialize(context, null, false, bean.getCreated_at(), type$$created_at));
        jsonObject.add(convertFieldName("lastThreeDay"), serialize(context, null, false, bean.getLastThreeDay(), type$$lastThreeDay));
        // The list is written with the same parameterized Type used to read it, so reading and
        // writing agree on the element type.
        jsonObject.add(convertFieldName("tags"), serialize(context, null, false, bean.getTags(), type$$tags));
        jsonObject.add(convertFieldName("isRecommend"), serialize(context, null, false, bean.isRecommend(), type$$isRecommend));
        jsonObject.add(convertFieldName("type"), serialize(context, null, false, bean.getType(), type$$type));
        jsonObject.add(convertFieldName("theaterParentNum"), serialize(context, null, false, bean.getTheaterParentNum(), type$$theaterParentNum));
        jsonObject.add(convertFieldName("theaterParentSetId"), serialize(context, null, false, bean.getTheaterParentSetId(), type$$theaterParentSetId));
        jsonObject.add(convertFieldName("recordId"), serialize(context, null, false, bean.getRecordId(), type$$recordId));
        jsonObject.add(convertFieldName("isEdit"), serialize(context, null, false, bean.isEdit(), type$$isEdit));
        jsonObject.add(convertFieldName("checked"), serialize(context, null, false, bean.getChecked(), type$$checked));

        return jsonObject;
    }
}
