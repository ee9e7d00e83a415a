/*
 * Converts between a JSON object and a SearchRankListsBean, whose single list holds
 * SearchRankListBean entries. Both directions put the same Java name "list" through
 * convertFieldName, so reading and writing stay in step on the key.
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

public final class SearchRankListsBean_AutoJsonAdapter extends AbstractGeneratedAdapter {
  /**
   * Typed as List<SearchRankListBean> so that each array element is decoded with that bean's type
   * instead of through an erased raw list.
   */
  private final Type type$$list = parameterizedType(List.class, new Type[] {
      SearchRankListBean.class });

  public SearchRankListsBean_AutoJsonAdapter(Gson gson) {
    super(gson, SearchRankListsBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
  }

  @Override
  public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
    if (!(json instanceof JsonObject)) {
      throw new JsonSyntaxException("Input is not a JsonObject");
    }
    JsonObject jsonObject = (JsonObject) json;
    // A missing key yields null from JsonObject.get before the helper sees it.
    return new SearchRankListsBean((List)deserialize(context,null,false,jsonObject.get(convertFieldName("list")),type$$list,false));
  }

  @Override
  public JsonElement serialize(Object src, Type typeOfSrc,
      JsonSerializationContext context) {
    SearchRankListsBean target = (SearchRankListsBean)src;
    JsonObject jsonObject = new JsonObject();
    jsonObject.add(convertFieldName("list"),serialize(context,null,false,target.getList(),type$$list));
    return jsonObject;
  }
}
