// Stand-in for the OPPO push log upload callback (its minified name): the app implements it; nothing calls it here.
package com.oplus.log.core;

public interface h_2 {
    void a(String taskId, int code);
}
