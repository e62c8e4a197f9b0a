package com.zaldaza.android.model;

/**
 * Common head of every server reply: state "1" is success, "0" a failure described by mess, and
 * "-9" a session signed in elsewhere.
 */
public class BaseVO {

    public static final String STATE_SUCCESS = "1";

    private String state;
    private String mess;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMess() {
        return mess;
    }

    public void setMess(String mess) {
        this.mess = mess;
    }

    public boolean isSuccess() {
        return STATE_SUCCESS.equals(state);
    }
}
