/*
 * Empty class with no fields; its instances carry no data at all.
 */
package uni.UNI6E20F6C.ui.cases

class ChildSpaceX
