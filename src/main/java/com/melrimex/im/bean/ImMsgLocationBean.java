/*
 * Holds a location message's address, scale and coordinates, all fixed at construction.
 * ChatMsgAdapter shows only the address; scale, lat and lng are kept for other readers.
 */
package com.melrimex.im.bean;

/**
 * The place a location message shows.
 */
public class ImMsgLocationBean {

    private String address;
    private int scale;
    private double lat;
    private double lng;

    public ImMsgLocationBean(String address, int scale, double lat, double lng) {
        this.address = address;
        this.scale = scale;
        this.lat = lat;
        this.lng = lng;
    }

    public String getAddress() {
        return address;
    }

    public int getScale() {
        return scale;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
