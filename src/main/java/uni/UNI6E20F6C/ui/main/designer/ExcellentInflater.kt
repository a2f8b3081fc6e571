/*
 * Inflates one item_excellent_list binding through the generated inflate call, passing the parent
 * and attach flag through as given. Its signature fits ExcellentAdapter's inflate parameter.
 */
package uni.UNI6E20F6C.ui.main.designer

import android.view.LayoutInflater
import android.view.ViewGroup

import uni.UNI6E20F6C.databinding.ItemExcellentListBinding

internal object ExcellentInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemExcellentListBinding {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): ItemExcellentListBinding = ItemExcellentListBinding.inflate(inflater, group, attachToParent)
}
