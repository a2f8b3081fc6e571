package uni.UNI6E20F6C.ui.main.designer

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.pellefen.core.ext.clickWithTrigger
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.ui.other.editUser.UserInfoBean

/**
 * Sheet that asks to confirm booking the designer whose profile is open: "确认预约" hands the designer
 * to [yesAppointTVClick], "取消" calls [cancelCLClick].
 */
class DesignerAppointBottomPop(
    context: Context,
    private val designer: UserInfoBean,
    private val cancelCLClick: () -> Unit,
    private val yesAppointTVClick: (UserInfoBean) -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.pop_designer_appoint_bottom

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.designerNameTV).text = designer.name
        findViewById<View>(R.id.cancelCL).clickWithTrigger { cancelCLClick() }
        findViewById<View>(R.id.yesAppointTV).clickWithTrigger { yesAppointTVClick(designer) }
    }
}
