/*
 * Tracks upload progress: whether it is video, the cover path, done and total counts, and error
 * text.
 */
package uni.UNI6E20F6C.ui.upload.edit

data class UploadNum (
    var isVideo :Boolean =false,
    var coverPath :String ="",
    var nowNum :Int = 0,
    var allNum :Int = 0,
    var error :String = ""
)
