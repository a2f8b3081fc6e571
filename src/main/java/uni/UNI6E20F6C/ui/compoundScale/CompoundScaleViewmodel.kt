/*
 * Empty view model built on the network view model base.
 */
package uni.UNI6E20F6C.ui.compoundScale

import com.pellefen.core.net.NetViewModel

class CompoundScaleViewmodel : NetViewModel() {
}
