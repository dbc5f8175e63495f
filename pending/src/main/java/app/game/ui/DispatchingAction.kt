/*
 * One Function0 carries many small callbacks: the integer kind picks a branch, and each branch
 * casts target and payload to the types it expects and acts on them. Most branches are navigation
 * guards that run the payload action only while the BackStackEntry target reports isResumed. Other
 * branches launch comment coroutines on a VoteCommentsViewModel, rewrite dialog state, build a
 * Room query flow or paging source from a DataRepository, refresh two paging lists, or clear a
 * state field before running a follow-up callback. A kind paired with the wrong argument types
 * throws ClassCastException at the first cast.
 */
package app.game.ui

import androidx.lifecycle.viewModelScope
import androidx.room.RoomRawQuery
import app.dispatch3.LambdaDispatcher
import app.artist.navigation.NoArgNavAction
import app.canvas.ReceiverAction
import app.community8.CommunityPostViewModel
import app.community.quit.QuitCommunityViewModel
import app.data.DataRepository
import app.database.queries.FlowCallableB
import app.database.queries.SqlStatementAction
import app.mapping.toName
import app.model.App
import app.navigation.actions.StoreActionAdapter
import app.navigation.actions.StoreNavigationAdapter
import app.navigation.isResumed
import app.navigation.solroro.NavControllerActionReference
import app.navstack.BackStackEntry
import app.paging.CommunityFetchTask
import app.paging.KeywordPagingSource
import app.punch2.InvitationStatus2
import app.settings.PopBackStackAction
import app.state2.PagingItems
import app.time.Instant2
import app.ui.actions.ReceiverActionAdapter
import app.ui.compose3.DeleteCommentCoroutine
import app.ui.compose3.SendComment
import app.ui.compose3.VoteCommentsViewModel
import app.vote.model.VoteReward
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import popup.ActionEvent
import popup.CommentDialogState
import popup.FetchPointsContinuation
import popup.MarkerInterfaceT
import popup.ShowComment
import popup.ShowRepeatReportUserBlock
import popup.ShowUser

// Runs one of several callbacks, chosen by [kind], on [target] and [payload].
internal class DispatchingAction(
    val kind: Int,
    val target: Any,
    val payload: Any
) : Function0<Any?> {
    /**
     * Kinds 5, 6 and 7 return the object they build; every other kind, including any value the
     * when does not list, which falls to else, ends at return Unit.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val entry = target as BackStackEntry
                val action = payload as PopBackStackAction
                // The pop runs only while the entry is resumed; otherwise nothing happens and Unit
                // is returned.
                if (entry.isResumed) {
                    action.invoke()
                }
            }

            // Same resumed guard as kind 0 with another action type; kinds 9, 10, 12 to 15 and 17
            // to 28 repeat this pattern, differing only in the payload type they cast to.
            1 -> {
                val entry = target as BackStackEntry
                val observer = payload as StoreNavigationAdapter
                if (entry.isResumed) {
                    observer.invoke()
                }
            }

            2 -> {
                val entry7 = target as VoteCommentsViewModel
                // The payload is cast through CommentDialogState and then ShowComment, so any
                // other dialog state throws here before anything is launched.
                val commentId = (payload as CommentDialogState as ShowComment).commentId

                // launch returns at once, so the dialog is hidden right away, before the delete
                // coroutine has run or finished.
                entry7.viewModelScope.launch(block = DeleteCommentCoroutine(entry7, commentId, null))
                entry7.hideDeleteDialog()
            }

            3 -> {
                val state = (target as MarkerInterfaceT as ShowRepeatReportUserBlock).dialogState
                // Only a ShowUser state is copied into repeatReportUserBlockDialogState; any other
                // state leaves that field unchanged.
                val shouldShowUser = state is ShowUser

                val entry6 = payload as VoteCommentsViewModel
                val entry8 = entry6.mutableState

                if (shouldShowUser) {
                    // Copies the current state and retries until compareAndSet succeeds, so a
                    // concurrent write between read and set is not lost.
                    while (true) {
                        val current = entry8.value
                        val updated = current.copy(repeatReportUserBlockDialogState = state)
                        if (entry8.compareAndSet(current, updated)) {
                            break
                        }
                    }
                }
                // This second loop runs in every case, so reportContentConfirmDialogState is
                // always set to FetchPointsContinuation, as a separate write after the first.
                while (true) {
                    val current7 = entry8.value
                    val updated5 = current7.copy(reportContentConfirmDialogState = FetchPointsContinuation)
                    if (entry8.compareAndSet(current7, updated5)) {
                        break
                    }
                }
            }

            4 -> {
                val event = payload as ActionEvent as ShowUser
                val entry5 = target as VoteCommentsViewModel
                // The value handed to SendComment is the event's userId.
                val commentId = event.userId

                entry5.viewModelScope.launch(block = SendComment(entry5, commentId, null))
            }

            5 -> {
                val status = target as InvitationStatus2
                val repository = payload as DataRepository
                // InvitationStatus2.All reads every punch_project row; any other status filters on
                // the state column by the name from toName().
                return if (status == InvitationStatus2.All) {
                    val db = repository.cache
                    FlowCallableB(
                        queryStatement = RoomRawQuery("SELECT * FROM punch_project", LambdaDispatcher(7)),
                        tracker = db,
                        observationCounter = db.database,
                        bindings = arrayOf("punch_project"),
                        queryType = 0
                    )
                } else {
                    // The filtered query keeps a ? in the SQL text and passes statusValue beside
                    // it in SqlStatementAction instead of joining it into the string.
                    val statusValue = status.toName().name
                    val db = repository.cache
                    FlowCallableB(
                        queryStatement = RoomRawQuery("SELECT * FROM punch_project where state = ?",
                            SqlStatementAction(statusValue, 24)),
                        tracker = db,
                        observationCounter = db.database,
                        bindings = arrayOf("punch_project"),
                        queryType = 1
                    )
                }
            }

            6 -> {
                // Here the repository is the target and the Instant2 the payload, the reverse of
                // kind 5; the Instant2 becomes forumId.
                val instant = payload as Instant2
                val repository = target as DataRepository
                return CommunityFetchTask(
                    api = repository.api,
                    dataStore = repository.settingsStore,
                    forumId = instant
                )
            }

            7 -> {
                // The payload string is passed on unchanged as the paging source's token.
                val token = payload as String
                val repository = target as DataRepository
                return KeywordPagingSource(api = repository.api, token = token)
            }

            8 -> {
                val viewModel = target as CommunityPostViewModel
                // Clears events before running the callback, so the callback already sees the
                // cleared state.
                viewModel.mutableState.update { it.copy(events = null) }
                val adapter = payload as Function0<*>
                adapter.invoke()
            }

            9 -> {
                val entry3 = target as BackStackEntry
                val action = payload as ReceiverActionAdapter
                if (entry3.isResumed) {
                    action.invoke()
                }
            }

            10 -> {
                val entry4 = target as BackStackEntry
                val adapter2 = payload as ReceiverActionAdapter
                if (entry4.isResumed) {
                    adapter2.invoke()
                }
            }

            // Refreshes target first and payload second; both must be PagingItems or the cast
            // throws.
            11 -> {
                (target as PagingItems).refresh()
                (payload as PagingItems).refresh()
            }

            12 -> {
                val entry2 = target as BackStackEntry
                val observer2 = payload as StoreActionAdapter
                if (entry2.isResumed) {
                    observer2.invoke()
                }
            }

            13 -> {
                val entry = target as BackStackEntry
                val navAction = payload as NavControllerActionReference
                if (entry.isResumed) {
                    navAction.invoke()
                }
            }

            14 -> {
                val entry = target as BackStackEntry
                val navAction = payload as NavControllerActionReference
                if (entry.isResumed) {
                    navAction.invoke()
                }
            }

            15 -> {
                val entry = target as BackStackEntry
                val emptyNavAction = payload as NoArgNavAction
                if (entry.isResumed) {
                    emptyNavAction.invoke()
                }
            }

            16 -> {
                val viewModel = target as QuitCommunityViewModel
                // Mirrors kind 8: errors is cleared on the quit-community state before the payload
                // callback runs.
                viewModel.uiState.update { it.copy(errors = null) }
                val adapter = payload as Function0<*>
                adapter.invoke()
            }

            17 -> {
                val entry = target as BackStackEntry
                val action = payload as PopBackStackAction
                if (entry.isResumed) {
                    action.invoke()
                }
            }

            18 -> {
                val entry = target as BackStackEntry
                val receiverAction = payload as ReceiverAction
                if (entry.isResumed) {
                    receiverAction.invoke()
                }
            }

            19 -> {
                val entry = target as BackStackEntry
                val adapter = payload as ReceiverActionAdapter
                if (entry.isResumed) {
                    adapter.invoke()
                }
            }

            20 -> {
                val entry = target as BackStackEntry
                val adapter = payload as ReceiverActionAdapter
                if (entry.isResumed) {
                    adapter.invoke()
                }
            }

            21 -> {
                val entry = target as BackStackEntry
                val action = payload as PopBackStackAction
                if (entry.isResumed) {
                    action.invoke()
                }
            }

            22 -> {
                val entry = target as BackStackEntry
                val observer = payload as StoreNavigationAdapter
                if (entry.isResumed) {
                    observer.invoke()
                }
            }

            23 -> {
                val entry = target as BackStackEntry
                val action = payload as PopBackStackAction
                if (entry.isResumed) {
                    action.invoke()
                }
            }

            24 -> {
                val entry = target as BackStackEntry
                val action = payload as PopBackStackAction
                if (entry.isResumed) {
                    action.invoke()
                }
            }

            25 -> {
                val entry = target as BackStackEntry
                val observer = payload as StoreNavigationAdapter
                if (entry.isResumed) {
                    observer.invoke()
                }
            }

            26 -> {
                val entry5 = target as BackStackEntry
                val action = payload as PopBackStackAction
                if (entry5.isResumed) {
                    action.invoke()
                }
            }

            27 -> {
                val entry = target as BackStackEntry
                val action = payload as PopBackStackAction
                if (entry.isResumed) {
                    action.invoke()
                }
            }

            28 -> {
                val entry = target as BackStackEntry
                val action = payload as PopBackStackAction
                if (entry.isResumed) {
                    action.invoke()
                }
            }

            else -> {
                // Any kind not matched above lands here; the callback runs only for a non-null
                // reviewLink, so a null link is ignored without error.
                val result = (target as VoteReward).reviewLink
                if (result != null) {
                    // The generic types are erased at run time, so this cast checks only that the
                    // payload is a Function1.
                    val callback = payload as Function1<App, Unit>
                    callback.invoke(result)
                }
            }
        }

        return Unit
    }
}
