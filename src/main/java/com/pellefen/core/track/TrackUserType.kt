/*
 * Maps each user kind to an integer code, 1 or 2.
 */
package com.pellefen.core.track

enum class TrackUserType(val type: Int) {

    STAFF(1), //员工
    NORMAL(2) //普通用户
}
