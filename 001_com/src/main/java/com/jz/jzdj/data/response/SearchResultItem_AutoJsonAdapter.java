/*
 * Converts between a JSON object and a SearchResultItem. The item holds a string id, a title, a
 * list of strings named classes, an introduction, a cover URL and an integer total. deserialize
 * builds the item from six keys in one constructor call. serialize rebuilds the object from the
 * getters in the same order. SearchResultBean's adapter declares its three lists with this element
 * type.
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

public final class SearchResultItem_AutoJsonAdapter extends AbstractGeneratedAdapter {
  /**
   * id is read with String as its target type, not a numeric type.
   */
  private final Type type$$id = String.class;

  private final Type type$$title = String.class;

  /**
   * List<String> keeps the element type that a raw List.class would lose.
   */
  private final Type type$$classes = parameterizedType(List.class, new Type[] {
      String.class });

  private final Type type$$introduction = String.class;

  private final Type type$$coverUrl = String.class;

  /**
   * The primitive int type. Its decoded value is cast to Integer, and total is the one field here
   * read with a final argument of true.
   */
  private final Type type$$total = int.class;

  public SearchResultItem_AutoJsonAdapter(Gson gson) {
    super(gson, SearchResultItem.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
  }

  @Override
  public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
    if (!(json instanceof JsonObject)) {
      throw new JsonSyntaxException("Input is not a JsonObject");
    }
    JsonObject jsonObject = (JsonObject) json;
    // The arguments follow the constructor's parameter order. id, title, introduction and coverUrl
    // are all strings, so a swap among them would compile unnoticed.
    return new SearchResultItem((String)deserialize(context,null,false,jsonObject.get(convertFieldName("id")),type$$id,false),(String)deserialize(context,null,false,jsonObject.get(convertFieldName("title")),type$$title,false),(List)deserialize(context,null,false,jsonObject.get(convertFieldName("classes")),type$$classes,false),(String)deserialize(context,null,false,jsonObject.get(convertFieldName("introduction")),type$$introduction,false),(String)deserialize(context,null,false,jsonObject.get(convertFieldName("coverUrl")),type$$coverUrl,false),(Integer)deserialize(context,null,false,jsonObject.get(convertFieldName("total")),type$$total,true));
  }

  @Override
  public JsonElement serialize(Object src, Type typeOfSrc,
      JsonSerializationContext context) {
    SearchResultItem target = (SearchResultItem)src;
    JsonObject jsonObject = new JsonObject();
    jsonObject.add(convertFieldName("id"),serialize(context,null,false,target.getId(),type$$id));
    jsonObject.add(convertFieldName("title"),serialize(context,null,false,target.getTitle(),type$$title));
    jsonObject.add(convertFieldName("classes"),serialize(context,null,false,target.getClasses(),type$$classes));
    jsonObject.add(convertFieldName("introduction"),serialize(context,null,false,target.getIntroduction(),type$$introduction));
    jsonObject.add(convertFieldName("coverUrl"),serialize(context,null,false,target.getCoverUrl(),type$$coverUrl));
    // total goes to the helper as an object and is boxed if getTotal returns int.
    jsonObject.add(convertFieldName("total"),serialize(context,null,false,target.getTotal(),type$$total));
    return jsonObject;
  }
}
