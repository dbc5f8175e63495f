/*
 * Holds the inquiry form state in one MutableStateFlow that the screen reads as uiStateFlow. At
 * creation two coroutines run side by side: one loads the signed-in e-mail, the other loads the
 * categories and preselects the one matching the route id, and each sets its own init flag only on
 * success. A collector on event changes stashes and restores the form's images and text, and it
 * starts saveSession on the save event.
 */
package app.inquiry

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import args.InquiryArgs
import app.domain.InquiryProvider as SessionSource
import app.repository.FavoriteArtistRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import app.postform.PostFormUiState

/**
 * お問い合わせViewModel. The other version's inquiry form (args.InquiryArgs: the category to start on): the sign-in's e-mail
 * (users/email, FavoriteArtistRepository.loginInfo) and the inquiry categories, sent through the app's inquiry repository.
 */
class StateViewModel(
    savedStateHandle: SavedStateHandle,
    internal val repository: SessionSource,
    private val credentialProvider: FavoriteArtistRepository,
) : ViewModel() {

    private val accountId = savedStateHandle.toRoute<InquiryArgs>().id
    internal val mutableState = MutableStateFlow(
        InquiryFormUiState(
            // The content's range (15 characters at least, the form's guide; the title's had been named).
            postFormUiState = PostFormUiState(
                contentLengthRange = 15..5000,
            ),
        )
    )
    /**
     * Holds the image URIs and content stashed on itemPickerBottomSheet, which are restored and
     * cleared on itemPicker; it is null when nothing was stashed.
     */
    private var pending: Pair<List<String>, String>? = null

    /** UI向けstateFlow */
    val uiStateFlow = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            // runCatching turns a failing or empty loginInfo flow into a failure, so isEmailInit
            // stays false and the error lands in errors.
            val result = runCatching { credentialProvider.loginInfo.first().email }
            result.onFailure(::reportError)
            result.onSuccess { email ->
                mutableState.update {
                    it.copy(email = email, isEmailInit = true)
                }
            }
        }
        viewModelScope.launch {
            val result = repository.getInquiryList()
            result.onFailure(::reportError)
            result.onSuccess { categories ->
                mutableState.update {
                    // Categories match by the string form of their id, so id 3 matches route id
                    // "3". With no match the category stays null and the form starts without one.
                    it.copy(
                        categories = categories,
                        isCategoryInit = true,
                        postFormUiState = it.postFormUiState.copy(
                            category = categories.find { category ->
                                category.id.toString() == accountId
                            }?.let { inquiryCategory ->
                                InquiryFormCategory(inquiryCategory.id.toString(), inquiryCategory.name)
                            }
                        ),
                    )
                }
            }
        }
        // distinctUntilChangedBy reacts only when the event differs from the previous one, so
        // setting the same event twice runs its branch once. Save can fire again after saveSession
        // sets firstDaySelector.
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
                        // Puts the stashed text and images back into the current form and resets
                        // the event to none. If nothing was stashed, the event is left as it is.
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
                    AnimateEffect.save -> saveSession()
                }
            }
            .launchIn(viewModelScope)
    }

    /** エラーハンドリング */
    internal fun reportError(e: Throwable) {
        Timber.e(e)
        // Every error is logged, but cancellations are not appended to errors.
        if (e is CancellationException) return
        mutableState.update {
            it.copy(errors = it.errors.plus(e))
        }
    }
}
