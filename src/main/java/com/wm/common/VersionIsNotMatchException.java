package com.wm.common;

/** Thrown at init when an SDK module's version does not fit this common module. */
public class VersionIsNotMatchException extends RuntimeException {
    public VersionIsNotMatchException(String message) {
        super(message);
    }
}
