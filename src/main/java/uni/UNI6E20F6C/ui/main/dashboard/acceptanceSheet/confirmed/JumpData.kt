package uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.confirmed

/** * @des 验收单提交结果：isJump 为 true 时去评价团队成员 */
data class JumpData(
    val isJump: Boolean = false
)
