/*
 * Holds an optional works reference in which every field has a default, so any field may be left
 * out.
 */
package uni.UNI6E20F6C.ui.inspiration

data class InspirationWorksVo(val spaceID:String? =null,
                              val spaceName:String? =null,
                              val url:String ="",
                              val worksFileID:String? =null,
                              val worksID:String? =null)
