/*
 * Declares an empty singleton object with no members or behavior.
 */
package uni.UNI6E20F6C

object SczsTrackUtil {
}
