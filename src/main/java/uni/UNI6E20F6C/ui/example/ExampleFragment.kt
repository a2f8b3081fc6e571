/*
 * Fragment built on BaseFragment with the generic BaseViewModel that only supplies its view
 * binding; its three init hooks are left empty.
 */
package uni.UNI6E20F6C.ui.example

import com.pellefen.core.base.BaseFragment
import com.pellefen.core.base.BaseViewModel
import uni.UNI6E20F6C.databinding.FragmentExampleBinding

class ExampleFragment : BaseFragment<BaseViewModel, FragmentExampleBinding>() {

  /**
   * Lazy, so inflation happens on first read rather than when the fragment is constructed.
   */
  override val mViewBinding by lazy { FragmentExampleBinding.inflate(layoutInflater) }

  override fun initView() {
    
  }

  override fun initDate() {

  }

  override fun initListener() {

  }
}
