/*
 * Carries one space's list of work files through an Android Parcel so the group can be handed
 * between components. writeToParcel writes the group's fields and then calls each nested File's
 * own writeToParcel. CREATOR.createFromParcel reads them back in the same order and rebuilds each
 * entry through File.CREATOR. Parcel reads are positional, so the write and read sides must keep
 * identical field order and flag layout.
 */
package uni.UNI6E20F6C.ui.works.v2_4.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Defaults are an empty list, -1 for orderSort and empty strings, but a parcel round trip keeps an
 * explicit null as null rather than restoring these defaults.
 */
data class WorkFileBean(
    var files: List<File>? = listOf(),
    var orderSort: Int? = -1,
    var space: String? = "",
    var spaceId: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written with a 0/1 presence flag first
        val files = this.files
        if (files == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes after the presence flag so the reader knows how many File records
            // follow; two files produce ints 1 and 2, then two File records.
            parcel.writeInt(files.size)
            for (file in files) {
                file.writeToParcel(parcel, flags)
            }
        }
        val orderSort = this.orderSort
        if (orderSort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderSort)
        }
        // writeString accepts null itself, so strings need no separate presence flag, unlike the
        // Int fields.
        parcel.writeString(space)
        parcel.writeString(spaceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkFileBean> {
        override fun createFromParcel(parcel: Parcel): WorkFileBean {
            // A flag of 0 gives back null, not an empty list; an empty list was written as 1 then
            // 0, so it returns as an empty ArrayList and the loop body never runs.
            val files: ArrayList<File>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<File>(size)
                var i = 0
                // Reads exactly size records, each consuming the bytes one File.writeToParcel
                // produced, in the order they were written.
                while (i != size) {
                    list.add(File.CREATOR.createFromParcel(parcel))
                    i++
                }
                list
            }
            // The value is read only when the flag is nonzero, matching the writer, which writes
            // no value after a 0 flag.
            val orderSort = if (parcel.readInt() != 0) parcel.readInt() else null
            val space = parcel.readString()
            val spaceId = parcel.readString()
            return WorkFileBean(files, orderSort, space, spaceId)
        }

        override fun newArray(size: Int): Array<WorkFileBean?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * orderSort is the only var among File's fields; its parcel layout mirrors the order of the
     * constructor parameters.
     */
    data class File(
        val createTime: String? = "",
        val designWorksId: String? = "",
        val fileType: Int? = 0,
        val height: Int? = 0,
        val id: String? = "",
        var orderSort: Int? = -1,
        val smallUrl: String? = "",
        val spaceId: String? = "",
        val spaceName: String? = "",
        val spaceOrderSort: Int? = 0,
        val spaceParentSort: Int? = 0,
        val spacePid: String? = "",
        val url: String? = "",
        val width: Int? = 0
    ) : Parcelable {

        /**
         * Field order here must match the argument order in CREATOR.createFromParcel, since each
         * read takes the next value from the parcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(createTime)
            parcel.writeString(designWorksId)
            val fileType = this.fileType
            if (fileType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(fileType)
            }
            val height = this.height
            if (height == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(height)
            }
            parcel.writeString(id)
            val orderSort = this.orderSort
            if (orderSort == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(orderSort)
            }
            parcel.writeString(smallUrl)
            parcel.writeString(spaceId)
            parcel.writeString(spaceName)
            val spaceOrderSort = this.spaceOrderSort
            if (spaceOrderSort == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(spaceOrderSort)
            }
            val spaceParentSort = this.spaceParentSort
            if (spaceParentSort == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(spaceParentSort)
            }
            parcel.writeString(spacePid)
            parcel.writeString(url)
            val width = this.width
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
                // Kotlin evaluates these arguments left to right, so each flag is read before its
                // value and the reads follow the write order; swapping two constructor parameters
                // would shift every later read.
                return File(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            /**
             * Returns a null-filled array of the requested length, as Parcelable.Creator requires
             * for typed arrays.
             */
            override fun newArray(size: Int): Array<File?> {
                return arrayOfNulls(size)
            }
        }
    }


}
