package uni.UNI6E20F6C.ui.works.v3_1

/**
 * Position callback that ignores its argument and returns Unit.
 */
internal object CoverPageChangedAction : (Int) -> Unit {
    override fun invoke(position: Int) = Unit
}
