package com.amap.api.services.core;

/** Stand-in for AMap search's AMapException (thrown by the search classes' constructors). */
public class AMapException extends Exception {
    public AMapException(String message) {
        super(message);
    }
}
