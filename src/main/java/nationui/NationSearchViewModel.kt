/*
 * Loads the nation list once, in init, then filters it in memory on each search. keyword keeps the
 * text as typed, while the filter uses it trimmed.
 */
package nationui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthRepository
import kotlinx.coroutines.launch
import kr.landebex.solroro.mypage.nation.model.ParcelableCountry

/** The nations to pick from (the server's service countries), those whose name holds the keyword. */
class NationSearchViewModel(private val repository: AuthRepository) : ViewModel() {
    private val _keyword = MutableLiveData("")
    val keyword: LiveData<String> = _keyword

    private val _searchResults = MutableLiveData<List<ParcelableCountry>>(emptyList())
    val searchResults: LiveData<List<ParcelableCountry>> = _searchResults

    private var nations: List<ParcelableCountry> = emptyList()

    init {
        viewModelScope.launch {
            // A failed fetch leaves an empty list. Searching again on the current keyword
            // refreshes results that were filtered before loading finished.
            nations = repository.fetchGlobalTopArtists().getOrDefault(emptyList()).map { ParcelableCountry(it.id, it.name, it.imageUrl) }
            search(_keyword.value.orEmpty())
        }
    }

    fun search(keyword: String) {
        _keyword.value = keyword
        // An empty or blank keyword matches every nation; " kor " matches "Korea"
        // case-insensitively.
        _searchResults.value = nations.filter { it.name.contains(keyword.trim(), ignoreCase = true) }
    }
}
