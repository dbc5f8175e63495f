package photos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.community2.Community
import app.community2.CommunityPhotos
import network.community.model.JoinStatus
import app.community3.CommunityRepositoryImpl
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * A community's photo board: its photo posts, the first page of 30 and then 15 at a time after the last one's cursor
 * (as app/galnenor/sync's fetchAndFilterCommunityPosts and fetchAndMergeCommunityPosts ask for them). Posts that the
 * user reported and that are under review stay out of the list.
 */
class CommunityPhotoPostsViewModel(val communityRepository: CommunityRepositoryImpl) : ViewModel() {
    /** The community whose photos are shown (the screen's communityId argument). */
    var userId: Long = -1L
    var isInitialized = false

    private val mutablePosts = MutableLiveData<List<CommunityPhotos>>(emptyList())
    val posts: LiveData<List<CommunityPhotos>> = mutablePosts

    private val mutableIsRefreshing = MutableLiveData(false)
    val isRefreshing: LiveData<Boolean> = mutableIsRefreshing

    private val mutableErrorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = mutableErrorMessage

    val postUpdated = MutableSharedFlow<Unit>()
    val navigateEvent = MutableSharedFlow<Int>()

    private var isPaging = false

    /** The community itself: a photo's tap asks one who has not joined to join first. */
    private val mutableCommunity = MutableLiveData<Community>()
    val community: LiveData<Community> = mutableCommunity

    /** The user's request to join from this board, as the server answered it (Waiting until a manager lets them in). */
    val joinStatus = MutableLiveData<JoinStatus?>(null)

    fun loadCommunity() {
        viewModelScope.launch {
            communityRepository.fetchCommunityDetail(userId)
                .onSuccess { mutableCommunity.value = it }
                .onFailure { mutableErrorMessage.value = it.message ?: it.toString() }
        }
    }

    /** A join's reward, which the screen hands to the activity's reward dialog. */
    val joinReward = MutableSharedFlow<app.community2.CommunityJoinReward>()

    /** The join dialog's confirm: the join request, then the community again. */
    fun join() {
        viewModelScope.launch {
            communityRepository.join(userId)
                .onSuccess { joinStatus.value = it.member.status; communityRepository.rewardOf(it)?.let { reward -> joinReward.emit(reward) }; loadCommunity() }
                .onFailure { mutableErrorMessage.value = it.message ?: it.toString() }
        }
    }

    /** The first page again, replacing the list. */
    fun fetchPosts() {
        mutableIsRefreshing.value = true
        viewModelScope.launch {
            communityRepository.fetchPhotos(userId, null, FIRST_PAGE)
                .onSuccess { mutablePosts.value = it.shown() }
                .onFailure { mutableErrorMessage.value = it.message ?: it.toString() }
            mutableIsRefreshing.value = false
        }
    }

    /** The page after the last photo, one page at a time. */
    fun loadNextPage() {
        val last = mutablePosts.value.orEmpty().lastOrNull() ?: return
        if (isPaging) return
        isPaging = true
        viewModelScope.launch {
            communityRepository.fetchPhotos(userId, last.cursor, NEXT_PAGE)
                .onSuccess { page -> mutablePosts.value = mutablePosts.value.orEmpty() + page.shown() }
                .onFailure { mutableErrorMessage.value = it.message ?: it.toString() }
            isPaging = false
        }
    }

    /** A post deleted on its screen leaves the board. */
    fun deletePhoto(postId: Long) {
        mutablePosts.value = mutablePosts.value.orEmpty().filter { it.postId != postId }
    }

    private fun List<CommunityPhotos>.shown() = filterNot { it.myReport && it.reviewing }

    private companion object {
        const val FIRST_PAGE = 30
        const val NEXT_PAGE = 15
    }
}
