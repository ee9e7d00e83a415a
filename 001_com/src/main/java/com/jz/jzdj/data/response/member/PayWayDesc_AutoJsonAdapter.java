/*
 * Maps PayWayDesc, a pair of strings payDes and highLight, to and from a JSON object. Reading
 * rejects non-object input, converts each key's value through the superclass helper as a String,
 * and passes both to the constructor. Writing takes the getters in the same order. The key names
 * come from convertFieldName under the superclass's lower-case-with-underscores policy, which
 * would turn highLight into high_light.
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

public final class PayWayDesc_AutoJsonAdapter extends AbstractGeneratedAdapter {
	/**
	 * Type tokens for the helper calls. Both fields are strings.
	 */
	private final Type type$$payDes = String.class;
	private final Type type$$highLight = String.class;

	public PayWayDesc_AutoJsonAdapter(final Gson gson) {
		super(gson, PayWayDesc.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
	}

	@Override
	public Object deserialize(final JsonElement jsonElement, final Type type,
			final JsonDeserializationContext jsonDeserializationContext) {
		// Non-object input raises JsonSyntaxException before any field is read.
		if (!(jsonElement instanceof JsonObject)) {
			throw new JsonSyntaxException("Input is not a JsonObject");
		}
		final JsonObject jsonObject = (JsonObject) jsonElement;
		// payDes must come first and highLight second to match the constructor's parameter order.
		final PayWayDesc payWayDesc = new PayWayDesc((java.lang.String)deserialize(jsonDeserializationContext, null, false, jsonObject.get(convertFieldName("payDes")), type$$payDes, false), (java.lang.String)deserialize(jsonDeserializationContext, null, false, jsonObject.get(convertFieldName("highLight")), type$$highLight, false));
		return payWayDesc;
	}

	@Override
	public JsonElement serialize(final Object o, final Type type,
			final JsonSerializationContext jsonSerializationContext) {
		final PayWayDesc payWayDesc = (PayWayDesc) o;
		final JsonObject jsonObject = new JsonObject();
		// Keys come from convertFieldName, as in deserialize, so a round trip keeps the same
		// names.
		jsonObject.add(convertFieldName("payDes"), serialize(jsonSerializationContext, null, false, payWayDesc.getPayDes(), type$$payDes));
		jsonObject.add(convertFieldName("highLight"), serialize(jsonSerializationContext, null, false, payWayDesc.getHighLight(), type$$highLight));
		return jsonObject;
	}
}
