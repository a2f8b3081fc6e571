package uni.UNI6E20F6C.ui.encyclopedia

/**
 * An encyclopedia type's answer, as far as the avatar row of its entries reads it: each joiner's avatar.
 */
class EncyclopediaTypeBean {
    class Data {
        class Children {
            data class JoinNumData(val avatar: String?)
        }
    }
}
