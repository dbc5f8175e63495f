package app.notice.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.fragments.ErrorViewModel
import app.model2.Notice
import app.model2.NoticeCategory
import app.repository.NoticesRepository
import app.stream.SettingsRepository
import kotlinx.coroutines.launch

/**
 * The notice search screen's state: the keyword typed last and the notices of every category whose
 * title holds it, a page at a time.
 */
class NoticeSearchViewModel(
    private val repository: NoticesRepository,
    val timeZoneProvider: SettingsRepository
) : ErrorViewModel() {
    val keywordHolder = MutableLiveData<String>()
    val results = MutableLiveData<ArrayList<Notice>>()

    /** The cursor after the last result shown; empty before the first page. */
    private var cursor = ""

    fun search(keyword: String) {
        keywordHolder.value = keyword
        search()
    }

    /** Searches the current keyword again from the first page; no keyword clears the results. */
    fun search() {
        val keyword = keywordHolder.value.orEmpty()
        cursor = ""
        if (keyword.isEmpty()) {
            results.value = ArrayList()
            return
        }
        viewModelScope.launch {
            fetchNotices(keyword, 15, "")
                .onFailure(::reportError)
                .onSuccess {
                    results.value = ArrayList(it)
                    cursor = it.lastOrNull()?.cursor.orEmpty()
                }
        }
    }

    /** Appends the next page of the current search; does nothing before a search or after the last page. */
    fun appendResults() {
        val keyword = keywordHolder.value.orEmpty()
        if (keyword.isEmpty() || cursor.isEmpty()) return
        val from = cursor
        cursor = ""
        viewModelScope.launch {
            fetchNotices(keyword, 15, from)
                .onFailure {
                    reportError(it)
                    if (cursor.isEmpty() && keywordHolder.value == keyword) cursor = from
                }
                .onSuccess {
                    results.value = ArrayList(results.value.orEmpty() + it)
                    cursor = it.lastOrNull()?.cursor.orEmpty()
                }
        }
    }

    suspend fun fetchNotices(keyword: String, limit: Int, cursor: String) =
        repository.getNotices(keyword, NoticeCategory.All, limit, cursor)
}
