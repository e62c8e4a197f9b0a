/*
 * Carries no data, so only its class marks an exit row.
 */
package com.zaldaza.cloudclass.model.vo;

public class ExitItem {

    public ExitItem() {
    }
}
