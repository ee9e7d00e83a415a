/*
 * Converts the theater home payload to and from a JsonObject with three keys: hot search words,
 * banner data and home-page position data. Each value is handled by the base-class helpers with
 * its own bean class. Deserialize builds TheaterHomeData from the three values in constructor
 * order. Serialize writes them back from the getters under the same converted keys.
 */
package com.jz.jzdj.app.theater.data;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;
import com.jz.jzdj.search.vm.SearchHotWordsListBean;
import com.jz.jzdj.theatertab.data.TheaterOperateData;
import com.jz.jzdj.theatertab.model.TheaterBannerBean;

import java.lang.reflect.Type;

import gsonannotator.common.AbstractGeneratedAdapter;

public final class TheaterHomeData_AutoJsonAdapter extends AbstractGeneratedAdapter {
    public final Class hotWordsClass = SearchHotWordsListBean.class;
    public final Class bannerClass = TheaterBannerBean.class;
    public final Class operateDataClass = TheaterOperateData.class;
    public TheaterHomeData_AutoJsonAdapter(Gson gson) {
        super(gson, TheaterHomeData.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

    @Override
    public final Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        if (!(json instanceof JsonObject)) throw new JsonSyntaxException("Input is not a JsonObject");
        JsonObject jsonObject = (JsonObject) json;
        // Unlike the speed and upgrade adapters, every field here passes false as the last
        // argument to the base deserialize, and the base class decides what that changes. The
        // bannerList value is read as a single TheaterBannerBean object, so the JSON under that
        // key has to fit that bean's own conversion.
        return new TheaterHomeData(
            (SearchHotWordsListBean) deserialize(context, null, false, jsonObject.get(convertFieldName("hotWordsList")), hotWordsClass, false),
            (TheaterBannerBean) deserialize(context, null, false, jsonObject.get(convertFieldName("bannerList")), bannerClass, false),
            (TheaterOperateData) deserialize(context, null, false, jsonObject.get(convertFieldName("homePagePositionList")), operateDataClass, false)
        );
    }

    @Override
    public final JsonElement serialize(Object obj, Type type, JsonSerializationContext context) {
        TheaterHomeData model = (TheaterHomeData) obj;
        JsonObject _json = new JsonObject();
        _json.add(convertFieldName("hotWordsList"), serialize(context, null, false, model.getHotWordsList(), hotWordsClass));
        _json.add(convertFieldName("bannerList"), serialize(context, null, false, model.getBannerList(), bannerClass));
        // The key homePagePositionList holds the TheaterOperateData value, so renaming the key or
        // the getter means keeping the other in step in both methods.
        _json.add(convertFieldName("homePagePositionList"), serialize(context, null, false, model.getHomePagePositionList(), operateDataClass));
        return _json;
    }
}
