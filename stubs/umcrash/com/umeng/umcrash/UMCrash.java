// Stand-in for Umeng APM crash reporting: keeps its settings and reports nothing outside.
package com.umeng.umcrash;

import android.os.Bundle;

public class UMCrash {
    private static Bundle config;

    public static void initConfig(Bundle bundle) {
        config = bundle;
    }
}
