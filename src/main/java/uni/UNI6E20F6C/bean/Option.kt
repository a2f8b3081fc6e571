/*
 * Carries one selectable option between Android components as a Parcelable. writeToParcel flattens
 * the fields in a fixed order, and CREATOR.createFromParcel reads them back in that same order.
 * The two must always change together, or values shift into the wrong fields.
 */
package uni.UNI6E20F6C.bean

import android.os.Parcel
import android.os.Parcelable

data class Option(
    val optionId: String?,
    var optionName: String?,
    val optionPic: String?,
    val orderSort: Int?,
    val parentOptionName: String?,
    var houseType: List<String>?,
    var isSelected: Boolean = false,
    var residenceName: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(optionId)
        parcel.writeString(optionName)
        parcel.writeString(optionPic)
        // A leading 0 marks a null orderSort; otherwise 1 is followed by the value
        if (orderSort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderSort)
        }
        parcel.writeString(parentOptionName)
        // A null houseType is written as a length of -1, and createStringArrayList turns that back
        // into null.
        parcel.writeStringList(houseType)
        /** 1.false 写入int 0
         * 2.true 写入int 1
         */
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(residenceName)
    }

    /**
     * Returns 0 because nothing written here needs special content flags, such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel): Option {
            // The arguments are positional, so they follow both the constructor order and the
            // write order.
            return Option(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Option?> {
            return arrayOfNulls(size)
        }
    }
}
