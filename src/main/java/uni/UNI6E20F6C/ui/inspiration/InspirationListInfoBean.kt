/*
 * Holds one inspiration list entry, with reassignable isFavorite and a mutable worksUrls list.
 */
package uni.UNI6E20F6C.ui.inspiration

/**
 * As a data class, reassigning isFavorite changes equals and hashCode, so a copy kept in a hash
 * set or map key stops matching.
 */
data class InspirationListInfoBean(val accountId:String,
                                   val designWorksId:String,
                                   val id:String,
                                   val imgUrl:String,
                                   val orderSort:String,
                                   val recommendation:String,
                                   val url:String,
                                   var isFavorite: Int,
                                   val worksFileId:String,
                                   val worksUrls: MutableList<String>,
                                   val inspirationName:String)
