/*
 * Holds the compile-time switch for uploading track data, set to false.
 */
package com.pellefen.core.track

object TrackControlConfig {
        /**
         * 上传数据是否开启
         */
        const val UPLOAD_TRACK_SWITCH = false
}
