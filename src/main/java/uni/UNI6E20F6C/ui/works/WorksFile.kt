/*
 * Groups the files of one space, with a sort order defaulting to -1.
 */
package uni.UNI6E20F6C.ui.works

data class WorksFile(val files: List<File>, var space: String, val spaceId:String, var orderSort: Int=-1)
