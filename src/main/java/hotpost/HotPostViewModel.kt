package hotpost

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.community2.CommunityPostItem
import app.community3.CommunityRepositoryImpl
import app.fragments.ErrorViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the hot post list plus one-shot navigation and dialog state for the fragment.
 */
class HotPostViewModel(val communityRepository: CommunityRepositoryImpl) : ErrorViewModel() {
    var communityName: String = ""

    val postsState = MutableStateFlow<List<CommunityPostItem>>(emptyList())

    val postsLiveData: LiveData<List<CommunityPostItem>> = postsState.asLiveData()

    // Null means no pending navigation. The dialog and loading flags start false.
    val navigationState = MutableStateFlow<Pair<Long, Long>?>(null)

    val navigationEvents: StateFlow<Pair<Long, Long>?> = navigationState.asStateFlow()

    val dialogState = MutableStateFlow(false)

    val dialogEvents: StateFlow<Boolean> = dialogState.asStateFlow()

    val isLoading = MutableStateFlow(false)

    override fun reset() {
        // Loads only while loaded is false. Later calls do nothing until a caller clears the flag.
        if (!loaded) {
            viewModelScope.launch { InitialPageLoader(this@HotPostViewModel).load() }
            // Set right after launching, before the load ends, so a call made during loading
            // starts no second load.
            loaded = true
        }
    }

    // Every post with id postId is dropped, and an absent id leaves an equal list.
    fun removePost(postId: Long) {
        postsState.update { posts -> posts.filter { it.id != postId } }
    }

    /**
     * Copies cursor from the last post. No post or a null cursor gives an empty string.
     */
    fun updateCommunityName() {
        communityName = postsState.value.lastOrNull()?.cursor ?: ""
    }
}
