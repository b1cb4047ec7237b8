/*
 * Holds a device's serial record and location as text fields. deviceSeq has only a getter, so this
 * class cannot change it once filled. Address, province, city, county, street and factoryCode can
 * be both read and replaced.
 */
package com.mitano.cx.netlibrary.obj;

public class DeviceSerial {

    private String deviceSeq;
    private String address;
    private String province;
    private String city;
    private String county;
    private String street;
    /**
     * Like the other fields, factoryCode can hold an empty or null value, since nothing here
     * checks it.
     */
    private String factoryCode;

    public String getDeviceSeq() {
        return deviceSeq;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getFactoryCode() {
        return factoryCode;
    }

    public void setFactoryCode(String factoryCode) {
        this.factoryCode = factoryCode;
    }
}
