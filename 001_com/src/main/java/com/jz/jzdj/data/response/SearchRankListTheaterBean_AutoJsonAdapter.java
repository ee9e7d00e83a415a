/*
 * Converts between a JSON object and a SearchRankListTheaterBean, one entry of a ranking list. The
 * entry holds an integer theaterParentId, a title, a cover URL, a list of SearchTheaterClass items
 * and a string numDesc. deserialize decodes each key into the constructor's arguments. serialize
 * rebuilds the object from the getters with the same keys.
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
import java.util.List;

import gsonannotator.common.AbstractGeneratedAdapter;

public final class SearchRankListTheaterBean_AutoJsonAdapter extends AbstractGeneratedAdapter {
  /**
   * Declared as the primitive int. deserialize casts the decoded result to Integer, so a result of
   * any other class would throw ClassCastException.
   */
  private final Type type$$theaterParentId = int.class;

  private final Type type$$title = String.class;

  private final Type type$$coverUrl = String.class;

  /**
   * Keeps SearchTheaterClass as the list's element type, which a raw List.class would erase.
   */
  private final Type type$$classTwo = parameterizedType(List.class, new Type[] {
      SearchTheaterClass.class });

  private final Type type$$numDesc = String.class;

  public SearchRankListTheaterBean_AutoJsonAdapter(Gson gson) {
    super(gson, SearchRankListTheaterBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
  }

  @Override
  public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
    if (!(json instanceof JsonObject)) {
      throw new JsonSyntaxException("Input is not a JsonObject");
    }
    JsonObject jsonObject = (JsonObject) json;
    // theaterParentId is the one field read with a final argument of true; every other field here
    // passes false.
    return new SearchRankListTheaterBean((Integer)deserialize(context,null,false,jsonObject.get(convertFieldName("theaterParentId")),type$$theaterParentId,true),(String)deserialize(context,null,false,jsonObject.get(convertFieldName("title")),type$$title,false),(String)deserialize(context,null,false,jsonObject.get(convertFieldName("coverUrl")),type$$coverUrl,false),(List)deserialize(context,null,false,jsonObject.get(convertFieldName("classTwo")),type$$classTwo,false),(String)deserialize(context,null,false,jsonObject.get(convertFieldName("numDesc")),type$$numDesc,false));
  }

  @Override
  public JsonElement serialize(Object src, Type typeOfSrc,
      JsonSerializationContext context) {
    SearchRankListTheaterBean target = (SearchRankListTheaterBean)src;
    JsonObject jsonObject = new JsonObject();
    // The getter's value reaches serialize as an object and is boxed if the getter returns int.
    jsonObject.add(convertFieldName("theaterParentId"),serialize(context,null,false,target.getTheaterParentId(),type$$theaterParentId));
    jsonObject.add(convertFieldName("title"),serialize(context,null,false,target.getTitle(),type$$title));
    jsonObject.add(convertFieldName("coverUrl"),serialize(context,null,false,target.getCoverUrl(),type$$coverUrl));
    jsonObject.add(convertFieldName("classTwo"),serialize(context,null,false,target.getClassTwo(),type$$classTwo));
    jsonObject.add(convertFieldName("numDesc"),serialize(context,null,false,target.getNumDesc(),type$$numDesc));
    return jsonObject;
  }
}
