/*
 * Lists the invoice page modes, and lets a mode travel in an Intent or Bundle by writing the
 * constant's name to the parcel and reading it back by name.
 */
package uni.UNI6E20F6C.ui.invoice

import android.os.Parcel
import android.os.Parcelable

/**
 * 开票页面ui类型
 * **/
enum class InvoicePageType: Parcelable {
    DEVELOP_INVOICE,    // 开具发票
    LOOK_INVOICE,       // 合同发票信息
    UNKNOWN;            // 未知

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<InvoicePageType> {
        override fun createFromParcel(parcel: Parcel): InvoicePageType {
            // A null string fails at the non-null assertion, and a name that matches no constant
            // makes valueOf throw.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InvoicePageType?> {
            return arrayOfNulls(size)
        }
    }
}
