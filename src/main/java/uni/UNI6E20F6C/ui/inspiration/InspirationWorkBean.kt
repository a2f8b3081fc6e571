/*
 * Carries one inspiration work with its author's details, plus follow and interest flags that can
 * be reassigned in place.
 */
package uni.UNI6E20F6C.ui.inspiration

/**
 * Data-class equality covers every field, including both mutable lists and the reassignable
 * isFollow and isInterestButton strings.
 */
data class InspirationWorkBean(val accountId:String,
                               val designWorksId:String,
                               val id:String,
                               val imgUrl:String,
                               val job:String,
                               val nickName:String,
                               var isFollow: String,
                               var isInterestButton:String,
                               val name:String,
                               val orderSort:String,
                               val recommendation:String,
                               val worksFiles:MutableList<String>,
                               val inspirationName:String,
                               val worksUrlAll:MutableList<String>)
