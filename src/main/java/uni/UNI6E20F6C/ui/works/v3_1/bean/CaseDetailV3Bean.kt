/*
 * Defines a case detail record that can travel inside an Android Parcel, with hand-written
 * `writeToParcel` and `Creator.createFromParcel` methods that must stay in step. The writer puts
 * the fields into the parcel in one fixed order, and the reader takes them back in exactly that
 * order. If one side gains, loses or reorders a field, every later value is read from the wrong
 * position. Nullable ints, nested objects and object lists are each preceded by a 0/1 presence
 * flag, and object lists also carry their size before the elements. Nested beans are written with
 * their own `writeToParcel` and read back through their `CREATOR` or through parcelize's
 * `parcelableCreator`.
 */
package uni.UNI6E20F6C.ui.works.v3_1.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import uni.UNI6E20F6C.ui.works.v2_4.bean.SimilarWorkBean
import uni.UNI6E20F6C.ui.works.v2_4.bean.SpaceBean
import uni.UNI6E20F6C.ui.works.v2_4.bean.UserBean
import uni.UNI6E20F6C.ui.works.v2_4.bean.WorkFileBean

/**
 * `isFollow` is the only non-nullable property, and the properties from `worksFilesGroupBy` onward
 * are `var`, so they can be reassigned after construction and are parcelled with whatever values
 * they hold at write time.
 */
data class CaseDetailV3Bean(
    val approvalStatus: Int?,
    val area: String?,
    val contentYear: String?,
    val contentWeek: String?,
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
    val similarWorks: MutableList<SimilarWorkBean>?,
    val spaces: MutableList<SpaceBean>?,
    val styleLabel: String?,
    val title: String?,
    val user: UserBean?,
    val worksDescribe: String?,
    val worksFiles: List<WorkFileBean>?,

    var worksFilesGroupBy: List<WorkFileBean>?,
    var buildPicture: MutableList<String>?,
    var videoUrl: String?,
    var awards: MutableList<String>?,
    var realEstate: String?,
    var ownerInfo: OwnerInfo?,
    var designTheme: DesignTheme?,
    var equirement: MutableList<Equirement>?,
    var beforeAndAfter: MutableList<BeforeAfter>?,
    var userOwnerEvaluateVo: UserOwnerEvaluateVo?,
    var gags: Gap?,
    var processPic: MutableList<ProcessPic>?

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence-flag encoding: a null writes a single 0, while a value writes 1 and then the
        // value. For example, `approvalStatus` = 3 writes the ints 1, 3, and null writes only 0.
        // The reader consumes the flag and reads the second int only when the flag is not 0.
        if (approvalStatus == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(approvalStatus)
        }
        // `writeString` records null by itself, so the nullable strings need no separate flag.
        parcel.writeString(area)
        parcel.writeString(contentYear)
        parcel.writeString(contentWeek)
        parcel.writeString(colorLabel)
        parcel.writeString(cover)
        parcel.writeString(createTime)
        parcel.writeString(designIdeas)
        parcel.writeString(houseLayoutName)
        parcel.writeString(id)
        if (isFavorite == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(isFavorite)
        }
        parcel.writeString(isInterestButton)
        // `isFollow` is a non-null `String`, so this never writes null, and the `!!` in the reader
        // succeeds for parcels written here.
        parcel.writeString(isFollow)
        parcel.writeString(isPraise)
        parcel.writeString(ownerDemand)
        // Object lists are written as a flag, the size, and then each element's own fields. For
        // example, two similar works give 1, 2 followed by both elements. An empty list gives 1, 0
        // and reads back as an empty list, not null.
        if (similarWorks == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(similarWorks?.size!!)
            for (everyItem in similarWorks) {
                everyItem.writeToParcel(parcel, flags)
            }
        }
        if (spaces == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(spaces?.size!!)
            for (everyItem in spaces) {
                everyItem.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(styleLabel)
        parcel.writeString(title)
        // Single nested objects are written as the flag followed directly by the object's fields,
        // with no size.
        if (user == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            user?.writeToParcel(parcel, flags)
        }
        parcel.writeString(worksDescribe)
        if (worksFiles == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(worksFiles?.size!!)
            for (everyItem in worksFiles) {
                everyItem.writeToParcel(parcel, flags)
            }
        }
        // This property is a `var`, so Kotlin cannot smart-cast it after the null check, which is
        // why the loop needs `!!`. The same applies to the later `var` lists.
        if (worksFilesGroupBy == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(worksFilesGroupBy?.size!!)
            for (everyItem in worksFilesGroupBy!!) {
                everyItem.writeToParcel(parcel, flags)
            }
        }
        // `writeStringList` writes its own length, using -1 for a null list, so no flag precedes
        // it. `createStringArrayList` in the reader turns -1 back into null.
        parcel.writeStringList(buildPicture)
        parcel.writeString(videoUrl)
        parcel.writeStringList(awards)
        parcel.writeString(realEstate)

        // The writer calls `OwnerInfo`'s `writeToParcel` directly and records no class name. The
        // reader must therefore know the type and use a creator whose layout matches that method.
        if (ownerInfo == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            ownerInfo?.writeToParcel(parcel, flags)
        }
        if (designTheme == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            designTheme?.writeToParcel(parcel, flags)
        }
        // Uses the same flag, size and elements layout as the other object lists; the reader
        // rebuilds it with `parcelableCreator<Equirement>()`.
        if (equirement == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(equirement?.size!!)
            for (everyItem in equirement!!) {
                everyItem.writeToParcel(parcel, flags)
            }
        }

        if (beforeAndAfter == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(beforeAndAfter?.size!!)
            for (everyItem in beforeAndAfter!!) {
                everyItem.writeToParcel(parcel, flags)
            }
        }
        if (userOwnerEvaluateVo == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            userOwnerEvaluateVo?.writeToParcel(parcel, flags)
        }
        // The property `gags` holds a `Gap`, which the reader restores with
        // `parcelableCreator<Gap>()`.
        if (gags == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            gags?.writeToParcel(parcel, flags)
        }
        if (processPic == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(processPic?.size!!)
            for (everyItem in processPic!!) {
                everyItem.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returns 0 because no field is flagged as containing file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CaseDetailV3Bean> = Creator()
    }

    /**
     * Rebuilds the object by reading values in the same order that `writeToParcel` wrote them.
     */
    class Creator : Parcelable.Creator<CaseDetailV3Bean> {
        override fun createFromParcel(parcel: Parcel): CaseDetailV3Bean {
            // The flag `readInt` runs first, and the value `readInt` runs only when the flag is
            // non-zero. This matches the one-int form written for null and the two-int form
            // written for a value.
            val approvalStatus = if (parcel.readInt() == 0) null else parcel.readInt()
            val area = parcel.readString()
            val contentYear = parcel.readString()
            val contentWeek = parcel.readString()
            val colorLabel = parcel.readString()
            val cover = parcel.readString()
            val createTime = parcel.readString()
            val designIdeas = parcel.readString()
            val houseLayoutName = parcel.readString()
            val id = parcel.readString()
            val isFavorite = if (parcel.readInt() == 0) null else parcel.readInt()
            val isInterestButton = parcel.readString()
            // Read as nullable here and asserted non-null with `!!` when the object is built, so a
            // null in this position throws a `NullPointerException`.
            val isFollow = parcel.readString()
            val isPraise = parcel.readString()
            val ownerDemand = parcel.readString()
            val similarWorks = if (parcel.readInt() == 0) null else {
                val repeatTime = parcel.readInt()
                // The list is pre-sized with the written count, and exactly `repeatTime` elements
                // are read, leaving the parcel positioned at the next field.
                ArrayList<SimilarWorkBean>(repeatTime).apply {
                    for (i in 0 until repeatTime) {
                        val everyItem = SimilarWorkBean.CREATOR.createFromParcel(parcel)
                        add(everyItem)
                    }
                }
            }
            val spaces = if (parcel.readInt() == 0) null else {
                val repeatTime = parcel.readInt()
                ArrayList<SpaceBean>(repeatTime).apply {
                    for (i in 0 until repeatTime) {
                        val everyItem = SpaceBean.CREATOR.createFromParcel(parcel)
                        add(everyItem)
                    }
                }
            }
            val styleLabel = parcel.readString()
            val title = parcel.readString()
            // `UserBean.CREATOR` must read exactly the fields that `user.writeToParcel` wrote.
            val user = if (parcel.readInt() == 0) null else UserBean.CREATOR.createFromParcel(
                parcel
            )
            val worksDescribe = parcel.readString()
            val worksFiles = if (parcel.readInt() == 0) null else {
                val repeatTime = parcel.readInt()
                ArrayList<WorkFileBean>(repeatTime).apply {
                    for (i in 0 until repeatTime) {
                        val everyItem = WorkFileBean.CREATOR.createFromParcel(parcel)
                        add(everyItem)
                    }
                }
            }

            val worksFilesGroupBy = if (parcel.readInt() == 0) null else {
                val repeatTime = parcel.readInt()
                ArrayList<WorkFileBean>(repeatTime).apply {
                    for (i in 0 until repeatTime) {
                        val everyItem = WorkFileBean.CREATOR.createFromParcel(parcel)
                        add(everyItem)
                    }
                }
            }
            // Returns null when the writer stored -1 for a null list.
            val buildPicture = parcel.createStringArrayList()
            val videoUrl=parcel.readString()
            val awards = parcel.createStringArrayList()
            val realEstate = parcel.readString()
            // `parcelableCreator` is a reified parcelize helper that obtains the `CREATOR` of
            // `OwnerInfo`. That type must be Parcelable and expose such a creator.
            val ownerInfo =
                if (parcel.readInt() == 0) null else parcelableCreator<OwnerInfo>().createFromParcel(
                    parcel
                )
            val designTheme =
                if (parcel.readInt() == 0) null else parcelableCreator<DesignTheme>().createFromParcel(
                    parcel
                )
            // Each element is read with a fresh `parcelableCreator<Equirement>()` lookup, and the
            // loop consumes the exact count that was written.
            val equirement = if (parcel.readInt() == 0) null else {
                val repeatTime = parcel.readInt()
                ArrayList<Equirement>(repeatTime).apply {
                    for (i in 0 until repeatTime) {
                        val everyItem = parcelableCreator<Equirement>().createFromParcel(parcel)
                        add(everyItem)
                    }
                }
            }
            // Before/after entries follow the same size-then-elements layout as the writer's loop.
            val beforeAndAfter = if (parcel.readInt() == 0) null else {
                val repeatTime = parcel.readInt()
                ArrayList<BeforeAfter>(repeatTime).apply {
                    for (i in 0 until repeatTime) {
                        val everyItem = parcelableCreator<BeforeAfter>().createFromParcel(parcel)
                        add(everyItem)
                    }
                }
            }
            // Reads the evaluation object through its own `CREATOR`, guarded by the presence flag.
            val userOwnerEvaluateVo =
                if (parcel.readInt() == 0) null else UserOwnerEvaluateVo.CREATOR.createFromParcel(
                    parcel
                )
            // Restores `gags` as a `Gap` only when the preceding flag is non-zero.
            val gags = if (parcel.readInt() == 0) null else parcelableCreator<Gap>().createFromParcel(
                parcel
            )
            // This is the last field written, so reading it leaves the whole record consumed.
            val processPic = if (parcel.readInt() == 0) null else {
                val repeatTime = parcel.readInt()
                ArrayList<ProcessPic>(repeatTime).apply {
                    for (i in 0 until repeatTime) {
                        val everyItem = ProcessPic.CREATOR.createFromParcel(parcel)
                        add(everyItem)
                    }
                }
            }

            // Arguments are passed positionally, so their order must match the primary
            // constructor's parameter order, not the order of reads.
            return CaseDetailV3Bean(
                approvalStatus,
                area,
                contentYear,
                contentWeek,
                colorLabel,
                cover,
                createTime,
                designIdeas,
                houseLayoutName,
                id,
                isFavorite,
                isInterestButton,
                isFollow!!,
                isPraise,
                ownerDemand,
                similarWorks,
                spaces,
                styleLabel,
                title,
                user,
                worksDescribe,
                worksFiles,
                worksFilesGroupBy,
                buildPicture,
               videoUrl,
                awards,
                realEstate,
                ownerInfo,
                designTheme,
                equirement,
                beforeAndAfter,
                userOwnerEvaluateVo,
                gags,
                processPic
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as `Parcelable.Creator`
         * requires for typed array unparcelling.
         */
        override fun newArray(size: Int): Array<CaseDetailV3Bean?> {
            return arrayOfNulls(size)
        }
    }
}
