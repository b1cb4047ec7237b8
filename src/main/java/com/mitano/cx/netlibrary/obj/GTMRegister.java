/*
 * Holds a device's registration values as text: its location from address down to street,
 * factoryCode, network identity (ip and mac), and the device type, site type and equipment model.
 * It has setters only, so nothing in the class reads the values back.
 */
package com.mitano.cx.netlibrary.obj;

public class GTMRegister {

    private String address;
    private String province;
    private String city;
    private String county;
    private String street;
    private String factoryCode;
    /**
     * ip and mac are stored as given, with no format check here.
     */
    private String ip;
    private String mac;
    private String deviceType;
    private String siteType;
    private String equipmentModel;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setFactoryCode(String factoryCode) {
        this.factoryCode = factoryCode;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setSiteType(String siteType) {
        this.siteType = siteType;
    }

    public void setEquipmentModel(String equipmentModel) {
        this.equipmentModel = equipmentModel;
    }
}
