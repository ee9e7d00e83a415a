/*
 * Converts between a JSON object and a SearchResultBean, which carries three lists of
 * SearchResultItem: searchData, similarData and recommendData. deserialize decodes the three keys
 * in constructor order. serialize writes them back from the getters under the same keys.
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

public final class SearchResultBean_AutoJsonAdapter extends AbstractGeneratedAdapter {
  /**
   * The three list fields share one shape, List<SearchResultItem>, but each property keeps its own
   * Type field.
   */
  private final Type type$$searchData = parameterizedType(List.class, new Type[] {
      SearchResultItem.class });

  private final Type type$$similarData = parameterizedType(List.class, new Type[] {
      SearchResultItem.class });

  private final Type type$$recommendData = parameterizedType(List.class, new Type[] {
      SearchResultItem.class });

  public SearchResultBean_AutoJsonAdapter(Gson gson) {
    // With LOWER_CASE_WITH_UNDERSCORES, searchData corresponds to search_data, similarData to
    // similar_data and recommendData to recommend_data.
    super(gson, SearchResultBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
  }

  @Override
  public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
    if (!(json instanceof JsonObject)) {
      throw new JsonSyntaxException("Input is not a JsonObject");
    }
    JsonObject jsonObject = (JsonObject) json;
    // The three lists are positional raw-List arguments of the same type. Swapping two of them
    // would compile and put the results in the wrong field.
    return new SearchResultBean((List)deserialize(context,null,false,jsonObject.get(convertFieldName("searchData")),type$$searchData,false),(List)deserialize(context,null,false,jsonObject.get(convertFieldName("similarData")),type$$similarData,false),(List)deserialize(context,null,false,jsonObject.get(convertFieldName("recommendData")),type$$recommendData,false));
  }

  @Override
  public JsonElement serialize(Object src, Type typeOfSrc,
      JsonSerializationContext context) {
    SearchResultBean target = (SearchResultBean)src;
    JsonObject jsonObject = new JsonObject();
    // The keys are written in the same order as they are read in deserialize.
    jsonObject.add(convertFieldName("searchData"),serialize(context,null,false,target.getSearchData(),type$$searchData));
    jsonObject.add(convertFieldName("similarData"),serialize(context,null,false,target.getSimilarData(),type$$similarData));
    jsonObject.add(convertFieldName("recommendData"),serialize(context,null,false,target.getRecommendData(),type$$recommendData));
    return jsonObject;
  }
}
