package app.inquiry

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import args.InquiryArgs
import domain.DataSourceRef
import domain.SessionSource
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import navigation.route
import app.postform.PostFormUiState
import app.remote.SessionRemoteSource
import app.remote.SyncRepository

/**
 * お問い合わせViewModel.
 */
class StateViewModel(
    savedStateHandle: SavedStateHandle,
    internal val repository: SessionSource,
    private val credentialProvider: DataSourceRef,
) : ViewModel() {

    private val accountId = savedStateHandle.route<InquiryArgs>().id
    internal val mutableState = MutableStateFlow(
        InquiryFormUiState(
            postFormUiState = PostFormUiState(
                titleLengthRange = 15..5000,
            ),
        )
    )
    /**
     * Holds the image URIs and content captured when itemPickerBottomSheet arrives. They are
     * restored on itemPicker, then cleared.
     */
    private var pending: Pair<List<Uri?>, String?>? = null

    /** UI向けstateFlow */
    val uiStateFlow = mutableState.asStateFlow()

    init {
        // Both fetches run in parallel and update applies each change atomically, so either may
        // finish first.
        viewModelScope.launch {
            val result = (credentialProvider as SyncRepository).fetchCredentials()
            result.onFailure(::reportError)
            result.onSuccess { email ->
                mutableState.update {
                    it.copy(email = email, isEmailFetched = true)
                }
            }
        }
        viewModelScope.launch {
            val result = (repository as SessionRemoteSource).fetchCookies()
            result.onFailure(::reportError)
            result.onSuccess { categories ->
                mutableState.update {
                    // Category stays null when no fetched category id equals accountId.
                    it.copy(
                        categories = categories,
                        postFormUiState = it.postFormUiState.copy(
                            category = categories.find { category ->
                                category.id == accountId
                            }?.let { inquiryCategory ->
                                InquiryFormCategory(
                                    categoryId = inquiryCategory.id,
                                    label = inquiryCategory.name
                                )
                            }
                        ),
                    )
                }
            }
        }
        // Only a change of event passes, so other state updates such as text edits do not fire an
        // event again. The same event set twice in a row fires once; the itemPicker branch resets
        // it to none so a later itemPicker fires again.
        uiStateFlow
            .distinctUntilChangedBy { it.event }
            .onEach { event ->
                when (event.event) {
                    AnimateEffect.none -> Unit
                    AnimateEffect.itemPickerBottomSheet -> pending = Pair(
                        event.postFormUiState.imageUris,
                        event.postFormUiState.content
                    )
                    AnimateEffect.itemPicker -> {
                        // With no captured pair nothing is restored, but pending is still cleared.
                        pending?.let { (imageUris, body) ->
                            mutableState.update {
                                it.copy(
                                    event = AnimateEffect.none,
                                    postFormUiState = it.postFormUiState.copy(
                                        content = body,
                                        imageUris = imageUris
                                    )
                                )
                            }
                        }
                        pending = null
                    }
                    AnimateEffect.firstDaySelector -> Unit
                    // saveSession suspends this collector, so later events wait until sending
                    // finishes.
                    AnimateEffect.save -> saveSession()
                }
            }
            .launchIn(viewModelScope)
    }

    /** エラーハンドリング */
    internal fun reportError(e: Throwable) {
        Timber.e(e)
        // Cancellation is logged but not added to errors, because it means the scope ended rather
        // than the call failing.
        if (e is CancellationException) return
        mutableState.update {
            it.copy(errors = it.errors.plus(e))
        }
    }
}
