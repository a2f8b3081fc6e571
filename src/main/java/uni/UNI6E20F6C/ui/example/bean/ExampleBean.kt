package uni.UNI6E20F6C.ui.example.bean

/**
 * 示例消息（KEY_TEST_OBSERVE）
 */
data class ExampleBean(
    val message: String = ""
)
