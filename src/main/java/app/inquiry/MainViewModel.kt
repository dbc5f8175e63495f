package app.inquiry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.alvatra.AlvaTra
import app.domain.InquiryProvider
import app.fragments.ErrorViewModel
import app.model2.InquiryCategory
import app.repository.FavoriteArtistRepository
import app.repository.InquiryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/** What the form held when the picture picker opened: InquiryFragment restores it afterwards. */
data class InquiryDraft(val email: String, val title: String, val content: String, val category: InquiryCategory? = null)

/**
 * View model whose four flag holders drive a flow collection that is started in the constructor,
 * so it runs for as long as the collection lasts.
 */
class MainViewModel(
    inquiryRepository: InquiryRepository,
    favoriteArtistRepository: FavoriteArtistRepository,
) : ErrorViewModel() {

    val events: InquiryProvider = inquiryRepository
    val session: FavoriteArtistRepository = favoriteArtistRepository

    // Starts as an empty list, so countries is derived from an empty selection until something
    // writes to pendingPics.
    val pendingPics = MutableLiveData(ArrayList<AlvaTra>())
    val countries: LiveData<List<AlvaTra>> = pendingPics.asFlow().map { it.toList() }.asLiveData()
    val showLoading = MutableLiveData(false)
    val showError = MutableLiveData(false)
    val categorySelected = MutableLiveData(false)
    val showRetry = MutableLiveData(false)
    val showContent = MutableLiveData(false)
    val uiState = MutableStateFlow(InquiryUiState(false, false))

    // readonlyUiState wraps the same instance as uiState, so every write through uiState is
    // visible to readers of readonlyUiState.
    val readonlyUiState: StateFlow<InquiryUiState> = uiState.asStateFlow()

    /** True while the category list is asked for (the category row's tap). */
    val showCategoryPicker = MutableLiveData(false)

    private val mutablePostResult = MutableSharedFlow<Boolean>()

    /** One value a post: true once the server took the inquiry, false when it was refused or failed. */
    val postResult: Flow<Boolean> = mutablePostResult.asSharedFlow()

    private var savedData: InquiryDraft? = null

    init {
        // Only four flags go in here; changes to showContent never trigger this collection.
        // Merges the four flag flows and reacts to the latest of their values.
        merge(showLoading.asFlow(), showError.asFlow(), categorySelected.asFlow(), showRetry.asFlow())
            .conflate()
            .onEach(UpdateSubmitEnabledSuspend(this))
            .launchIn(viewModelScope)
    }

    /** showRetry: an email to answer to is given. */
    fun setEmail(email: String) {
        showRetry.value = email.isNotEmpty()
    }

    /** showLoading: the title is not empty. */
    fun setTitle(title: String) {
        showLoading.value = title.isNotEmpty()
    }

    /** showError: the content holds at least 15 characters. */
    fun setContent(content: String) {
        showError.value = content.length >= 15
    }

    fun showCategories() {
        showCategoryPicker.value = true
    }

    /** Drops every picture waiting to be sent. */
    fun clearData() {
        pendingPics.value = ArrayList()
    }

    fun saveCurrentData(email: String, title: String, content: String) {
        savedData = InquiryDraft(email, title, content)
    }

    /** The saved draft, once: it is cleared as it is handed back. */
    suspend fun loadSavedData(): InquiryDraft? = savedData.also { savedData = null }

    /**
     * Sends the inquiry with the waiting pictures. A form that is not complete (showContent false)
     * or has no category is refused without a call; a failed call is reported as an error.
     */
    fun post(category: InquiryCategory?, email: String, title: String, content: String) {
        viewModelScope.launch {
            if (category == null || showContent.value != true) {
                mutablePostResult.emit(false)
                return@launch
            }
            val uris = pendingPics.value.orEmpty().map { it.uri }
            val result = events.uploadInquiry(uris, title, content, email, category)
            result.onFailure(::reportError)
            mutablePostResult.emit(result.isSuccess)
        }
    }
}
