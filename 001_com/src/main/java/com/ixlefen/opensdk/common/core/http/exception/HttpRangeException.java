/*
 * An IOException subtype that adds no code or message; callers tell it apart only by its type.
 */
package com.ixlefen.opensdk.common.core.http.exception;

import java.io.IOException;

public class HttpRangeException extends IOException {

	public static final long serialVersionUID = 1L;

}
