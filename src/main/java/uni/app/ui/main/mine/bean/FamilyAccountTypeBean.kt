package uni.app.ui.main.mine.bean

/**
 * Any Int is accepted; this class enforces no range on accountType.
 */
data class FamilyAccountTypeBean(val accountType: Int)
