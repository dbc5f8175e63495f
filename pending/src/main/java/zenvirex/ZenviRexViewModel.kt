package zenvirex

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import datasource.DataSourceRef
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.postform.PostFormUiState
import repository.InquiryRepository
import route.AdWebViewClient
import routing.parseRouteArgs
import z70.d_2
import java.util.concurrent.CancellationException

internal class ZenviRexViewModel(
    savedStateHandle: SavedStateHandle,
    internal val formRepository: InquiryRepository,
    private val orderRepository: DataSourceRef,
) : ViewModel() {
    internal val projectId: String
    internal val formState: MutableStateFlow<ZenviRexFormUiState>
    internal val readOnlyUiState: StateFlow<ZenviRexFormUiState>
    /**
     * Holds the watcher that runs only while the category sheet is open.
     */
    internal var job: mn.k_2? = null

    init {
        val route = savedStateHandle.parseRouteArgs<AdWebViewClient>()
        projectId = route.projectId
        formState = MutableStateFlow(
            ZenviRexFormUiState(
                projectName = route.projectName,
                orderNumber = route.orderNumber,
                isEmailInit = false,
                email = "",
                isValidEmail = false,
                isCategoryInit = false,
                categories = emptyList(),
                showCategoryModalBottomSheet = false,
                postFormUiState = PostFormUiState(contentLengthRange = 15..5000),
                showImagePickerModalBottomSheet = false,
                isSending = false,
                event = AnimationData,
                errors = emptyList(),
            ),
        )
        readOnlyUiState = formState.asStateFlow()
    }

    init {
        // Email and category loads run concurrently; each sets its own init flag only on success.
        viewModelScope.launch {
            orderRepository.getEmail()
                .onSuccess { email ->
                    formState.update {
                        it.copy(
                            isEmailInit = true,
                            email = email,
                            isValidEmail = true,
                        )
                    }
                }.onFailure { addError(it) }
        }

        viewModelScope.launch {
            formRepository.fetchTags()
                .onSuccess { categories ->
                    formState.update {
                        it.copy(
                            isCategoryInit = true,
                            categories = categories,
                        )
                    }
                }.onFailure { addError(it) }
        }

        // Reacts only when the sheet opens or closes, cancelling the previous watcher each time.
        readOnlyUiState
            .distinctUntilChangedBy { it.showCategoryModalBottomSheet }
            .onEach { state ->
                job?.cancel()
                job = if (state.showCategoryModalBottomSheet) {
                    viewModelScope.launch {
                        formState
                            .collectLatest { current ->
                                if (current.isInitialized && current.categories.isEmpty()) {
                                    formState.update {
                                        it.copy(
                                            showCategoryModalBottomSheet = false,
                                            errors = it.errors + CollectionsViewState(),
                                        )
                                    }
                                }
                            }
                    }
                } else {
                    null
                }
            }.launchIn(viewModelScope)
    }

    internal fun addError(throwable: Throwable) {
        d_2.a.b(throwable)
        // Coroutine cancellation is logged but never added to the errors shown in the state.
        if (throwable !is CancellationException) {
            formState.update {
                it.copy(errors = it.errors + throwable)
            }
        }
    }
}
