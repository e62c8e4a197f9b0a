/*
 * Carries no data, so only its class marks a header row.
 */
package com.zaldaza.cloudclass.model.vo;

public class HeaderItem {
    public HeaderItem() {
    }
}
