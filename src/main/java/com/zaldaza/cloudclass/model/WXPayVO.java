/*
 * Holds the data of one payment order: nonce, package value, partner and prepay ids, sign, time
 * stamp, order name, amount, payment name and phone number. All are read-only here. orderMoney is
 * a double while timeStamp is text.
 */
package com.zaldaza.cloudclass.model;

import com.zaldaza.android.model.BaseVO;

public class WXPayVO extends BaseVO {

    private String nonceStr;
    private double orderMoney;
    private String orderName;
    private String packageValue;
    private String partnerId;
    private String paymentName;
    private String prepayId;
    private String sign;
    private String telphone;
    private String timeStamp;

    public String getNonceStr() {
        return nonceStr;
    }

    public double getOrderMoney() {
        return orderMoney;
    }

    public String getOrderName() {
        return orderName;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getSign() {
        return sign;
    }

    public String getTelphone() {
        return telphone;
    }

    public String getTimeStamp() {
        return timeStamp;
    }
}
