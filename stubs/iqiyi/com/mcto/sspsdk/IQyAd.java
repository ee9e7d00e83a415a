// Stand-in for what every iQIYI ad offers: its extra info (no price: the stand-in earns nothing) and destroy.
package com.mcto.sspsdk;

import java.util.Map;

public interface IQyAd {
    Map<String, String> getAdExtra();

    void destroy();
}
