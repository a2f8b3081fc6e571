/*
 * Bundles a questionnaire id, a page tracking tag and the answer list so they can pass through a
 * Parcel. The list is written as a count followed by each QuestionResult's own fields inline.
 */
package uni.UNI6E20F6C.ui.question

import android.os.Parcel
import android.os.Parcelable

data class QuestionResultBean(
    var questionnaireId: Int = -1, // 问答id
    var pageBuryingPoint: String = "", // 页面埋点
    var results: List<QuestionResult> = listOf() // 答案
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(questionnaireId)
        parcel.writeString(pageBuryingPoint)
        // The count tells the reader how many records follow; two answers write 2, then two runs
        // of string, string, int, string.
        parcel.writeInt(results.size)
        results.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<QuestionResultBean> {
        override fun createFromParcel(parcel: Parcel): QuestionResultBean {
            val id = parcel.readInt()
            val buryPoint = parcel.readString()!!
            val size = parcel.readInt()
            val list = arrayListOf<QuestionResult>()
            // Each record is read straight through QuestionResult's creator in write order. An
            // empty list wrote 0, so the loop runs no times.
            for (i in 0 until size) {
                list.add(QuestionResult.createFromParcel(parcel))
            }
            return QuestionResultBean(id, buryPoint, list)
        }

        override fun newArray(size: Int): Array<QuestionResultBean?> {
            return arrayOfNulls(size)
        }
    }

}
