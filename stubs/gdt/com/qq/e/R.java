// Stand-in for the GDT SDK's resource class: its app_name is the app's own.
package com.qq.e;

public final class R {
    public static final class string {
        public static int app_name = com.jz.xydj.R.string.app_name;
    }
}
