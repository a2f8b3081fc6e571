/*
 * Describes one space's display images as groups, each a list of image files with a caption, plus
 * the space's id, name and floor. Implementing MultiItemEntity lets a multi-type list adapter
 * choose a layout from itemType, which depends on the group count. Parcelling is nested: SpaceBean
 * writes its groups, each Group writes its files and each File writes its own fields. The Parcel
 * constructors read back in that same nested order, so all three levels must stay in step.
 */
package uni.UNI6E20F6C.ui.works.v2_4.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 空间展示图
 */
data class SpaceBean(
        var groups: List<Group>? = listOf(),
        var spaceId: String? = "",
        var spaceName: String? = "",
        var floor: String? = ""
) : Parcelable, MultiItemEntity {

    /**
     * Maps group count to a view type: 0 or 1 group gives 1, 2 gives 2, 3 to 6 give 3, and 7 or
     * more gives 6. A null list matches none of the Int cases and falls to else, so null groups
     * also yields 6.
     */
    override val itemType: Int get() {
        return when (groups?.size) {
            0 -> {
                1
            }
            1 -> {
                1
            }
            2 -> {
                2
            }
            3 -> {
                3
            }
            4 -> {
                3
            }
            5 -> {
                3
            }
            6 -> {
                3
            }
            else -> {
                6
            }
        }
    }

    // The group list is stored as a presence flag (0/1), its size and then each group
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else {
                // The size is read before the elements so the loop knows how many Group records
                // follow. An empty list round-trips as flag 1 and size 0, which stays distinct
                // from null (flag 0).
                val size = parcel.readInt()
                ArrayList<Group>(size).apply {
                    for (i in 0 until size) {
                        add(Group.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (groups == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Each group is written inline with Group.writeToParcel rather than writeParcelable,
            // so no class name enters the parcel. The reader must therefore call Group.CREATOR
            // directly, as the constructor does.
            parcel.writeInt(groups!!.size)
            groups!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(spaceId)
        parcel.writeString(spaceName)
        parcel.writeString(floor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpaceBean> {
        override fun createFromParcel(parcel: Parcel): SpaceBean {
            return SpaceBean(parcel)
        }

        override fun newArray(size: Int): Array<SpaceBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One captioned set of images within a space. It is parcelled as the file list (flag, size,
     * files) followed by picDescribe.
     */
    data class Group(
            var files: List<File>? = listOf(),
            var picDescribe: String? = ""
    ) : Parcelable {
        // The file list is stored as a presence flag (0/1), its size and then each file
        constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<File>(size).apply {
                        for (i in 0 until size) {
                            add(File.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (files == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(files!!.size)
                files!!.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            parcel.writeString(picDescribe)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Group> {
            override fun createFromParcel(parcel: Parcel): Group {
                return Group(parcel)
            }

            override fun newArray(size: Int): Array<Group?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A single image with its type, size and full and small URLs. The defaults are 0 and empty
         * strings, but a File rebuilt from a Parcel holds null wherever a 0 flag was written.
         */
        data class File(
                val fileType: Int? = 0,
                val height: Int? = 0,
                val smallUrl: String? = "",
                val url: String? = "",
                val width: Int? = 0
        ) : Parcelable {
            // Nullable ints are stored as a presence flag (0/1) followed by the value
            constructor(parcel: Parcel) : this(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
            ) {
            }

            /**
             * Uses the same flag scheme as the outer beans. For example, fileType 2, a null height
             * and width 640 write 1, 2, then 0, then the two strings, then 1, 640.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (fileType == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(fileType)
                }
                if (height == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(height)
                }
                parcel.writeString(smallUrl)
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

            companion object CREATOR : Parcelable.Creator<File> {
                override fun createFromParcel(parcel: Parcel): File {
                    return File(parcel)
                }

                override fun newArray(size: Int): Array<File?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

}
