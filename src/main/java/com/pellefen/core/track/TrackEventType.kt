/*
 * Two event categories, page view and click, each with its reported type code.
 */
package com.pellefen.core.track

enum class TrackEventType(val type: String) {
    PV("e_pv"),

    CLICK("e_click")
}
