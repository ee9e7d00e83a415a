/*
 * Converts between a JSON object and a CollectTheaterBean in both directions through Gson.
 * Deserialization starts from a bean built with its no-argument constructor. It then copies only
 * the keys that are present into it through setters, so absent keys keep the bean's own defaults.
 * Serialization writes every property back under the same converted keys. It includes the isEdit
 * and checked flags, so a round trip keeps them.
 */
package com.jz.jzdj.data.response;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;

import gsonannotator.common.AbstractGeneratedAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Generated JSON adapter for {@link CollectTheaterBean}.<br>
 * Field names are converted with {@code LOWER_CASE_WITH_UNDERSCORES}.
 */
public final class CollectTheaterBean_AutoJsonAdapter extends AbstractGeneratedAdapter {
  private final Type type$$title = String.class;

  /**
   * The int.class value held here is reused by eight later fields, all of which must stay declared
   * below this one.
   */
  private final Type type$$total = int.class;

  private final Type type$$isOver = type$$total;

  private final Type type$$image = String.class;

  private final Type type$$num = type$$total;

  private final Type type$$theaterParentId = type$$total;

  private final Type type$$currentNum = type$$total;

  private final Type type$$descrip = String.class;

  private final Type type$$created_at = String.class;

  /**
   * Declared as ArrayList<SimpleTags> to match the ArrayList cast that the tags setter receives in
   * deserialize.
   */
  private final Type type$$tags = parameterizedType(ArrayList.class, new Type[]{SimpleTags.class});

  private final Type type$$isRecommend = type$$total;

  private final Type type$$type = type$$total;

  private final Type type$$theaterParentNum = type$$total;

  private final Type type$$theaterParentSetId = type$$total;

  private final Type type$$recordId = String.class;

  /**
   * isShowAiIcon uses the boxed Boolean type, while isEdit and checked below use primitive
   * boolean, and the two kinds are converted differently in serialize.
   */
  private final Type type$$isShowAiIcon = Boolean.class;

  private final Type type$$isEdit = boolean.class;

  private final Type type$$checked = type$$isEdit;

  /**
   * The naming policy handed to the base class decides the JSON keys. For example,
   * theaterParentSetId maps to theater_parent_set_id.
   */
  public CollectTheaterBean_AutoJsonAdapter(Gson gson) {
    super(
        gson, 
        CollectTheaterBean.class, 
        FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES
    );
    
  }

  @Override
  public Object deserialize(
      JsonElement jsonElement, 
      Type type, 
      JsonDeserializationContext jsonDeserializationContext) {
    // Any non-object element, including JsonNull or a Java null, is rejected here before the bean
    // is created.
    if(!(jsonElement instanceof JsonObject)) {
      throw new JsonSyntaxException("Input is not a JsonObject");
    }
    
    JsonObject src = (JsonObject) jsonElement;
    
    // Fields whose keys are missing from the input are never set, so they hold whatever this
    // constructor leaves in them.
    CollectTheaterBean  returningObject = new CollectTheaterBean();
    
    // JsonObject.get returns Java null only when the key is absent. An explicit JSON null comes
    // back as JsonNull, so the setter still runs with whatever the helper returns for it.
    JsonElement element = src.get(convertFieldName("title"));
    if(element != null) {
      // In this adapter the final helper argument is true for every property except tags and
      // isShowAiIcon. For string properties this differs from HistoryBean's adapter, which passes
      // false there.
      returningObject.setTitle((String) deserialize(jsonDeserializationContext, null, false, element, type$$title, true));
    }
    
    element = src.get(convertFieldName("total"));
    if(element != null) {
      returningObject.setTotal((Integer) deserialize(jsonDeserializationContext, null, false, element, type$$total, true));
    }
    
    element = src.get(convertFieldName("isOver"));
    if(element != null) {
      // The key is_over feeds a setter named setOver, while serialize reads the value back through
      // isOver().
      returningObject.setOver((Integer) deserialize(jsonDeserializationContext, null, false, element, type$$isOver, true));
    }
    
    element = src.get(convertFieldName("image"));
    if(element != null) {
      returningObject.setImage((String) deserialize(jsonDeserializationContext, null, false, element, type$$image, true));
    }
    
    element = src.get(convertFieldName("num"));
    if(element != null) {
      returningObject.setNum((Integer) deserialize(jsonDeserializationContext, null, false, element, type$$num, true));
    }
    
    element = src.get(convertFieldName("theaterParentId"));
    if(element != null) {
      returningObject.setTheaterParentId((Integer) deserialize(jsonDeserializationContext, null, false, element, type$$theaterParentId, true));
    }
    
    element = src.get(convertFieldName("currentNum"));
    if(element != null) {
      returningObject.setCurrentNum((Integer) deserialize(jsonDeserializationContext, null, false, element, type$$currentNum, true));
    }
    
    element = src.get(convertFieldName("descrip"));
    if(element != null) {
      returningObject.setDescrip((String) deserialize(jsonDeserializationContext, null, false, element, type$$descrip, true));
    }
    
    // The name is already lower case with underscores, so the policy leaves it as created_at.
    element = src.get(convertFieldName("created_at"));
    if(element != null) {
      returningObject.setCreated_at((String) deserialize(jsonDeserializationContext, null, false, element, type$$created_at, true));
    }
    
    element = src.get(convertFieldName("tags"));
    if(element != null) {
      returningObject.setTags((ArrayList) deserialize(jsonDeserializationContext, null, false, element, type$$tags, false));
    }
    
    element = src.get(convertFieldName("isRecommend"));
    if(element != null) {
      // The key is_recommend is read into setRecommend and written back from isRecommend().
      returningObject.setRecommend((Integer) deserialize(jsonDeserializationContext, null, false, element, type$$isRecommend, true));
    }
    
    element = src.get(convertFieldName("type"));
    if(element != null) {
      returningObject.setType((Integer) deserialize(jsonDeserializationContext, null, false, element, type$$type, true));
    }
    
    element = src.get(convertFieldName("theaterParentNum"));
    if(element != null) {
      returningObject.setTheaterParentNum((Integer) deserialize(jsonDeserializationContext, null, false, element, type$$theaterParentNum, true));
    }
    
    element = src.get(convertFieldName("theaterParentSetId"));
    if(element != null) {
      returningObject.setTheaterParentSetId((Integer) deserialize(jsonDeserializationContext, null, false, element, type$$theaterParentSetId, true));
    }
    
    element = src.get(convertFieldName("recordId"));
    if(element != null) {
      returningObject.setRecordId((String) deserialize(jsonDeserializationContext, null, false, element, type$$recordId, true));
    }
    
    element = src.get(convertFieldName("isShowAiIcon"));
    if(element != null) {
      returningObject.setShowAiIcon((Boolean) deserialize(jsonDeserializationContext, null, false, element, type$$isShowAiIcon, false));
    }
    
    // The keys is_edit and checked are read like any other property whenever they appear in the
    // input.
    element = src.get(convertFieldName("isEdit"));
    if(element != null) {
      returningObject.setEdit((Boolean) deserialize(jsonDeserializationContext, null, false, element, type$$isEdit, true));
    }
    
    element = src.get(convertFieldName("checked"));
    if(element != null) {
      returningObject.setChecked((Boolean) deserialize(jsonDeserializationContext, null, false, element, type$$checked, true));
    }
    
    return returningObject;
  }

  @Override
  public JsonElement serialize(
      Object source, 
      Type type, 
      JsonSerializationContext jsonSerializationContext) {
    // Input of any other class fails this cast with ClassCastException. Properties are written in
    // declaration order under the same keys that deserialize reads.
    final CollectTheaterBean casted = (CollectTheaterBean) source;
    final JsonObject jsonObject = new JsonObject();
    jsonObject.add(convertFieldName("title"), serialize(jsonSerializationContext, null, false, casted.getTitle(), type$$title));
    // int -> Integer
    jsonObject.add(convertFieldName("total"), serialize(jsonSerializationContext, null, false, Integer.valueOf(casted.getTotal()), type$$total));
    // int -> Integer
    jsonObject.add(convertFieldName("isOver"), serialize(jsonSerializationContext, null, false, Integer.valueOf(casted.isOver()), type$$isOver));
    jsonObject.add(convertFieldName("image"), serialize(jsonSerializationContext, null, false, casted.getImage(), type$$image));
    // int -> Integer
    jsonObject.add(convertFieldName("num"), serialize(jsonSerializationContext, null, false, Integer.valueOf(casted.getNum()), type$$num));
    // int -> Integer
    jsonObject.add(convertFieldName("theaterParentId"), serialize(jsonSerializationContext, null, false, Integer.valueOf(casted.getTheaterParentId()), type$$theaterParentId));
    // int -> Integer
    jsonObject.add(convertFieldName("currentNum"), serialize(jsonSerializationContext, null, false, Integer.valueOf(casted.getCurrentNum()), type$$currentNum));
    jsonObject.add(convertFieldName("descrip"), serialize(jsonSerializationContext, null, false, casted.getDescrip(), type$$descrip));
    jsonObject.add(convertFieldName("created_at"), serialize(jsonSerializationContext, null, false, casted.getCreated_at(), type$$created_at));
    // The list goes to the helper unchanged, with type$$tags supplying the SimpleTags element
    // type.
    jsonObject.add(convertFieldName("tags"), serialize(jsonSerializationContext, null, false, casted.getTags(), type$$tags));
    // int -> Integer
    jsonObject.add(convertFieldName("isRecommend"), serialize(jsonSerializationContext, null, false, Integer.valueOf(casted.isRecommend()), type$$isRecommend));
    // int -> Integer
    jsonObject.add(convertFieldName("type"), serialize(jsonSerializationContext, null, false, Integer.valueOf(casted.getType()), type$$type));
    // int -> Integer
    jsonObject.add(convertFieldName("theaterParentNum"), serialize(jsonSerializationContext, null, false, Integer.valueOf(casted.getTheaterParentNum()), type$$theaterParentNum));
    // int -> Integer
    jsonObject.add(convertFieldName("theaterParentSetId"), serialize(jsonSerializationContext, null, false, Integer.valueOf(casted.getTheaterParentSetId()), type$$theaterParentSetId));
    jsonObject.add(convertFieldName("recordId"), serialize(jsonSerializationContext, null, false, casted.getRecordId(), type$$recordId));
    // isShowAiIcon is a Boolean already, so it is not boxed, unlike isEdit and checked just below.
    jsonObject.add(convertFieldName("isShowAiIcon"), serialize(jsonSerializationContext, null, false, casted.isShowAiIcon(), type$$isShowAiIcon));
    // boolean -> Boolean
    jsonObject.add(convertFieldName("isEdit"), serialize(jsonSerializationContext, null, false, Boolean.valueOf(casted.isEdit()), type$$isEdit));
    // boolean -> Boolean
    jsonObject.add(convertFieldName("checked"), serialize(jsonSerializationContext, null, false, Boolean.valueOf(casted.getChecked()), type$$checked));
    // The result always contains all eighteen keys, even for properties that deserialize would
    // skip when absent.
    return jsonObject;
  }
}
