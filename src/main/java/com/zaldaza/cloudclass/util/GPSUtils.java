package com.zaldaza.cloudclass.util;

/**
 * The place a sign-up is confirmed from (BSToolkit.comfirmSignUp): its address and its longitude
 * (locationX) and latitude (locationY).
 */
public class GPSUtils {

    public static class GPSInfo {
        private String address;
        private double locationX;
        private double locationY;

        public GPSInfo(String address, double locationX, double locationY) {
            this.address = address;
            this.locationX = locationX;
            this.locationY = locationY;
        }

        public String getAddress() {
            return address;
        }

        public double getLocationX() {
            return locationX;
        }

        public double getLocationY() {
            return locationY;
        }
    }
}
