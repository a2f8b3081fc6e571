/*
 * Parcelable invitation details for a customer, property and relationship, plus QR code data;
 * every field is nullable, so values absent from the source stay null.
 */
package uni.UNI6E20F6C.ui.main.mine.invitefamily.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvitationAuthorizationInfoBean(

    val cusCode: String?,

    val cusName: String?,

    val invitationQRcode: InvitationQRcode?,

    val mpNum: String?,

    val name: String?,

    val phone: String?,

    val propertyName: String?,

    val relationship: String?


) : Parcelable {

    @Parcelize
    data class InvitationQRcode(
        val base64QRCode: String?,
        val qrCodeContent: String?
    ) : Parcelable

}
