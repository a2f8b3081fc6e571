/*
 * Shows a four-column grid of home buttons decoded from a JSON string passed in the fragment
 * arguments, and opens each button's link when it is tapped. newInstance stores that JSON under
 * the "listData" key. initDate decodes it into btnList, and the adapter built in initListener
 * draws each entry's title and image from that list. A tap passes the entry's link to gotoLink,
 * which parses the link as JSON and picks the login screen, an H5 page or AppConst.gotoActivity.
 */
package uni.UNI6E20F6C.ui.newhome.main

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pellefen.core.base.BaseFragment
import com.pellefen.core.base.BaseViewModel
import com.pellefen.core.base.CommonAdapter
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.utils.JumpBean
import com.pellefen.core.utils.dp2px
import com.pellefen.core.utils.loadImage
import uni.UNI6E20F6C.AppConst
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.FragmentNewHomeBtnlistBinding
import uni.UNI6E20F6C.ui.main.web.H5ShowActivity
import uni.UNI6E20F6C.ui.other.login.SczsAutoLoginActivity
import uni.UNI6E20F6C.widget.GridSpaceItemDecoration

class NewHomeBtnFragment: BaseFragment<BaseViewModel, FragmentNewHomeBtnlistBinding>() {
    companion object {

        /**
         * listData must be a JSON array of HouseKeepMain3BtnBean objects, because initDate parses
         * it as one.
         */
        fun newInstance(listData: String): NewHomeBtnFragment {
            val args = Bundle()
            args.putString("listData", listData)
            val fragment = NewHomeBtnFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var mAdapter: CommonAdapter<HouseKeepMain3BtnBean>


    private val listData: String by lazy {
        // If the arguments or the key are missing, the value falls back to an empty string.
        arguments?.getString("listData", "")?:""
    }

    /**
     * The click listener indexes this same list by adapter position, so it must hold the entries
     * in the order the grid shows them.
     */
    private val btnList = arrayListOf<HouseKeepMain3BtnBean>()

    override val mViewBinding: FragmentNewHomeBtnlistBinding
            by lazy { FragmentNewHomeBtnlistBinding.inflate(layoutInflater) }

    override fun initView() {
        setLoadSir(mViewBinding.root)
    }

    override fun initDate() {
        // Clearing first keeps a repeated initDate call from adding the same buttons twice.
        btnList.clear()
        btnList.addAll(Gson().fromJson<List<HouseKeepMain3BtnBean>>(
            listData,
            object : TypeToken<List<HouseKeepMain3BtnBean>>(){}.type))

    }

    override fun initListener() {
        mAdapter =
            object : CommonAdapter<HouseKeepMain3BtnBean>(R.layout.item_housenewmainbtn, btnList) {
                override fun convert(
                    holder: BaseViewHolder,
                    item: HouseKeepMain3BtnBean,
                    position: Int
                ) {
                    // setText returns the holder, which lets getView be chained onto it.
                    holder.setText(R.id.titleTV, item.title)
                        .getView<ImageView>(R.id.imgIV)
                        .loadImage(context, item.path)

                }

            }


        mViewBinding.btnRV.run {
            layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL,
                false)
            adapter = mAdapter
            setHasFixedSize(true)
        }

        // This guard stops a repeat of initListener from stacking another spacing decoration,
        // which would double the gaps.
        if (mViewBinding.btnRV.itemDecorationCount == 0) {
            // The column count of 4 has to match the GridLayoutManager span count above.
            mViewBinding.btnRV.addItemDecoration(GridSpaceItemDecoration(4,
                dp2px(25), dp2px(10)
            ))
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->

            gotoLink(btnList[position].link)
        }
    }

    private fun gotoLink(path: String) {
        if (!path.isNullOrEmpty()) {
            val json: JumpBean = Gson().fromJson(path, object: TypeToken<JumpBean>(){}.type)
            // If the link requires login and the stored "isLogin1" flag is false, the user goes to
            // the auto-login screen and the link is not opened.
            if (json.needLogin && !MmkvExt.getBoolean("isLogin1", false)) {
                SczsAutoLoginActivity.start(mContext, "-1")
            } else {
                // A link without "+" opens only its jumpPath in the H5 page, while a link
                // containing "+" goes whole, as raw JSON, to AppConst.gotoActivity.
                if (!path.contains("+"))
                    H5ShowActivity.start(mContext, json.jumpPath)
                else
                    AppConst.gotoActivity(mContext, path)
            }
        }
    }

}
