// Stand-in for the Beizi ad SDK's location value.
package com.beizi.ad.model;

public class BeiZiLocation {
    public final String longitude;
    public final String latitude;
    public final String type;
    public final long time;

    public BeiZiLocation(String longitude, String latitude, String type, long time) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.type = type;
        this.time = time;
    }
}
