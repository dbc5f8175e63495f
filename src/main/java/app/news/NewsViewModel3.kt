package app.news

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.fragments.ErrorViewModel
import app.repository.NewsRepository
import app.stream.SettingsRepository
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import source.ListFetcherSource

class NewsViewModel3(repository: NewsRepository, @JvmField val timeZoneProvider: SettingsRepository) : ErrorViewModel() {
    val repository: ListFetcherSource = repository

    // Starts empty, so there is no cursor until a page is loaded.
    var lastId = ""
    val resultLiveData = MutableLiveData<ArrayList<NewsViewData>>()
    val stateLiveData = MutableLiveData<List<NewsViewData>>()
    @JvmField
    var savedState: Parcelable? = null

    init {
        // Results pushed into resultLiveData are arranged and end up in stateLiveData.
        // collectLatest drops the handling of an older value when a newer one arrives. The
        // collection runs in the view model scope, so it ends when that scope does.
        viewModelScope.launch {
            resultLiveData.asFlow()
                .map(::arrange)
                .collectLatest { list ->
                    // LiveData.setValue must run on the main thread.
                    stateLiveData.value = list
                }
        }
    }

    // Every reset builds the tabs again (the first view, a swipe to refresh).
    override fun reset() {
        viewModelScope.launch { buildTabs() }
    }

    // Star news in chunks of 7, with special and favor sections placed in front when they have news
    // (app/comment/report/TransformCollector case 10).
    private fun arrange(value: ArrayList<NewsViewData>): List<NewsViewData> =
        value.filter {
            it.newsViewType == SectionType.STAR
        }.chunked(7).flatten().toMutableList()
            .apply {
                // The first and last flags are set on star items only, before the special and
                // favor sections are inserted, so those sections never carry them.
                firstOrNull()?.isFirstItem = true
                lastOrNull()?.isLastItem = true
            }
            .also {
                val specialNews =
                    value.firstOrNull { news -> news.newsViewType == SectionType.SPECIAL }
                if (specialNews?.newsList?.isNotEmpty() == true) {
                    it.add(0, specialNews)
                }
                // Favor is inserted at index 0 after special, so the order is [favor, special,
                // star...].
                val favor = value.firstOrNull { news -> news.newsViewType == SectionType.FAVOR }
                if (favor?.newsList?.isNotEmpty() == true) {
                    it.add(0, favor)
                }
            }.toList()
}
