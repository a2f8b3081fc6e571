/*
 * Holds one similar work's image size, id, quantity, space and title, and lets Android pass it
 * between components as a Parcelable. The Parcel constructor must read fields in the order
 * writeToParcel writes them: height, id, quantity, spaceId, spaceName, title, url, width. A Parcel
 * is read back in sequence with no field names, so the two must change together. Android calls
 * CREATOR to rebuild the object.
 */
package uni.UNI6E20F6C.ui.works.v2_4.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 相似作品
 */
data class SimilarWorkBean(

    val height: Int?,
    val id: String?,
    val quantity: Int?,
    val spaceId: String?,
    val spaceName: String?,
    val title: String?,
    val url: String?,
    val width: Int?
) : Parcelable {
    // the related case's author and layout as the v2.4 detail's list shows them (not parcelled)
    val user: UserBean? = null
    val houseLayoutName: String? = null

    // Nullable ints are stored as a presence flag (0/1) followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * A nullable Int takes one flag int, plus a second int only when it is not null. For example,
     * height 300 writes 1 then 300, while a null height writes just 0. Reordering any write here
     * without the same change in the constructor shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(height)
        }
        parcel.writeString(id)
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        parcel.writeString(spaceId)
        parcel.writeString(spaceName)
        parcel.writeString(title)
        parcel.writeString(url)
        if (width == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(width)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimilarWorkBean> {
        override fun createFromParcel(parcel: Parcel): SimilarWorkBean {
            return SimilarWorkBean(parcel)
        }

        override fun newArray(size: Int): Array<SimilarWorkBean?> {
            return arrayOfNulls(size)
        }
    }

}
