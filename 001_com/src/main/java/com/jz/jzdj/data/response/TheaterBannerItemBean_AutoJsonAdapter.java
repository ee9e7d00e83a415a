/*
 * Maps a TheaterBannerItemBean to and from a JSON object. The bean holds an int id and title,
 * image and jump link strings. Reading rejects non-object input, resolves each key with
 * convertFieldName and reads it through the base-class helper with its declared Type. It then
 * builds the bean in one constructor call, and writing reverses this through the getters.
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

public final class TheaterBannerItemBean_AutoJsonAdapter extends AbstractGeneratedAdapter {
  /**
   * One Type per key, passed to both the read and the write helper so the two directions use the
   * same declared type.
   */
  private final Type type$$id = int.class;
  
  private final Type type$$title = String.class;
  
  private final Type type$$image = String.class;
  
  private final Type type$$jumpLinks = String.class;
  
  public TheaterBannerItemBean_AutoJsonAdapter(Gson gson) {
    super(gson, TheaterBannerItemBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
  }
  
  @Override
  public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
    if (!(element instanceof JsonObject)) {
      throw new JsonSyntaxException("Input is not a JsonObject");
    }
    JsonObject jsonObject = (JsonObject)element;
    // id is the only field read with true as the last argument, matching its int type; the three
    // strings pass false.
    Integer id = (Integer)deserialize(context, null, false, jsonObject.get(convertFieldName("id")), this.type$$id, true);
    String title = (String)deserialize(context, null, false, jsonObject.get(convertFieldName("title")), this.type$$title, false);
    String image = (String)deserialize(context, null, false, jsonObject.get(convertFieldName("image")), this.type$$image, false);
    String jumpLinks = (String)deserialize(context, null, false, jsonObject.get(convertFieldName("jumpLinks")), this.type$$jumpLinks, false);
    // title, image and jumpLinks are consecutive String arguments. Their order must match the
    // constructor, or values would land in the wrong fields with no compile error.
    return new TheaterBannerItemBean(id, title, image, jumpLinks);
  }
  
  @Override
  public JsonElement serialize(Object object, Type type, JsonSerializationContext context) {
    TheaterBannerItemBean bean = (TheaterBannerItemBean)object;
    JsonObject jsonObject = new JsonObject();
    // Integer.valueOf boxes the int getter so it can go to the helper as an Object.
    jsonObject.add(convertFieldName("id"), serialize(context, null, false, Integer.valueOf(bean.getId()), this.type$$id));
    jsonObject.add(convertFieldName("title"), serialize(context, null, false, bean.getTitle(), this.type$$title));
    jsonObject.add(convertFieldName("image"), serialize(context, null, false, bean.getImage(), this.type$$image));
    jsonObject.add(convertFieldName("jumpLinks"), serialize(context, null, false, bean.getJumpLinks(), this.type$$jumpLinks));
    return jsonObject;
  }
}
