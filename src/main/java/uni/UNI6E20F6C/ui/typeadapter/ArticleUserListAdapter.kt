/*
 * Binds a list of join records to avatar rows and loads each avatar as a circular image. A caller
 * may register one avatar click callback. The callback is read only when a row is bound, so it
 * should be set before the list is shown. Rows bound before that get no click handler until they
 * are bound again.
 */
package uni.UNI6E20F6C.ui.typeadapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.loadCircleImage
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.encyclopedia.EncyclopediaTypeBean

class ArticleUserListAdapter(val mContext: Context): BaseQuickAdapter<EncyclopediaTypeBean.Data.Children.JoinNumData, BaseViewHolder>(R.layout.article_user_avatar_layout) {
    private lateinit var avatarClick: (EncyclopediaTypeBean.Data.Children.JoinNumData) -> Unit
    fun setAvatarClickListener(c: (EncyclopediaTypeBean.Data.Children.JoinNumData) -> Unit) {
        avatarClick = c
    }
    override fun convert(holder: BaseViewHolder, item: EncyclopediaTypeBean.Data.Children.JoinNumData) {
        holder.getView<ImageView>(R.id.user_avatar).loadCircleImage(mContext, item.avatar)
        // Without this check, a row bound before a listener is set would throw on the lateinit
        // access.
        if (::avatarClick.isInitialized) {
            holder.itemView.clickWithTrigger {
                avatarClick.invoke(item)
            }
        }
    }
}
