/*
 * Screen for creating a new topic: the user types a name, picks a sub-category from a popup,
 * uploads one cover image and submits. The popup's list comes from getFTalk through secondR.
 * Tapping okBtn starts the upload, which reports back through setList; that stores the cover URL
 * and calls submit. After a successful addTalk, the response observer posts a TalkBean on the
 * "newtalk" bus and closes the screen.
 */
package uni.UNI6E20F6C.ui.upload.addNewTalk

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.MyUtils
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityAddnewtalkBinding
import uni.UNI6E20F6C.myInterface.MyUpPhotoViewInterface
import uni.UNI6E20F6C.myInterface.PopAddTalkInterface
import uni.UNI6E20F6C.ui.upload.BaseUpPhotoActivity
import uni.UNI6E20F6C.ui.upload.UploadView
import uni.UNI6E20F6C.ui.upload.edit.EditImgBean
import uni.UNI6E20F6C.ui.upload.upArticle.TalkBean
import uni.UNI6E20F6C.ui.upload.upWorks.WorkFilesBean

/*
 *创建新的话题
 */
class AddNewTalkActivity :
    BaseUpPhotoActivity<AddNewTalkViewModel, ActivityAddnewtalkBinding>() {

    override val mViewBinding: ActivityAddnewtalkBinding by lazy {
        ActivityAddnewtalkBinding.inflate(
            layoutInflater
        )
    }

    private var cateParentId: String = ""
    /**
     * Sub-category id, set only by the popup's onClickOk; submit refuses to send while it is
     * empty.
     */
    private var cId: String = ""
    private var fTitle: String = ""
    /**
     * Cover URL, filled only in setList after the upload finishes.
     */
    private var topicCover = ""

    /**
     * Created in initView but used in initDate and initListener, so those must run after initView
     * or the lateinit access throws.
     */
    private lateinit var popTalk: PopTalk

    override fun initView() {
        super.initView()
        setLoadSir(mViewBinding.allrl, callbacks = arrayOf())
        setTitle("创建话题")
        popTalk = PopTalk(mActivity)

    }

    override fun initDate() {
        super.initDate()
        getUpView(mViewBinding.upView)
        // Extras put by start(); a missing extra becomes an empty string.
        fTitle = intent.getStringExtra("fTitle") ?: ""
        cateParentId = intent.getStringExtra("parentId") ?: ""
        mViewBinding.titleTV.text = fTitle
        mViewModel.response.observe(this) {
            showContent()
            "创建成功".toast()
            // cId and the name field are read when the reply arrives, so the posted bean holds the
            // values current at that moment.
            LiveEventBus.get<Any>("newtalk").post(TalkBean(cId, mViewBinding.titleET.text.toString()))
            finish()
        }
        mViewModel.secondR.observe(this) {
            showContent()
            // Hands the fetched sub-category list to the popup for display.
            popTalk.getLData(it)
        }
    }

    override fun initListener() {
        super.initListener()
        mViewBinding.upView.setListener(
            1,
            mActivity,
            R.layout.item_image108x108,
            object : MyUpPhotoViewInterface<UploadView> {
                override fun setOss(path1: String, path2: String, position: Int) {
                    uploadSingle(path1, path2, position)
                }

                override fun dismissLoading() {
                    dismissLoadingView()
                }

                override fun showLoading() {
                    showLoadingView()
                }

                override fun selectVideo(isVideo: Boolean, videoPath: String) {}
                // Runs when the upload completes, so submit only ever sees a finished upload; an
                // empty list leaves topicCover unchanged, and submit then stops if no cover was
                // ever stored.
                override fun setList(path: MutableList<WorkFilesBean>, isVideo: Boolean) {
                    dismissLoadingView()
                    if (path.isNotEmpty()) {
                        topicCover = path[0].smallUrl
                    }
                    submit()
                }

                override fun showBigImage(path: MutableList<EditImgBean>, position: Int) {
                    MyUtils.showBigImage(mActivity, path[0].url, position)
                }
            })
        mViewBinding.okBtn.clickWithTrigger {
            // Does not call submit directly; submission continues in setList once the upload ends.
            mViewBinding.upView.uploadList()
        }
        mViewBinding.talkBtn.clickWithTrigger {
            // Loads the sub-categories under the parent id passed to start().
            mViewModel.getFTalk(cateParentId)
        }
        popTalk.showPopup(mActivity, object : PopAddTalkInterface {
            override fun onShow() {
                mViewBinding.popBgV.visibility = View.VISIBLE
            }

            override fun onDismiss() {
                mViewBinding.popBgV.visibility = View.INVISIBLE
            }

            // Stores the chosen id for submit and shows its title.
            override fun onClickOk(title: String, id: String) {
                cId = id
                mViewBinding.talkTV.text = title
            }
        })
    }


    /**
     * Checks in order: name, then cover, then sub-category; the first missing one shows a toast
     * and stops. Otherwise it sends cId as the category id and fTitle as the category name.
     */
    fun submit() {
        val s = mViewBinding.titleET.text.toString()
        if (TextUtils.isEmpty(s)) {
            "还没有填写空间名称".toast()
            return
        }
        if (TextUtils.isEmpty(topicCover)) {
            "还没有上传话题封面".toast()
            return
        }
        if (TextUtils.isEmpty(cId)) {
            "还没有选择所属子类".toast()
            return
        }
        mViewModel.addTalk(cId, fTitle, topicCover, s)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, parentId: String, fTitle: String) {
            context.startActivity(
                Intent(context, AddNewTalkActivity::class.java).putExtra(
                    "parentId",
                    parentId
                ).putExtra("fTitle", fTitle)
            )
        }
    }


}
