/*
 * Lets the user edit a work's image list and description, then hands the result back on the
 * "spaceimg" LiveEventBus channel and closes. start() packs the values into Intent extras, and the
 * lazy fields read them back. initDate parses the image JSON into imgList, sets up the upload
 * view, and appends a trailing add tile while the count stays under
 * UpWorksActivity.Constants.ALLCANSELECT. A local image is removed from the list at once. An image
 * with a server id is first deleted through the view model, and the list changes only when its
 * LiveData reports back. Leaving compares the current images and text with what came in and, if
 * they differ, asks whether to save or leave.
 */
package uni.UNI6E20F6C.ui.upload.upWorks.edit

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.ext.clickWithTrigger
import com.pellefen.core.ext.closeInputMethod
import com.pellefen.core.ext.isNullOrEmpty
import com.pellefen.core.ext.logD
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.MyUtils
import com.pellefen.core.utils.SoftHideKeyBoardUtil
import kotlin.jvm.JvmStatic
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.ActivityEditworksBinding
import uni.UNI6E20F6C.myInterface.MyUpPhotoViewInterface
import uni.UNI6E20F6C.ui.upload.UploadView
import uni.UNI6E20F6C.ui.upload.edit.EditImgBean
import uni.UNI6E20F6C.ui.upload.upWorks.ImgListBean
import uni.UNI6E20F6C.ui.upload.upWorks.push.UpWorksActivity
import uni.UNI6E20F6C.widget.CenterGeneralPopup
import uni.UNI6E20F6C.widget.CenterGeneralPopupListener

class EditWorksActivity : BaseActivity<EditWorksViewModel, ActivityEditworksBinding>() {
    companion object {
        @JvmStatic
        fun start(
            context: Context,
            title: String,
            describe: String,
            imgJson: String,
            imgSize: Int,
            firstPosition: Int,
            secondPosition: Int,
            isAdd: Boolean,
            groupId: String?
        ) {
            // Every argument travels as an extra under its own key, and the lazy fields below read
            // those same keys, so renaming one side silently breaks the handoff.
            context.startActivity(Intent(context, EditWorksActivity::class.java).apply {
                putExtra("title", title)
                putExtra("describe", describe)
                putExtra("imgJson", imgJson)
                putExtra("imgSize", imgSize)
                putExtra("firstPosition", firstPosition)
                putExtra("secondPosition", secondPosition)
                putExtra("isAdd", isAdd)
                // groupId may be null; getStringExtra then returns null, and that null is passed
                // back in the posted ImgListBean.
                putExtra("groupId", groupId)
            })
        }
    }

    override val mViewBinding: ActivityEditworksBinding by lazy {
        ActivityEditworksBinding.inflate(layoutInflater)
    }

    private val titles: String? by lazy {
        intent.getStringExtra("title")
    }
    private val describes: String? by lazy {
        intent.getStringExtra("describe")
    }
    private val imgJson: String? by lazy {
        intent.getStringExtra("imgJson")
    }
    private val groupId: String? by lazy {
        intent.getStringExtra("groupId")
    }
    /**
     * Both positions default to 0 when absent and are only echoed back unchanged in the posted
     * ImgListBean, as is isAdd.
     */
    private val firstPosition: Int by lazy {
        intent.getIntExtra("firstPosition", 0)
    }
    private val secondPosition: Int by lazy {
        intent.getIntExtra("secondPosition", 0)
    }
    private val isAdd: Boolean by lazy {
        intent.getBooleanExtra("isAdd", false)
    }

    /**
     * Count handed to the upload view through setPhotoSelectNumed and compared against
     * ALLCANSELECT to decide whether the add tile is shown; only initDate and the two delete paths
     * change it.
     */
    private var allImgSize = 0

    /**
     * Working copy of the grid, often rebuilt from upView.uploadList before use; it may end with
     * an entry whose isAdd is true, which is the add tile rather than an image.
     */
    private val imgList = mutableListOf<EditImgBean>()
    /**
     * Server ids deleted in this session; on leaving without saving they are used to blank the
     * matching ids in the restored list.
     */
    private val delImgIdList = mutableListOf<String>()

    override fun initView() {
        SoftHideKeyBoardUtil.assistActivity(mActivity)
        mViewBinding.titleTV.text = titles
    }

    /**
     * Comma-separated deleted server ids, e.g. deleting ids a then b gives "a,b,", sent as is,
     * trailing comma included, in both posted results.
     */
    private var delSB = StringBuilder()

    override fun initDate() {
        delSB.append("")

        allImgSize = intent.getIntExtra("imgSize", 0)
        // With no JSON the list stays empty and allImgSize keeps the raw extra.
        if (!imgJson.isNullOrEmpty()) {
            imgList.clear()
            val list: List<EditImgBean> = Gson().fromJson(
                imgJson,
                object : TypeToken<List<EditImgBean>>() {}.type
            )
            imgList.addAll(list)
            // allImgSize starts as the "imgSize" extra minus the images passed in, e.g. 9 - 3 = 6,
            // and it is compared with UpWorksActivity.Constants.ALLCANSELECT to decide on the add tile.
            allImgSize = allImgSize - imgList.size
        }

        mViewModel.delWorksFileApi.observe(this) {
            // pendingDelIds holds the ids queued in deleteImg as delWorksFile was called; this
            // observer removes the matching entry only once the server call has reported back.
            val delId = pendingDelIds.removeAt(0)
            // Looks the entry up by id, not by delPosition, so it does not depend on where the
            // image sat when the request was sent.
            imgList.removeAt(imgList.indexOfFirst { it.id == delId })
            allImgSize -= 1
            // While allImgSize equalled ALLCANSELECT no add tile was shown; once a reply drops it
            // to ALLCANSELECT - 1 the tile is appended, and at lower counts the list already has
            // one.
            if (allImgSize == UpWorksActivity.Constants.ALLCANSELECT - 1) {
                imgList.add(EditImgBean("", true))
            }
            mViewBinding.upView.setPhotoPathList(imgList)
        }
        // The count is passed before the add tile is appended, and the listener is attached before
        // the initial list is set at the end of this method.
        mViewBinding.upView
            .setPhotoSelectNumed(allImgSize)
            .setIsWorks(true)
            .setIsSort(true)
            .setListener(
                UpWorksActivity.Constants.ALLCANSELECT,
                mActivity,
                R.layout.item_image108x108,
                object :
                    MyUpPhotoViewInterface<UploadView> {
                    override fun deleteImg(position: Int) {
                        super.deleteImg(position)
                        // Resyncs from the view first, since sorting is enabled and the view's
                        // order may differ from the last list set on it.
                        imgList.clear()
                        imgList.addAll(mViewBinding.upView.uploadList)
                        logD("imgList[position].id:${imgList[position].id}", "sssssssssss")
                        // An empty id marks an image not stored on the server, so it is dropped
                        // locally with no request.
                        if (imgList[position].id.isNullOrEmpty()) {
                            imgList.removeAt(position)
                            allImgSize -= 1
                            if (allImgSize < UpWorksActivity.Constants.ALLCANSELECT) {
                                // Appends the tile only if one is not already last; an empty list
                                // gets none here.
                                if (imgList.isNotEmpty() && !imgList.last().isAdd) {
                                    imgList.add(EditImgBean("", true))
                                }
                            }
                            mViewBinding.upView.setPhotoPathList(imgList)
                        } else {
                            // The image stays in the list until delWorksFileApi fires. Its id goes
                            // to delSB for the posted result, to delImgIdList for restoring on
                            // leave, and to pendingDelIds for matching the reply.
                            delSB.append(imgList[position].id).append(",")
                            delImgIdList.add(imgList[position].id)
                            isDel = true
                            delPosition = position
                            pendingDelIds.add(imgList[position].id)
                            mViewModel.delWorksFile(imgList[position].id)
                        }
                    }

                    // Only real image urls are collected, so the add tile never opens in the
                    // viewer; position is passed on unchanged.
                    override fun showBigImage(path: MutableList<EditImgBean>, position: Int) {
                        val list = mutableListOf<String>()
                        path.forEach {
                            if (!it.isAdd) {
                                list.add(it.url)
                            }
                        }
                        MyUtils.showBigImage(mActivity, list as java.util.ArrayList<String>, position)
                    }

                })
        // 如果已经达到上限，则不再添加
        if (allImgSize < UpWorksActivity.Constants.ALLCANSELECT) {
            imgList.add(EditImgBean("", true))
        }

        mViewBinding.upView.setPhotoPathList(imgList)

        if (!describes.isNullOrEmpty()) {
            mViewBinding.describeET.setText(describes)
        }
    }

    private var isDel = false
    private var delPosition = 0
    /**
     * Ids awaiting a reply, oldest first; each delWorksFileApi emission consumes the oldest, so
     * matching relies on replies arriving in request order.
     */
    private val pendingDelIds = mutableListOf<String>()

    override fun initListener() {
        //去除光标
        mViewBinding.allrl.clickWithTrigger {
            closeInputMethod(this)//隐藏键盘
            mViewBinding.allrl.requestFocus()//获取焦点
            //将光标焦点给主布局  ConstraintLayout
        }

        mViewBinding.backBtn.clickWithTrigger {
            back()
        }

        // Submit clears focus, then runs the same save path as the exit popup's confirm button.
        mViewBinding.submitBtn.clickWithTrigger {
            closeInputMethod(this)//隐藏键盘
            mViewBinding.allrl.requestFocus()//获取焦点
            //将光标焦点给主布局  ConstraintLayout

            save()
        }
    }

    /**
     * System back also goes through back(), so unsaved changes bring up the popup instead of
     * closing at once.
     */
    override fun onBackPressed() {
        back()
    }

    private fun back() {
        imgList.clear()
        imgList.addAll(mViewBinding.upView.uploadList)
        // Drops the trailing add tile so the serialized list holds only images.
        if (imgList.isNotEmpty() && imgList.last().isAdd) {
            imgList.removeAt(imgList.size - 1)
        }

        val imgsJson = Gson().toJson(imgList)
        // Nothing received and nothing added: close without asking.
        if (imgJson.isNullOrEmpty() && imgList.isEmpty()) {
            finish()
        } else {
            // Change detection is a plain string comparison of the re-serialized list with the
            // received JSON text, plus the description; a null describes never equals the field's
            // text.
            if (imgsJson == imgJson && describes == mViewBinding.describeET.text.toString()) {
                finish()
            } else {
                XPopup.Builder(mActivity)
                    .asCustom(
                        CenterGeneralPopup(
                            mActivity,
                            "",
                            "离开后，内容将不会保留",
                            "保存",
                            "离开",
                            object : CenterGeneralPopupListener {
                                override fun onConfirm() {
                                    save()
                                }

                                override fun onCancel() {
                                    // Leaving without server deletions just closes; with them, a
                                    // result is still posted so the caller learns which ids were
                                    // removed.
                                    if (isDel) {
                                        imgList.clear()
                                        val list: List<EditImgBean> = Gson().fromJson(
                                            imgJson,
                                            object : TypeToken<List<EditImgBean>>() {}.type
                                        )
                                        imgList.addAll(list)
                                        // Deleted images are kept in the restored list, with their
                                        // id set to an empty string, the same marker local images
                                        // carry.
                                        imgList.forEach { img ->
                                            delImgIdList.forEach {
                                                if (img.id == it) {
                                                    img.id = ""
                                                }
                                            }
                                        }
                                        // The description posted here is the one passed in,
                                        // not the text as it is now.
                                        LiveEventBus.get<Any>("spaceimg")
                                            .post(
                                                ImgListBean(
                                                    isAdd, Gson().toJson(imgList),
                                                    firstPosition, secondPosition,
                                                    describes.orEmpty(),
                                                    groupId,
                                                    delSB.toString()
                                                )
                                            )
                                        finish()
                                    } else {
                                        finish()
                                    }
                                }

                            },
                            false
                        )
                    ).show()
            }
        }

    }

    private fun save() {
        imgList.clear()
        imgList.addAll(mViewBinding.upView.uploadList)
        if (imgList.isNotEmpty() && imgList.last().isAdd) {
            imgList.removeAt(imgList.size - 1)
        }

        // An empty image list is reported before a missing description, and either check stops the
        // save without posting anything.
        if (imgList.isEmpty()) {
            "至少添加一张图片".toast()
            return
        }

        if (mViewBinding.describeET.text.toString().isNullOrEmpty()) {
            "请添加描述".toast()
            return
        }

        // Posts the list without the add tile, the current description and the deleted ids, then
        // closes the screen.
        LiveEventBus.get<Any>("spaceimg")
            .post(
                ImgListBean(
                    isAdd, Gson().toJson(imgList), firstPosition, secondPosition,
                    mViewBinding.describeET.text.toString(),
                    groupId,
                    delSB.toString()
                )
            )
        finish()
    }
}
