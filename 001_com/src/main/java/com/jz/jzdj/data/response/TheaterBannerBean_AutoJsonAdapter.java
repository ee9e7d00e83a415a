/*
 * Maps a TheaterBannerBean to and from a JSON object with a single list key. The bean wraps only a
 * list of TheaterBannerItemBean. Both directions go through convertFieldName and the base-class
 * helpers, using the list type declared below.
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

public final class TheaterBannerBean_AutoJsonAdapter extends AbstractGeneratedAdapter {
  /**
   * Pairs List with TheaterBannerItemBean, the bean read by the matching adapter in this package,
   * so each banner entry is given its item class.
   */
  private final Type type$$list = parameterizedType(List.class, new Type[] { TheaterBannerItemBean.class });

  public TheaterBannerBean_AutoJsonAdapter(Gson gson) {
    super(gson, TheaterBannerBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
  }

  @Override
  public Object deserialize(JsonElement element, Type type,
      JsonDeserializationContext context) {
    if (!(element instanceof JsonObject)) {
      throw new JsonSyntaxException("Input is not a JsonObject");
    }
    JsonObject jsonObject = (JsonObject)element;
    // The list is the bean's only field and passes false as the last argument. The bean's content
    // therefore rests wholly on what the helper returns for this key, including when the key is
    // missing and get yields null.
    List list = (List)deserialize(context, null, false, jsonObject.get(convertFieldName("list")), this.type$$list, false);
    return new TheaterBannerBean(list);
  }

  @Override
  public JsonElement serialize(Object object, Type type, JsonSerializationContext context) {
    TheaterBannerBean bean = (TheaterBannerBean)object;
    JsonObject jsonObject = new JsonObject();
    // Writing uses the same type$$list as reading, so the entries are described as
    // TheaterBannerItemBean both ways.
    jsonObject.add(convertFieldName("list"), serialize(context, null, false, bean.getList(), this.type$$list));
    return jsonObject;
  }
}
