/*
 * Read-only holder for one reply item's text fields: device, nickName, status, type, value and
 * idCard. With getters only, the values are filled in through the fields from outside.
 */
package com.mitano.cx.netlibrary.obj;

public class ResponseDataObj {

    private String deviceSn;
    private String nickName;
    private String status;
    private String type;
    private String value;
    private String idCard;

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getNickName() {
        return nickName;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getIdCard() {
        return idCard;
    }
}
