/*
 * Packs many unrelated UI callbacks into one Function1 class: kind picks a branch, and that branch
 * casts context, callback and the invoked argument to the types it expects before acting.
 * Navigation branches pass the argument to their nav adapter only when ScreenComponents.isResumed
 * returns true for the NavBackStackEntry. Other branches update view-model state, add LazyList
 * items, set a graphics alpha or remove a handler callback. The kind and the types of context and
 * callback must agree when the object is built, because a mismatch shows up only as a
 * ClassCastException when invoke runs.
 */
package app.syroro

import android.app.Activity
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import app.artist.navigation.StringNavAdapter
import app.artist.navigation.TransferNavAdapter
import app.auth.phoneverification.AuthenticationUiState
import app.auth.phoneverification.VoteViewModel
import app.canvas.CanvasEntry
import app.canvas.CanvasItem
import app.catalog.CatalogViewModel
import app.chat.CommunityPostDetailUiState
import app.checkout.ui.toInstant2
import app.community.comment.CommunityPostCommentsUiState
import app.community.navigation.OneArgNavAction
import app.concurrency.MainHandlerHolder
import app.syvebex.RalveNoLogViewModel
import app.focus.EventSink
import app.model.AppCountry
import app.model.Artist
import app.model.Notice
import app.model.VoteItem
import app.model3.RalveNoLogTab
import app.model3.PasstivalProduct
import app.navigation.actions.NavigationFunctionAdapter
import app.navigation.actions.ProjectAction
import app.pages.NavigateToLiveCertificate
import app.quatelin.model.EntryType
import app.punch2.PunchProjectSelectableReward
import app.punch2.PunchProjectSelectedReward
import app.ui.amount.InputAmountUnitButtonState
import app.ui3.AddRewardViewModel
import ralveno.log.nav.ScreenComponents
import datetime.AppConstants
import datetime.Instant2
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.deeplink.ThemeMode
import timer.DelayedRunnable
import util.StringUtils

/**
 * kind ごとに異なる UI コールバックを実行する Function1
 */
class ActionLambda(
    val kind: Int,
    val context: Any?,
    val callback: Any?
) : Function1<Any?, Unit> {
    /**
     * Every branch starts with a checked `arg as T`, so an argument of the wrong type throws
     * before any side effect runs.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                arg as Instant2
                // Converts the picked instant using the AppConstants held in callback, and the
                // result becomes the form's birth date.
                val dateTime = arg.toInstant2(callback as AppConstants)
                context as PlaybackViewModel
                // MutableStateFlow.update applies the copy against the latest value, so changes
                // made meanwhile to other fields are kept.
                context.uiState.update { formState ->
                    formState.copy(_birthDateTime = dateTime)
                }
            }

            1 -> {
                arg as GraphicsLayerScope
                // Equal ThemeMode values make the layer fully opaque (1.0f), and differing values
                // make it fully transparent (0.0f).
                arg.alpha = if (context as ThemeMode == callback as ThemeMode) 1.0f else 0.0f
            }

            2 -> {
                arg as EntryType
                // The entry type is passed on only when the item is a CanvasEntry, so other
                // CanvasItem subtypes drop the event.
                if ((context as CanvasItem) is CanvasEntry) {
                    (callback as (EntryType) -> Unit).invoke(arg)
                }
            }

            3 -> {
                arg as String

                // Navigation runs only when ScreenComponents.isResumed returns true for this back
                // stack entry, so events that arrive otherwise are dropped; later navigation
                // branches use the same guard.
                if (ScreenComponents.isResumed(context as NavBackStackEntry)) {
                    (callback as StringNavAdapter).invoke(
                        arg
                    )
                }
            }

            4 -> {
                arg as VoteItem
                (context as (VoteItem) -> Unit).invoke(callback as VoteItem
                )
            }

            5 -> {
                arg as Uri

                // The URI string is wrapped in a one-element list before it goes to the nav
                // action.
                if (ScreenComponents.isResumed(context as NavBackStackEntry)) {
                    (callback as OneArgNavAction).invoke(
                        listOf(arg.toString())
                    )
                }
            }

            6 -> {
                arg as String

                if (ScreenComponents.isResumed(context as NavBackStackEntry)) {
                    (callback as OneArgNavAction).invoke(
                        arg
                    )
                }
            }

            7 -> {
                arg as VoteItem

                if (ScreenComponents.isResumed(context as NavBackStackEntry)) {
                    (callback as OneArgNavAction).invoke(
                        arg
                    )
                }
            }

            8 -> {
                arg as LazyListScope

                // The casts to generic List and function types check only the raw type, so a wrong
                // element type fails later, when a row or click uses it.
                val rewards = context as List<PunchProjectSelectableReward>
                val onRewardClick = callback as (PunchProjectSelectableReward, Int) -> Unit
                // Each row is keyed by rewardProjectId so Compose keeps row state when the list
                // reorders; LazyList keys must be unique, so duplicate ids throw.
                arg.items(
                    items = rewards,
                    key = { reward ->
                        reward.rewardProjectId
                    }
                ) { reward ->
                    SelectableRewardItem(
                        reward = reward,
                        onClick = onRewardClick
                    )
                }
            }

            9 -> {
                arg as InputAmountUnitButtonState

                // The max-amount button runs the no-argument action from context, and any other
                // button passes its amount, which may be null, to the callback.
                if (arg.isMaxAmount) {
                    (context as Function0<Unit>).invoke()
                } else {
                    (callback as (Long?) -> Unit).invoke(
                        arg.amount
                    )
                }
            }

            // Unpacks certificateId, candidateId and afterVote from the NavigateToLiveCertificate
            // in callback and passes them to the three-argument function in context.
            10 -> {
                arg as Throwable?
                (callback as NavigateToLiveCertificate).apply {
                    (context as (String, String, Boolean?) -> Unit).invoke(
                        certificateId,
                        candidateId,
                        afterVote
                    )
                }
            }

            11 -> {
                arg as RalveNoLogTab

                if (ScreenComponents.isResumed(context as NavBackStackEntry)) {
                    (callback as ProjectAction).invoke(
                        arg
                    )
                }
            }

            12 -> {
                arg as Artist

                if (ScreenComponents.isResumed(context as NavBackStackEntry)) {
                    (callback as TransferNavAdapter).invoke(
                        artistId = arg.id,
                        artistImageUrl = arg.thumbnailUrl,
                        artistName = arg.name
                    )
                }
            }

            13 -> {
                arg as KeyboardActionScope
                StringUtils.clear(context as EventSink)
                (callback as Function0<Unit>).invoke()
            }

            14 -> {
                arg as Instant2
                val dateTime = arg.toInstant2(callback as AppConstants)
                // Uses the same conversion as kind 0, but stores the result as the
                // RalveNoLogViewModel's current year-month.
                context as RalveNoLogViewModel
                context.uiState.update { formState ->
                    formState.copy(currentYearMonth = dateTime)
                }
            }

            // Reads the comments state at call time and passes its communityId and postId, plus
            // the entered string, to the function in context.
            15 -> {
                arg as String
                (callback as MutableState<CommunityPostCommentsUiState>).value.apply {
                    (context as (String, String, String) -> Unit).invoke(
                        communityId,
                        postId,
                        arg
                    )
                }
            }

            16 -> {
                arg as String

                if (ScreenComponents.isResumed(context as NavBackStackEntry)) {
                    (callback as StringNavAdapter).invoke(
                        arg
                    )
                }
            }

            17 -> {
                arg as String

                if (ScreenComponents.isResumed(context as NavBackStackEntry)) {
                    (callback as StringNavAdapter).invoke(
                        arg
                    )
                }
            }

            18 -> {
                arg as String

                if (ScreenComponents.isResumed(context as NavBackStackEntry)) {
                    (callback as NavigationFunctionAdapter).invoke(
                        arg
                    )
                }
            }

            19 -> {
                // The tapped reward is paired with a newly constructed PunchProjectSelectedReward,
                // and the callback runs only after selectReward returns.
                arg as PunchProjectSelectableReward

                (context as AddRewardViewModel).selectReward(
                    selectableReward = arg,
                    selectedReward = PunchProjectSelectedReward()
                )
                (callback as Function0<Unit>).invoke()
            }

            20 -> {
                arg as Uri

                // Works like kind 5, but the callback is a plain function that takes a list of
                // strings.
                if (ScreenComponents.isResumed(context as NavBackStackEntry)) {
                    (callback as (List<String>) -> Unit).invoke(
                        listOf(arg.toString())
                    )
                }
            }

            21 -> {
                arg as String

                if (ScreenComponents.isResumed(context as NavBackStackEntry)) {
                    (callback as OneArgNavAction).invoke(
                        arg
                    )
                }
            }

            22 -> {
                arg as AppCountry

                with(context as VoteViewModel) {
                    // Choosing the country that is already selected changes nothing, but the
                    // callback below still runs.
                    if (state.value.selectedCountry != arg) {
                        // A different country cancels and clears any running profile job. The
                        // state is then rebuilt with only the country list and the new selection,
                        // so every other AuthenticationUiState field goes back to its default.
                        profileJob?.cancel()
                        profileJob = null
                        mutableState.update { authenticationUiState ->
                            AuthenticationUiState(
                                countries = authenticationUiState.countries,
                                selectedCountry = arg
                            )
                        }
                    }
                }

                (callback as Function0<Unit>).invoke()
            }

            23 -> {
                arg as PasstivalProduct
                (context as Activity?)?.apply {
                    // Reached only when the Activity in context is non-null, so a null Activity
                    // skips the purchase.
                    with(callback as CatalogViewModel) {
                        // Taps while isBillingRequesting is true start no purchase.
                        if (!readOnlyState.value.isBillingRequesting) {
                            // The purchase runs in viewModelScope, so it keeps going after the
                            // caller leaves composition and is cancelled only when the
                            // CatalogViewModel is cleared.
                            viewModelScope.launch {
                                purchase(
                                    activity = this@apply,
                                    product = arg
                                )
                            }
                        }
                    }
                }
            }

            24 -> {
                arg as String

                if (ScreenComponents.isResumed(context as NavBackStackEntry)) {
                    (callback as StringNavAdapter).invoke(
                        arg
                    )
                }
            }

            25 -> {
                // Handler.removeCallbacks removes every pending post of this DelayedRunnable from
                // the held main handler.
                arg as Throwable?
                (context as MainHandlerHolder).handler.removeCallbacks(callback as DelayedRunnable)
            }

            26 -> {
                arg as RalveNoLogTab

                if (ScreenComponents.isResumed(context as NavBackStackEntry)) {
                    (callback as NavigationFunctionAdapter).invoke(
                        arg
                    )
                }
            }

            27 -> {
                // Works like kind 15, but also passes the fromHome flag from the post detail
                // state.
                arg as String
                (callback as MutableState<CommunityPostDetailUiState>).value.apply {
                    (context as (String, String, String, Boolean?) -> Unit).invoke(
                        communityId,
                        postId,
                        arg,
                        fromHome
                    )
                }
            }

            28 -> {
                arg as String

                if (ScreenComponents.isResumed(context as NavBackStackEntry)) {
                    (callback as NavigationFunctionAdapter).invoke(
                        arg
                    )
                }
            }

            else -> {
                // Any kind not matched above, including negative values and values above 28, ends
                // up here and expects a Notice argument.
                arg as Notice

                if (ScreenComponents.isResumed(context as NavBackStackEntry)) {
                    (callback as OneArgNavAction).invoke(
                        arg
                    )
                }
            }
        }
    }
}
