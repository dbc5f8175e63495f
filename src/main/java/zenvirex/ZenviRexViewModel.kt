/*
 * Keeps the inquiry form's state in one MutableStateFlow, changed only through copy updates and
 * read by the screen as a StateFlow. At start it loads the email and the category list in separate
 * coroutines, each setting its own init flag or queuing an error. While the category sheet is
 * open, a watcher closes it and queues an error if loading finished with no categories. onSend
 * hands the view model to SubmitInquiryJob, which writes the sending flag and the result event
 * back into the same state.
 */
package zenvirex

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.punch.PunchRepository
import kotlinx.coroutines.Job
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
import timber.log.Timber
import java.util.concurrent.CancellationException

internal class ZenviRexViewModel(
    savedStateHandle: SavedStateHandle,
    internal val formRepository: InquiryRepository,
    private val orderRepository: PunchRepository,
) : ViewModel() {
    /**
     * Taken from the navigation route; SubmitInquiryJob reads it when sending.
     */
    internal val projectId: String
    /**
     * The only writable state; SubmitInquiryJob updates it directly as well.
     */
    internal val formState: MutableStateFlow<ZenviRexFormUiState>
    internal val readOnlyUiState: StateFlow<ZenviRexFormUiState>
    /**
     * The category-sheet watcher, cancelled and replaced each time the sheet's visibility changes.
     */
    internal var job: Job? = null

    init {
        val route = savedStateHandle.toRoute<ZenviRexNavRoute>()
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
        // The two loads run concurrently; their order does not matter, since each update copies
        // only its own fields.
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

        // Fires only when the category sheet's visibility flips, so the watcher is not restarted
        // on other state changes.
        readOnlyUiState
            .distinctUntilChangedBy { it.showCategoryModalBottomSheet }
            .onEach { state ->
                job?.cancel()
                job = if (state.showCategoryModalBottomSheet) {
                    viewModelScope.launch {
                        formState
                            .collectLatest { current ->
                                if (current.isInitialized && current.categories.isEmpty()) {
                                    // Closing the sheet makes the outer flow fire again, which
                                    // cancels this watcher.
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

    /** The reply address as typed, with its validity (the form's email field). */
    internal fun onEmailChange(email: String, isValid: Boolean) {
        formState.update { it.copy(email = email, isValidEmail = isValid) }
    }

    internal fun showCategoryModalBottomSheet() {
        formState.update { it.copy(showCategoryModalBottomSheet = true) }
    }

    internal fun hideCategoryModalBottomSheet() {
        formState.update { it.copy(showCategoryModalBottomSheet = false) }
    }

    /** The form's state under the inquiry screen's name (app.inquiry2 InquiryScreen). */
    internal val uiState: StateFlow<ZenviRexFormUiState> get() = readOnlyUiState

    /** Whether a category, title, content or picture was entered (the screen asks before leaving). */
    internal fun hasInput(): Boolean = with(readOnlyUiState.value.postFormUiState) {
        category != null || title.isNotEmpty() || content.isNotEmpty() || imageUris.isNotEmpty()
    }

    /**
     * Closes the category sheet, like hideCategoryModalBottomSheet.
     */
    internal fun categoryModalBottomSheetShown() = hideCategoryModalBottomSheet()

    internal fun showImagePickerModalBottomSheet() {
        formState.update { it.copy(showImagePickerModalBottomSheet = true) }
    }

    internal fun imagePickerModalBottomSheetShown() {
        formState.update { it.copy(showImagePickerModalBottomSheet = false) }
    }

    /** Picked pictures join the form's, up to its maximum count. */
    internal fun onImageChange(uris: List<Uri>, isOriginal: Boolean) {
        formState.update {
            val form = it.postFormUiState
            // New strings are appended and then the first maxImageCount are kept, so the excess of
            // the new picks is dropped; with 3 kept, a maximum of 4 and 2 picked, only the first
            // new one stays.
            it.copy(postFormUiState = form.copy(imageUris = (form.imageUris + uris.map(Uri::toString)).take(form.maxImageCount)))
        }
    }

    internal fun onImageRemove(uri: Uri) {
        // List minus removes only the first equal string, so a picture added twice stays once.
        formState.update { it.copy(postFormUiState = it.postFormUiState.copy(imageUris = it.postFormUiState.imageUris - uri.toString())) }
    }

    internal fun onPostErrorShown() {
        // Removes the first queued post error; on an empty list nothing changes.
        formState.update { it.copy(postFormUiState = it.postFormUiState.copy(error = it.postFormUiState.error.drop(1))) }
    }

    internal fun onErrorShown(error: Throwable) {
        // Removes the first equal error; Throwable compares by identity, so the same instance must
        // be passed back.
        formState.update { it.copy(errors = it.errors - error) }
    }

    /** A category chosen on the sheet, which then closes. */
    internal fun onCategorySelect(category: ZenviRexCategory) {
        // Choosing also closes the sheet in the same update, which stops the watcher.
        formState.update { it.copy(postFormUiState = it.postFormUiState.copy(category = category), showCategoryModalBottomSheet = false) }
    }

    internal fun onTitleChange(title: String) {
        formState.update { it.copy(postFormUiState = it.postFormUiState.copy(title = title)) }
    }

    internal fun onContentChange(content: String) {
        formState.update { it.copy(postFormUiState = it.postFormUiState.copy(content = content)) }
    }

    /** Sends the inquiry; while a send is in flight, a repeated tap sends nothing. */
    internal fun onSend() {
        // Reads the flag SubmitInquiryJob sets at its start and clears at its end.
        if (!readOnlyUiState.value.isSending) {
            viewModelScope.launch { SubmitInquiryJob(this@ZenviRexViewModel)() }
        }
    }

    internal fun addError(throwable: Throwable) {
        // Every error is logged, cancellations included.
        Timber.d(throwable)
        // Cancellations are only logged and never shown; kotlinx's CancellationException is an
        // alias of this java.util.concurrent type on the JVM.
        if (throwable !is CancellationException) {
            formState.update {
                it.copy(errors = it.errors + throwable)
            }
        }
    }
}
