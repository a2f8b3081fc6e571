package uni.UNI6E20F6C.ui.messageui.main

data class MessageNumBean(
    val allMessageCount: Int,
    val commentMessageCount: Int,
    val followMessageCount: Int,
    val praiseAndSubscribeMessageCount: Int,
    val followSubscribeMessageCount: Int,
    val subscribeMessageCount: Int,
    val recommendAndActivityList: MutableList<RecommendAndActivity>
)
