/*
 * Turns an integer action code into one concrete call on a view model or navigator, so one
 * callable type can serve as many different click handlers. ActionRouter stores the target and the
 * code, and each invoke passes both to dispatchAction. dispatchAction casts the target to the type
 * that code expects, so a code paired with the wrong target type fails with ClassCastException
 * when it is called. Several codes lead to the same call, and any code outside 0..28 takes the
 * FeedViewModel branch.
 */
package app.post.detail

import app.ads.reward.AdPassDialogs
import app.ads.reward.AdUiState
import app.ads4.DeepLinkViewModel
import app.ads4.HomeUiEvent
import app.ads4.HomeViewModel
import app.ads4.MainNavigator
import app.ads4.PageViewModel
import app.farm.FarmTab
import app.feed2.FeedViewModel
import app.nav.actions.applyOverrides
import app.navigation.main.MainTab
import app.settings.ConfigViewModel
import kotlinx.coroutines.flow.update
import punch.navroute.navigateToRoute

/** Runs the action selected by [actionId] against the bound [target]. */
internal class ActionRouter(
    private val target: Any,
    private val actionId: Int,
) : () -> Unit {

    /**
     * Convenience constructor for a FeedViewModel target; of all the branches, only 28 and the
     * fallback cast to FeedViewModel.
     */
    constructor(viewModel: FeedViewModel, actionCode: Int) : this(target = viewModel, actionId = actionCode)

    /**
     * Nothing is cached between calls, so each invocation runs the dispatch again against the
     * target's current state.
     */
    override fun invoke() = dispatchAction(target, actionId)
}

private fun dispatchAction(target: Any, actionId: Int) {
    when (actionId) {
        0 -> (target as PaymentViewModel).loadPaymentOptions()
        // update applies the copy atomically on the state flow and retries if another writer
        // changed the value in between.
        1 -> (target as PaymentViewModel)._uiState.update { prev ->
            prev.copy(isCanceling = true)
        }
        2 -> (target as DeepLinkViewModel)._adPassUiState.update { prev ->
            prev.copy(adPassRewardDialogState = AdUiState.Hidden)
        }
        3 -> (target as DeepLinkViewModel).clearErrors()
        4 -> (target as DeepLinkViewModel)._adPassUiState.update { prev ->
            prev.copy(adPassAlreadyParticipatedDialogState = AdPassDialogs.Hidden)
        }
        5 -> (target as DeepLinkViewModel).loadAdPassPrizes()
        6 -> (target as DeepLinkViewModel).loadAdPassPrizes()
        7 -> (target as DeepLinkViewModel).clearErrors()
        8 -> (target as DeepLinkViewModel).clearErrors()
        9 -> (target as PageViewModel).removePreviousPage()
        10 -> (target as PageViewModel).loadGifticonFarmPages()
        11 -> (target as PageViewModel).loadGifticonFarmPages()
        12 -> (target as PageViewModel).loadGifticonFarmPages()
        13 -> (target as HomeViewModel)._uiState.update { prev ->
            prev.copy(showAppRatingDialog = false)
        }
        14 -> (target as HomeViewModel)._uiState.update { prev ->
            prev.copy(showAppRatingConfirmDialog = false)
        }
        // Besides closing the feedback dialog, this appends HomeUiEvent to the pending events list
        // in the same atomic update.
        15 -> (target as HomeViewModel)._uiState.update { prev ->
            prev.copy(showFeedbackDialog = false, events = prev.events + HomeUiEvent)
        }
        16 -> (target as MainNavigator).navController.applyOverrides()
        17 -> (target as HomeViewModel).refreshHome()
        18 -> (target as MainNavigator).navController.navigate(app.nav.routes.SelectionRoute)
        19 -> (target as HomeViewModel).refreshHome()
        20 -> (target as MainNavigator).navController.navigateToRoute(FarmTab.Packages)
        21 -> {
            val viewModel = target as DeepLinkViewModel
            // While ad pass data is loading the tap is ignored; for example, with isAdPassLoading
            // true, code 21 changes nothing.
            if (!viewModel.adPassUiState.value.isAdPassLoading) {
                viewModel.updateScreenState()
            }
        }
        22 -> (target as DeepLinkViewModel).checkAdConstraints()
        23 -> (target as MainNavigator).navigateToTopLevelDestination(MainTab.Home)
        24 -> (target as MainNavigator).navigateToTopLevelDestination(MainTab.Vote)
        25 -> (target as MainNavigator).navigateToTopLevelDestination(MainTab.Community)
        26 -> (target as MainNavigator).navigateToTopLevelDestination(MainTab.MyPage)
        27 -> (target as ConfigViewModel).settingsState.update { prev ->
            prev.copy(showNoEmailErrorDialog = false)
        }
        28 -> (target as FeedViewModel).refresh()
        else -> (target as FeedViewModel)._state.update { prev -> prev.copy(isVoteCommentEnabled = false) }
    }
}
