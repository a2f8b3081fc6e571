package com.amap.api.services.geocoder;

/** Stand-in for AMap's GeocodeResult (address to point); the app asks for none. */
public class GeocodeResult {
}
