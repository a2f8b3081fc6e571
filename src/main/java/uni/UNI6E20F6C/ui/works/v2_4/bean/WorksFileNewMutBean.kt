package uni.UNI6E20F6C.ui.works.v2_4.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class WorksFileNewMutBean(
    var worksFileList: List<SpaceBean.Group.File> = listOf(),
    var space: String = "",
    var isShowTitle:Boolean=true

): MultiItemEntity {
    // Item layout type depends on how many files the group holds
    override val itemType: Int get() =
        when(worksFileList.size) {
            0,1->
                1
            2->
                2
            3,4,5->
                3
            else->
                6
    }

}
