/*
 * Tags each StatusData broadcast as a follow, like or star change.
 */
package com.pellefen.core.net

enum class StatusType {
    FOLLOW_STATUS,
    LIKE_STATUS,
    STAR_STATUS
}
