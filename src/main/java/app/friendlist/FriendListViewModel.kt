/*
 * Holds the friend search state: the keyword, the result list, a loading flag and the paging
 * cursor kept in currentKeyword. search cancels any running search first. An empty keyword then
 * clears the results at once; any other keyword launches searchKeyword in viewModelScope, with
 * isLoading true while it runs.
 */
package app.friendlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.fragments.ErrorViewModel
import app.model2.Friend
import app.repository.FriendsRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FriendListViewModel(
    repository: FriendsRepository
) : ErrorViewModel() {
    val repository: FriendsRepository = repository
    /**
     * Holds the paging cursor of the last fetched friend; it is empty before the first page and
     * after an empty page.
     */
    var currentKeyword = ""
    val mutableKeyword = MutableLiveData("")
    val keyword: LiveData<String> = mutableKeyword

    val mutableResults = MutableLiveData<ArrayList<Friend>>(ArrayList())
    val results: LiveData<ArrayList<Friend>> = mutableResults
    val isLoading = MutableLiveData(false)
    private var searchJob: Job? = null

    @JvmOverloads
    fun search(keyword: String = mutableKeyword.value!!, limit: Int = 20) {
        // Only the latest keyword can change the results. A cancelled job skips its isLoading =
        // false, and the new call sets the flag itself.
        searchJob?.cancel()
        if (keyword.isEmpty()) {
            isLoading.value = false
            mutableResults.value = ArrayList()
        } else {
            searchJob = viewModelScope.launch {
                isLoading.value = true
                searchKeyword(keyword, limit)
                isLoading.value = false
            }
        }
    }

    override fun reset() {
        // With no arguments, search uses the current keyword value and a limit of 20.
        if (!loaded) search()
    }

    suspend fun fetchFriends(keyword: String, limit: Int, cursor: String): Result<List<Friend>> {
        return repository.fetchFriends(keyword, limit, cursor)
    }
}
