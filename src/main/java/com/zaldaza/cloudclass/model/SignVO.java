/*
 * Holds one sign-in record: class and schedule ids, its own id, a message action code, a password
 * text and a sign flag. Each has a getter and a setter and nothing else.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class SignVO extends BaseVO {

    private String classId;
    private String id;
    /**
     * An Integer rather than an int, so it stays null when unset. Unboxing the result of
     * getMsgAction into an int then throws.
     */
    private Integer msgAction;
    private String password;
    private String scheduleId;
    private boolean sign;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getMsgAction() {
        return msgAction;
    }

    public void setMsgAction(Integer msgAction) {
        this.msgAction = msgAction;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public boolean getSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }
}
