/*
 * Shows one order's detail. initDate reads the order number and observes the view model, and
 * initListener asks for the detail. Each reply fills the header fields and flattens the groups
 * into a two-type list. orderCode is lateinit, so initDate must set it before initListener reads
 * it.
 */
package uni.UNI6E20F6C.ui.main.mine.order

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.BaseActivity
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityOrderdetailBinding

/**
 * 订单详情："content"传入订单号，显示品类、时间和按空间分组的产品
 */
class OrderDetailActivity : BaseActivity<OrderDetailViewModel, ActivityOrderdetailBinding>() {
    override val mViewBinding: ActivityOrderdetailBinding by lazy { ActivityOrderdetailBinding.inflate(layoutInflater) }

    lateinit var orderCode: String
    /**
     * Backing list handed to mAdapter at construction; each reply clears and rebuilds it.
     */
    private val mList = arrayListOf<OrderDetailRow>()
    private val mAdapter = object : BaseMultiItemQuickAdapter<OrderDetailRow, BaseViewHolder>(mList) {
        init {
            // Type 1 is a space heading and type 2 a product row; convert treats any type other
            // than 1 as a product.
            addItemType(1, R.layout.item_orderdetail_first)
            addItemType(2, R.layout.item_orderdetail_second)
        }

        override fun convert(holder: BaseViewHolder, item: OrderDetailRow) {
            if (item.itemType == 1) {
                holder.setText(R.id.titleTV, item.title)
            } else {
                holder.setText(R.id.bodyTV, item.title)
                    .setText(R.id.brandTV, item.brand)
                    .setText(R.id.numTV, "x${item.num}")
            }
        }
    }

    override fun initView() {
        setTitle("订单详情")
        mViewBinding.listRV.layoutManager = LinearLayoutManager(mActivity)
        mViewBinding.listRV.adapter = mAdapter
    }

    override fun initDate() {
        orderCode = intent.getStringExtra("content") ?: ""
        mViewModel.response.observe(this) { bean ->
            mViewBinding.categoryTV.text = bean.category
            mViewBinding.orderTimeTV.text = bean.orderTime
            mViewBinding.deliveryTimeTV.text = bean.deliveryTime
            mList.clear()
            // Groups are flattened in order, each heading followed by its products: groups 客厅 (2
            // products) and 卧室 (1 product) give 5 rows. A null list or null children adds nothing
            // at that level.
            bean.list?.forEach { group ->
                mList.add(OrderDetailRow(1, group.name))
                group.children?.forEach { mList.add(OrderDetailRow(2, it.name, it.brand, it.num)) }
            }
            mAdapter.setList(mList)
        }
    }

    override fun initListener() {
        mViewModel.projectOrderDetail(orderCode)
    }
}
