/*
 * Loads one inquiry's detail and exposes it to a screen as a read-only state flow. The inquiry id
 * is read from route args in the saved state handle. The init coroutine fetches the detail through
 * the repository, then either stores it with isInit set or appends a non-cancellation failure to
 * errors. The screen calls consumeError for each error it has handled; that removes the first
 * matching entry, so the same error is not shown twice.
 */
package app.inquiry3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.community.join.log
import app.community.ui4.InquiryRouteArgs
import app.model.InquiryResponseData
import app.model3.InquiryData
import app.model3.InquiryDetail
import app.model2.InquiryState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import routing.parseRouteArgs
import network.punch.constants.PunchDefaults
import repository.SessionSource
import java.util.concurrent.CancellationException

class InquiryViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: SessionSource,
) : ViewModel() {

    private val inquiryId: String = savedStateHandle.parseRouteArgs<InquiryRouteArgs>().inquiryId

    /**
     * A placeholder detail with empty text and Waiting state stays until the fetch succeeds, and
     * isInit lets the screen tell it apart from real data.
     */
    private val state = MutableStateFlow(
        InquiryResultUiState(
            isInit = false,
            detail = InquiryDetail(
                inquiryData = InquiryData(
                    title = "",
                    categoryName = "",
                    state = InquiryState.Waiting,
                    createDateTime = PunchDefaults.ZERO,
                    thumbnailUrls = emptyList(),
                    imageUrls = emptyList(),
                    content = "",
                ),
                inquiryResponseData = InquiryResponseData(),
            ),
            errors = emptyList(),
        ),
    )
    val uiState = state.asStateFlow()

    init {
        viewModelScope.launch {


            // The result of fetchToken for the inquiry id supplies the detail on success.
            repository.fetchToken(inquiryId)
                .onFailure {
                    // Every failure is logged, including cancellation, before it is filtered.
                    it.log()
                    // CancellationException은 에러 목록에 추가하지 않음
                    if (it !is CancellationException) {
                        state.update { current ->
                            current.copy(errors = current.errors + it)
                        }
                    }
                }
                .onSuccess { resp ->
                    state.update { current ->
                        current.copy(
                            isInit = true,
                            detail = resp,
                        )
                    }
                }

        }
    }

    /** The screen has handed [error] on (ContentDetailScreen's call). */
    fun consumeError(error: Throwable) = state.update { it.copy(errors = it.errors - error) }
}
