/*
 * Packs many small UI callbacks into a single Function0. caseId picks the branch, and target and
 * argument are cast to whatever that branch expects, so a caller must pair each id with matching
 * objects or the cast throws ClassCastException. Navigation branches first check that the
 * back-stack entry is resumed and otherwise drop the action. View-model branches either launch
 * work in viewModelScope or update a state flow. Any id outside 0 to 28 falls to the
 * interstitial-ad branch, and registerShareReceiver builds case 1 to unregister its receiver.
 */
package app.share

import app.artist.navigation.NoArgNavAction
import app.community.navigation.NoArgNavAction as CommunityNoArgNavAction
import app.badge.FloatingBadgeType
import app.model3.LevelUpState
import app.model3.PasstivalMissionRewardItem
import app.navigation.actions.StoreActionAdapter
import app.navigation.actions.StoreNavigationAdapter
import app.navigation.solroro.NavControllerActionReference
import app.navigation.solroro.PageKind
import app.school.LessonInfo
import app.settings.PopBackStackAction
import app.ui.actions.ReceiverActionAdapter
import app.ui.badge.BadgeScreens
import app.state2.PagingItems
import app.chat.CommunityPostDetailUiState
import app.chat.ModerationViewModel
import app.chat.UpdateKeyAction
import app.chat.UpdateVisibilityAction
import app.chat.moderationLoad
import app.community.detail.ShowContent
import app.post.detail.PaymentViewModel
import app.ads4.MainNavigator
import timber.log.Timber
import app.state4.FlagState
import ads.InterstitialAdHolder
import community.Grade
import com.adxcorp.ads.InterstitialAd
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import popup.ShowUser
import popup.ShowRepeatReportUserBlock
import popup.ShowComment
import app.model.HiddenReportDialog
import app.ralveno.log.nav.NavController2
import app.reward.RewardRequest
import reward.CanGet

/**
 * caseId is fixed at construction, so one instance runs the same branch each time it is invoked.
 */
class DispatchAction(
    val caseId: Int,
    val target: Any?,
    val argument: Any?
) : Function0<Unit> {

    override fun invoke() {
        when (caseId) {
            0 -> {
                val vm = target as ErrorViewModel
                val error = argument as Throwable
                vm.clearError(error)
            }
            1 -> {
                val shareSender = target as ShareSender
                // The receiver must be the one registered on this same context, because Android
                // throws IllegalArgumentException when unregistering a receiver that is not
                // registered, so this action has to run only once.
                val receiver = argument as app.session.ShareBroadcastReceiver
                shareSender.context.unregisterReceiver(receiver)
            }
            2 -> {
                val backStackEntry = target as app.ralveno.log.nav.NavBackStackEntry
                // The action runs only while the entry is resumed; in any other lifecycle state
                // the click is dropped with no retry. Cases 7, 8, 9, 11, 12, 13 and 20 to 26
                // repeat this guard with other action types.
                if (ralveno.log.nav.ScreenComponents.isResumed(backStackEntry)) {
                    val onClick = argument as NoArgNavAction
                    onClick.invoke()
                }
            }
            3 -> {
                val state = argument as LevelUpState
                val onLinkClick = target as Function1<FloatingBadgeType, Unit>
                // Only the state's link is forwarded, not the whole LevelUpState.
                onLinkClick(state.link)
            }
            4 -> {
                val onCommentClick = target as Function1<PasstivalMissionRewardItem, Unit>
                val item = argument as PasstivalMissionRewardItem
                onCommentClick(item)
            }
            5 -> {
                val item = target as RewardRequest
                // Only CanGet requests fire the callback, passing their rewardId; any other
                // RewardRequest makes this branch do nothing.
                if (item is CanGet) {
                    val onReportClick = argument as Function1<String, Unit>
                    onReportClick(item.rewardId)
                }
            }
            6 -> {
                val onClick = target as Function1<LessonInfo, Unit>
                val lessonInfo = argument as LessonInfo
                onClick(lessonInfo)
            }
            7 -> {
                // Cases 7, 8 and 9 share this body and differ only in the id a caller picks.
                val backStackEntry = target as app.ralveno.log.nav.NavBackStackEntry
                if (ralveno.log.nav.ScreenComponents.isResumed(backStackEntry)) {
                    val onClick = argument as StoreActionAdapter
                    onClick.invoke()
                }
            }
            8 -> {
                val backStackEntry = target as app.ralveno.log.nav.NavBackStackEntry
                if (ralveno.log.nav.ScreenComponents.isResumed(backStackEntry)) {
                    val onClick = argument as StoreActionAdapter
                    onClick.invoke()
                }
            }
            9 -> {
                val backStackEntry = target as app.ralveno.log.nav.NavBackStackEntry
                if (ralveno.log.nav.ScreenComponents.isResumed(backStackEntry)) {
                    val onClick = argument as StoreActionAdapter
                    onClick.invoke()
                }
            }
            10 -> {
                val navigator = target as MainNavigator
                // The top-level switch to MyPage is issued before BadgeScreens.configureDefaults
                // receives the controller.
                navigator.navigateToTopLevelDestination(PageKind.MyPage)
                val navController = argument as NavController2
                BadgeScreens.configureDefaults(navController)
            }
            11 -> {
                val entry = target as app.ralveno.log.nav.NavBackStackEntry
                if (ralveno.log.nav.ScreenComponents.isResumed(entry)) {
                    val action = argument as NavControllerActionReference
                    action.invoke()
                }
            }
            12 -> {
                val backStackEntry = target as app.ralveno.log.nav.NavBackStackEntry
                if (ralveno.log.nav.ScreenComponents.isResumed(backStackEntry)) {
                    val onClick = argument as CommunityNoArgNavAction
                    onClick.invoke()
                }
            }
            13 -> {
                val entry = target as app.ralveno.log.nav.NavBackStackEntry
                if (ralveno.log.nav.ScreenComponents.isResumed(entry)) {
                    val action = argument as NavControllerActionReference
                    action.invoke()
                }
            }
            14 -> {
                val state = argument as FlagState
                // The flag state's value must be a CommunityPostDetailUiState. Its writerId feeds
                // moderationLoad, which is launched in viewModelScope and so is cancelled when the
                // view model is cleared.
                val post = state.value as CommunityPostDetailUiState
                val writerId = post.writerId
                val vm = target as ModerationViewModel
                vm.viewModelScope.launch(block = moderationLoad(vm, writerId))
            }
            15 -> {
                val vm = target as ModerationViewModel
                val onDismiss = argument as Function0<Unit>
                // Flags are cleared first, and then the caller's dismiss callback runs.
                vm.clearFlags()
                onDismiss()
            }
            16 -> {
                val state = target as ShowRepeatReportUserBlock
                val errorState = state.repeatReportUserBlockDialogState
                val vm = argument as ModerationViewModel
                val flow = vm.mutableState
                // errors is set only when the dialog state is ShowUser; any other dialog state
                // leaves errors untouched.
                when (errorState) {
                    is ShowUser -> {
                        // Each update loop rereads the flow and retries compareAndSet until no
                        // other writer has changed the value between the read and the write, so
                        // concurrent updates are not lost. For example, if another writer replaces
                        // state A with B after this read, the compareAndSet against A fails and
                        // the copy is rebuilt from B.
                        while (true) {
                            val oldState = flow.value
                            val newState = oldState.copy(errors = errorState)
                            if (flow.compareAndSet(oldState, newState)) break
                        }
                    }
                }
                // dialogState is set to HiddenReportDialog in every case, after any errors update.
                while (true) {
                    val oldState = flow.value
                    val newState = oldState.copy(dialogState = HiddenReportDialog)
                    if (flow.compareAndSet(oldState, newState)) break
                }
            }
            17 -> {
                val showContent = argument as ShowContent
                val contentId = showContent.contentId
                val vm = target as ModerationViewModel
                val uiState = vm.uiState.value as CommunityPostDetailUiState
                val userGrade = uiState.myGrade
                val uiState2 = vm.uiState.value as CommunityPostDetailUiState
                // The value passed as isHidden is the state's isMine.
                val isHidden = uiState2.isMine
                // Manager and SubManager both count as admin; any other Grade value passes false.
                val isAdmin = userGrade == Grade.Manager || userGrade == Grade.SubManager
                vm.viewModelScope.launch(block = UpdateVisibilityAction(vm, contentId, isHidden, isAdmin))
                // launch returns at once, so hideBanner runs without waiting for
                // UpdateVisibilityAction to finish.
                vm.hideBanner()
            }
            18 -> {
                val state = argument as ShowComment
                val id = state.commentId
                val vm = target as ModerationViewModel
                // As in case 17, clearDialog runs right after the launch rather than after
                // UpdateKeyAction completes. byManager comes from the dialog state, not from the
                // user's grade.
                vm.viewModelScope.launch(block = UpdateKeyAction(vm, id, state.byManager))
                vm.clearDialog()
            }
            19 -> {
                val vm = target as ModerationViewModel
                // The view model reloads its data before the paging items are refreshed.
                vm.loadData()
                val reply = argument as PagingItems
                reply.refresh()
            }
            20 -> {
                val backStackEntry = target as app.ralveno.log.nav.NavBackStackEntry
                if (ralveno.log.nav.ScreenComponents.isResumed(backStackEntry)) {
                    val onClick = argument as PopBackStackAction
                    onClick.invoke()
                }
            }
            21 -> {
                val backStackEntry = target as app.ralveno.log.nav.NavBackStackEntry
                if (ralveno.log.nav.ScreenComponents.isResumed(backStackEntry)) {
                    val onClick = argument as NoArgNavAction
                    onClick.invoke()
                }
            }
            22 -> {
                val backStackEntry = target as app.ralveno.log.nav.NavBackStackEntry
                if (ralveno.log.nav.ScreenComponents.isResumed(backStackEntry)) {
                    val onClick = argument as ReceiverActionAdapter
                    onClick.invoke()
                }
            }
            23 -> {
                val backStackEntry = target as app.ralveno.log.nav.NavBackStackEntry
                if (ralveno.log.nav.ScreenComponents.isResumed(backStackEntry)) {
                    val onClick = argument as PopBackStackAction
                    onClick.invoke()
                }
            }
            24 -> {
                val backStackEntry = target as app.ralveno.log.nav.NavBackStackEntry
                if (ralveno.log.nav.ScreenComponents.isResumed(backStackEntry)) {
                    val onClick = argument as PopBackStackAction
                    onClick.invoke()
                }
            }
            25 -> {
                val backStackEntry = target as app.ralveno.log.nav.NavBackStackEntry
                if (ralveno.log.nav.ScreenComponents.isResumed(backStackEntry)) {
                    val onClick = argument as StoreNavigationAdapter
                    onClick.invoke()
                }
            }
            26 -> {
                val backStackEntry = target as app.ralveno.log.nav.NavBackStackEntry
                if (ralveno.log.nav.ScreenComponents.isResumed(backStackEntry)) {
                    val onClick = argument as StoreNavigationAdapter
                    onClick.invoke()
                }
            }
            27 -> {
                val vm = target as PaymentViewModel
                val flow = vm.uiStateFlow
                while (true) {
                    val oldState = flow.value
                    // Setting paymentDialog to null uses the same compareAndSet retry as case 16,
                    // so concurrent state changes are kept; onDismissRequest runs only after the
                    // update succeeds.
                    val newState = oldState.copy(paymentDialog = null)
                    if (flow.compareAndSet(oldState, newState)) break
                }
                val onDismissRequest = argument as Function0<Unit>
                onDismissRequest()
            }
            28 -> {
                val onTabSelected = target as Function1<PageKind, Unit>
                val page = argument as PageKind
                // Forwards the selected page unchanged to the tab callback.
                onTabSelected(page)
            }
            else -> {
                // Any caseId not matched above, including negative ones, ends up here: it logs,
                // then sets the holder's listener on the ad.
                Timber.d("InterstitialAd awaitClose")
                val listener = (argument as InterstitialAdHolder).listener
                (target as InterstitialAd).setInterstitialListener(listener)
            }
        }
    }
}
