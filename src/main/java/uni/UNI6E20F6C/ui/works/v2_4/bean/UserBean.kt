/*
 * Holds a user's profile data and lets Android pass it between components through a Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in the same order. Each nullable
 * Int and the label list is preceded by a presence int: 0 means null, 1 means the value follows.
 * The nested UserLabel uses the same scheme, and UserBean hands each non-null label to it.
 */
package uni.UNI6E20F6C.ui.works.v2_4.bean

import android.os.Parcel
import android.os.Parcelable

data class UserBean(
    val identification: String?,
    val isFollow: Int?,
    val job: String?,
    val userId: String?,
    val userImgUrl: String?,
    val userLabels: List<UserLabel?>?,
    val userName: String?,
    val userSign: String?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // presence flag, then size, then each label behind its own presence flag
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                val size = parcel.readInt()
                val labels = ArrayList<UserLabel?>(size)
                // A list [label, null] arrives as 1, 2, 1, label fields, 0, so each slot is
                // rebuilt at its original position.
                repeat(size) {
                    // The same parcel is passed on, so UserLabel reads its own fields and leaves
                    // the cursor at the next slot's flag.
                    labels.add(if (parcel.readInt() == 0) null else UserLabel.CREATOR.createFromParcel(parcel))
                }
                labels
            }
        },
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identification)
        if (isFollow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isFollow)
        }
        parcel.writeString(job)
        parcel.writeString(userId)
        parcel.writeString(userImgUrl)
        if (userLabels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userLabels.size)
            for (label in userLabels) {
                // Null entries are written as a lone 0 rather than skipped, which keeps the
                // written size equal to the number of slots read back.
                if (label == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    label.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(userName)
        parcel.writeString(userSign)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
     * framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<UserBean> {
        override fun createFromParcel(parcel: Parcel): UserBean {
            return UserBean(parcel)
        }

        override fun newArray(size: Int): Array<UserBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One label attached to a user; groupType and properties use the same 0/1 presence flag as
     * UserBean's nullable Ints.
     */
    data class UserLabel(
        val groupType: Int?,
        val id: String?,
        val labelName: String?,// 标签名
        val properties: Int?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() }
        ) {
        }

        /**
         * The order groupType, id, labelName, properties must match the parcel constructor above.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (groupType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(groupType)
            }
            parcel.writeString(id)
            parcel.writeString(labelName)
            if (properties == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(properties)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UserLabel> {
            override fun createFromParcel(parcel: Parcel): UserLabel {
                return UserLabel(parcel)
            }

            override fun newArray(size: Int): Array<UserLabel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
