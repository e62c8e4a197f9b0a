package com.zaldaza.cloudclass;

/**
 * Thrown when a page needs the signed-in session and there is none.
 */
public class SessionExpiredException extends RuntimeException {
}
