/*
 * Supplies a Context on request to code that keeps none itself.
 */
package com.ixlefen.opensdk.common;

import android.content.Context;

public interface IGetContextCallBack {

    Context getContext();
}
