/*
 * ViewModel for the coupon screen that adds nothing to NetViewModel.
 */
package uni.UNI6E20F6C.ui.coupon

import com.pellefen.core.net.NetViewModel

class CouponViewModel : NetViewModel()
