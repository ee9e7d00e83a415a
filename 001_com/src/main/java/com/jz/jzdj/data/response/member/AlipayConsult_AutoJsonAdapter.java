/*
 * Maps AlipayConsult to and from a JSON object with two string fields, preConsultId and
 * payOperationInfo. deserialize checks the input is an object, reads both values through the
 * superclass helper, and builds the object through its two-argument constructor. serialize reads
 * the getters and writes one key per field. Both directions name keys through convertFieldName
 * under the lower-case-with-underscores policy passed to the superclass.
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

public final class AlipayConsult_AutoJsonAdapter extends AbstractGeneratedAdapter {
	/**
	 * Both fields are plain strings, so the helper converts them as String.class.
	 */
	private final Type type$$preConsultId = String.class;
	private final Type type$$payOperationInfo = String.class;

	public AlipayConsult_AutoJsonAdapter(final Gson gson) {
		super(gson, AlipayConsult.class, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
	}

	@Override
	public Object deserialize(final JsonElement jsonElement, final Type type,
			final JsonDeserializationContext jsonDeserializationContext) {
		if (!(jsonElement instanceof JsonObject)) {
			// A JSON array, primitive or JsonNull is rejected here, not mapped to an empty object.
			throw new JsonSyntaxException("Input is not a JsonObject");
		}
		final JsonObject jsonObject = (JsonObject) jsonElement;
		// Arguments follow constructor order: preConsultId first, then payOperationInfo. Swapping
		// them would compile but mix up the values.
		final AlipayConsult alipayConsult = new AlipayConsult((java.lang.String)deserialize(jsonDeserializationContext, null, false, jsonObject.get(convertFieldName("preConsultId")), type$$preConsultId, false), (java.lang.String)deserialize(jsonDeserializationContext, null, false, jsonObject.get(convertFieldName("payOperationInfo")), type$$payOperationInfo, false));
		return alipayConsult;
	}

	@Override
	public JsonElement serialize(final Object o, final Type type,
			final JsonSerializationContext jsonSerializationContext) {
		final AlipayConsult alipayConsult = (AlipayConsult) o;
		final JsonObject jsonObject = new JsonObject();
		// The value returned by the helper is added as is. What it returns for a null field is
		// left to the superclass.
		jsonObject.add(convertFieldName("preConsultId"), serialize(jsonSerializationContext, null, false, alipayConsult.getPreConsultId(), type$$preConsultId));
		jsonObject.add(convertFieldName("payOperationInfo"), serialize(jsonSerializationContext, null, false, alipayConsult.getPayOperationInfo(), type$$payOperationInfo));
		return jsonObject;
	}
}
