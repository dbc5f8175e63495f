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
    internal val newsList = MutableLiveData(listOf<News>())
    val newsListLive: LiveData<List<News>> = newsList

    var lastId = ""

    var mode = ListParams.NORMAL

    /**
     * Mode picks the repository call, FAVOR to fetchNews (the favourite artists' news) and NORMAL to fetchNormalNews.
     * Because this `when` is an expression, a new ListParams value needs a branch here.
     */
    internal suspend fun fetchNews(mode: ListParams, page: Int, ignoreId: String) =
        when (mode) {
            ListParams.FAVOR -> repository.fetchNews(page, ignoreId)
            ListParams.NORMAL -> repository.fetchNormalNews(page, ignoreId)
        }

    /** Loads the list again from its first page (ListRefreshContinuation). */
    override fun reset() {
        viewModelScope.launch { ListRefreshContinuation(this@NewsViewModel2) }
    }
}
