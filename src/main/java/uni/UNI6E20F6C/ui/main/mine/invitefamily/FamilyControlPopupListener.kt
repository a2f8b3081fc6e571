/*
 * Declares one callback, cancelPower, that an implementing class must provide.
 */
package uni.UNI6E20F6C.ui.main.mine.invitefamily

interface FamilyControlPopupListener {
    fun cancelPower()
}
