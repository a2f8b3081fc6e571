/*
 * Makes a nine-field data record Parcelable so it can be written to, and rebuilt from, an Android
 * Parcel. writeToParcel emits the fields in declaration order, and the secondary constructor,
 * reached through CREATOR.createFromParcel, must read them back in exactly that order; reordering
 * either side shifts every later read. Nested Option entries are written inline through their own
 * writeToParcel and read back through Option.CREATOR.
 */
package uni.UNI6E20F6C.bean

import android.os.Parcel
import android.os.Parcelable

data class QuestionBean(
    val isRequired: Int?,
    val options: List<Option>?,
    val questionnaireId: Int?,
    val questionsId: Int?,
    val questionsName: String?,
    val questionsType: Int?,
    val parentOptionNames: List<String>,
    val orderSort: Int?,
    val optionLimit:Int?
) : Parcelable {
    /**
     * Arguments are evaluated left to right, so each nullable Int reads its presence flag first
     * and then its value only when the flag is nonzero; a flag of 0 consumes nothing more.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else
            ArrayList<Option>().apply {
                // The count is read once, when the range is built, and then each Option consumes
                // its own fields from the same parcel.
                for (i in 0 until parcel.readInt()) {
                    this += Option.CREATOR.createFromParcel(parcel)
                }
            },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    // Nullable values are written behind a 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isRequired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isRequired)
        }
        if (options == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size precedes the entries so the reader knows how many Options to parse: two
            // options write flag 1, size 2, then two Option payloads.
            parcel.writeInt(options.size)
            options.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (questionnaireId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questionnaireId)
        }
        if (questionsId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questionsId)
        }
        // writeString encodes null by itself, so the String needs no presence flag.
        parcel.writeString(questionsName)
        if (questionsType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questionsType)
        }
        parcel.writeStringList(parentOptionNames)
        if (orderSort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderSort)
        }
        if (optionLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(optionLimit)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field that the Android framework looks up
     * for Parcelable types.
     */
    companion object CREATOR : Parcelable.Creator<QuestionBean> {
        override fun createFromParcel(parcel: Parcel): QuestionBean {
            return QuestionBean(parcel)
        }

        override fun newArray(size: Int): Array<QuestionBean?> {
            return arrayOfNulls(size)
        }
    }
}
