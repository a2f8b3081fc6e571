package uni.app.ui.messageui.main

data class MessageNumBean(
    val allMessageCount: Int,
    val commentMessageCount: Int,
    val followMessageCount: Int,
    val praiseAndSubscribeMessageCount: Int,
    val followSubscribeMessageCount: Int,
    val subscribeMessageCount: Int,
    val recommendAndActivityList: MutableList<RecommendAndActivity>
)
