/*
 * Opens the web payment page for an order by putting the order into the page URL as JSON.
 */
package uni.UNI6E20F6C.ui.housekeep.order

import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import com.pellefen.core.utils.StringConvertUtil
import uni.UNI6E20F6C.ui.main.web.H5ShowActivity
import uni.UNI6E20F6C.ui.main.web.HKOrderForPayBean
import uni.UNI6E20F6C.ui.main.web.HKUrlUtil

object HKOrderPayUtil {

	fun goOrderPay(context: Context, bean: HKOrderForPayBean){
		// Changes the caller's bean in place before it is serialized.
		bean.allAmount = StringConvertUtil.format2PointSubZero(bean.allAmount)
		// Uri.encode percent-escapes the JSON so it stays one intact query parameter.
		H5ShowActivity.start(context, HKUrlUtil.getHKUrlHost() + "pages/order/pay?orderData=" +
				Uri.encode(data2Json(bean)), hkPayBean = bean)
	}
	private fun data2Json(bean: HKOrderForPayBean): String {
		return Gson().toJson(bean)
	}
}
