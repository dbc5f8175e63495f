/*
 * A no-argument function object whose behaviour is chosen by kind, with four untyped slots whose
 * meaning depends on that kind. Kind 1 builds an object from its slots and returns it, while every
 * other kind runs a side effect through runAction and returns Unit. The secondary constructor sets
 * up kind 0, reordering its arguments so that target holds the initial value, secondArgument the
 * target value and argument the animation state. Each branch casts its slots, so a slot holding
 * the wrong type for its kind throws ClassCastException.
 */
package app.lambda

import androidx.compose.material3.v2_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kr.landebex.solroro.dialog.community.CommunityReportDialog
import kr.landebex.solroro.dialog.report.DialogReportConfirm
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment
import kr.landebex.solroro.feature.obritec.ui.goodsmyercdetail.GoodsMyERCDetailViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsmyercs.GoodsMyERCsViewModel
import kr.landebex.solroro.feature.lanratro.main.LessonViewModel
import kr.landebex.solroro.feature.lanratro.main.LanraTroMainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class MultiActionLambda(
    val target: Any?,
    val secondArgument: Any?,
    val argument: Any?,
    val callback: Any?,
    val kind: Int
) : () -> Any? {

    constructor(
        initialValue: Number,
        animationState: TransitionValueState,
        targetValue: Number,
        animationSpec: LoopSpec
    ) : this(initialValue, targetValue, animationState, animationSpec, 0)

    override fun invoke(): Any? {
        if (kind == 1) {
            val sheetState = g0.m0_2(
                target as g0.n0_2,
                argument as MotionSpec,
                callback as (g0.n0_2) -> Boolean
            )
            sheetState.b = secondArgument as h2.b_2
            return sheetState
        }
        runAction()
        return Unit
    }

    private fun runAction() {
        // Kind 1 never gets here because invoke returns early for it; any kind without a branch,
        // such as 9, launches QuizSheetDismiss and runs CompletionAction with argument and
        // callback when it completes.
        when (kind) {
            5 -> {
                // The confirm dialog is shown on the fragment's child fragment manager before the
                // report dialog in secondArgument is dismissed, and its confirm action carries the
                // adapter and the post detail.
                val dialog = DialogReportConfirm()
                dialog.onConfirm = PostDetailCallbackAction(
                    argument as PostDetailAdapter,
                    callback as CommunityPostDetail,
                    2
                )
                dialog.show(
                    (target as CommunityPostsDetailFragment).childFragmentManager,
                    "DialogReportConfirm"
                )
                (secondArgument as CommunityReportDialog).dismiss()
            }

            6 -> {
                (target as GoodsMyERCDetailViewModel).resetSelection()
                val model = secondArgument as GoodsMyERCsViewModel
                val ercd =
                    (callback as State<GoodsMyERCDetailUiState>).value.goodsMyERCDetail.ercId
                // Runs inside an atomic flow update whose lambda may be retried, passing the
                // current list and a RemoveAction for the current detail's ercId to P1; the
                // selection is reset first and the argument callback runs last.
                model.ercs.update { jg.r_2.P1(it, RemoveAction(ercd)) }
                (argument as () -> Unit).invoke()
            }

            // The refreshing flag and the temporary error dialog flag are cleared independently,
            // each only when its own state shows it set.
            7 -> {
                val tempState = argument as State<LanraTroMainUiState>
                if (tempState.value.isRefreshing) {
                    (target as LanraTroMainViewModel).uiState.update {
                        it.copy(isRefreshing = false)
                    }
                }
                if ((callback as State<LessonUiState>).value.showTemporaryErrorDialog) {
                    (secondArgument as LessonViewModel).uiState.update {
                        it.copy(showTemporaryErrorDialog = false)
                    }
                }
            }

            8 -> {
                // The callback is chosen by cost type: an ad reward runs secondArgument, a
                // currency reward passes its amount to argument, and FreeReward, compared by
                // equality, runs callback; any other cost does nothing.
                val retryCost = (target as RetryInfo).retryCost
                if (retryCost is AdReward) {
                    (secondArgument as () -> Unit).invoke()
                } else if (retryCost is CurrencyReward) {
                    (argument as (Any?) -> Unit).invoke(retryCost.currencyAmount)
                } else if (retryCost == FreeReward) {
                    (callback as () -> Unit).invoke()
                }
            }

            0 -> {
                val animationState = argument as TransitionValueState
                // The animation is rebuilt only when either end value changed, so a state already
                // going from 0 to 1 and asked again for 0 to 1 is left as it is.
                if (target != animationState.initialValue || secondArgument != animationState.targetValue) {
                    val animationSpec = callback as LoopSpec
                    animationState.initialValue = target
                    animationState.targetValue = secondArgument
                    animationState.animation = TargetAnimation(
                        animationSpec,
                        animationState.converter,
                        target,
                        secondArgument
                    )
                    // Marks the owner as needing a refresh and the state as unfinished, and
                    // requests a restart on the next frame.
                    animationState.owner.refreshNeeded.value = true
                    animationState.finished = false
                    animationState.restartOnNextFrame = true
                }
            }

            2 -> {
                val composer = target as k0.y_2
                val changes = secondArgument as List<Any?>
                val provider = argument as k0.n2_2
                a1.s_2.t(callback)
                val savedChanges = composer.e
                // The nested try/finally blocks restore the composer's e, E and n to their saved
                // values however the inner block exits.
                try {
                    composer.e = changes
                    val savedProvider = composer.E
                    val savedCounts = composer.n
                    composer.n = null
                    try {
                        composer.E = provider
                        throw NullPointerException()
                    } finally {
                        composer.E = savedProvider
                        composer.n = savedCounts
                    }
                } finally {
                    composer.e = savedChanges
                }
            }

            3 -> (target as j2.n_2).d(
                secondArgument as () -> Unit,
                argument as j2.l_2,
                callback as h2.j_2
            )

            // Nothing happens when no item is selected; otherwise the item goes to the selection
            // callback before DismissSheetCoroutine is launched with the sheet state and the
            // selection state.
            4 -> {
                val selectionState = target as MutableState<*>
                val value = selectionState.value as SelectionItem?
                if (value != null) {
                    (secondArgument as (SelectionItem) -> Any?).invoke(value)
                    (argument as CoroutineScope).launch(
                        block = DismissSheetCoroutine(callback as g0.m0_2, selectionState, null)
                    )
                }
            }

            else -> (target as CoroutineScope).launch(
                block = QuizSheetDismiss(
                    secondArgument as v2_2, null
                )
            ).invokeOnCompletion(
                CompletionAction(
                    1, argument as () -> Unit, callback as () -> Unit
                )
            )
        }
    }
}
