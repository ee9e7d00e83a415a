/*
 * Converts between a JSON object and a HistoryBean in both directions through Gson.
 * Deserialization creates the bean with its no-argument constructor and applies a setter only for
 * keys present in the input, so absent keys keep the bean's defaults. Serialization writes every
 * property, including lastThreeDay, isEdit and checked, under the same converted keys. The Type
 * fields give the base-class helpers each property's declared Java type.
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
 * Generated JSON adapter for {@link HistoryBean}.<br>
 * Field names are converted with {@code LOWER_CASE_WITH_UNDERSCORES}.
 */
public final class HistoryBean_AutoJsonAdapter extends AbstractGeneratedAdapter {
  private final Type type$$title = String.class;

  /**
   * Holds int.class and is reused by isOver, num, theaterParentId and currentNum, which must stay
   * declared after it.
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
   * Holds boolean.class and is reused by isEdit and checked further down, so this field must stay
   * above them.
   */
  private final Type type$$lastThreeDay = boolean.class;

  /**
   * ArrayList<SimpleTags> matches the ArrayList cast passed to setTags.
   */
  private final Type type$$tags = parameterizedType(ArrayList.class, new Type[]{SimpleTags.class});

  private final Type type$$isShowAiIcon = Boolean.class;

  private final Type type$$isEdit = type$$lastThreeDay;

  private final Type type$$checked = type$$lastThreeDay;

  /**
   * With the underscore policy, lastThreeDay maps to the key last_three_day and theaterParentId to
   * theater_parent_id.
   */
  public HistoryBean_AutoJsonAdapter(Gson gson) {
    super(
        gson, 
        HistoryBean.class, 
        FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES
    );
    
  }

  @Override
  public Object deserialize(
      JsonElement jsonElement, 
      Type type, 
      JsonDeserializationContext jsonDeserializationContext) {
    // Any non-object input, including JsonNull, is rejected before a bean is created.
    if(!(jsonElement instanceof JsonObject)) {
      throw new JsonSyntaxException("Input is not a JsonObject");
    }
    
    JsonObject src = (JsonObject) jsonElement;
    
    // Properties whose keys never appear are left as this constructor set them.
    HistoryBean  returningObject = new HistoryBean();
    
    // A null here means the key is absent. An explicit JSON null arrives as JsonNull and still
    // reaches the setter.
    JsonElement element = src.get(convertFieldName("title"));
    if(element != null) {
      // In this adapter the final helper argument is false for strings, tags and isShowAiIcon, and
      // true for the int and boolean properties.
      returningObject.setTitle((String) deserialize(jsonDeserializationContext, null, false, element, type$$title, false));
    }
    
    element = src.get(convertFieldName("total"));
    if(element != null) {
      returningObject.setTotal((Integer) deserialize(jsonDeserializationContext, null, false, element, type$$total, true));
    }
    
    element = src.get(convertFieldName("isOver"));
    if(element != null) {
      returningObject.setOver((Integer) deserialize(jsonDeserializationContext, null, false, element, type$$isOver, true));
    }
    
    element = src.get(convertFieldName("image"));
    if(element != null) {
      returningObject.setImage((String) deserialize(jsonDeserializationContext, null, false, element, type$$image, false));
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
      returningObject.setDescrip((String) deserialize(jsonDeserializationContext, null, false, element, type$$descrip, false));
    }
    
    // created_at contains no upper-case letters, so the policy leaves the key unchanged.
    element = src.get(convertFieldName("created_at"));
    if(element != null) {
      returningObject.setCreated_at((String) deserialize(jsonDeserializationContext, null, false, element, type$$created_at, false));
    }
    
    // Read from the key last_three_day and written back from getLastThreeDay() in serialize.
    element = src.get(convertFieldName("lastThreeDay"));
    if(element != null) {
      returningObject.setLastThreeDay((Boolean) deserialize(jsonDeserializationContext, null, false, element, type$$lastThreeDay, true));
    }
    
    element = src.get(convertFieldName("tags"));
    if(element != null) {
      returningObject.setTags((ArrayList) deserialize(jsonDeserializationContext, null, false, element, type$$tags, false));
    }
    
    element = src.get(convertFieldName("isShowAiIcon"));
    if(element != null) {
      returningObject.setShowAiIcon((Boolean) deserialize(jsonDeserializationContext, null, false, element, type$$isShowAiIcon, false));
    }
    
    // is_edit and checked are read from input whenever present, just like the other keys.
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
    // Input of any other class fails this cast with ClassCastException. Keys mirror deserialize so
    // a written object can be read back.
    final HistoryBean casted = (HistoryBean) source;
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
    // boolean -> Boolean
    jsonObject.add(convertFieldName("lastThreeDay"), serialize(jsonSerializationContext, null, false, Boolean.valueOf(casted.getLastThreeDay()), type$$lastThreeDay));
    jsonObject.add(convertFieldName("tags"), serialize(jsonSerializationContext, null, false, casted.getTags(), type$$tags));
    // isShowAiIcon is already a Boolean, unlike the primitive flags that get Boolean.valueOf.
    jsonObject.add(convertFieldName("isShowAiIcon"), serialize(jsonSerializationContext, null, false, casted.isShowAiIcon(), type$$isShowAiIcon));
    // boolean -> Boolean
    jsonObject.add(convertFieldName("isEdit"), serialize(jsonSerializationContext, null, false, Boolean.valueOf(casted.isEdit()), type$$isEdit));
    // boolean -> Boolean
    jsonObject.add(convertFieldName("checked"), serialize(jsonSerializationContext, null, false, Boolean.valueOf(casted.getChecked()), type$$checked));
    // The object always holds all fourteen keys, whatever values the bean has.
    return jsonObject;
  }
}
