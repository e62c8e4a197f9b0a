package com.zaldaza.cloudclass;

/** How joining a class's chat room ended. */
public enum ChatJoinResult {
    JOIN_SUCCESS,
    JOIN_FAILED
}
