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
        val result = spaceList?.groupBy { it.spaceName }

        // A null spaceList leaves this list empty, so the method returns an empty list.
        val newWorksFileList = mutableListOf<WorksFileNewMutBean>()
        // Each group of each space becomes one entry tagged with the space name; a null name
        // becomes an empty string.
        result?.forEach { (spaceName, spaceBeans) ->
            spaceBeans.forEach { spaceBean ->
                val groups = spaceBean.groups
                // Spaces without groups add nothing, but a group with null files still adds an
                // empty entry.
                if (groups != null) {
                    for (group in groups) {
                        val files = group.files ?: emptyList()
                        val newWorksFile = WorksFileNewMutBean().apply {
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
        // Groups the entries again by space, so all files of one space end up in one list in
        // first-seen order. Null and empty names merge here because both were turned into an empty
        // string.
        val groupedByDirnList = newWorksFileList.groupBy { it.space }
        groupedByDirnList.forEach { (dirnList, worksFileNewList) ->
            val mergedWorksFileNew = WorksFileNewMutBean().apply {
                space = dirnList
                worksFileList = mutableListOf()
            }
            // The cast holds because worksFileList was just set to a mutable list.
            worksFileNewList.forEach { worksFileNew ->
                (mergedWorksFileNew.worksFileList as MutableList<SpaceBean.Group.File>).addAll(worksFileNew.worksFileList)
            }
            mergedWorksFileList.add(mergedWorksFileNew)
        }

        // Each space's files are cut in order into chunks of 6, then at most one chunk each of 3,
        // 2 and 1. For example, 17 files give 6, 6, 3, 2; 11 give 6, 3, 2; 7 give 6, 1.
        val result2 = mutableListOf<WorksFileNewMutBean>()
        // Shared across all spaces, so only the first chunk of each space is flagged true. A space
        // with no files makes no chunk, so its name is never recorded.
        val spaceNameList = mutableListOf<String?>()
        mergedWorksFileList.forEach {
            val subSize = 6 // 每份的大小
            val subSize2 = 3
            val subSize3 = 2
            val subSize4 = 1
            val list = it.worksFileList  // 原始的 List
            var startIndex = 0  // 起始索引

            // Integer division; the remainder, 0 to 5 files, is passed on to the smaller chunk
            // sizes.
            val sizeOf1200 = list.size / subSize // 有多少份 长度为6
            for (i in 0 until sizeOf1200) {
                val subSubList =
                    mutableListOf<SpaceBean.Group.File>()  // 存放一份数据的 List
                for (index in 0 until subSize) {
                    subSubList.add(list[startIndex])
                    startIndex++
                }
                val check = checkSpaceName(it.space, spaceNameList)
                result2.add(WorksFileNewMutBean(subSubList, it.space, check))
            }

            val sizeOf800 = (list.size - sizeOf1200 * subSize) / subSize2 // 有多少份 长度为3
            for (j in 0 until sizeOf800) {
                val subSubList =
                    mutableListOf<SpaceBean.Group.File>()  // 存放一份数据的 List
                for (index in 0 until subSize2) {
                    subSubList.add(list[startIndex])
                    startIndex++
                }
                val check = checkSpaceName(it.space, spaceNameList)
                result2.add(WorksFileNewMutBean(subSubList, it.space, check))
            }

            val sizeOf400 = ((list.size - sizeOf1200 * subSize) - sizeOf800 * subSize2) / subSize3 // 有多少份 长度为2
            for (k in 0 until sizeOf400) {
                val subSubList =
                    mutableListOf<SpaceBean.Group.File>()  // 存放一份数据的 List
                for (index in 0 until subSize3) {
                    subSubList.add(list[startIndex])
                    startIndex++
                }
                val check = checkSpaceName(it.space, spaceNameList)
                result2.add(WorksFileNewMutBean(subSubList, it.space, check))
            }


            // Dividing by 1 just takes what is left, which is 0 or 1 file.
            val sizeOf200 = (((list.size - sizeOf1200 * subSize) - sizeOf800 * subSize2) - sizeOf400 * subSize3) / subSize4 // 有多少份 长度为1
            for (l in 0 until sizeOf200) {
                val subSubList =
                    mutableListOf<SpaceBean.Group.File>()  // 存放一份数据的 List
                for (index in 0 until subSize4) {
                    subSubList.add(list[startIndex])
                    startIndex++
                }
                val check = checkSpaceName(it.space, spaceNameList)
                result2.add(WorksFileNewMutBean(subSubList, it.space, check))
            }

            logE(
                "spaceName = ${it.space}, fl_count = ${it.worksFileList.size}, file_count = ${list.size}" +
                        ", 6 = ${sizeOf1200}, " +
                        "3 = ${sizeOf800}, " +
                        "2 = ${sizeOf400}, " +
                        "1 = ${sizeOf200}", "XYZ-file-merge"
            )
        }
        return result2
    }

    /**
     * Returns true and records the name the first time it is seen. Later calls with the same name,
     * null included, return false.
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
