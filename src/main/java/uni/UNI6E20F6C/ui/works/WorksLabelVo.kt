package uni.UNI6E20F6C.ui.works

/**
 * A label of a work in MyWorkListBean.worksLabelVos; no screen reads its fields.
 */
class WorksLabelVo
