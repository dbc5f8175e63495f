/*
 * Loads the inquiry categories once when the ViewModel is created and exposes them twice:
 * categories as the raw list, and state as the list gated by trackRepository.retryScope.
 */
package kr.landebex.solroro.feature.mypage.inquiry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.repository.TrackRepository
import app.domain.InquiryProvider
import app.repository.InquiryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.model2.InquiryCategory

@HiltViewModel
class InquiryCategoryViewModel @Inject constructor(
    repository: InquiryRepository,
    trackRepository: TrackRepository
) : ViewModel() {

    /**
     * Stored under the interface type, so only InquiryProvider members are used here.
     */
    private val repository: InquiryProvider = repository

    private val mutableState = MutableStateFlow(emptyList<InquiryCategory>())

    val categories = mutableState.asStateFlow()

    /**
     * combine emits only after both flows have emitted, so state stays null until retryScope's
     * first value; after that retryScope's value is ignored, and because a StateFlow drops values
     * equal to its current one, only a changed list reaches collectors.
     */
    val state = combine(categories, trackRepository.retryScope) { categories, _ -> categories }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    init {
        viewModelScope.launch {
            // A failure is dropped; the list then stays empty.
            this@InquiryCategoryViewModel.repository.getInquiryList().onSuccess { mutableState.value = it }
        }
    }
}
