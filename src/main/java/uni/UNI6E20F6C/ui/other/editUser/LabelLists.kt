package uni.UNI6E20F6C.ui.other.editUser

data class LabelLists(
    val id:String,
    var name:String,
    var isAdd:Boolean,
    var isNew:Boolean,
    var position: Int,
    ) {
    // Labels are considered equal when their ids match
    override fun equals(other: Any?): Boolean {
        // Every add slot is created with id "0", so any two such entries compare equal.
        return (other is LabelLists) && this.id == other.id
    }
}
