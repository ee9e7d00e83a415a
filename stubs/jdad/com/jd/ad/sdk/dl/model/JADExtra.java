// Stand-in for the price info of a JD placeholder ad (price 0).
package com.jd.ad.sdk.dl.model;

public class JADExtra {
    public int getPrice() {
        return 0;
    }
}
