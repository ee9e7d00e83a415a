/*
 * Maps a JSON object to and from a SearchHotWordBean with four string fields: title, image,
 * fontColor and bgColor. deserialize reads each key from the tree and passes the decoded values
 * straight to the bean constructor. serialize reads the bean's getters and writes the same keys
 * back in the same order.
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

import gsonannotator.common.AbstractGeneratedAdapter;

public final class SearchHotWordBean_AutoJsonAdapter extends AbstractGeneratedAdapter {
  private final Type type$$title = String.class;

  private final Type type$$image = String.class;

  private final Type type$$fontColor = String.class;

  private final Type type$$bgColor = String.class;

  public SearchHotWordBean_AutoJsonAdapter(Gson gson) {
    // The naming policy given to the superclass is Gson's LOWER_CASE_WITH_UNDERSCORES, which
    // writes fontColor as font_color and bgColor as bg_color.
    super(gson, SearchHotWordBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
  }

  @Override
  public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
    // Only a JsonObject gets past this check; any other element, JsonNull included, ends in
    // JsonSyntaxException.
    if (!(json instanceof JsonObject)) {
      throw new JsonSyntaxException("Input is not a JsonObject");
    }
    JsonObject jsonObject = (JsonObject) json;
    // The arguments are positional, so their order must follow the constructor's parameters. All
    // four are strings, so a swap would still compile. title is the only field here read with a
    // final argument of true.
    return new SearchHotWordBean((String)deserialize(context,null,false,jsonObject.get(convertFieldName("title")),type$$title,true),(String)deserialize(context,null,false,jsonObject.get(convertFieldName("image")),type$$image,false),(String)deserialize(context,null,false,jsonObject.get(convertFieldName("fontColor")),type$$fontColor,false),(String)deserialize(context,null,false,jsonObject.get(convertFieldName("bgColor")),type$$bgColor,false));
  }

  @Override
  public JsonElement serialize(Object src, Type typeOfSrc,
      JsonSerializationContext context) {
    SearchHotWordBean target = (SearchHotWordBean)src;
    JsonObject jsonObject = new JsonObject();
    // Each key goes through convertFieldName, as in deserialize, so a bean written here uses the
    // keys that deserialize looks up.
    jsonObject.add(convertFieldName("title"),serialize(context,null,false,target.getTitle(),type$$title));
    jsonObject.add(convertFieldName("image"),serialize(context,null,false,target.getImage(),type$$image));
    jsonObject.add(convertFieldName("fontColor"),serialize(context,null,false,target.getFontColor(),type$$fontColor));
    jsonObject.add(convertFieldName("bgColor"),serialize(context,null,false,target.getBgColor(),type$$bgColor));
    return jsonObject;
  }
}
