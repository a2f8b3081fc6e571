/*
 * Empty view model that only inherits what NetViewModel provides.
 */
package uni.UNI6E20F6C.ui.main.mine.invitefamily

import com.pellefen.core.net.NetViewModel

class InviteResultViewModel:NetViewModel() {

}
