/*
 * Carries one user's evaluation: text, id, attached files, an image string, a nickname and a
 * comment date, as a Parcelable. writeToParcel and the Parcel constructor must stay in the same
 * order: two strings, the file list block, then three strings. Reordering either side shifts every
 * later read.
 */
package uni.UNI6E20F6C.ui.works.v3_1.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class UserOwnerEvaluateVo(
    val content: String?,
    val contentId: String?,
    val fileList: List<OwnerEvaluateFileBean>?,
    val imgUrl: String?,
    val nickName: String?,
    val commentDate: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // a leading 0 marks a null list, otherwise the size and the items follow
        if (parcel.readInt() == 0) {
            null
        } else {
            // The size is read only after the non-null marker, so an empty but present list comes
            // back as an empty list, not null.
            val size = parcel.readInt()
            val list = ArrayList<OwnerEvaluateFileBean>(size)
            for (i in 0 until size) {
                // Uses the Parcelize-generated creator, so OwnerEvaluateFileBean must be a
                // Parcelize class for this lookup to work.
                list.add(parcelableCreator<OwnerEvaluateFileBean>().createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(contentId)
        if (fileList == null) {
            parcel.writeInt(0)
        } else {
            // Writes the 1 marker before the size, so a list of 2 files writes 1, 2, then both
            // items.
            parcel.writeInt(1)
            parcel.writeInt(fileList.size)
            for (bean in fileList) {
                // Each item is written inline without a class name, so the constructor reads it
                // back with its Parcelize creator directly.
                bean.writeToParcel(parcel, flags)
            }
        }
        // These three strings are read back last, after the file items, so they must come after
        // the list block.
        parcel.writeString(imgUrl)
        parcel.writeString(nickName)
        parcel.writeString(commentDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserOwnerEvaluateVo> {
        override fun createFromParcel(parcel: Parcel): UserOwnerEvaluateVo {
            return UserOwnerEvaluateVo(parcel)
        }

        override fun newArray(size: Int): Array<UserOwnerEvaluateVo?> {
            return arrayOfNulls(size)
        }
    }
}
