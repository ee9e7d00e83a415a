// Stand-in for the Aliyun offline-push popup activity: hands the opened notice's extras to the app.
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<String, String> ext = new HashMap<>();
        Bundle extras = getIntent() == null ? null : getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object v = extras.get(key);
                if (v != null) ext.put(key, String.valueOf(v));
            }
        }
        onSysNoticeOpened(ext.get("title"), ext.get("summary"), ext);
    }

    protected abstract void onSysNoticeOpened(String title, String content, Map<String, String> extMap);
}
