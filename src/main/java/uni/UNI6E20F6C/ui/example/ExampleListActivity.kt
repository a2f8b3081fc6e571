/*
 * Shows a vertical RecyclerView of strings and swaps its contents on demand. initView builds the
 * adapter over oldList. initDate logs four intent extras, fills oldList with six items and newList
 * with seventeen, attaches the adapter and wires two buttons. The first button hands newList to
 * the adapter, and the second returns RESULT_OK with a data extra and closes the screen. mAdaper
 * is lateinit, so initView must run before initDate reads it or a button is tapped.
 */
package uni.UNI6E20F6C.ui.example

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.BaseViewModel
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.base.setOnClickListener
import com.pellefen.core.ext.OnLazyClickListener
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.logD
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityExampleBinding

class ExampleListActivity : BaseActivity<BaseViewModel, ActivityExampleBinding>() {

  lateinit var mAdaper: CommonAdapter<String>
  private val oldList = ArrayList<String>()
  private val newList = ArrayList<String>()
  override val mViewBinding: ActivityExampleBinding by lazy {
    ActivityExampleBinding.inflate(layoutInflater)
  }

  override fun initView() {
    mAdaper = object : CommonAdapter<String>(R.layout.item_example, oldList) {
      // Puts each string into tv_reason and gives the row's card two click handlers, both with
      // empty bodies.
      override fun convert(holder: BaseViewHolder, t: String, position: Int) {
        holder.setText(R.id.tv_reason, t)
        holder.getView<View>(R.id.cv_item).clickWithTrigger {
        }
        holder.setOnClickListener(R.id.cv_item, object : OnLazyClickListener {
          override fun onLazyClick(v: View?) {

          }

        })
      }
    }
  }

  override fun initDate() {

    "key1===>${intent.getIntExtra("key1", 2)}".logD()
    "key2===>${intent.getBooleanExtra("key2", true)}".logD()
    "key3===>${intent.getStringExtra("key3")}".logD()
    "key4===>${intent.getBooleanExtra("key4", true)}".logD()
    oldList.add("1")
    oldList.add("1")
    oldList.add("1")
    oldList.add("1")
    oldList.add("1")
    oldList.add("1")
    newList.add("2")
    newList.add("2")
    newList.add("2")
    newList.add("2")
    newList.add("2")
    newList.add("2")
    newList.add("2")
    newList.add("2")
    newList.add("2")
    newList.add("2")
    newList.add("2")
    newList.add("2")
    newList.add("2")
    newList.add("2")
    newList.add("2")
    newList.add("2")
    newList.add("2")
    val rV = mViewBinding.rV
    // mAdaper is lateinit, so reading it throws if initView has not run rather than yielding null.
    val adapter: BaseQuickAdapter<String, BaseViewHolder>? = mAdaper
    if (adapter != null) {
      // vertical list
      rV.layoutManager = LinearLayoutManager(rV.context, LinearLayoutManager.VERTICAL, false)
      rV.adapter = adapter
      // Tells RecyclerView that adapter changes do not change its own size, so it can skip
      // re-measuring.
      rV.setHasFixedSize(true)
    }
    mViewBinding.btn1.text = "更新数据"
    mViewBinding.btn1.clickWithTrigger {
      // Replaces the adapter's data with newList, taking the list from six "1" rows to seventeen
      // "2" rows.
      mAdaper.setNewInstance(newList)
    }
    mViewBinding.btn2.text = "onActivityResult 返回"
    mViewBinding.btn2.clickWithTrigger {
      // Only a caller that started this activity for a result receives this extra.
      setResult(RESULT_OK, Intent().apply {
        putExtra("data", "date from listActivity")
      })
      finish()
    }

  }

  override fun initListener() {

  }


}
