/*
 * Holds one lat_lng string with a getter and setter, and does no parsing or validation.
 */
package com.app.io.rezo.datamodal;

public class palces_modal  {
    String lat_lng;

    public String getLat_lng() {
        return lat_lng;
}

    public void setLat_lng(String lat_lng) {
        this.lat_lng = lat_lng;
}
}
