package uni.UNI6E20F6C.util

object EmojiUtil {
    /** True when [text] holds an emoji (or another symbol outside the basic plane). */
    fun isContainEmoji(text: String?): Boolean {
        if (text.isNullOrEmpty()) return false
        var i = 0
        while (i < text.length) {
            val cp = text.codePointAt(i)
            if (cp > 0xFFFF || cp in 0x2600..0x27BF || cp in 0x2B00..0x2BFF || cp == 0x200D || cp in 0xFE00..0xFE0F) return true
            i += Character.charCount(cp)
        }
        return false
    }
}
