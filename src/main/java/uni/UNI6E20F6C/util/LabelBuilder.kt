/*
 * Collects LabelBean entries from single names, article labels and article topics into one list,
 * in call order, skipping entries whose name is empty. Each add method returns the builder so that
 * calls chain, and buildLabelList hands back the collected list.
 */
package uni.UNI6E20F6C.util

import com.pellefen.core.ext.isNullOrEmpty
import uni.UNI6E20F6C.bean.LabelBean
import uni.UNI6E20F6C.bean.LabelPageType
import uni.UNI6E20F6C.bean.LabelType
import uni.UNI6E20F6C.ui.article.bean.ArticleDetailBean

class LabelBuilder {
    class Builder {
        private val labelList = mutableListOf<LabelBean>()

        /**
         * A null labelId is stored as an empty string. The type and page type are stored as given.
         */
        fun addLabelInfo(labelName: String?, labelId: String?, labelType: LabelType, labelPageType: LabelPageType) = apply {
            if (labelName != null && !labelName.isNullOrEmpty()) {
                labelList.add(LabelBean(labelName = labelName, labelId = labelId ?: "", labelType = labelType, labelPageType = labelPageType))
            }
        }
        fun addLabelInfo(labelList: List<ArticleDetailBean.Data.Label>?, labelPageType: LabelPageType) = apply {
            labelList?.forEach {
                if (!it.labelName.isNullOrEmpty()) {
                    // Article labels are stored as LabelType.NORMAL, and topics in addLabelInfo1
                    // as LabelType.TOPIC.
                    this.labelList.add(LabelBean(labelName = it.labelName, labelId = it.id, labelType = LabelType.NORMAL, labelPageType = labelPageType))
                }
            }
        }

        fun addLabelInfo1(labelList: List<ArticleDetailBean.Data.Topic>?, labelPageType: LabelPageType) = apply {
            labelList?.forEach {
                if (!it.topicName.isNullOrEmpty()) {
                    this.labelList.add(LabelBean(labelName = it.topicName, labelId = it.topicId, labelType = LabelType.TOPIC, labelPageType = labelPageType))
                }
            }
        }

        /**
         * Returns the builder's own mutable list, so labels added afterwards also appear in it.
         */
        fun buildLabelList() = labelList

        fun build() = LabelBuilder()

    }

}
