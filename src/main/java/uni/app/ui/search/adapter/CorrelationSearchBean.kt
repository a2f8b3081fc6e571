package uni.app.ui.search.adapter

/**
 * Both fields default to "" so the bean can be built without arguments.
 */
data class CorrelationSearchBean(
    var correlationKey: String = "",
    var keyWord: String = ""
)
