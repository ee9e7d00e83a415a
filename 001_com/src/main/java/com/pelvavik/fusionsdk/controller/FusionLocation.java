/*
 * Immutable latitude and longitude pair, both fixed at construction, which a CustomController
 * subclass can return from getLocation.
 */
package com.pelvavik.fusionsdk.controller;

/**
 * 经纬度
 */
public class FusionLocation {
    private final double latitude;
    private final double longitude;

    public FusionLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
