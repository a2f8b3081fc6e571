package com.amap.api.services.core;

/** Stand-in for AMap search's SuggestionCity (a city that holds the keyword); none are suggested here. */
public class SuggestionCity {
}
