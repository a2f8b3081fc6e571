/*
 * Immutable record of six non-null String fields; even id and sort are Strings.
 */
package uni.UNI6E20F6C.ui.other.login.bean

data class ConfigurationBean(
    val description: String,
    val dictName: String,
    val dictValue: String,
    val id: String,
    val label: String,
    val sort: String
)
