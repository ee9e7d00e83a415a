/*
 * Converts AliPayConfig to and from Gson JSON by hand. deserialize reads two nested values and
 * passes them straight to the constructor, and serialize writes them back from the getters. Each
 * key goes through convertFieldName, and the superclass is given Gson's
 * lower-case-with-underscores policy, under which alipayDes would become alipay_des. Converting
 * each nested value is left to the superclass helpers, guided by its declared type.
 */
package com.jz.jzdj.data.response.member;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import gsonannotator.common.AbstractGeneratedAdapter;

public final class AliPayConfig_AutoJsonAdapter extends AbstractGeneratedAdapter {
	/**
	 * Declared types of the two fields, so the helpers read and write them as PayWayDesc and
	 * AlipayConsult.
	 */
	private final Type type$$alipayDes = PayWayDesc.class;
	private final Type type$$alipayMarketConsult = AlipayConsult.class;

	public AliPayConfig_AutoJsonAdapter(final Gson gson) {
		super(gson, AliPayConfig.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
	}

	@Override
	public Object deserialize(final JsonElement jsonElement, final Type type,
			final JsonDeserializationContext jsonDeserializationContext) {
		// Anything but a JSON object fails here, including JsonNull and a Java null, so this
		// adapter never returns null.
		if (!(jsonElement instanceof JsonObject)) {
			throw new JsonSyntaxException("Input is not a JsonObject");
		}
		final JsonObject jsonObject = (JsonObject) jsonElement;
		// Both fields are read before the constructor runs. A missing key makes get return null,
		// and the helper's result for that is passed on unchanged.
		final AliPayConfig aliPayConfig = new AliPayConfig((com.jz.jzdj.data
						.response.member
				.PayWayDesc)deserialize(jsonDeserializationContext, null, false, jsonObject
								.get(convertFieldName("alipayDes")), type$$alipayDes, false)
				, (com.jz.jzdj.data.response.member
				.AlipayConsult)deserialize(jsonDeserializationContext, null, false, jsonObject
								.get(convertFieldName("alipayMarketConsult")), type$$alipayMarketConsult,
						false));
		return aliPayConfig;
	}

	@Override
	public JsonElement serialize(final Object o, final Type type,
			final JsonSerializationContext jsonSerializationContext) {
		final AliPayConfig aliPayConfig = (AliPayConfig) o;
		final JsonObject jsonObject = new JsonObject();
		jsonObject.add(convertFieldName("alipayDes")
				, serialize(jsonSerializationContext, null, false
						, aliPayConfig.getAlipayDes(), type$$alipayDes));
		// Keys are converted the same way as in deserialize, so output written here reads back
		// under the same names.
		jsonObject.add(convertFieldName("alipayMarketConsult")
				, serialize(jsonSerializationContext, null, false
						, aliPayConfig.getAlipayMarketConsult(), type$$alipayMarketConsult));
		return jsonObject;
	}
}
