/*
 * Converts between a JSON object and a CollectionTheaterBean in both directions through Gson.
 * Deserialization reads each property under its converted key and passes all ten, in a fixed
 * order, to the bean's all-arguments constructor. Serialization reads them back through getters
 * under the same keys. The Type fields give the base-class helpers each property's declared Java
 * type.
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
 * Generated JSON adapter for {@link CollectionTheaterBean}.<br>
 * Field names are converted with {@code LOWER_CASE_WITH_UNDERSCORES}.
 */
public final class CollectionTheaterBean_AutoJsonAdapter extends AbstractGeneratedAdapter {
  /**
   * Declared first because total, isOver, num and currentNum reuse this int.class value by simple
   * name. Moving it below them would be an illegal forward reference.
   */
  private final Type type$$id = int.class;

  private final Type type$$title = String.class;

  private final Type type$$total = type$$id;

  private final Type type$$isOver = type$$id;

  private final Type type$$coverUrl = String.class;

  private final Type type$$num = type$$id;

  private final Type type$$currentNum = type$$id;

  private final Type type$$introduction = String.class;

  /**
   * Builds ArrayList<LabelBean> so the classTwo elements are read as LabelBean rather than left
   * untyped.
   */
  private final Type type$$classTwo = parameterizedType(ArrayList.class, new Type[]{LabelBean.class});

  private final Type type$$isShowAiIcon = Boolean.class;

  /**
   * Under the LOWER_CASE_WITH_UNDERSCORES policy, currentNum maps to current_num and classTwo maps
   * to class_two.
   */
  public CollectionTheaterBean_AutoJsonAdapter(Gson gson) {
    super(
        gson, 
        CollectionTheaterBean.class, 
        FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES
    );
    
  }

  @Override
  public Object deserialize(
      JsonElement jsonElement, 
      Type type, 
      JsonDeserializationContext jsonDeserializationContext) {
    // Arrays, primitives, JsonNull and a Java null all fail this check and raise
    // JsonSyntaxException.
    if(!(jsonElement instanceof JsonObject)) {
      throw new JsonSyntaxException("Input is not a JsonObject");
    }
    JsonObject src = (JsonObject) jsonElement;
     // Argument order must match the constructor's parameters. Swapping adjacent ints or Strings
     // would still compile but misassign values. A missing key gives src.get a null result. For
     // the four int properties, a null from the helper makes intValue() throw
     // NullPointerException.
     return  new CollectionTheaterBean (
        // int -> Integer
        ((Integer) deserialize(jsonDeserializationContext, null, false, src.get(convertFieldName("id")), type$$id, true)).intValue()
        ,(String) deserialize(jsonDeserializationContext, null, false, src.get(convertFieldName("title")), type$$title, false)
        // int -> Integer
        ,((Integer) deserialize(jsonDeserializationContext, null, false, src.get(convertFieldName("total")), type$$total, true)).intValue()
        // int -> Integer
        ,((Integer) deserialize(jsonDeserializationContext, null, false, src.get(convertFieldName("isOver")), type$$isOver, true)).intValue()
        ,(String) deserialize(jsonDeserializationContext, null, false, src.get(convertFieldName("coverUrl")), type$$coverUrl, false)
        // int -> Integer
        ,((Integer) deserialize(jsonDeserializationContext, null, false, src.get(convertFieldName("num")), type$$num, true)).intValue()
        // int -> Integer
        ,((Integer) deserialize(jsonDeserializationContext, null, false, src.get(convertFieldName("currentNum")), type$$currentNum, true)).intValue()
        ,(String) deserialize(jsonDeserializationContext, null, false, src.get(convertFieldName("introduction")), type$$introduction, false)
        ,(ArrayList) deserialize(jsonDeserializationContext, null, false, src.get(convertFieldName("classTwo")), type$$classTwo, false)
        ,(Boolean) deserialize(jsonDeserializationContext, null, false, src.get(convertFieldName("isShowAiIcon")), type$$isShowAiIcon, false)
        
      );
  }

  @Override
  public JsonElement serialize(
      Object source, 
      Type type, 
      JsonSerializationContext jsonSerializationContext) {
    // Input of any other class fails this cast with ClassCastException. All ten properties are
    // written unconditionally, under keys that mirror deserialize.
    final CollectionTheaterBean casted = (CollectionTheaterBean) source;
    final JsonObject jsonObject = new JsonObject();
    // int -> Integer
    jsonObject.add(convertFieldName("id"), serialize(jsonSerializationContext, null, false, Integer.valueOf(casted.getId()), type$$id));
    jsonObject.add(convertFieldName("title"), serialize(jsonSerializationContext, null, false, casted.getTitle(), type$$title));
    // int -> Integer
    jsonObject.add(convertFieldName("total"), serialize(jsonSerializationContext, null, false, Integer.valueOf(casted.getTotal()), type$$total));
    // int -> Integer
    jsonObject.add(convertFieldName("isOver"), serialize(jsonSerializationContext, null, false, Integer.valueOf(casted.isOver()), type$$isOver));
    jsonObject.add(convertFieldName("coverUrl"), serialize(jsonSerializationContext, null, false, casted.getCoverUrl(), type$$coverUrl));
    // int -> Integer
    jsonObject.add(convertFieldName("num"), serialize(jsonSerializationContext, null, false, Integer.valueOf(casted.getNum()), type$$num));
    // int -> Integer
    jsonObject.add(convertFieldName("currentNum"), serialize(jsonSerializationContext, null, false, Integer.valueOf(casted.getCurrentNum()), type$$currentNum));
    jsonObject.add(convertFieldName("introduction"), serialize(jsonSerializationContext, null, false, casted.getIntroduction(), type$$introduction));
    jsonObject.add(convertFieldName("classTwo"), serialize(jsonSerializationContext, null, false, casted.getClassTwo(), type$$classTwo));
    // Passed straight through because isShowAiIcon is already a boxed Boolean.
    jsonObject.add(convertFieldName("isShowAiIcon"), serialize(jsonSerializationContext, null, false, casted.isShowAiIcon(), type$$isShowAiIcon));
    return jsonObject;
  }
}
