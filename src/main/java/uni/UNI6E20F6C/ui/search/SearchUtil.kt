/*
 * Keeps the search history as one JSON document in MMKV under "historySearchList" and builds
 * keyword-highlighted text. Adding and inserting change a list the caller passes in, while
 * removing reads the stored list, and every change rewrites the whole document through createJson.
 * getHistoryList reads that same key back with Gson. insertHistoryItem has no size cap, and its
 * index must fit the list after any duplicate is taken out.
 */
package uni.UNI6E20F6C.ui.search

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.google.gson.Gson
import com.pellefen.core.ext.MmkvExt
import com.pellefen.core.ext.mmkvStore

/**
 * 功能描述：搜索历史记录与关键字高亮
 */
object SearchUtil {
    /**
     * 添加一条搜索记录
     */
    fun addHistoryItem(
        searchWord: String,
        list: MutableList<HistorySearchData.SearchData>
    ): Boolean {
        // Duplicates are found through SearchData's equals. For a ten-item list a..j, adding "k"
        // drops j and puts k first. Adding "c" takes out the old c first, so nothing is trimmed
        // and c moves to the front.
        val searchData = HistorySearchData.SearchData(searchWord)

        // 判断列表是否已存在该记录，若存在则删除
        if (list.contains(searchData)) list.remove(searchData)

        // 判断列表大小，若大于等于10条则移除最后一个
        if (list.size >= 10) list.removeAt(list.lastIndex)

        // 在第一个位置插入该搜索记录
        list.add(0, searchData)

        // 插入后重新生成json
        createJson(list = list)

        return true
    }

    /**
     * 添加一条搜索记录（指定插入位置）
     */
    fun insertHistoryItem(
        searchData: HistorySearchData.SearchData,
        index: Int = 0,
        list: MutableList<HistorySearchData.SearchData>
    ) {
        // 判断列表是否已存在该记录，若存在则删除
        if (list.contains(searchData)) list.remove(searchData)

        // 在指定位置插入该搜索记录
        list.add(index, searchData)

        // 插入后重新生成json
        createJson(list = list)
    }


    /**
     * 获取历史搜索记录；
     * return 返回历史搜索记录列表
     */
    fun getHistoryList(): HistorySearchData {
        // The default JSON yields an empty searchData list when nothing has been stored.
        val historyList = MmkvExt.getString("historySearchList", "{\"searchData\":[]}")

        return Gson().fromJson(historyList, HistorySearchData::class.java)
    }

    /**
     * 删除其中一条记录
     */
    fun removeHistoryItem(searchData: HistorySearchData.SearchData): Boolean {
        // This works on the stored copy, so a list the caller holds is not changed.
        val list = getHistoryList().searchData.toMutableList()

        // An item that is not found returns false and writes nothing.
        if (!list.remove(searchData)) return false

        createJson(list = list)

        return true
    }

    /**
     * 删除所有历史记录
     */
    fun clearAllHistoryItem(): Boolean {

        val list: MutableList<HistorySearchData.SearchData> = ArrayList()

        // Stores an empty-list document, so the next getHistoryList returns no entries.
        createJson(list = list)

        return true
    }

    /**
     * Every history change stores through here, under the same key that getHistoryList reads.
     */
    private fun createJson(list: MutableList<HistorySearchData.SearchData>): String {
        val searchDataList = HistorySearchData(list)
        val json = Gson().toJson(searchDataList)

        mmkvStore(json, "historySearchList")

        return json
    }

    /**
     * 高亮关键字
     */
    fun getHighLightWords(originString: String, keyWords: String): SpannableString {
        val spannableString = SpannableString(originString)
        if (keyWords.isNotEmpty()) {
            // indexOf is case-sensitive, so "Abc" with keyword "a" gets no color.
            val start = originString.indexOf(keyWords)
            // Colors the first occurrence of the keyword. "abcd" with "bc" colors
            // indexes 1 and 2, then stops.
            if (start >= 0) {
                // With exclusive-exclusive flags, text inserted at either edge of the span is not
                // colored.
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#10120F")),
                    start,
                    start + keyWords.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return spannableString
    }
}
