package uni.UNI6E20F6C.ui.works

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One picture group of the work detail: the space's name over its files. The item type is the
 * layout WorkDetailAdapter shows for that many files (1, 2, 3 or 6 slots).
 */
data class WorksFileMutBean(
    val worksFileList: List<File> = listOf(),
    val space: String = ""
) : MultiItemEntity {
    override val itemType: Int
        get() = when (worksFileList.size) {
            0, 1 -> 1
            2 -> 2
            3, 4, 5 -> 3
            else -> 6
        }
}
