/*
 * Carries a list of picture strings and a type name, parcelable so it can travel in a Bundle or
 * Intent. The Parcel constructor reads fields in the order writeToParcel writes them.
 */
package uni.UNI6E20F6C.ui.works.v3_1.bean

import android.os.Parcel
import android.os.Parcelable

data class ProcessPic(
    val pics: MutableList<String>?,
    val typeName: String?
) : Parcelable {
    /**
     * A null list was written as a -1 length, which createStringArrayList reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(pics)
        parcel.writeString(typeName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProcessPic> {
        override fun createFromParcel(parcel: Parcel): ProcessPic {
            return ProcessPic(parcel)
        }
        override fun newArray(size: Int): Array<ProcessPic?> {
            return arrayOfNulls(size)
        }
    }
}
