/*
 * Renders each search result entry as up to three sections (ideas, notes and designers), each a
 * nested RecyclerView filled from one list on the entry. A section is hidden when its list is null
 * or empty, shows at most four items, and gets a spacer footer at its bottom. Each section's more
 * button reports which section was tapped through the callback set by registerClickMoreBtn.
 */
package uni.UNI6E20F6C.ui.search.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.pellefen.core.ext.BaseBindingQuickAdapter
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.setGone
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.SearchResultItemLayoutBinding
import uni.UNI6E20F6C.ui.search.SearchResultBean.Data
import uni.UNI6E20F6C.ui.typeadapter.AppItemType.ItemType
import uni.UNI6E20F6C.ui.typeadapter.SearchResultArticleAdapter
import uni.UNI6E20F6C.ui.typeadapter.SearchResultDesignerAdapter
import uni.UNI6E20F6C.ui.typeadapter.SearchResultIdeaAdapter

class SearchResultAdapter (val mContext: Context) : BaseBindingQuickAdapter<Data, SearchResultItemLayoutBinding>(SearchResultItemLayoutBinding::inflate,R.layout.search_result_item_layout){

    /**
     * This callback is lateinit, so registerClickMoreBtn must be called before any more button is
     * tapped, or reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var clickMoreBtn : (ItemType) -> Unit

    fun registerClickMoreBtn (c: (ItemType) -> Unit) {
        clickMoreBtn = c
    }

    override fun viewBindingConvert(holder: BaseBindingHolder, binding: SearchResultItemLayoutBinding, item: Data) {
        // A null list makes its section gone here, and its also block below is skipped. An empty
        // list hides the section but still builds its nested adapter.
        binding.ideaRoot.setGone(item.inspirations.isNullOrEmpty())
        binding.articleRoot.setGone(item.articleDetDtos.isNullOrEmpty())
        binding.designerRoot.setGone(item.users.isNullOrEmpty())
        item.inspirations?.also {
            binding.ideaTitle.text = "灵感"
            // The more button shows only at four or more items. For example, 3 ideas hide it,
            // while 4 or 9 show it.
            binding.ideaMoreBtn.setGone(it.size < 4)
            binding.ideaMoreBtn.clickWithTrigger {
                clickMoreBtn.invoke(ItemType.SEARCH_IDEA)
            }
            // Ideas use a two-column staggered grid, while notes and designers below use
            // single-column vertical lists.
            val mIdeaLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            binding.searchIdeaRlv.layoutManager = mIdeaLayoutManager
            // A new nested adapter is built on every bind, so a recycled row never keeps items
            // from the entry it showed before.
            val mIdeaAdapter = SearchResultIdeaAdapter(mContext)
            binding.searchIdeaRlv.adapter = mIdeaAdapter
            mIdeaAdapter.setFooterView(getFootView(38))
            // This caps the section at four items. A list of 7 is cut to subList(0,4), indexes 0
            // to 3, which is a view backed by the original list.
            if (it.size > 4) {
                mIdeaAdapter.setList(it.subList(0,4))
            }else {
                mIdeaAdapter.setList(it)
            }
        }
        item.articleDetDtos?.also {
            binding.articleTitle.text = "笔记"
            binding.articleMoreBtn.setGone(it.size < 4)
            binding.articleMoreBtn.clickWithTrigger {
                clickMoreBtn.invoke(ItemType.SEARCH_ARTICLE)
            }
            val mArticleAdapter = SearchResultArticleAdapter(mContext)
            binding.searchArticleRlv.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = mArticleAdapter
                setHasFixedSize(true)
                mArticleAdapter.setFooterView(getFootView(25))
            }
            if (it.size > 4) {
                mArticleAdapter.setList(it.subList(0,4))
            }else {
                mArticleAdapter.setList(it)
            }
        }
        item.users?.also {
            binding.designerTitle.text = "设计师"
            binding.designerMoreBtn.setGone(it.size < 4)
            binding.designerMoreBtn.clickWithTrigger {
                clickMoreBtn.invoke(ItemType.SEARCH_DESIGNER)
            }
            val mDesignerAdapter = SearchResultDesignerAdapter(mContext)
            binding.searchDesignerRlv.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = mDesignerAdapter
                setHasFixedSize(true)
                mDesignerAdapter.setFooterView(getFootView(25))
            }
            if(it.size > 4) {
                mDesignerAdapter.setList(it.subList(0,4))
            }else {
                mDesignerAdapter.setList(it)
            }
        }

    }

    /**
     * Builds an empty TextView whose only effect is bottom padding of pd dp, used as a spacer
     * footer: 38 under the idea grid, 25 under the lists.
     */
    private fun getFootView(pd: Int): View {
        val view = TextView(mContext)
        view.setPadding(0,0,0,view.dp2px(pd))
        return view;
    }

}
