/*
 * Holds one filter option: its group, id, name and properties.
 */
package uni.UNI6E20F6C.ui.cases

data class ItemBean(val groupType: String, val itemId: String, val itemName: String, val properties: String)
