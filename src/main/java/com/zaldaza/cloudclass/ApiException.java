package com.zaldaza.cloudclass;

/**
 * A request refused by the server (or by a check before it), carrying the text to show.
 */
public class ApiException extends RuntimeException {

    private final String state;

    public ApiException(String message) {
        this("0", message);
    }

    public ApiException(String state, String message) {
        super(message);
        this.state = state;
    }

    public String getState() {
        return state;
    }
}
