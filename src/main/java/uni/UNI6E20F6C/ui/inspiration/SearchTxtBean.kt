package uni.UNI6E20F6C.ui.inspiration

/**
 * The type of the list view models' listResponse; no screen posts or reads its fields.
 */
class SearchTxtBean
