/*
 * Converts between a JSON object and a CollectForYouItem in both directions through Gson.
 * Deserialization reads every property from the object and passes them, in one fixed order, to the
 * item's all-arguments constructor. Serialization reads each property through its getter and
 * writes it under the same converted key, so the keys stay symmetric for round trips. The Type
 * fields give the base-class helpers the declared Java type of each property.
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
import java.util.List;

/**
 * Generated JSON adapter for {@link CollectForYouItem}.<br>
 * Field names are converted with {@code LOWER_CASE_WITH_UNDERSCORES}.
 */
public final class CollectForYouItem_AutoJsonAdapter extends AbstractGeneratedAdapter {
  private final Type type$$title = String.class;

  private final Type type$$isOver = int.class;

  private final Type type$$coverUrl = String.class;

  /**
   * Reuses the int.class value from type$$isOver. This initializer reads that field by its simple
   * name, so it must stay declared below type$$isOver, or Java rejects it as a forward reference.
   */
  private final Type type$$id = type$$isOver;

  private final Type type$$currentNum = type$$isOver;

  private final Type type$$descrip = String.class;

  private final Type type$$rankingStr = String.class;

  private final Type type$$likeNumStr = String.class;

  private final Type type$$playAmountStr = String.class;

  /**
   * Builds the generic type List<SimpleTags> so the context knows the element type, not just a raw
   * List.
   */
  private final Type type$$tags = parameterizedType(List.class, new Type[]{SimpleTags.class});

  private final Type type$$isShowAiIcon = Boolean.class;

  /**
   * Under Gson's LOWER_CASE_WITH_UNDERSCORES rule a name such as coverUrl becomes the key
   * cover_url, and isShowAiIcon becomes is_show_ai_icon.
   */
  public CollectForYouItem_AutoJsonAdapter(Gson gson) {
    super(
        gson, 
        CollectForYouItem.class, 
        FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES
    );
    
  }

  @Override
  public Object deserialize(
      JsonElement jsonElement, 
      Type type, 
      JsonDeserializationContext jsonDeserializationContext) {
    // A Java null, JsonNull, a JSON array or a primitive all fail this check, so no fields are
    // read from them.
    if (!(jsonElement instanceof JsonObject)) {
      throw new JsonSyntaxException("Input is not a JsonObject");
    }
    JsonObject src = (JsonObject) jsonElement;
     // Arguments are positional and must follow the constructor's parameter order. Several String
     // parameters sit next to each other, so swapping two of them still compiles but fills the
     // wrong fields. An absent key makes src.get return null. For the three int properties the
     // result is unboxed with intValue(), so if the helper yields null this throws
     // NullPointerException.
     return  new CollectForYouItem (
          (String) deserialize(jsonDeserializationContext, null, false, src.get(convertFieldName("title")), type$$title, false)
        // int -> Integer
        ,((Integer) deserialize(jsonDeserializationContext, null, false, src.get(convertFieldName("isOver")), type$$isOver, true)).intValue()
        ,(String) deserialize(jsonDeserializationContext, null, false, src.get(convertFieldName("coverUrl")), type$$coverUrl, false)
        // int -> Integer
        ,((Integer) deserialize(jsonDeserializationContext, null, false, src.get(convertFieldName("id")), type$$id, true)).intValue()
        // int -> Integer
        ,((Integer) deserialize(jsonDeserializationContext, null, false, src.get(convertFieldName("currentNum")), type$$currentNum, true)).intValue()
        ,(String) deserialize(jsonDeserializationContext, null, false, src.get(convertFieldName("descrip")), type$$descrip, false)
        ,(String) deserialize(jsonDeserializationContext, null, false, src.get(convertFieldName("rankingStr")), type$$rankingStr, false)
        ,(String) deserialize(jsonDeserializationContext, null, false, src.get(convertFieldName("likeNumStr")), type$$likeNumStr, false)
        ,(String) deserialize(jsonDeserializationContext, null, false, src.get(convertFieldName("playAmountStr")), type$$playAmountStr, false)
        ,(List) deserialize(jsonDeserializationContext, null, false, src.get(convertFieldName("tags")), type$$tags, false)
        ,(Boolean) deserialize(jsonDeserializationContext, null, false, src.get(convertFieldName("isShowAiIcon")), type$$isShowAiIcon, false)
        
      );
  }

  @Override
  public JsonElement serialize(
      Object object, 
      Type type, 
      JsonSerializationContext jsonSerializationContext) {
    // Input of any other class fails this cast with ClassCastException. Every property is written
    // whatever its value, so the output always carries all eleven keys.
    final CollectForYouItem casted = (CollectForYouItem) object;
    final JsonObject jsonObject = new JsonObject();
    jsonObject.add(convertFieldName("title"), serialize(jsonSerializationContext, null, false, casted.getTitle(), type$$title));
    // int -> Integer
    jsonObject.add(convertFieldName("isOver"), serialize(jsonSerializationContext, null, false, Integer.valueOf(casted.isOver()), type$$isOver));
    jsonObject.add(convertFieldName("coverUrl"), serialize(jsonSerializationContext, null, false, casted.getCoverUrl(), type$$coverUrl));
    // int -> Integer
    jsonObject.add(convertFieldName("id"), serialize(jsonSerializationContext, null, false, Integer.valueOf(casted.getId()), type$$id));
    // int -> Integer
    jsonObject.add(convertFieldName("currentNum"), serialize(jsonSerializationContext, null, false, Integer.valueOf(casted.getCurrentNum()), type$$currentNum));
    jsonObject.add(convertFieldName("descrip"), serialize(jsonSerializationContext, null, false, casted.getDescrip(), type$$descrip));
    jsonObject.add(convertFieldName("rankingStr"), serialize(jsonSerializationContext, null, false, casted.getRankingStr(), type$$rankingStr));
    jsonObject.add(convertFieldName("likeNumStr"), serialize(jsonSerializationContext, null, false, casted.getLikeNumStr(), type$$likeNumStr));
    jsonObject.add(convertFieldName("playAmountStr"), serialize(jsonSerializationContext, null, false, casted.getPlayAmountStr(), type$$playAmountStr));
    jsonObject.add(convertFieldName("tags"), serialize(jsonSerializationContext, null, false, casted.getTags(), type$$tags));
    // isShowAiIcon is already a Boolean, so it is passed without boxing, unlike the int properties
    // above.
    jsonObject.add(convertFieldName("isShowAiIcon"), serialize(jsonSerializationContext, null, false, casted.isShowAiIcon(), type$$isShowAiIcon));
    return jsonObject;
  }
}
