/*
 * Holds the QR screen's network view model, which adds no members.
 */
package uni.UNI6E20F6C.ui.main.mine.invitefamily

import com.pellefen.core.net.NetViewModel

class FamilyQRCodeViewModel : NetViewModel() {

}
