/*
 * Keeps the certificate screen's state in one StateFlow, seeded from the navigation route.
 * Coroutines in viewModelScope update it. Loading, share-link creation and share reporting each
 * set a busy flag, call a repository, add any failure to errors, and then clear the flag.
 * sharedImages and errors work as queues: the screen handles the head, then calls
 * sharedImageHandled or errorShown to drop it. Both repositories are the same VoteRepository type
 * under two import aliases.
 */
package app.certificate

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.network.model.NetworkPasstivalMissionType as UserAction
import app.navigation.route.CertificationRoute
import app.pagecache.VoteRepository as ShareRepository
import app.pagecache.VoteRepository as UserActionRepository
import timber.log.Timber
import app.vote.model.LiveVoteCertificateInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** 证书 ViewModel：加载证书与分享。 */
@HiltViewModel
internal class CertificationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: ShareRepository,
    private val userActionRepository: UserActionRepository,
) : ViewModel() {
    private val eventId: String
    private val voteId: String
    private val _state: MutableStateFlow<CertificationState>

    init {
        // The IDs and title come from the typed route arguments; the title is never refreshed from
        // the repository.
        val route = savedStateHandle.toRoute<CertificationRoute>()
        eventId = route.eventId
        voteId = route.voteId
        _state = MutableStateFlow(
            CertificationState(
                isLoaded = false,
                isLoading = false,
                items = emptyList(),
                title = route.title,
                isSharing = false,
                isUploading = false,
                sharedImages = emptyList(),
                errors = emptyList(),
            )
        )
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this property must
     * stay below init, where _state is assigned.
     */
    internal val state = _state.asStateFlow()

    private fun reportError(err: Throwable) {
        Timber.e(err)
        // Cancellation is still logged but never queued as an error, so a coroutine stopped by
        // scope cancellation shows no error to the user.
        if (err !is CancellationException) {
            _state.update { it.copy(errors = it.errors + err) }
        }
    }

    /** 加载当前路由对应的证书列表 */
    fun loadItems() {
        viewModelScope.launch {
            // isLoading is cleared after either outcome. isLoaded only becomes true on success,
            // and items are replaced rather than merged.
            _state.update { it.copy(isLoading = true) }
            repository.getCertificates(eventId, voteId)
                .onFailure { reportError(it) }
                .onSuccess { list -> _state.update { it.copy(isLoaded = true, items = list) } }
            _state.update { it.copy(isLoading = false) }
        }
    }

    /** 为证书生成分享链接，并与本地图片 uri 一起记录 */
    fun loadShareImage(item: LiveVoteCertificateInfo, shareImage: Uri) {
        viewModelScope.launch {
            _state.update { it.copy(isUploading = true) }
            // Each success appends a link paired with the local image URI, so two shares in a row
            // queue two entries in order.
            repository.createShareLink(item.candidateId, item.voteId)
                .onFailure { reportError(it) }
                .onSuccess { link ->
                    _state.update { it.copy(sharedImages = it.sharedImages + SharedImage(link, shareImage)) }
                }
            _state.update { it.copy(isUploading = false) }
        }
    }

    /** 上报直播证书分享行为 */
    fun shareCertificate() {
        viewModelScope.launch {
            _state.update { it.copy(isSharing = true) }
            // Only failure is acted on; a successful result is ignored apart from clearing
            // isSharing.
            userActionRepository.shareTypeFor(UserAction.ShareLiveCertificate)
                .onFailure { reportError(it) }
            _state.update { it.copy(isSharing = false) }
        }
    }

    /** The screen has handed the first shared image on (ConsumeStateCoroutine): it leaves the list. */
    fun sharedImageHandled() = _state.update { it.copy(sharedImages = it.sharedImages.drop(1)) }

    /** The screen has shown the first error (ErrorCoroutine): it leaves the list. */
    fun errorShown() = _state.update { it.copy(errors = it.errors.drop(1)) }
}
