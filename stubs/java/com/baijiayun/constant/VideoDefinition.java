// Stand-in for the BJY (baijiayun) VOD SDK definition constants (not served): only the members this app calls.
package com.baijiayun.constant;

public enum VideoDefinition {
    SD("low"), HD("high"), SHD("superHD"), _720P("720p"), _1080P("1080p"), Audio("audio"), UNKNOWN("unknown");

    private final String type;

    VideoDefinition(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /** The definition whose type matches (case ignored), else UNKNOWN. */
    public static VideoDefinition from(String type) {
        for (VideoDefinition d : values()) {
            if (d.type.equalsIgnoreCase(type)) return d;
        }
        return UNKNOWN;
    }
}
