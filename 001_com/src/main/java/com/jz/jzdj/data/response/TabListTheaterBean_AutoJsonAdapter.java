/*
 * Maps a TabListTheaterBean to and from a JSON object. The bean holds an int id, several string
 * fields, a list of TagBean and two more int counts. Every key is resolved by convertFieldName,
 * and its value goes through the base-class helpers with the declared Type from the fields above.
 * The three int fields pass true as the last read argument and the rest pass false. Reading
 * collects all thirteen values before calling the constructor once, and writing walks the getters
 * in the same key order.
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

public final class TabListTheaterBean_AutoJsonAdapter extends AbstractGeneratedAdapter {
  private final Type type$$id = int.class;
  private final Type type$$title = String.class;
  private final Type type$$descrip = String.class;
  private final Type type$$coverUrl = String.class;
  /**
   * Hands parameterizedType the element type TagBean along with List, so the helper is told what
   * each list entry is. A plain List.class would carry no element type.
   */
  private final Type type$$tags = parameterizedType(List.class, new Type[] { TagBean.class });
  /**
   * Reuses the int type held in type$$id. Field initializers run top to bottom, so this line must
   * stay below type$$id or it would read null.
   */
  private final Type type$$total = this.type$$id;
  /**
   * Chains from type$$total, so it also resolves to int. It depends on both lines above having run
   * first.
   */
  private final Type type$$currentNum = this.type$$total;
  private final Type type$$playAmountStr = String.class;
  private final Type type$$likeNumStr = String.class;
  private final Type type$$rankingStr = String.class;
  private final Type type$$heatValueStr = String.class;
  private final Type type$$scoreStr = String.class;
  private final Type type$$waitUpdateNumStr = String.class;

  public TabListTheaterBean_AutoJsonAdapter(Gson gson) {
    super(gson, TabListTheaterBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
  }

  @Override
  public Object deserialize(JsonElement element, Type type,
      JsonDeserializationContext context) {
    if (!(element instanceof JsonObject)) {
      throw new JsonSyntaxException("Input is not a JsonObject");
    }
    JsonObject jsonObject = (JsonObject)element;
    Integer id = (Integer)deserialize(context, null, false, jsonObject.get(convertFieldName("id")), this.type$$id, true);
    String title = (String)deserialize(context, null, false, jsonObject.get(convertFieldName("title")), this.type$$title, false);
    String descrip = (String)deserialize(context, null, false, jsonObject.get(convertFieldName("descrip")), this.type$$descrip, false);
    String coverUrl = (String)deserialize(context, null, false, jsonObject.get(convertFieldName("coverUrl")), this.type$$coverUrl, false);
    // The cast is to a raw List, so the element type is fixed only by what the helper builds from
    // type$$tags, not by the compiler.
    List tags = (List)deserialize(context, null, false, jsonObject.get(convertFieldName("tags")), this.type$$tags, false);
    // total and currentNum use the same int type as id and, like id, pass true as the final
    // argument.
    Integer total = (Integer)deserialize(context, null, false, jsonObject.get(convertFieldName("total")), this.type$$total, true);
    Integer currentNum = (Integer)deserialize(context, null, false, jsonObject.get(convertFieldName("currentNum")), this.type$$currentNum, true);
    String playAmountStr = (String)deserialize(context, null, false, jsonObject.get(convertFieldName("playAmountStr")), this.type$$playAmountStr, false);
    String likeNumStr = (String)deserialize(context, null, false, jsonObject.get(convertFieldName("likeNumStr")), this.type$$likeNumStr, false);
    String rankingStr = (String)deserialize(context, null, false, jsonObject.get(convertFieldName("rankingStr")), this.type$$rankingStr, false);
    String heatValueStr = (String)deserialize(context, null, false, jsonObject.get(convertFieldName("heatValueStr")), this.type$$heatValueStr, false);
    String scoreStr = (String)deserialize(context, null, false, jsonObject.get(convertFieldName("scoreStr")), this.type$$scoreStr, false);
    String waitUpdateNumStr = (String)deserialize(context, null, false, jsonObject.get(convertFieldName("waitUpdateNumStr")), this.type$$waitUpdateNumStr, false);
    // Two runs of String arguments, title through coverUrl and the six after currentNum, sit side
    // by side. Swapping any two would still compile, so this order has to match the constructor's
    // parameter order exactly.
    return new TabListTheaterBean(id, title, descrip, coverUrl, tags, total, currentNum, playAmountStr, likeNumStr, rankingStr, heatValueStr, scoreStr, waitUpdateNumStr);
  }

  @Override
  public JsonElement serialize(Object object, Type type, JsonSerializationContext context) {
    TabListTheaterBean bean = (TabListTheaterBean)object;
    JsonObject jsonObject = new JsonObject();
    // The int getter is boxed with Integer.valueOf so it can be handed to the helper as an Object.
    // total and currentNum are boxed the same way below.
    jsonObject.add(convertFieldName("id"), serialize(context, null, false, Integer.valueOf(bean.getId()), this.type$$id));
    jsonObject.add(convertFieldName("title"), serialize(context, null, false, bean.getTitle(), this.type$$title));
    jsonObject.add(convertFieldName("descrip"), serialize(context, null, false, bean.getDescrip(), this.type$$descrip));
    jsonObject.add(convertFieldName("coverUrl"), serialize(context, null, false, bean.getCoverUrl(), this.type$$coverUrl));
    // The list is written with the same type$$tags used for reading, so both directions describe
    // the entries as TagBean.
    jsonObject.add(convertFieldName("tags"), serialize(context, null, false, bean.getTags(), this.type$$tags));
    jsonObject.add(convertFieldName("total"), serialize(context, null, false, Integer.valueOf(bean.getTotal()), this.type$$total));
    jsonObject.add(convertFieldName("currentNum"), serialize(context, null, false, Integer.valueOf(bean.getCurrentNum()), this.type$$currentNum));
    jsonObject.add(convertFieldName("playAmountStr"), serialize(context, null, false, bean.getPlayAmountStr(), this.type$$playAmountStr));
    jsonObject.add(convertFieldName("likeNumStr"), serialize(context, null, false, bean.getLikeNumStr(), this.type$$likeNumStr));
    jsonObject.add(convertFieldName("rankingStr"), serialize(context, null, false, bean.getRankingStr(), this.type$$rankingStr));
    jsonObject.add(convertFieldName("heatValueStr"), serialize(context, null, false, bean.getHeatValueStr(), this.type$$heatValueStr));
    jsonObject.add(convertFieldName("scoreStr"), serialize(context, null, false, bean.getScoreStr(), this.type$$scoreStr));
    jsonObject.add(convertFieldName("waitUpdateNumStr"), serialize(context, null, false, bean.getWaitUpdateNumStr(), this.type$$waitUpdateNumStr));
    return jsonObject;
  }
}
