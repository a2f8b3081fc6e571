package uni.UNI6E20F6C.ui.question

import uni.UNI6E20F6C.bean.Option

/*多选的内部群组类*/
internal data class MoreQuestionBean(val parentName:String,val options:List<Option>)
