/*
 * Shows a network failure's error message as a toast.
 */
package uni.UNI6E20F6C.ui.designer.fragment

import com.pellefen.core.ext.toast
import com.pellefen.core.net.NetException

private val noteTypeErrorToast: (NetException) -> Unit = { it.errorMsg.toast() }
