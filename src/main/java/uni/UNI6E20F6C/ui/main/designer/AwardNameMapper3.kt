/*
 * Maps an award bean to its name as text, the same as AwardNameMapper.
 */
package uni.UNI6E20F6C.ui.main.designer

import uni.UNI6E20F6C.ui.other.editUser.AwardVoBean

internal object AwardNameMapper3 : (AwardVoBean) -> CharSequence {
    override fun invoke(bean: AwardVoBean): CharSequence = bean.name
}
