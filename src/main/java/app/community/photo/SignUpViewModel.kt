package app.community.photo

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import app.community.mapping.CommunityRepository
import app.community.mapping.toTalraRelPost
import app.preferences.ClearTalraRelOnboardingLambda
import app.preferences.PreferenceKeys
import app.serialization.list.CommunityTalraRelDetailNavRoute
import routing.parseRouteArgs
import com.bumptech.glide.Glide
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.landebex.solroro.R
import kr.landebex.solroro.util.ImageUtil
import timber.log.Timber
import toast.showFormattedToast

/**
 * The other version's photo trip detail (CommunityTalraRelDetailViewModel; its route CommunityTalraRelDetailNavRoute):
 * the community's photo posts in a pager, opened at the route's post and picture. Koin's, as PhotoPostsScreen takes it.
 */
class SignUpViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: CoroutineDispatcher,
    private val navigator: CommunityRepository,
    private val preferences: DataStore<Preferences>,
) : ViewModel() {

    private val args = savedStateHandle.parseRouteArgs<CommunityTalraRelDetailNavRoute>()
    val communityId = args.communityId

    private val _uiState =
        MutableStateFlow(
            CommunityTalraRelDetailUiState(
                communityId,
                args.initialPostIndex,
                args.initialPostImageIndex,
                0,
                false,
                false,
                emptySet(),
                emptyList(),
                emptyList(),
            ),
        )

    /** Each loaded post's picture ids, by post id, in the pager's order. */
    private val loadedPosts = LinkedHashMap<String, List<String>>()

    /**
     * Mapping happens before cachedIn, so converted pages are shared by all collectors for the
     * life of viewModelScope.
     */
    val communityTalraRelPosts = navigator
        .getTalraRelPostsPagingFlow(communityId, args.filterType)
        .map { pagingData -> pagingData.map { it.toTalraRelPost().also { post -> loadedPosts[post.postId] = post.images.map { image -> image.imageId } } } }
        .cachedIn(viewModelScope)

    val uiState = _uiState.asStateFlow()

    init {
        // Errors are appended, so a burst of load errors is shown one at a time in arrival order.
        navigator.loadErrors
            .onEach { error ->
                _uiState.update { it.copy(errors = it.errors + error) }
            }.launchIn(viewModelScope)

        viewModelScope.launch {
            // The first-time guide shows until the user asks not to see it again.
            preferences.data.map { it[PreferenceKeys.showTalraRelOnboarding] ?: true }.collect { show ->
                _uiState.update { it.copy(showOnBoarding = show) }
            }
        }

        viewModelScope.launch {
            // The service's managers, whose posts carry the admin mark.
            navigator.getSolroroAdmin().onSuccess { admins ->
                _uiState.update { it.copy(solroroAdminIds = admins.map { admin -> admin.id.toString() }.toSet()) }
            }
        }
    }

    /** The pager shows [imageId] of [postId]: the post's place among those loaded, which the trip's list scrolls to. */
    fun updateCurrentImage(postId: String, imageId: String) {
        val position = loadedPosts.keys.indexOf(postId)
        if (position >= 0) _uiState.update { it.copy(currentImageIndex = position) }
    }

    /** The writer's tap: their profile, once the screen handles the event; a service manager's is not shown. */
    fun showUserInfo(userId: String) {
        if (userId in _uiState.value.solroroAdminIds) return
        _uiState.update { it.copy(events = it.events + ShowUserInfo(userId, communityId)) }
    }

    /** Likes [postId], or takes the like back, on the server; a failure goes to the errors. */
    fun onPostLikeClick(writerId: String, postId: String) {
        if (_uiState.value.isLikeRequesting) return
        _uiState.update { it.copy(isLikeRequesting = true) }
        viewModelScope.launch {
            navigator.fetchCommunityOwner(communityId, postId).onFailure { exception ->
                Timber.e(exception)
                if (exception !is CancellationException) _uiState.update { it.copy(errors = it.errors + exception) }
            }
            _uiState.update { it.copy(isLikeRequesting = false) }
        }
    }

    /** Saves the picture at [imageUrl] in the pictures folder; the outcome is told in a toast. */
    fun onImageDownloadClick(context: Context, imageUrl: String) {
        viewModelScope.launch {
            val saved = runCatching {
                withContext(repository) {
                    val target = Glide.with(context).asBitmap().load(imageUrl).submit()
                    try {
                        ImageUtil.saveImage(context, target.get(), type = ImageUtil.Type.Jpeg)
                    } finally {
                        Glide.with(context).clear(target)
                    }
                }
            }.onFailure { Timber.e(it) }.getOrNull()
            _uiState.update { it.copy(events = it.events + if (saved == null) ImageSaveFailed else ImageSaved) }
        }
    }

    fun onBoardingShown() {
        _uiState.update { it.copy(showOnBoarding = false) }
    }

    @Suppress("UNCHECKED_CAST")
    fun doNotShowOnBoardingAgain() {
        onBoardingShown()
        viewModelScope.launch { preferences.edit(ClearTalraRelOnboardingLambda(2, null) as suspend (MutablePreferences) -> Unit) }
    }

    /** The oldest event is handled: a saved picture's toast; the writer's profile was opened by the screen. */
    fun onUserInfoShown(context: Context) {
        when (_uiState.value.events.firstOrNull()) {
            ImageSaved -> showFormattedToast(context, R.string.image_saved)
            ImageSaveFailed -> showFormattedToast(context, R.string.image_save_failed)
        }
        dismissError()
    }

    fun consumeError(error: Throwable) {
        _uiState.update { it.copy(errors = it.errors - error) }
    }

    // Removes the event that is currently handled.
    fun dismissError() {
        // drop(1) removes the head, the event now handled. On an empty list it returns an empty
        // list, so an extra call changes nothing.
        _uiState.update { it.copy(events = it.events.drop(1)) }
    }
}
