package com.amap.api.services.core;

/**
 * Stand-in for AMap's search error codes: the code the searches report on success.
 */
public class AMapException {

    public static final int CODE_AMAP_SUCCESS = 1000;
}
