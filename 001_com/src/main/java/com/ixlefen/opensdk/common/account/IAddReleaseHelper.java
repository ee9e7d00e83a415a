/*
 * Declares no methods, so it serves only as a type to implement.
 */
package com.ixlefen.opensdk.common.account;

public interface IAddReleaseHelper {
}
