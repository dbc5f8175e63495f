package kr.landebex.solroro.feature.community.home.mine.root

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.community2.CommunityPostItem
import app.community3.CommunityRepositoryImpl
import app.community2.CommunityComment
import app.valritra.loadPosts
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import timezone.TimeZoneProvider
import app.valritra.removePost as removePostOf
import app.valritra.setPostState as setPostStateOf

/**
 * The user's own activity in one community (communityId, the host's argument): the posts they wrote, shared by
 * the host and its post tab. Loads, deletions and the post check run in app/valritra.
 */
@HiltViewModel
class MyValriTraViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val communityRepository: CommunityRepositoryImpl,
    val timeZoneProvider: TimeZoneProvider,
) : ViewModel() {
    val communityId: Long = requireNotNull(savedStateHandle.get<Long>("communityId")) {
        "Required argument \"communityId\" is missing and does not have an android:defaultValue"
    }

    val postsFlow = MutableStateFlow<List<CommunityPostItem>>(emptyList())
    val posts: StateFlow<List<CommunityPostItem>> = postsFlow.asStateFlow()

    /** The last failure, until the host has shown it (it writes null back). */
    val pagingTrigger = MutableStateFlow<Throwable?>(null)
    val state: LiveData<Throwable?> = pagingTrigger.asLiveData()

    /** The tapped post (community id, post id) once it is known to exist, until the tab has opened it. */
    val selectedItemFlow = MutableStateFlow<Pair<Long, Long>?>(null)

    val isLoadingFlow = MutableStateFlow(false)

    init {
        refreshPosts()
    }

    fun refreshPosts() {
        viewModelScope.launch { loadPosts(this@MyValriTraViewModel) }
    }

    /** A post deleted elsewhere (its screen's result, or found gone) leaves the list. */
    fun deletePost(postId: Long) {
        postsFlow.update { posts -> posts.filterNot { it.id == postId } }
        isLoadingFlow.value = false
    }

    /** A post edited on its screen: the list is read again for its new title. */
    fun updatePost(post: Any?) = refreshPosts()

    /** A tapped post: opened if it still exists, else it leaves the list. */
    suspend fun setPostState(communityId: Long, postId: Long) = setPostStateOf(this, communityId, postId)

    /** The comment tab's list: the user's comments in this community, newest first. */
    val commentsFlow = MutableStateFlow<List<CommunityComment>>(emptyList())
    private var commentsPaging = false
    private var commentsJob: Job? = null

    /** The comment tab's first page again (`more`: the page after the last comment, one page at a time). */
    fun loadComments(more: Boolean) {
        val cursor = if (more) commentsFlow.value.lastOrNull()?.cursor ?: return else ""
        if (more && commentsPaging) return
        if (!more) commentsJob?.cancel()
        commentsPaging = true
        commentsJob = viewModelScope.launch {
            communityRepository.fetchMyComments(communityId, cursor)
                .also { ensureActive() }
                .onSuccess { page -> commentsFlow.value = if (more) commentsFlow.value + page else page }
                .onFailure { pagingTrigger.value = it }
            commentsPaging = false
        }
    }

    /** Deletes the user's comment on the server, then reads the list again. */
    fun deleteComment(comment: CommunityComment) {
        viewModelScope.launch {
            runCatching { communityRepository.repository.removePost(communityId, comment.postId, comment.id) }
                .onSuccess { loadComments(false) }
                .onFailure { pagingTrigger.value = it }
        }
    }

    /** Deletes the user's post on the server; onComplete runs once it has left the list. */
    suspend fun removePost(postId: Long, onComplete: () -> Unit) = removePostOf(this, postId, onComplete)
}
