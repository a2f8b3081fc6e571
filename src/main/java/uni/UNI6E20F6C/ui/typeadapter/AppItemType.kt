/*
 * Defines item types as pairs of an integer code and a lowercase string tag. Its two functions
 * turn a raw integer code into one of those integer codes.
 */
package uni.UNI6E20F6C.ui.typeadapter

object AppItemType {
    /**
     * The codes run from 1 to 10 in declaration order, and UNKNOWN uses -1.
     */
    enum class ItemType(val itemType: Int,val strType: String) {
        BANNER(1,"banner"),
        IDEA_LIST(2,"idealist"),
        ARTICLE(3,"article"),
        QUICK_ENTRY(4,"quickentry"),
        CARD_TAB(5,"cardtab"),
        ARTICLE_LIST(6,"articlelist"),
        SEARCH_IDEA(7,"searchidea"),
        SEARCH_ARTICLE(8,"searcharticle"),
        SEARCH_DESIGNER(9,"searchdesigner"),
        NEW_HOME_ARTICLE_CASE(10,"newhomearticlecase"),
        UNKNOWN(-1,"unknown"),
    }

    /**
     * Codes 2 and 4 map crosswise: 2 yields QUICK_ENTRY (4) and 4 yields IDEA_LIST (2).
     */
    fun checkType(type: Int) = when (type) {
        1 -> ItemType.BANNER.itemType
        2 -> ItemType.QUICK_ENTRY.itemType
        3 -> ItemType.ARTICLE.itemType
        4 -> ItemType.IDEA_LIST.itemType
        else -> {
            // Only codes 1 to 4 are recognized, so a code such as 7 (SEARCH_IDEA) returns -1
            // rather than 7.
            ItemType.UNKNOWN.itemType
        }
    }
    /**
     * Null or any value other than 1 falls back to IDEA_LIST.
     */
    fun checkType2(type: Int?) = if(type == 1){
        ItemType.NEW_HOME_ARTICLE_CASE.itemType
    }else {
        ItemType.IDEA_LIST.itemType
    }
}
