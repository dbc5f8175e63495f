/*
 * Keeps a community's activation flag as a StateFlow and reports one-off outcomes as
 * ActivationEvent values on a SharedFlow. refreshActivation reads the flag through fetchActivation
 * and keeps only the newest read alive. activateCommunity asks the repository to change the flag
 * and reports the result as an event. Both paths turn the error codes they handle into events and
 * turn exceptions into Timeout. activateCommunity cancels any running refresh first, so an older
 * read cannot overwrite the value it sets.
 */
package kr.landebex.solroro.community

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * ─── 커뮤니티 화면 Activation 상태 관리 ViewModel ──────
 * - 커뮤니티의 Activated/Deactivated 여부 확인 및 변경
 */
@HiltViewModel
class CommunityActivationViewModel @Inject constructor(
    repository: CommunityRepositoryImpl
) : ViewModel() {

    // 최신 refreshActivation 코루틴만 보관할 잡
    private var refreshActivationJob: Job? = null

    /**
     * Holds the injected implementation under the CommunityRepository interface, so every call
     * below goes through that interface.
     */
    private val repository: CommunityRepository = repository

    /**
     * Starts as true before any fetch; a successful fetch whose data is null sets it to null.
     */
    private val _activated = MutableStateFlow<Boolean?>(true)
    val activated = _activated.asStateFlow()

    /**
     * Has no replay and no buffer: an event emitted while nothing collects is dropped, and with
     * collectors present emit suspends until they receive it.
     */
    private val _activationEvents = MutableSharedFlow<ActivationEvent>()
    val activationEvents = _activationEvents.asSharedFlow()

    /**
     * 새 코루틴을 띄우고 이전 잡은 취소하여 항상 맨 마지막 요청만 유지한다.
     */
    fun refreshActivation() {
        // 새로 잡 생성 후 이전 잡을 취소하고 참조 갱신
        val newJob = viewModelScope.launch {
            fetchActivation()
        }
        // The new job is launched before the old one is cancelled. With calls A then B, B starts,
        // A is cancelled, and A's ensureActive check stops it from writing a result that arrived
        // late.
        refreshActivationJob?.cancel()
        refreshActivationJob = newJob
    }

    /**
     * This job is not tracked by refreshActivationJob; a refresh still running is cancelled first.
     */
    fun activateCommunity() {
        refreshActivationJob?.cancel()
        viewModelScope.launch {
            try {
                val response = repository.activateCommunity()

                // A null error means success, and data holds the new flag.
                if (response.error == null) {
                    val activated = response.data

                    // A success without data emits Null and leaves the activated state unchanged.
                    if (activated == null) { // 알 수 없음
                        _activationEvents.emit(Null)
                        return@launch
                    }

                    _activated.value = activated
                    _activationEvents.emit(if (activated) Activated else Deactivated)

                } else when (response.error.code) {
                    ErrorCodes.NOT_FOUND -> {
                        _activationEvents.emit(NotFound)
                    }
                    ErrorCodes.FORBIDDEN -> {
                        _activationEvents.emit(Forbidden)
                    }
                    ErrorCodes.INTERNAL_ERROR -> {
                        _activationEvents.emit(ServerError)
                    }
                }
            } catch (e: Exception) {
                // An exception thrown while calling the repository or emitting is reported as
                // Timeout.
                _activationEvents.emit(Timeout)
            }
        }
    }

    private suspend fun fetchActivation() {
        try {
            val response = repository.fetchActivation()
            // If this refresh was replaced or cancelled while waiting, this throws
            // CancellationException, so a superseded response never reaches _activated.
            currentCoroutineContext().ensureActive()

            if (response.error == null) {
                _activated.value = response.data
            } else when (response.error.code) {
                ErrorCodes.FORBIDDEN -> {
                    _activationEvents.emit(Forbidden)
                }
                ErrorCodes.INTERNAL_ERROR -> {
                    _activationEvents.emit(ServerError)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a replaced refresh ends quietly instead of being
            // reported as Timeout.
            throw e
        } catch (e: Exception) {
            _activationEvents.emit(Timeout)
        }
    }
}
