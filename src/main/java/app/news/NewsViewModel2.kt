package app.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.fragments.ErrorViewModel
import app.model2.ListParams
import app.model2.News
import app.repository.NewsRepository
import app.stream.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Exposes the news list read-only through newsListLive.
 */
class NewsViewModel2 @Inject constructor(
    private val repository: NewsRepository,
    val timeZoneProvider: SettingsRepository,
) : ErrorViewModel() {
    private val newsList = MutableLiveData(listOf<News>())
    val newsListLive: LiveData<List<News>> = newsList

    var lastId = ""

    var mode = ListParams.NORMAL

    /**
     * Mode picks the repository call, FAVOR to fetchNews (the favourite artists' news) and NORMAL to fetchNormalNews.
     * Because this `when` is an expression, a new ListParams value needs a branch here.
     */
    private suspend fun fetchNews(mode: ListParams, page: Int, ignoreId: String) =
        when (mode) {
            ListParams.FAVOR -> repository.fetchNews(page, ignoreId)
            ListParams.NORMAL -> repository.fetchNormalNews(page, ignoreId)
        }

    /** Loads the list again from its first page. */
    override fun reset() {
        lastId = ""
        viewModelScope.launch { loadNews() }
    }

    /** The next 15 items after lastId: the first page replaces the list, later pages are appended. */
    suspend fun loadNews() {
        val first = lastId.isEmpty()
        fetchNews(mode, 15, lastId)
            .onFailure { reportError(it) }
            .onSuccess { page ->
                newsList.value = if (first) page else newsList.value.orEmpty() + page
                if (page.isNotEmpty()) lastId = page.last().cursor
            }
    }
}
