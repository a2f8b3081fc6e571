/*
 * Models an area with its id, name, parent pid and child Subset entries, all defaulting to empty
 * values.
 */
package uni.UNI6E20F6C.widget.pop

/**
 * 国家区域数据
 */
data class LocationBean(val id: String = "", val name: String = "", val pid: String = "", val subset: List<Subset> = emptyList()) {
    data class Subset(val id: String = "", val name: String = "", val pid: String = "", val subset: Any = Any())
}
