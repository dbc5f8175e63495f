/*
 * Acts as a zero-argument function reference whose invoke runs one UI action, chosen by actionId,
 * on the bound receiver. The receiver is cast by id range: 0 to 4 to Badge, 5 to 8 to
 * MainNavigator, 9 to 15 to SessionViewModel, 16 to 27 to ModerationViewModel, and 28 and every
 * other id to PaymentViewModel. A receiver of the wrong type therefore throws ClassCastException.
 * Most state edits copy the current data-class state and retry compareAndSet until no concurrent
 * writer got in between.
 */
package app.melvodex

import androidx.lifecycle.viewModelScope
import app.community.detail.ShowContent
import dialog.PopupDefaults
import app.community.detail.PostArgs
import editor.toggle
import app.session3.LorraBexFormUiState
import app.session3.SessionViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import app.ads4.MainNavigator
import app.navigation.solroro.PageKind
import app.post.detail.PaymentViewModel
import app.post.detail.PunchProjectPaymentUiState
import postdetail.CommentFilter
import app.chat.CommunityPostDetailUiState
import app.chat.ModerationViewModel

// actionId 로 선택된 바인딩 대상(receiver)의 동작을 실행하는 함수 참조.
class MelvoDexActionRef : FunctionReferenceImpl, Function0<Unit> {

    /**
     * Selects the branch of invoke and is fixed at construction.
     */
    val actionId: Int

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl; only actionId is kept here.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        actionId: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.actionId = actionId
    }

    /**
     * Binds a ModerationViewModel as receiver with arity 0 and flags 0, and derives the name and a
     * no-argument Unit signature from referenceName. For example, actionId 17 gives
     * reportPostDialogShown and reportPostDialogShown()V. Only ids 16 to 27 match this receiver
     * type in invoke.
     */
    constructor(viewModel: ModerationViewModel, actionId: Int) : super(
        0,
        viewModel,
        ModerationViewModel::class.java,
        referenceName(actionId),
        referenceName(actionId) + "()V",
        0,
    ) {
        this.actionId = actionId
    }

    override fun invoke() {
        when (actionId) {
            // Starts requestEnter only while no enter request is in flight, so repeated taps do
            // not send duplicates. The launched call receives the state snapshot read here.
            0 -> {
                val viewModel = receiver as Badge
                val value = viewModel.uiState.value as MelvoDexEnterUiState
                if (!value.isEnterRequesting) {
                    viewModel.viewModelScope.launch {
                        viewModel.requestEnter(value)
                    }
                }
            }

            1, 2, 3, 4 -> {
                (receiver as Badge).dismiss();
            }

            in 5..8 -> {
                val nav = receiver as MainNavigator;
                // Id 5 goes to Vote and returns; ids 6, 7 and 8 all go to Home.
                if (actionId == 5) {
                    nav.navigate(PageKind.Vote);
                    return
                }

                nav.navigate(PageKind.Home);
            }

            in 9..14 -> {
                // Ids 9 to 13 each set one flag, and 14 replaces galleryUris with toggle applied
                // to it. The copy is rebuilt from the freshly read value on every retry.
                val stateFlow = (receiver as SessionViewModel).uiState;
                do {
                    val value = stateFlow.value as LorraBexFormUiState;
                    val copy = when (actionId) {
                        9 -> value.copy(isUpdateErrorToastPending = false)
                        10 -> value.copy(isNetworkFailed = false)
                        11 -> value.copy(isUpdateLoading = false)
                        12 -> value.copy(isNetworkFailed = true)
                        13 -> value.copy(isUpdateLoading = true)
                        else -> value.copy(galleryUris = toggle(value.galleryUris))
                    };
                } while (!stateFlow.compareAndSet(value, copy))
            }

            15 -> {
                val viewModel = receiver as SessionViewModel;
                // Skips loadEditPostInfo while an edit request is already running. This check
                // reads stateHolder rather than uiState.
                if (!(viewModel.stateHolder.value as LorraBexFormUiState).isEditRequesting) {
                    viewModel.viewModelScope.launch {
                        viewModel.loadEditPostInfo();
                    }
                }
            }

            in 16..27 -> {
                val viewModel = receiver as ModerationViewModel;
                when (actionId) {
                    16 -> {
                        // Id 16 checks canInteract before starting checkResult. Ids 25, 26 and 27
                        // also return early when it is false, while 17 to 24 run without that
                        // check.
                        if (viewModel.canInteract()) {
                            viewModel.viewModelScope.launch {
                                viewModel.checkResult();
                            }
                        }
                    }

                    17 -> {
                        viewModel.reportPostDialogShown();
                    }

                    18 -> {
                        viewModel.reportCommentDialogShown();
                    }

                    19 -> {
                        viewModel.repeatReportCommentUserBlockDialogShown();
                    }

                    20 -> {
                        // Ids 20 and 24 set isFromResumedReward to false and true respectively,
                        // using the same retry loop.
                        val stateFlow = viewModel.uiState;
                        do {
                            val value = stateFlow.value as CommunityPostDetailUiState;
                            val copy = value.copy(isFromResumedReward = false);
                        } while (!stateFlow.compareAndSet(value, copy))
                    }

                    21 -> {
                        viewModel.deletePostDialogShown();
                    }

                    22 -> {
                        viewModel.deleteCommentDialogShown();
                    }

                    23 -> {
                        val stateFlow = viewModel.uiState;
                        do {
                            val value = stateFlow.value as CommunityPostDetailUiState;
                            val copy = value.copy(replyScale = PopupDefaults);
                        } while (!stateFlow.compareAndSet(value, copy))
                    }

                    24 -> {
                        val stateFlow = viewModel.uiState;
                        do {
                            val value = stateFlow.value as CommunityPostDetailUiState;
                            val copy = value.copy(isFromResumedReward = true);
                        } while (!stateFlow.compareAndSet(value, copy))
                    }

                    25 -> {
                        if (!viewModel.canInteract()) {
                            return
                        }
                        val stateFlow = viewModel.uiState
                        do {
                            val value = stateFlow.value as CommunityPostDetailUiState;
                            val communityId = viewModel.communityId;
                            // communityId is read again on each retry and wrapped in ShowContent.
                            val copy = value.copy(showcasePostMedia = ShowContent(communityId));
                        } while (!stateFlow.compareAndSet(value, copy));
                    }

                    26 -> {
                        if (!viewModel.canInteract()) {
                            return
                        }
                        val stateFlow = viewModel.uiState
                        do {
                            val value = stateFlow.value as CommunityPostDetailUiState;
                            // PostArgs is built from the four writer fields of the same snapshot
                            // that is copied, so the args and the state stay consistent.
                            val postArgs = PostArgs(
                                value.writerId,
                                value.writerImageUrl,
                                value.writerNickname,
                                value.writeLevelImageUrl
                            );
                            val copy = value.copy(undeletedComments = postArgs);
                        } while (!stateFlow.compareAndSet(value, copy))
                    }

                    else -> {
                        if (!viewModel.canInteract()) {
                            return
                        }
                        // Ownership is read from canEdit, not uiState. A post that is not the
                        // caller's own triggers loadPostDetail and stops here. An own post gets
                        // CommentFilter appended to events.
                        val currentState = viewModel.canEdit.value;
                        if (!(currentState as CommunityPostDetailUiState).isOwnPost) {
                            viewModel.viewModelScope.launch {
                                viewModel.loadPostDetail();
                            }
                            return
                        }

                        val stateFlow = viewModel.uiState
                        do {
                            val value = stateFlow.value as CommunityPostDetailUiState;
                            // Appending builds a new list on each retry, so a lost compareAndSet
                            // race never adds CommentFilter twice.
                            val copy = value.copy(events = value.events + CommentFilter);
                        } while (!stateFlow.compareAndSet(value, copy));
                    }
                }
            }

            28 -> {
                (receiver as PaymentViewModel).retry()
            }

            else -> {
                // Reached for any id outside 0 to 28, including negative ids; it hides the payment
                // dialog.
                val stateFlow = (receiver as PaymentViewModel).uiState
                do {
                    val value = stateFlow.value as PunchProjectPaymentUiState;
                    val copy = value.copy(isDialogVisible = false);
                } while (!stateFlow.compareAndSet(value, copy))
            }
        }
    }

    private companion object {
        /**
         * Maps ids to the reference name used by the secondary constructor. Ids 16, 24, 25 and any
         * unlisted id fall back to onCommentInputClick. A name need not match what invoke does for
         * the same id: 20 yields postCategoryModalBottomSheetShown, while invoke for 20 sets
         * isFromResumedReward to false.
         */
        fun referenceName(actionId: Int): String = when (actionId) {
            17 -> "reportPostDialogShown"
            18 -> "reportCommentDialogShown"
            19 -> "repeatReportCommentUserBlockDialogShown"
            20 -> "postCategoryModalBottomSheetShown"
            21 -> "deletePostDialogShown"
            22 -> "deleteCommentDialogShown"
            23 -> "cleanCampaignDialogShown"
            26 -> "onPostReportClick"
            27 -> "onPostLikeClick"
            else -> "onCommentInputClick"
        }
    }

}
