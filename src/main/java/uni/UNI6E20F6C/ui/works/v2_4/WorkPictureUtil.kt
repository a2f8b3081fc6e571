/*
 * Turns a work's spaces into display chunks. The files of each group are merged per space name and
 * then cut greedily into runs of 6, followed by at most one run each of 3, 2 and 1. Files keep
 * their order, and each file lands in exactly one chunk. The first chunk of each space name is
 * flagged true and later chunks false.
 */
package uni.UNI6E20F6C.ui.works.v2_4

import com.pellefen.core.ext.logE

import uni.UNI6E20F6C.ui.works.v2_4.bean.SpaceBean
import uni.UNI6E20F6C.ui.works.v2_4.bean.WorksFileNewMutBean

object WorkPictureUtil {
    /**
     * 1、按空间名称合并成一个新的list
     * 2、list中每一项作为一个新的组合，每组重新合并重新拆分
     */
    fun mergeAndSplitFiles(spaceList: List<SpaceBean>?): List<WorksFileNewMutBean> {

        // 按空间名称合并成一个新的list
        val spacesByName = spaceList?.groupBy { it.spaceName }

        val newWorksFileList = mutableListOf<WorksFileNewMutBean>()
        spacesByName?.forEach { (spaceName, spaceBeans) ->
            spaceBeans.forEach { spaceBean ->
                val groups = spaceBean.groups
                // Null groups add nothing. A group with null files still adds an entry with an
                // empty list.
                if (groups != null) {
                    for (group in groups) {
                        val files = group.files ?: emptyList()
                        val newWorksFile = WorksFileNewMutBean().apply {
                            // A null space name becomes the empty string, so null and empty names
                            // end up merged.
                            this.space = spaceName ?: ""
                            this.worksFileList = files
                        }
                        newWorksFileList.add(newWorksFile)
                    }
                }
            }
        }

        //按照space合并
        val mergedWorksFileList = mutableListOf<WorksFileNewMutBean>()
        // Regroups so that a space with several groups yields a single entry holding all their
        // files in group order.
        val groupedBySpace = newWorksFileList.groupBy { it.space }
        groupedBySpace.forEach { (spaceName, worksFileNewList) ->
            val mergedWorksFileNew = WorksFileNewMutBean().apply {
                space = spaceName
                worksFileList = mutableListOf()
            }
            // The cast holds because worksFileList was just set to a new mutable list.
            worksFileNewList.forEach { worksFileNew ->
                (mergedWorksFileNew.worksFileList as MutableList<SpaceBean.Group.File>).addAll(worksFileNew.worksFileList)
            }
            mergedWorksFileList.add(mergedWorksFileNew)
        }

        val result = mutableListOf<WorksFileNewMutBean>()
        // Holds the names that already have a chunk in this call; it starts empty on each call.
        val spaceNameList = mutableListOf<String?>()
        mergedWorksFileList.forEach {
            val subSize = 6 // 每份的大小
            val subSize2 = 3
            val subSize3 = 2
            val subSize4 = 1
            val list = it.worksFileList  // 原始的 List
            var startIndex = 0  // 起始索引

            // With 11 files, 11/6 gives 1 chunk of 6. The remaining 5 give 1 of 3, the last 2 give
            // 1 of 2, and none are left for size 1, so the chunks are 6, 3 and 2.
            val chunksOf6 = list.size / subSize // 有多少份 长度为6
            for (i in 0 until chunksOf6) {
                val subSubList =
                    mutableListOf<SpaceBean.Group.File>()  // 存放一份数据的 List
                for (index in 0 until subSize) {
                    subSubList.add(list[startIndex])
                    startIndex++
                }
                val check = checkSpaceName(it.space, spaceNameList)
                result.add(WorksFileNewMutBean(subSubList, it.space, check))
            }

            // The remainder after the sixes is 0 to 5, so there is at most one chunk of 3; the
            // same bound holds below for sizes 2 and 1.
            val chunksOf3 = (list.size - chunksOf6 * subSize) / subSize2 // 有多少份 长度为3
            for (j in 0 until chunksOf3) {
                val subSubList =
                    mutableListOf<SpaceBean.Group.File>()  // 存放一份数据的 List
                for (index in 0 until subSize2) {
                    subSubList.add(list[startIndex])
                    startIndex++
                }
                val check = checkSpaceName(it.space, spaceNameList)
                result.add(WorksFileNewMutBean(subSubList, it.space, check))
            }

            val chunksOf2 = ((list.size - chunksOf6 * subSize) - chunksOf3 * subSize2) / subSize3 // 有多少份 长度为2
            for (k in 0 until chunksOf2) {
                val subSubList =
                    mutableListOf<SpaceBean.Group.File>()  // 存放一份数据的 List
                for (index in 0 until subSize3) {
                    subSubList.add(list[startIndex])
                    startIndex++
                }
                val check = checkSpaceName(it.space, spaceNameList)
                result.add(WorksFileNewMutBean(subSubList, it.space, check))
            }


            val chunksOf1 = (((list.size - chunksOf6 * subSize) - chunksOf3 * subSize2) - chunksOf2 * subSize3) / subSize4 // 有多少份 长度为1
            for (l in 0 until chunksOf1) {
                val subSubList =
                    mutableListOf<SpaceBean.Group.File>()  // 存放一份数据的 List
                for (index in 0 until subSize4) {
                    subSubList.add(list[startIndex])
                    startIndex++
                }
                val check = checkSpaceName(it.space, spaceNameList)
                result.add(WorksFileNewMutBean(subSubList, it.space, check))
            }

            // Logs the per-space chunk counts under the XYZ-file-merge tag.
            logE(
                "spaceName = ${it.space}, fl_count = ${it.worksFileList.size}, file_count = ${list.size}" +
                        ", 6 = ${chunksOf6}, " +
                        "3 = ${chunksOf3}, " +
                        "2 = ${chunksOf2}, " +
                        "1 = ${chunksOf1}", "XYZ-file-merge"
            )
        }
        return result
    }

    /**
     * Returns true only the first time a name is seen and records that name, so only the first
     * chunk of each space is flagged.
     */
    private fun checkSpaceName(spaceName: String?, spaceNameList: MutableList<String?>): Boolean {
        if (spaceNameList.contains(spaceName)){
            return false
        }else{
            spaceNameList.add(spaceName)
            return true
        }
    }
}
