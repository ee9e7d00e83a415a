// Stand-in for the iQIYI ad SDK's location value.
package com.mcto.sspsdk;

public class QyLocation {
    public final double longitude;
    public final double latitude;

    public QyLocation(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
