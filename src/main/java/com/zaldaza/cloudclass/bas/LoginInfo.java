/*
 * Holds one user's login state (account, mobile number, token, user id, school code and three
 * flags) and carries it between Android components as a Parcelable. The account and mobile setters
 * fill each other in: whichever is set with a value while the other is still empty can seed it.
 * writeToParcel and the Parcel constructor share one fixed field order, which must be kept in
 * step.
 */
package com.zaldaza.cloudclass.bas;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zaldaza.android.utilcode.util.ValidateUtils;

public class LoginInfo implements Parcelable {
    private String account;
    private String mobile;
    private String token;
    private String userId;
    private boolean autoLogin;
    private boolean rememberPassword;
    private boolean teacher;
    private String schoolCode;

    public LoginInfo() {
    }

    public String getAccount() {
        return account;
    }

    public String getUserId() {
        return userId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getToken() {
        return token;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public boolean isAutoLogin() {
        return autoLogin;
    }

    public boolean isTeacher() {
        return teacher;
    }

    public boolean isRememberPassword() {
        return rememberPassword;
    }

    public void setAccount(String account) {
        this.account = account;
        // Account is copied into mobile only when it is non-empty, mobile is still empty, and
        // ValidateUtils.isMobile accepts it. A mobile number that is already set is never
        // overwritten here.
        if (!TextUtils.isEmpty(account) && TextUtils.isEmpty(mobile) && ValidateUtils.isMobile(account)) {
            this.mobile = account;
        }
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public void setTeacher(boolean teacher) {
        this.teacher = teacher;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRememberPassword(boolean rememberPassword) {
        this.rememberPassword = rememberPassword;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        // The reverse copy has no format check: any non-empty mobile fills an account that is
        // still empty.
        if (!TextUtils.isEmpty(mobile) && TextUtils.isEmpty(account)) {
            account = mobile;
        }
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel values are positional, so this order must match the constructor's reads exactly.
        // A swapped pair would load values into the wrong fields.
        dest.writeString(this.account);
        dest.writeString(this.mobile);
        dest.writeString(this.token);
        dest.writeString(this.userId);
        // Each flag takes one byte, 1 or 0. On reading, any non-zero byte becomes true.
        dest.writeByte(this.autoLogin ? (byte) 1 : (byte) 0);
        dest.writeByte(this.rememberPassword ? (byte) 1 : (byte) 0);
        dest.writeByte(this.teacher ? (byte) 1 : (byte) 0);
        dest.writeString(this.schoolCode);
    }

    protected LoginInfo(Parcel in) {
        this.account = in.readString();
        this.mobile = in.readString();
        this.token = in.readString();
        this.userId = in.readString();
        this.autoLogin = in.readByte() != 0;
        this.rememberPassword = in.readByte() != 0;
        this.teacher = in.readByte() != 0;
        this.schoolCode = in.readString();
    }

    /**
     * Android uses this to rebuild LoginInfo objects from a Parcel. newArray returns an array of
     * nulls for the caller to fill.
     */
    public static final Parcelable.Creator<LoginInfo> CREATOR = new Parcelable.Creator<LoginInfo>() {
        @Override
        public LoginInfo createFromParcel(Parcel source) {
            return new LoginInfo(source);
        }

        @Override
        public LoginInfo[] newArray(int size) {
            return new LoginInfo[size];
        }
    };
}
