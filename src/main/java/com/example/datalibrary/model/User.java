package com.example.datalibrary.model;

/**
 * One registered face: its id in the face database, the name it was imported under and its
 * feature. checked marks it for deletion.
 */
public class User {

    private final int id;
    private final String userName;
    private final byte[] feature;
    private boolean checked;

    public User(int id, String userName, byte[] feature) {
        this.id = id;
        this.userName = userName;
        this.feature = feature;
    }

    public int getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public byte[] getFeature() {
        return feature;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
