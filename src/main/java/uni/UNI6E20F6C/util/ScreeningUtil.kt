/*
 * Sorts screening filter items into display buckets and turns the user's chosen filter and value
 * pairs into request beans. The two methods are independent: the first prepares data for showing,
 * the second builds what is sent back.
 */
package uni.UNI6E20F6C.util

import uni.UNI6E20F6C.bean.ScreenRequestBean
import uni.UNI6E20F6C.ui.article.bean.ScreenItemBean

object ScreeningUtil {

    const val TYPE_1 = "type1"
    const val TYPE_2 = "type2"
    const val TYPE_3 = "type3"

    /**
     * Each bucket holds the items whose filterType is 1, 2 or 3, in input order. Items of any
     * other type are dropped. A null list gives a map with no keys at all, not three empty lists.
     */
    fun subScreeningData(data: List<ScreenItemBean.Data>?) : HashMap<String, List<ScreenItemBean.Data>> {
        val map = hashMapOf<String, List<ScreenItemBean.Data>>()
        data?.let {
            val type1 = it.filter { it.filterType == 1 }
            map[TYPE_1] = type1
            val type2 = it.filter { it.filterType == 2 }
            map[TYPE_2] = type2
            val type3 = it.filter { it.filterType == 3 }
            map[TYPE_3] = type3
        }
        return map
    }

    fun subRequestScreeningItem(map: Map<ScreenItemBean.Data, ScreenItemBean.Data.Value>) : List<ScreenRequestBean> {
        val list = arrayListOf<ScreenRequestBean>()
        // Builds one bean per map entry, so each filter contributes at most one chosen value, in
        // the map's iteration order.
        map.forEach { key, value ->
            val attributeType = key.attributeType
            val filterId = key.filterId
            val filterName = key.filterName
            // When the value has an empty id, its display value is sent in its place.
            val valueId = value.id.ifEmpty {  value.value }
            list.add(
                ScreenRequestBean(
                    attributeType, filterId, filterName, valueId
                )
            )
        }
        return list
    }

}
