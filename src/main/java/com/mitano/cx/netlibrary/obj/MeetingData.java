/*
 * Read-only holder for one meeting entry: device serial, room and meeting names, the person
 * (userId, name, cardId, phoneNumber), a meeting id and a value, all as text. With no setters,
 * values enter only through the fields.
 */
package com.mitano.cx.netlibrary.obj;

public class MeetingData {

    private String deviceSn;
    private String meetroomName;
    private String meetingName;
    private String userId;
    private String name;
    private String value;
    private String cardId;
    private String meetingId;
    private String phoneNumber;

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getMeetroomName() {
        return meetroomName;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getCardId() {
        return cardId;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
