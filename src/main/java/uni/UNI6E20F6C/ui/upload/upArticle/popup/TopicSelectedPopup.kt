/*
 * A full-screen popup where the user types a '#'-prefixed topic name, sees matching topics from a
 * view model, and hands the picked or newly created topic to the callback. onCreate binds the
 * layout, registers the observers, seeds the text field, installs the input filters and a text
 * watcher, then every edit restarts a keyword search. A space, a line break or a rejected
 * character asks the view model to create the typed topic. The view model's outcome LiveData clear
 * the isSubmit guard and, for success or an existing topic, close the popup.
 */
package uni.UNI6E20F6C.ui.upload.upArticle.popup

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.impl.FullScreenPopupView
import com.pellefen.core.utils.hideSoftInput
import com.pellefen.core.ext.logE
import com.pellefen.core.ext.toast
import com.pellefen.core.utils.moveSelectedToEnd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import uni.UNI6E20F6C.R
import uni.UNI6E20F6C.databinding.TopicSelectedPopupLayoutBinding
import uni.UNI6E20F6C.ui.upload.upArticle.adapter.TopicSelectedAdapter
import uni.UNI6E20F6C.ui.upload.upArticle.popup.TopicPopupMode.POPUP_EDIT
import uni.UNI6E20F6C.ui.upload.upArticle.popup.TopicPopupMode.POPUP_NORMAL
import uni.UNI6E20F6C.util.EmojiUtil

class TopicSelectedPopup(
    private val mContext: Context,
    private val selectedTopic: List<TopicBean>,
    private val mode: TopicPopupMode = POPUP_NORMAL,
    private val callback: OnSelectedTopic,
    private val topic: TopicBean? = null,
) : FullScreenPopupView(mContext) {


    companion object {
        private const val SEARCH_DELAY = 150L
    }

    private lateinit var binding: TopicSelectedPopupLayoutBinding
    /**
     * Holds the latest search so a new keystroke can cancel the one still running.
     */
    private var correlationSearchJob: Job? = null
    private val mViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(TopicSelectedViewModel::class.java)
    }
    private val topicSelectedAdapter by lazy { TopicSelectedAdapter() }

    /**
     * Set while a create request is in flight so repeated triggers send only one request; each
     * result observer clears it.
     */
    @Volatile
    private var isSubmit = false
    private fun searchCorrelation(correlationKeyWord: String) {
        correlationSearchJob?.cancel()
        // Cancelling first means that with quick typing only the newest keyword's search is left
        // running.
        correlationSearchJob = lifecycleScope.launch(Dispatchers.Main) {
            mViewModel.getTopicItemList(correlationKeyWord)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.topic_selected_popup_layout
    }

    override fun onCreate() {
        super.onCreate()
        // The observers and every later step use this binding, so it must be assigned first.
        binding = TopicSelectedPopupLayoutBinding.bind(popupImplView)
        startObserve()
        when (mode) {
            POPUP_NORMAL -> {
                // The text is set before the filters are installed, so this leading '#' is not
                // checked by inputFilter.
                binding.topicEt.setText("#")
                mViewModel.getTopicItemList()
            }

            POPUP_EDIT -> {
                binding.topicEt.setText("#${topic?.topicName}")
                mViewModel.getTopicItemList(topic?.topicName ?: "")
            }

            else -> {}
        }
        // The length filter allows the '#' plus 20 more characters.
        binding.topicEt.filters =
            (arrayOf(inputFilter, InputFilter.LengthFilter(21)))
        moveSelectedToEnd(binding.topicEt)
        binding.topicRlv.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = topicSelectedAdapter
            setHasFixedSize(true)
        }
        binding.topicEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the field abandons the topic; in edit mode the topic being edited is
                // also removed through the callback.
                if (s.isNullOrEmpty()) {
                    when (mode) {
                        POPUP_NORMAL -> {
                            closePopup()
                        }

                        POPUP_EDIT -> {
                            topic?.let { callback.removeTopic(topic) }
                            closePopup()
                        }
                    }
                } else {
                    // Drops the first character, the leading '#', so "#cat dog" gives "cat dog".
                    val symbolKey: String = s.substring(1, s.length)
                    if (symbolKey.startsWith(" ") || symbolKey.startsWith("\n")) {
                        closePopup()
                    } else {
                        // A space or line break ends the topic name and creates the topic
                        if (symbolKey.contains("\n") || symbolKey.contains(" ")) {
                            // For "cat dog" the first separator is at index 3, so topicName
                            // becomes "cat" and a create request is sent.
                            val index = symbolKey.indexOfFirst { it == '\n' || it == ' ' }
                            val topicName = if (index != -1) {
                                symbolKey.substring(0, index)
                            } else symbolKey
                            if (topicName != " " || topicName != "\n") {
                                createTopic(topicName = topicName)
                            }
                        }
                        logE(symbolKey, "topic-sub")
                        // The search still runs with the full text after the '#', separators
                        // included.
                        searchCorrelation(symbolKey)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Accepts one or more of '#', '.', '_', '-', letters, digits and Han characters.
     */
    private val symbolRegex: Regex by lazy {
        Regex("[#._\\-\\p{L}\\p{N}\\p{Script=Han}]+")
    }

    // Rejects emoji, disallowed symbols and a second '#', committing the typed topic instead
    private val inputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        val sNum = binding.topicEt.text.filter { it == '#' }.count()
        var i = if (source.contains("#")) {
            sNum + 1
        } else sNum
        val isContainEmoji = EmojiUtil.isContainEmoji(source.toString())
        // For a field holding "#abc", typing "#" gives a count of 2, so the input is refused and
        // "abc" is sent for creation; if nothing follows the '#' the popup closes instead.
        if (source.isNotEmpty() && (isContainEmoji || !symbolRegex.matches(source) || i > 1)) {

            val key = binding.topicEt.text.filter { it == '#' }

            val keyword = dest.subSequence(1, dest.length).toString()
            if (keyword.isNotEmpty()) {
                createTopic(topicName = keyword)
            } else {
                closePopup()
            }
            // Returning an empty string discards the input, while null below keeps it unchanged.
            return@InputFilter ""
        } else {
            null
        }
    }

    private fun closePopup() {
        // The keyboard is hidden before dismissing so it does not stay open over the screen
        // behind.
        hideSoftInput(this)
        dismiss()
    }

    private fun startObserve() {
        mViewModel.topicItemList.observe(this as LifecycleOwner) {
            topicSelectedAdapter.setList(it)
        }
        mViewModel.createTopic.observe(this) {
            isSubmit = false
            callback.selectedTopic(it)
            closePopup()
        }
        mViewModel.topicSensitive.observe(this) {
            isSubmit = false
            toast(it)
        }
        mViewModel.topicError.observe(this) {
            isSubmit = false
            toast(it)
        }
        mViewModel.topicExist.observe(this) {
            isSubmit = false
            // The name is looked up in the currently shown search results; the topic is reported
            // only if found there and not already among selectedTopic, and the popup closes in
            // every case.
            val existTopic = topicSelectedAdapter.data.find { topic -> topic.topicName == it }
            val selectTopic = selectedTopic.find { topic -> topic.topicName == it }
            if (existTopic != null) {
                if (selectTopic == null) {
                    callback.selectedTopic(
                        TopicBean(
                            contentCount = existTopic.contentCount,
                            createTime = existTopic.createTime,
                            isSubscribe = existTopic.isSubscribe,
                            topicCover = existTopic.topicCover,
                            topicId = existTopic.topicId,
                            topicName = existTopic.topicName
                        )
                    )
                }
            }
            closePopup()
        }
        // A tapped row is passed on as a copy unless a topic with the same name is already
        // selected, and the popup then closes.
        topicSelectedAdapter.registerClickTopicItem() {
            val selectTopic = selectedTopic.find { topic -> topic.topicName == it.topicName }
            if (selectTopic == null) {
                callback.selectedTopic(
                    TopicBean(
                        contentCount = it.contentCount,
                        createTime = it.createTime,
                        isSubscribe = it.isSubscribe,
                        topicCover = it.topicCover,
                        topicId = it.topicId,
                        topicName = it.topicName
                    )
                )
            }
            closePopup()
        }
    }

    /**
     * Sends a request only when none is pending; later calls are dropped until an observer clears
     * isSubmit.
     */
    private fun createTopic(topicName: String) {
        if (!isSubmit) {
            isSubmit = true
            mViewModel.createTopic(topicName = topicName)
        }
    }
}
