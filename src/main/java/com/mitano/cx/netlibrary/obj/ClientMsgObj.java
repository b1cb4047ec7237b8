/*
 * Holds one client message as text fields set one at a time. The class has setters but no getters,
 * so its values are read only through the fields themselves.
 */
package com.mitano.cx.netlibrary.obj;

public class ClientMsgObj {

    private String deviceSn;
    private String idCard;
    private String reason;
    /**
     * openTime and lastTime are plain text, and no date format is checked here.
     */
    private String openTime;
    private String cardNo;
    /**
     * isValid is text rather than a boolean, so any value can be set.
     */
    private String isValid;
    private String type;
    private String description;
    private String lastTime;
    private String meetingId;
    private String userName;
    private String userPhone;
    private String createBy;

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }
}
