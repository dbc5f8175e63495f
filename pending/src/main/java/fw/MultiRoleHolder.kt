/*
 * Turns one fixed set of captured arguments into a zero-argument callback: the integer kind picks
 * a branch, and parent and selected are cast to whatever that branch needs. Most branches either
 * run selected only when the parent back-stack entry is resumed, or clear one field of a view
 * model's state and then run a follow-up action. Other branches forward selected to a function
 * held in parent, start coroutine work, or build a serial descriptor. Every branch except kind 6
 * returns Done.
 */
package fw

import androidx.lifecycle.c1_2

import co.Action
import co.BiAction

import app.artist.navigation.NoArgNavAction

import app.community.navigation.OpenScreenAction

import app.model.VoteItem

import shop.coin.exchange.CoinExchangeUiState
import shop.coin.exchange.CoinExchangeViewModel

import app.serialization2.DescriptorBuilder
import app.serialization2.DescriptorScope

import community.CommunityMyComment

import app.community5.CommunityMyActivityUiState
import app.community5.CommunityMyActivityViewModel
import app.community5.LoadCommunityCoroutine
import app.community5.RemovePostCoroutine

import app.flow2.PagingLoader
import app.flow2.PopupViewModel
import app.flow2.VoteTabUiState

import app.community.userinfo.NoUserDialog
import app.community.userinfo.UserBanViewModel
import app.community.userinfo.UserInfoUiState

import i10.CommunityScreenHelpers

import marker.MarkerKindA

import kotlinx.serialization.descriptors.SerialDescriptor

import kq.RefreshState

import app.punch2.PunchProjectRewardOptionItem

import app.settings.PopBackStackAction

import mn.Done

import app.navigation.actions.StoreActionAdapter
import app.navigation.actions.StoreCommand
import app.navigation.actions.StoreNavigationAdapter

import app.coroutines.TaskScope
import app.coroutines.launch

import app.melvodex.MelvoDexActionRef

import ralveno.log.nav.isResumed

import popup.CommentDialogState
import popup.NoCommentDialog
import popup.ShowComment

import z5.BackStackEntry

import app.community.detail.PostArgs

// Zero-argument callback whose behaviour is picked by [kind].
class MultiRoleHolder(val kind: Int, val parent: Any?, val selected: Any?) : Action {
    /**
     * A wrong pairing of kind with parent or selected types fails here with a ClassCastException,
     * because each branch casts without checking.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val viewModel = parent as CloseCommunityViewModel
                var current: CloseCommunityUiState
                // The read and compareAndSet are retried until no other writer changed uiState in
                // between, so a concurrent update is never overwritten; errors is cleared before
                // selected runs.
                do {
                    val stateFlow = viewModel.uiState
                    current = stateFlow.value
                } while (!stateFlow.compareAndSet(current, current.copy(errors = null)))
                (selected as Action).invoke()
                return Done
            }
            1 -> {
                // The navigation action is skipped, not deferred, when isResumed returns false for
                // the entry, so a callback fired during a transition does nothing.
                if (isResumed(parent as BackStackEntry)) {
                    (selected as NoArgNavAction).invoke()
                }
                return Done
            }
            // Same retry pattern as kind 0, but resets commentDialog to NoCommentDialog rather
            // than to null.
            2 -> {
                val viewModel = parent as CoinExchangeViewModel
                var current: CoinExchangeUiState
                do {
                    val stateFlow = viewModel.uiState
                    current = stateFlow.value
                } while (!stateFlow.compareAndSet(current, current.copy(commentDialog = NoCommentDialog)))
                (selected as Action).invoke()
                return Done
            }
            // Kinds 3, 4, 9, 15, 17, 18, 21, 22, 23 and 25 follow the same resumed-entry guard and
            // differ only in which action type selected is cast to.
            3 -> {
                if (isResumed(parent as BackStackEntry)) {
                    (selected as StoreActionAdapter).invoke()
                }
                return Done
            }
            4 -> {
                if (isResumed(parent as BackStackEntry)) {
                    (selected as StoreCommand).invoke()
                }
                return Done
            }
            5 -> {
                if (isResumed(parent as BackStackEntry)) {
                    (selected as NoArgNavAction).invoke()
                }
                return Done
            }
            // Unlike the others, this branch returns a value: the descriptor built from parent as
            // the serial name, MarkerKindA as the kind, an empty member array and a builder
            // wrapping the selected scope.
            6 -> {
                val markerKindA = MarkerKindA
                val members = arrayOf<SerialDescriptor>()
                val builder = DescriptorBuilder(selected as DescriptorScope, 0)
                return CommunityScreenHelpers.buildDescriptor(parent as String, markerKindA, members, builder)
            }
            // Kinds 7, 13 and 26 pass selected straight to the one-argument function stored in
            // parent and discard its result.
            7 -> {
                (parent as Function1<VoteItem, Any?>).invoke(selected as VoteItem)
                return Done
            }
            8 -> {
                if (isResumed(parent as BackStackEntry)) {
                    (selected as NoArgNavAction).invoke()
                }
                return Done
            }
            9 -> {
                if (isResumed(parent as BackStackEntry)) {
                    (selected as OpenScreenAction).invoke()
                }
                return Done
            }
            // Clears groupInfo through the same retry loop, reading the view model's state field
            // rather than uiState.
            10 -> {
                val viewModel = parent as CommunityMyActivityViewModel
                var current: CommunityMyActivityUiState
                do {
                    val stateFlow = viewModel.state
                    current = stateFlow.value
                } while (!stateFlow.compareAndSet(current, current.copy(groupInfo = null)))
                (selected as Action).invoke()
                return Done
            }
            // The delete dialog is dismissed first, whether or not a delete then starts.
            11 -> {
                val viewModel = parent as CommunityMyActivityViewModel
                viewModel.dismissDeletePostDialog()
                val args = (selected as PostArgs).contentId
                // When a delete request is already in flight, nothing is launched, so repeated
                // confirms start at most one new coroutine per idle period.
                if (!viewModel.stateHolder.flow.value.isDeleteRequesting) {
                    // The coroutine receives the view model and the post's contentId; its trailing
                    // null argument is passed as given.
                    c1_2.i(viewModel).launch(block = LoadCommunityCoroutine(viewModel, args, null))
                }
                return Done
            }
            // Mirrors kind 11 for comments: dismiss the dialog, then start a removal only when no
            // delete is in flight.
            12 -> {
                val viewModel = parent as CommunityMyActivityViewModel
                viewModel.dismissDeleteCommentDialog()
                val dialog = selected as CommentDialogState
                // selected must be the ShowComment variant of CommentDialogState; any other
                // variant fails the cast before the delete check is reached.
                val postId = (dialog as ShowComment).postId
                val commentId = dialog.commentId
                if (!viewModel.stateHolder.flow.value.isDeleteRequesting) {
                    // Both the post id and the comment id from the dialog are handed to the
                    // coroutine, in that order.
                    c1_2.i(viewModel).launch(block = RemovePostCoroutine(viewModel, postId, commentId, null))
                }
                return Done
            }
            13 -> {
                (parent as Function1<CommunityMyComment, Any?>).invoke(selected as CommunityMyComment)
                return Done
            }
            14 -> {
                // The comment's postId and its own id are passed to the two-argument callback in
                // parent, postId first.
                val comment = selected as CommunityMyComment
                val postId = comment.postId
                val commentId = comment.id
                (parent as BiAction).invoke(postId, commentId)
                return Done
            }
            15 -> {
                if (isResumed(parent as BackStackEntry)) {
                    (selected as MelvoDexActionRef).invoke()
                }
                return Done
            }
            16 -> {
                if (isResumed(parent as BackStackEntry)) {
                    (selected as NoArgNavAction).invoke()
                }
                return Done
            }
            17 -> {
                if (isResumed(parent as BackStackEntry)) {
                    (selected as OpenScreenAction).invoke()
                }
                return Done
            }
            18 -> {
                if (isResumed(parent as BackStackEntry)) {
                    (selected as StoreNavigationAdapter).invoke()
                }
                return Done
            }
            19 -> {
                if (isResumed(parent as BackStackEntry)) {
                    (selected as NoArgNavAction).invoke()
                }
                return Done
            }
            20 -> {
                if (isResumed(parent as BackStackEntry)) {
                    (selected as NoArgNavAction).invoke()
                }
                return Done
            }
            21 -> {
                if (isResumed(parent as BackStackEntry)) {
                    (selected as OpenScreenAction).invoke()
                }
                return Done
            }
            22 -> {
                if (isResumed(parent as BackStackEntry)) {
                    (selected as OpenScreenAction).invoke()
                }
                return Done
            }
            23 -> {
                if (isResumed(parent as BackStackEntry)) {
                    (selected as OpenScreenAction).invoke()
                }
                return Done
            }
            24 -> {
                if (isResumed(parent as BackStackEntry)) {
                    (selected as NoArgNavAction).invoke()
                }
                return Done
            }
            25 -> {
                if (isResumed(parent as BackStackEntry)) {
                    (selected as PopBackStackAction).invoke()
                }
                return Done
            }
            26 -> {
                (parent as Function1<PunchProjectRewardOptionItem, Any?>).invoke(selected as PunchProjectRewardOptionItem)
                return Done
            }
            // Clears waitingAds on the vote tab state with the retry loop, then runs selected.
            27 -> {
                val viewModel = parent as PopupViewModel
                var current: VoteTabUiState
                do {
                    val stateFlow = viewModel.state
                    current = stateFlow.value
                } while (!stateFlow.compareAndSet(current, current.copy(waitingAds = null)))
                (selected as Action).invoke()
                return Done
            }
            28 -> {
                // A new loader is made on each call from the given refresh state, so repeated
                // invocations each launch a separate task on the scope in parent.
                val loader = PagingLoader(selected as RefreshState, null)
                (parent as TaskScope).launch(block = loader)
                return Done
            }
            else -> {
                // Every kind outside 0 to 28, including negative values, lands here and resets the
                // user info dialog to NoUserDialog before running selected.
                val viewModel = parent as UserBanViewModel
                var current: UserInfoUiState
                do {
                    val stateFlow = viewModel.state
                    current = stateFlow.value
                } while (!stateFlow.compareAndSet(current, current.copy(dialog = NoUserDialog)))
                (selected as Action).invoke()
                return Done
            }
        }
    }
}
