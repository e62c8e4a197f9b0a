/*
 * Holds a short name and a logo URL, both empty rather than null, plus a badge flag that starts
 * off.
 */
package com.zaldaza.cloudclass.model.vo;

public class OrgItem {
    public String shortName = "";
    public String logoUrl = "";
    public boolean hasBadge = false;
}
