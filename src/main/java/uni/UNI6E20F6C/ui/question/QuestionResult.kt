/*
 * Holds one chosen answer (option id and name, question id and a residence name) and parcels it by
 * hand. writeToParcel and createFromParcel must list the four fields in the same order: string,
 * string, int, string.
 */
package uni.UNI6E20F6C.ui.question

import android.os.Parcel
import android.os.Parcelable

data class QuestionResult(
    var optionId: String = "", // 问题的选项id
    var optionName: String = "", // 问题的选项名称
    var questionsId: Int = -1, // 问题id
    var residenceName: String = ""
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(optionId)
        parcel.writeString(optionName)
        parcel.writeInt(questionsId)
        parcel.writeString(residenceName)
    }

    companion object CREATOR : Parcelable.Creator<QuestionResult> {
        /**
         * The !! reads hold because the fields are non-null Strings, so only non-null strings are
         * written.
         */
        override fun createFromParcel(parcel: Parcel): QuestionResult {
            return QuestionResult(
                optionId = parcel.readString()!!,
                optionName = parcel.readString()!!,
                questionsId = parcel.readInt(),
                residenceName = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<QuestionResult?> {
            return arrayOfNulls(size)
        }
    }
}
