// Stand-in for the iQIYI ad SDK's autoplay options.
package com.mcto.sspsdk;

public enum QyVideoPlayOption {
    ALWAYS,
    WIFI,
    NEVER
}
