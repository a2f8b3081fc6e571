/*
 * Maps an award bean to its name, so a list of awards can be shown as text.
 */
package uni.UNI6E20F6C.ui.main.designer

import uni.UNI6E20F6C.ui.other.editUser.AwardVoBean

internal object AwardNameMapper : (AwardVoBean) -> CharSequence {
    override fun invoke(bean: AwardVoBean): CharSequence = bean.name
}
