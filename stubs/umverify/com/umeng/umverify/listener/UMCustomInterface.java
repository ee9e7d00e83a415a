// Stand-in for the click callback of a view that the app adds to the one-key login page.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMCustomInterface {
    void onClick(Context context);
}
