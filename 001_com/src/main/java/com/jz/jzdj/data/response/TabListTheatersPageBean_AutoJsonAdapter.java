/*
 * Maps one page of a tab list to and from a JSON object. The page holds a list of
 * TabListTypeDataBean entries and a boolean end flag. The list is read and written with
 * TabListTypeDataBean as its element type, the same bean another adapter in this package handles.
 * Reading checks that the input is an object, then builds the bean from both values in one
 * constructor call.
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

public final class TabListTheatersPageBean_AutoJsonAdapter extends AbstractGeneratedAdapter {
  /**
   * Pairs List with TabListTypeDataBean, so the helper knows each entry's class and not just that
   * the value is a list.
   */
  private final Type type$$list = parameterizedType(List.class, new Type[] { TabListTypeDataBean.class });

  private final Type type$$isEnd = boolean.class;

  public TabListTheatersPageBean_AutoJsonAdapter(Gson gson) {
    super(gson, TabListTheatersPageBean.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
  }

  @Override
  public Object deserialize(JsonElement element, Type type,
      JsonDeserializationContext context) {
    if (!(element instanceof JsonObject)) {
      throw new JsonSyntaxException("Input is not a JsonObject");
    }
    JsonObject jsonObject = (JsonObject)element;
    List list = (List)deserialize(context, null, false, jsonObject.get(convertFieldName("list")), this.type$$list, false);
    // isEnd is read with the primitive boolean type and true as the last argument, the same
    // pattern used for the int and long fields in these adapters.
    Boolean isEnd = (Boolean)deserialize(context, null, false, jsonObject.get(convertFieldName("isEnd")), this.type$$isEnd, true);
    return new TabListTheatersPageBean(list, isEnd);
  }

  @Override
  public JsonElement serialize(Object object, Type type, JsonSerializationContext context) {
    TabListTheatersPageBean bean = (TabListTheatersPageBean)object;
    JsonObject jsonObject = new JsonObject();
    jsonObject.add(convertFieldName("list"), serialize(context, null, false, bean.getList(), this.type$$list));
    // The flag's getter is isEnd(), not getIsEnd(). Its value is boxed with Boolean.valueOf before
    // it goes to the helper.
    jsonObject.add(convertFieldName("isEnd"), serialize(context, null, false, Boolean.valueOf(bean.isEnd()), this.type$$isEnd));
    return jsonObject;
  }
}
