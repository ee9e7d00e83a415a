// Stand-in for a location handed to the JD ad SDK.
package com.jd.ad.sdk.dl.baseinfo;

/**
 * A plain value holder; accuracy can be set only through the constructor.
 */
public class JADLocation {
    private double latitude;
    private double longitude;
    private double accuracy;

    public JADLocation() {
    }

    public JADLocation(double latitude, double longitude, double accuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
