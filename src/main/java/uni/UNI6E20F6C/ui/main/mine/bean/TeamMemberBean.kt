package uni.UNI6E20F6C.ui.main.mine.bean

//团队成员
data class TeamMemberBean(
    val image: String? = "",
    val name: String? = "",
    val position: String? = "",
    val tel: String? = "",
)
