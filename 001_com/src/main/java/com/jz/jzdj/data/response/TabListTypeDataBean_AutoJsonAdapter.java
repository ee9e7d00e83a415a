/*
 * Maps a TabListTypeDataBean to and from a JSON object. The bean holds a type string and three
 * nested beans: a TabListTheaterBean, a TabListThemeBean and a TabListOperationBean. Each nested
 * value uses its bean class as the declared Type, so the helpers treat it as a whole object, not a
 * string or number. All four keys are read and all four are written whatever the type string
 * holds. Nothing here chooses among the nested beans.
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

public final class TabListTypeDataBean_AutoJsonAdapter extends AbstractGeneratedAdapter {
  private final Type type$$type = String.class;
  /**
   * These bean classes are the same ones handled by the other adapters in this package, and they
   * pass straight through as nested objects.
   */
  private final Type type$$theater = TabListTheaterBean.class;
  private final Type type$$theme = TabListThemeBean.class;
  private final Type type$$operation = TabListOperationBean.class;

  public TabListTypeDataBean_AutoJsonAdapter(Gson gson) {
    super(gson, TabListTypeDataBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
  }

  @Override
  public Object deserialize(JsonElement element, Type type,
      JsonDeserializationContext context) {
    if (!(element instanceof JsonObject)) {
      throw new JsonSyntaxException("Input is not a JsonObject");
    }
    JsonObject jsonObject = (JsonObject)element;
    // The type key is the only one here read with true as the last argument; the three nested
    // beans pass false. The local is named dataType because the method parameter already uses the
    // name type.
    String dataType = (String)deserialize(context, null, false, jsonObject.get(convertFieldName("type")), this.type$$type, true);
    TabListTheaterBean tabListTheaterBean = (TabListTheaterBean)deserialize(context, null, false, jsonObject.get(convertFieldName("theater")), this.type$$theater, false);
    TabListThemeBean tabListThemeBean = (TabListThemeBean)deserialize(context, null, false, jsonObject.get(convertFieldName("theme")), this.type$$theme, false);
    TabListOperationBean tabListOperationBean = (TabListOperationBean)deserialize(context, null, false, jsonObject.get(convertFieldName("operation")), this.type$$operation, false);
    // The arguments run in the same order as the reads: the string first, then theater, theme and
    // operation.
    return new TabListTypeDataBean(dataType, tabListTheaterBean, tabListThemeBean, tabListOperationBean);
  }

  @Override
  public JsonElement serialize(Object object, Type type, JsonSerializationContext context) {
    TabListTypeDataBean bean = (TabListTypeDataBean)object;
    JsonObject jsonObject = new JsonObject();
    jsonObject.add(convertFieldName("type"), serialize(context, null, false, bean.getType(), this.type$$type));
    // The nested beans are written with the same class types used for reading, so one key holds
    // one whole nested object in both directions.
    jsonObject.add(convertFieldName("theater"), serialize(context, null, false, bean.getTheater(), this.type$$theater));
    jsonObject.add(convertFieldName("theme"), serialize(context, null, false, bean.getTheme(), this.type$$theme));
    jsonObject.add(convertFieldName("operation"), serialize(context, null, false, bean.getOperation(), this.type$$operation));
    return jsonObject;
  }
}
