/*
 * Converts between a JSON object and a SearchRankListBean. The bean has eight string fields for a
 * ranking's name, images, colours and icon, plus a nested list of SearchRankListTheaterBean
 * entries. deserialize reads every key and builds the bean in one constructor call. serialize
 * walks the getters in the same order and rebuilds the object under the same keys. The nested list
 * carries its full element type, so that type is available when its entries are decoded.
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

public final class SearchRankListBean_AutoJsonAdapter extends AbstractGeneratedAdapter {
  private final Type type$$name = String.class;

  private final Type type$$titleImage = String.class;

  private final Type type$$borderColor = String.class;

  private final Type type$$topBackgroundImage = String.class;

  private final Type type$$backgroundColor = String.class;

  private final Type type$$descColor = String.class;

  private final Type type$$descBackgroundColor = String.class;

  private final Type type$$descIcon = String.class;

  /**
   * A raw List.class would lose the element type to erasure; parameterizedType keeps
   * SearchRankListTheaterBean as the type argument.
   */
  private final Type type$$theaterParentInfo = parameterizedType(List.class, new Type[] {
      SearchRankListTheaterBean.class });

  public SearchRankListBean_AutoJsonAdapter(Gson gson) {
    // Under the LOWER_CASE_WITH_UNDERSCORES policy, topBackgroundImage corresponds to
    // top_background_image and descBackgroundColor to desc_background_color.
    super(gson, SearchRankListBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
  }

  @Override
  public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
    // Only a JsonObject is accepted; any other element, JsonNull included, ends in
    // JsonSyntaxException before a field is read.
    if (!(json instanceof JsonObject)) {
      throw new JsonSyntaxException("Input is not a JsonObject");
    }
    JsonObject jsonObject = (JsonObject) json;
    // A key absent from the object gives null from JsonObject.get, which is passed on as is. The
    // nine arguments are positional, so a new bean field needs a matching Type field, key and
    // argument slot here, plus a line in serialize.
    return new SearchRankListBean((String)deserialize(context,null,false,jsonObject.get(convertFieldName("name")),type$$name,false),(String)deserialize(context,null,false,jsonObject.get(convertFieldName("titleImage")),type$$titleImage,false),(String)deserialize(context,null,false,jsonObject.get(convertFieldName("borderColor")),type$$borderColor,false),(String)deserialize(context,null,false,jsonObject.get(convertFieldName("topBackgroundImage")),type$$topBackgroundImage,false),(String)deserialize(context,null,false,jsonObject.get(convertFieldName("backgroundColor")),type$$backgroundColor,false),(String)deserialize(context,null,false,jsonObject.get(convertFieldName("descColor")),type$$descColor,false),(String)deserialize(context,null,false,jsonObject.get(convertFieldName("descBackgroundColor")),type$$descBackgroundColor,false),(String)deserialize(context,null,false,jsonObject.get(convertFieldName("descIcon")),type$$descIcon,false),(List)deserialize(context,null,false,jsonObject.get(convertFieldName("theaterParentInfo")),type$$theaterParentInfo,false));
  }

  @Override
  public JsonElement serialize(Object src, Type typeOfSrc,
      JsonSerializationContext context) {
    // The cast assumes src is a SearchRankListBean; any other object throws ClassCastException.
    SearchRankListBean target = (SearchRankListBean)src;
    JsonObject jsonObject = new JsonObject();
    // Keys are added in constructor order, and JsonObject keeps insertion order, so the output
    // lists the fields in that same order.
    jsonObject.add(convertFieldName("name"),serialize(context,null,false,target.getName(),type$$name));
    jsonObject.add(convertFieldName("titleImage"),serialize(context,null,false,target.getTitleImage(),type$$titleImage));
    jsonObject.add(convertFieldName("borderColor"),serialize(context,null,false,target.getBorderColor(),type$$borderColor));
    jsonObject.add(convertFieldName("topBackgroundImage"),serialize(context,null,false,target.getTopBackgroundImage(),type$$topBackgroundImage));
    jsonObject.add(convertFieldName("backgroundColor"),serialize(context,null,false,target.getBackgroundColor(),type$$backgroundColor));
    jsonObject.add(convertFieldName("descColor"),serialize(context,null,false,target.getDescColor(),type$$descColor));
    jsonObject.add(convertFieldName("descBackgroundColor"),serialize(context,null,false,target.getDescBackgroundColor(),type$$descBackgroundColor));
    jsonObject.add(convertFieldName("descIcon"),serialize(context,null,false,target.getDescIcon(),type$$descIcon));
    jsonObject.add(convertFieldName("theaterParentInfo"),serialize(context,null,false,target.getTheaterParentInfo(),type$$theaterParentInfo));
    return jsonObject;
  }
}
