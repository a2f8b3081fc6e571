/*
 * Flattens a design-work detail record, including its nested similar works, spaces, user and work
 * files, into an Android Parcel and rebuilds it from one. writeToParcel and createFromParcel must
 * stay in the same field order, because a Parcel holds no field names and each read consumes the
 * next value. Nested beans are written through their own writeToParcel and read through their own
 * CREATOR, so their formats must also agree. Strings and the picture list go straight to the
 * Parcel, which records their nullness itself.
 */
package uni.UNI6E20F6C.ui.works.v2_4.bean

import android.os.Parcel
import android.os.Parcelable

//新作品实体类
data class NewWorkDetailBean(
    val approvalStatus: Int?,
    val area: String?,
    val colorLabel: String?,
    val cover: String?,
    val createTime: String?,
    val designIdeas: String?,
    val houseLayoutName: String?,
    val id: String?,
    val isFavorite: Int?,
    val isInterestButton: String?,
    val isFollow: String,
    val isPraise: String?,
    val ownerDemand: String?,
    val similarWorks: List<SimilarWorkBean>?,
    val spaces: List<SpaceBean>?,
    val styleLabel: String?,
    val title: String?,
    val user: UserBean?,
    val worksDescribe: String?,
    val worksFiles: List<WorkFileBean>?,
    var worksFilesGroupBy: List<WorkFileBean>?,

    var buildPicture: List<String>?,
    var videoUrl: String?
) : Parcelable {

    // Nullable values are preceded by a 0/1 presence flag; lists also carry their size.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The leading int tells the reader whether a value follows: 0 means null and nothing more
        // is written, 1 means the Int comes next.
        if (approvalStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(approvalStatus)
        }
        parcel.writeString(area)
        parcel.writeString(colorLabel)
        parcel.writeString(cover)
        parcel.writeString(createTime)
        parcel.writeString(designIdeas)
        parcel.writeString(houseLayoutName)
        parcel.writeString(id)
        if (isFavorite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isFavorite)
        }
        parcel.writeString(isInterestButton)
        // isFollow is non-nullable, so it gets no presence flag, and the reader unwraps it with
        // !!.
        parcel.writeString(isFollow)
        parcel.writeString(isPraise)
        parcel.writeString(ownerDemand)
        // A list with two items writes 1, then 2, then the two bean bodies; a null list writes
        // only 0.
        val similarWorks = this.similarWorks
        if (similarWorks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(similarWorks.size)
            for (bean in similarWorks) {
                bean.writeToParcel(parcel, flags)
            }
        }
        val spaces = this.spaces
        if (spaces == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(spaces.size)
            for (bean in spaces) {
                bean.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(styleLabel)
        parcel.writeString(title)
        val user = this.user
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        parcel.writeString(worksDescribe)
        val worksFiles = this.worksFiles
        if (worksFiles == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(worksFiles.size)
            for (bean in worksFiles) {
                bean.writeToParcel(parcel, flags)
            }
        }
        // worksFilesGroupBy is a var, so it is copied into a local val to let the null check
        // smart-cast before the size and items are read.
        val worksFilesGroupBy = this.worksFilesGroupBy
        if (worksFilesGroupBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(worksFilesGroupBy.size)
            for (bean in worksFilesGroupBy) {
                bean.writeToParcel(parcel, flags)
            }
        }
        // writeStringList stores null lists itself, and createStringArrayList on the reading side
        // returns null for them, so no extra flag is written here.
        parcel.writeStringList(buildPicture)
        parcel.writeString(videoUrl)
    }

    /**
     * Returning 0 declares that the written contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the rebuilding factory through a static field named CREATOR, which this named
     * companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<NewWorkDetailBean> {
        override fun createFromParcel(parcel: Parcel): NewWorkDetailBean {
            // The arguments follow the constructor order, and each conditional reads the presence
            // flag first, matching the writer's layout one value at a time.
            return NewWorkDetailBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { SimilarWorkBean.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { SpaceBean.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else UserBean.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { WorkFileBean.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { WorkFileBean.CREATOR.createFromParcel(parcel) },
                parcel.createStringArrayList(),
                parcel.readString()
            )
        }

        /**
         * Lets the framework allocate typed arrays when it reads several of these records at once.
         */
        override fun newArray(size: Int): Array<NewWorkDetailBean?> {
            return arrayOfNulls(size)
        }
    }


}
