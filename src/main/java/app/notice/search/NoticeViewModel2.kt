/*
 * Holds the notice list for one category and loads it in pages. reset fetches the first page with
 * an empty cursor while nothing is loaded. After each load, refreshKeywordFromLast stores the last
 * notice's cursor in searchKeyword, and NoticeAppendLoader passes that cursor to fetch the next
 * page.
 */
package app.notice.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.fragments.ErrorViewModel
import app.model2.Notice
import app.model2.NoticeCategory
import app.repository.NoticesRepository
import app.stream.SettingsRepository
import kotlinx.coroutines.launch

class NoticeViewModel2(
    private val repository: NoticesRepository,
    val timeZoneProvider: SettingsRepository
) : ErrorViewModel() {
    var searchKeyword = ""
    var category = NoticeCategory.All

    val noticeList = MutableLiveData<ArrayList<Notice>>()
    /**
     * The fragment observes this LiveData, which re-emits noticeList through a flow.
     */
    val noticeListLive = noticeList.asFlow().asLiveData()

    override fun reset() {
        // When loaded is true nothing is fetched, so callers must clear it to force a reload.
        if (!loaded) {
            viewModelScope.launch {
                fetchNotices(15, "")
                    .onFailure { e ->
                        reportError(e)
                    }
                    .onSuccess {
                        // Copying into a new ArrayList gives the view model a mutable list that
                        // NoticeAppendLoader later appends to.
                        noticeList.value = ArrayList(it)
                        refreshKeywordFromLast()
                    }
            }
        }
    }

    /**
     * The category is read when the call is made, so it must be set before the first load.
     */
    suspend fun fetchNotices(page: Int, keyword: String) =
        repository.getNotices("", category, page, keyword)

    fun refreshKeywordFromLast() {
        noticeList.value?.let {
            // Uses the last notice's cursor, or an empty string when the list is empty or that
            // cursor is null; nothing changes when no list is set.
            searchKeyword = (if (it.isEmpty()) null else it.last().cursor).orEmpty()
        }
    }
}
