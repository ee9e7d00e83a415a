/*
 * Maps a TabListOperationBean, which holds an int id, an image string and a jump link string, to
 * and from a JSON object. Reading checks that the input is an object and pulls each key through
 * convertFieldName and the base-class deserialize helper. It then builds the bean from all three
 * values in one constructor call. Writing reads the getters back into a new object in the same key
 * order.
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

public final class TabListOperationBean_AutoJsonAdapter extends AbstractGeneratedAdapter {
  /**
   * One declared Type per key, used by both the read and the write helpers. id is the only
   * primitive, and it is also the only read below that passes true as the last helper argument.
   */
  private final Type type$$id = int.class;
  private final Type type$$image = String.class;
  private final Type type$$jumpLinks = String.class;

  public TabListOperationBean_AutoJsonAdapter(Gson gson) {
    super(gson, TabListOperationBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
  }

  @Override
  public Object deserialize(JsonElement element, Type type,
      JsonDeserializationContext context) {
    if (!(element instanceof JsonObject)) {
      throw new JsonSyntaxException("Input is not a JsonObject");
    }
    JsonObject jsonObject = (JsonObject)element;
    // JsonObject.get returns null for an absent key, so a missing id reaches the helper as null
    // instead of failing at this line.
    Integer id = (Integer)deserialize(context, null, false, jsonObject.get(convertFieldName("id")), this.type$$id, true);
    String image = (String)deserialize(context, null, false, jsonObject.get(convertFieldName("image")), this.type$$image, false);
    // The key comes from convertFieldName applied to the Java name. Under the
    // LOWER_CASE_WITH_UNDERSCORES policy given to the base class, Gson would turn jumpLinks into
    // jump_links.
    String jumpLinks = (String)deserialize(context, null, false, jsonObject.get(convertFieldName("jumpLinks")), this.type$$jumpLinks, false);
    return new TabListOperationBean(id, image, jumpLinks);
  }

  @Override
  public JsonElement serialize(Object object, Type type, JsonSerializationContext context) {
    TabListOperationBean bean = (TabListOperationBean)object;
    JsonObject jsonObject = new JsonObject();
    jsonObject.add(convertFieldName("id"), serialize(context, null, false, Integer.valueOf(bean.getId()), this.type$$id));
    jsonObject.add(convertFieldName("image"), serialize(context, null, false, bean.getImage(), this.type$$image));
    jsonObject.add(convertFieldName("jumpLinks"), serialize(context, null, false, bean.getJumpLinks(), this.type$$jumpLinks));
    return jsonObject;
  }
}
