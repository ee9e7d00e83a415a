/*
 * Converts a VipGiftsConfig to and from a JSON object that holds two numbers: a theater count read
 * as int and a duration limit read as long. Both directions look up each key through
 * convertFieldName. They hand the value and its primitive type to the base class's deserialize or
 * serialize helpers, which work with the Gson instance and naming policy given to the constructor.
 */
package com.jz.jzdj.app.vip.model;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;

import gsonannotator.common.AbstractGeneratedAdapter;

import java.lang.reflect.Type;

public final class VipGiftsConfig_AutoJsonAdapter extends AbstractGeneratedAdapter {
  /**
   * Primitive class objects passed to the helpers as the declared types. The reads come back as
   * Object and are cast to Integer and Long, since an Object cannot be cast straight to a
   * primitive.
   */
  public final Class intClass = int.class;

  public final Class longClass = long.class;

  public VipGiftsConfig_AutoJsonAdapter(Gson gson) {
    // Gson's LOWER_CASE_WITH_UNDERSCORES policy turns a name like vipGiftsTheaterCount into
    // vip_gifts_theater_count. The methods below pass the camel-case Java names to
    // convertFieldName.
    super(gson, VipGiftsConfig.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
  }

  @Override
  public Object deserialize(JsonElement element, Type type,
      JsonDeserializationContext context) {
    // Any input other than an object, such as an array, a bare primitive or JsonNull, is rejected
    // before any key is read.
    if (!(element instanceof JsonObject)) {
      throw new JsonSyntaxException("Input is not a JsonObject");
    }
    JsonObject jsonObject = (JsonObject)element;
    Integer theaterCount = (Integer)deserialize(context, null, false, jsonObject.get(convertFieldName("vipGiftsTheaterCount")), this.intClass, true);
    Long durationLimit = (Long)deserialize(context, null, false, jsonObject.get(convertFieldName("vipGiftsDurationLimit")), this.longClass, true);
    return new VipGiftsConfig(theaterCount, durationLimit);
  }

  @Override
  public JsonElement serialize(Object object, Type type, JsonSerializationContext context) {
    VipGiftsConfig config = (VipGiftsConfig)object;
    JsonObject jsonObject = new JsonObject();
    // The int getter is boxed with Integer.valueOf so it can go to the helper as an Object; the
    // long on the next line is boxed the same way with Long.valueOf.
    jsonObject.add(convertFieldName("vipGiftsTheaterCount"), serialize(context, null, false, Integer.valueOf(config.getVipGiftsTheaterCount()), this.intClass));
    jsonObject.add(convertFieldName("vipGiftsDurationLimit"), serialize(context, null, false, Long.valueOf(config.getVipGiftsDurationLimit()), this.longClass));
    return jsonObject;
  }
}
