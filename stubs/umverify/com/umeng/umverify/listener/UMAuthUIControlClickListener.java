// Stand-in for the one-key login page event callback (codes 700000 back, 700002 log-in button, 700003 checkbox).
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
