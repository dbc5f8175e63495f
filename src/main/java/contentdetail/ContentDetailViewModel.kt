package contentdetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.InquiryProvider
import app.model2.InquiryDetail
import app.model2.InquiryState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant

/**
 * The other version's inquiry detail (app.compose.screens.ContentDetailScreen; the program's is InquiryResultFragment
 * over InquiryResultViewModel): the inquiry [INQUIRY_ID] of the route and the operator's answer, fetched once through
 * the user's inquiries (inquiry/{inquiryId}). Written from the screen's calls.
 */
class ContentDetailViewModel(savedStateHandle: SavedStateHandle, repository: InquiryProvider) : ViewModel() {
    private val _uiState = MutableStateFlow(ContentDetailUiState())
    val uiState: StateFlow<ContentDetailUiState> = _uiState.asStateFlow()

    init {
        val inquiryId = checkNotNull(savedStateHandle.get<Int>(INQUIRY_ID))
        viewModelScope.launch {
            repository.fetchInquiryDetail(inquiryId)
                .onSuccess { detail -> _uiState.update { it.copy(isLoading = false, detail = detail.toContentDetail()) } }
                .onFailure { error -> _uiState.update { it.copy(isLoading = false, errors = it.errors + error) } }
        }
    }

    fun consumeError(error: Throwable) = _uiState.update { it.copy(errors = it.errors - error) }

    companion object {
        const val INQUIRY_ID = "inquiryId"
    }
}

data class ContentDetailUiState(
    val isLoading: Boolean = true,
    val detail: ContentDetail = ContentDetail(),
    val errors: List<Throwable> = emptyList(),
)

/** The inquiry and its answer; an inquiry not answered yet has an empty answer. */
data class ContentDetail(val content: Content = Content(), val reply: Reply = Reply())

data class Content(
    val createDateTime: Instant = Instant.fromEpochMilliseconds(0),
    val state: InquiryState = InquiryState.Waiting,
    val categoryName: String = "",
    val title: String = "",
    val body: String = "",
    val imageUrls: List<String> = emptyList(),
)

data class Reply(
    val createDateTime: Instant = Instant.fromEpochMilliseconds(0),
    val content: String = "",
    val imageUrls: List<String> = emptyList(),
)

private fun InquiryDetail.toContentDetail(): ContentDetail = ContentDetail(
    inquiryData.run { Content(createDateTime, state, categoryName, title, content, inquiryImageList.orEmpty().map { it.imageUrl }) },
    inquiryResponseData?.run { Reply(createDateTime, content, inquiryImageList.orEmpty().map { it.imageUrl }) } ?: Reply(),
)
