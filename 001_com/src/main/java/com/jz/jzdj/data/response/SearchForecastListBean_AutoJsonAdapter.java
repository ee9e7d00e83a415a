/*
 * Converts between a JSON object and a SearchForecastListBean, which holds one list of strings.
 * Gson calls deserialize with a parsed tree to build the bean, and calls serialize with a bean to
 * build a JsonObject. Both directions pass the same Java name "list" through convertFieldName, so
 * they read and write the same key.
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

public final class SearchForecastListBean_AutoJsonAdapter extends AbstractGeneratedAdapter {
  /**
   * Built as List<String> rather than a raw List.class so that the element type survives erasure
   * when the array is decoded.
   */
  private final Type type$$list = parameterizedType(List.class, new Type[] {
      String.class });

  public SearchForecastListBean_AutoJsonAdapter(Gson gson) {
    super(gson, SearchForecastListBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
  }

  @Override
  public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
    // Arrays, primitives and JsonNull fail here with JsonSyntaxException before any key is read.
    if (!(json instanceof JsonObject)) {
      throw new JsonSyntaxException("Input is not a JsonObject");
    }
    JsonObject jsonObject = (JsonObject) json;
    // If the key is absent, JsonObject.get returns null, and that null is handed to the helper
    // unchanged.
    return new SearchForecastListBean((List)deserialize(context,null,false,jsonObject.get(convertFieldName("list")),type$$list,false));
  }

  @Override
  public JsonElement serialize(Object src, Type typeOfSrc,
      JsonSerializationContext context) {
    SearchForecastListBean target = (SearchForecastListBean)src;
    JsonObject jsonObject = new JsonObject();
    jsonObject.add(convertFieldName("list"),serialize(context,null,false,target.getList(),type$$list));
    return jsonObject;
  }
}
