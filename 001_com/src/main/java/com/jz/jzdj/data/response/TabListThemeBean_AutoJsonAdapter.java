/*
 * Maps a TabListThemeBean to and from a JSON object. The bean holds an int id, three strings and a
 * list of TabListTheaterBean. Reading resolves each key through convertFieldName and the
 * base-class helper, then builds the bean in one constructor call. Writing mirrors that through
 * the getters in the same key order.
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

public final class TabListThemeBean_AutoJsonAdapter extends AbstractGeneratedAdapter {
  private final Type type$$id = int.class;
  private final Type type$$title = String.class;
  private final Type type$$descrip = String.class;
  private final Type type$$bgImage = String.class;
  /**
   * The element type TabListTheaterBean is the bean read by the matching adapter in this package,
   * so each entry of this list is handed over with that class.
   */
  private final Type type$$list = parameterizedType(List.class, new Type[] { TabListTheaterBean.class });

  public TabListThemeBean_AutoJsonAdapter(Gson gson) {
    super(gson, TabListThemeBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
  }

  @Override
  public Object deserialize(JsonElement element, Type type,
      JsonDeserializationContext context) {
    if (!(element instanceof JsonObject)) {
      throw new JsonSyntaxException("Input is not a JsonObject");
    }
    JsonObject jsonObject = (JsonObject)element;
    Integer id = (Integer)deserialize(context, null, false, jsonObject.get(convertFieldName("id")), this.type$$id, true);
    // Unlike descrip and bgImage here, and unlike title in TabListTheaterBean, this title passes
    // true as the last argument, the same value given to id.
    String title = (String)deserialize(context, null, false, jsonObject.get(convertFieldName("title")), this.type$$title, true);
    String descrip = (String)deserialize(context, null, false, jsonObject.get(convertFieldName("descrip")), this.type$$descrip, false);
    String bgImage = (String)deserialize(context, null, false, jsonObject.get(convertFieldName("bgImage")), this.type$$bgImage, false);
    // The result is cast to a raw List, so the element class comes only from type$$list.
    List list = (List)deserialize(context, null, false, jsonObject.get(convertFieldName("list")), this.type$$list, false);
    // The constructor arguments follow the read order. title, descrip and bgImage are consecutive
    // Strings, so a swap between them would still compile.
    return new TabListThemeBean(id, title, descrip, bgImage, list);
  }

  @Override
  public JsonElement serialize(Object object, Type type, JsonSerializationContext context) {
    TabListThemeBean bean = (TabListThemeBean)object;
    JsonObject jsonObject = new JsonObject();
    jsonObject.add(convertFieldName("id"), serialize(context, null, false, Integer.valueOf(bean.getId()), this.type$$id));
    jsonObject.add(convertFieldName("title"), serialize(context, null, false, bean.getTitle(), this.type$$title));
    jsonObject.add(convertFieldName("descrip"), serialize(context, null, false, bean.getDescrip(), this.type$$descrip));
    jsonObject.add(convertFieldName("bgImage"), serialize(context, null, false, bean.getBgImage(), this.type$$bgImage));
    jsonObject.add(convertFieldName("list"), serialize(context, null, false, bean.getList(), this.type$$list));
    return jsonObject;
  }
}
