/*
 * Divides price by the int parameter language and formats the result with DateTimeUtil.df,
 * returning "0" when the divisor is zero rather than formatting an infinite float.
 */
package com.ixlefen.opensdk.common.utils;

import com.ixlefen.opensdk.common.core.utils.DateTimeUtil;

public class PayUtil {
	public static String getRatePrice(float price, int language) {
		if (language == 0) {
			return "0";
		} else {
			float value = price / language;
			return String.valueOf(DateTimeUtil.df.format(value));
		}
	}
}
