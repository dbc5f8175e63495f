/*
 * Packs many small one-argument callbacks into one class: caseIndex picks the behavior, and
 * callback and target are the two captured values that each case casts to the type it needs. Most
 * cases are navigation guards. They cast callback to a BackStackEntry, ask NavChecks.canNavigate,
 * and only then forward p1 to the adapter held in target, so an event that arrives while the check
 * fails is dropped. The other cases launch coroutines, build a share card view, invoke plain
 * function callbacks, or update a view model's state flow by compare-and-set. Every case but 17
 * returns Unit; case 17 returns the View it creates.
 */
package app.callbacks2

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.room.a1_2
import app.anim.AnimatedState
import app.artist.navigation.StringNavAdapter
import app.checkout.ui.DateConversions
import app.ui.compose3.VoteCommentsViewModel
import app.community.navigation.OneArgNavAction
import app.coroutines.CoroutineBuilders
import app.coroutines.TaskScope
import app.datetime.DateTime
import app.datetime.Zone
import app.feed2.ModeSyncContinuation
import app.flow.AtomicStateFlow
import app.model.AppTerms
import app.model.Artist
import app.model.EventBanner
import app.model.SelectedItem
import app.model.Slide
import app.model.VoteItem
import app.model3.AmountItem
import app.model3.CurrencyAmounts
import app.nav.BackStackEntry
import app.navigation.actions.NavigationFunctionAdapter
import app.navutil.NavChecks
import app.popup.ShareCardView
import app.popup.ShareInfoContinuation
import app.popup.VotePageUiState
import app.popup.VotePageViewModel
import app.profile2.FormUiState
import app.profile2.PaymentEventInfoFormViewModel
import app.runnables.DelayedRunnable
import app.state.ValueState
import app.vote.model.CertificateType
import app.vote.model.MenuItem2
import app.vote.model.VoteCertificateInfo
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * The fields are untyped, so if a caseIndex is paired with the wrong callback or target, the
 * mismatch shows up only at invoke time, as a ClassCastException from that case's casts.
 */
class FilteredCallback(@JvmField val caseIndex: Int, @JvmField val callback: Any?,
    @JvmField val target: Any?) : Function1<Any?, Any?>
{
    /**
     * p1 is cast separately in each case, so the argument type depends on caseIndex; any index not
     * matched below, including one above 28, takes the else branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val s = p1 as String
                // The string is forwarded only when the back stack entry passes the check;
                // otherwise nothing happens and Unit is still returned.
                if (NavChecks.canNavigate(callback as BackStackEntry)) {
                    (target as StringNavAdapter).invoke(s)
                }
                Unit
            }
            1 -> {
                // The argument is only type-checked: the banner handed to the callback is the
                // captured target, not p1.
                p1 as EventBanner
                (callback as Function1<EventBanner, Any?>).invoke(target as EventBanner)
                Unit
            }
            2 -> {
                val amounts = p1 as CurrencyAmounts
                // The amounts go into a coroutine body launched in the captured scope, so the work
                // runs asynchronously and this call returns at once.
                val block = ModeSyncContinuation(target as AnimatedState, amounts, null)
                CoroutineBuilders.launch(callback as TaskScope, null, null, block, 3)
                Unit
            }
            3 -> {
                val s = p1 as String
                if (NavChecks.canNavigate(callback as BackStackEntry)) {
                    (target as StringNavAdapter).invoke(s)
                }
                Unit
            }
            4 -> {
                val s = p1 as String
                if (NavChecks.canNavigate(callback as BackStackEntry)) {
                    (target as StringNavAdapter).invoke(s)
                }
                Unit
            }
            5 -> {
                val s = p1 as String
                if (NavChecks.canNavigate(callback as BackStackEntry)) {
                    (target as StringNavAdapter).invoke(s)
                }
                Unit
            }
            6 -> {
                val s = p1 as String
                if (NavChecks.canNavigate(callback as BackStackEntry)) {
                    (target as StringNavAdapter).invoke(s)
                }
                Unit
            }
            // Same guard as the string cases above, but the forwarding target is a OneArgNavAction
            // instead of a StringNavAdapter.
            7 -> {
                val s = p1 as String
                if (NavChecks.canNavigate(callback as BackStackEntry)) {
                    (target as OneArgNavAction).invoke(s)
                }
                Unit
            }
            8 -> {
                val s = p1 as String
                if (NavChecks.canNavigate(callback as BackStackEntry)) {
                    (target as NavigationFunctionAdapter).invoke(s)
                }
                Unit
            }
            9 -> {
                // Same guard, but the payload forwarded is the AmountItem itself rather than a
                // string.
                val amount = p1 as AmountItem
                if (NavChecks.canNavigate(callback as BackStackEntry)) {
                    (target as NavigationFunctionAdapter).invoke(amount)
                }
                Unit
            }
            10 -> {
                val s = p1 as String
                if (NavChecks.canNavigate(callback as BackStackEntry)) {
                    (target as NavigationFunctionAdapter).invoke(s)
                }
                Unit
            }
            11 -> {
                // Here the event banner from p1 is forwarded, unlike case 1, which ignores p1 and
                // uses its captured banner.
                val banner = p1 as EventBanner
                if (NavChecks.canNavigate(callback as BackStackEntry)) {
                    (target as OneArgNavAction).invoke(banner)
                }
                Unit
            }
            12 -> {
                val artist = p1 as Artist
                if (NavChecks.canNavigate(callback as BackStackEntry)) {
                    (target as NavigationFunctionAdapter).invoke(artist)
                }
                Unit
            }
            13 -> {
                val item = p1 as VoteItem
                if (NavChecks.canNavigate(callback as BackStackEntry)) {
                    (target as a1_2).invoke(item)
                }
                Unit
            }
            14 -> {
                val item = p1 as SelectedItem
                if (NavChecks.canNavigate(callback as BackStackEntry)) {
                    (target as OneArgNavAction).invoke(item)
                }
                Unit
            }
            15 -> {
                val s = p1 as String
                if (NavChecks.canNavigate(callback as BackStackEntry)) {
                    (target as NavigationFunctionAdapter).invoke(s)
                }
                Unit
            }
            16 -> {
                val terms = p1 as AppTerms
                if (NavChecks.canNavigate(callback as BackStackEntry)) {
                    (target as OneArgNavAction).invoke(terms)
                }
                Unit
            }
            17 -> {
                val context = p1 as Context
                // The card is built in the Context passed as the argument, for the certificate
                // info captured as callback.
                val view: View = ShareCardView(context, callback as VoteCertificateInfo)
                // Posting puts the runnable on the view's message queue, so it runs later, after
                // this call has returned the view, and not during construction.
                view.post(DelayedRunnable(25, view, target as ValueState))
                // The created view is the result here, unlike every other case.
                view
            }
            18 -> {
                val type = p1 as CertificateType
                (callback as Function0<Any?>).invoke()
                val viewModel = target as VotePageViewModel
                // Retry until the state update is applied atomically
                do {
                    val flow: AtomicStateFlow = viewModel.mutableUiState
                    // current is read again on each pass, so a change made by another writer
                    // between the read and the compare-and-set is kept rather than overwritten.
                    val current = flow.value
                } while (!flow.compareAndSet(current,
                        VotePageUiState.copy(current as VotePageUiState, null, false, null, type, null, null, false, false, null, null,
                        1015)))
                Unit
            }
            19 -> {
                val uri = p1 as Uri
                val viewModel = callback as VotePageViewModel
                val info = target as VoteCertificateInfo
                // A share starts only when the current state's isProcessing flag is clear, so
                // events that arrive while it is set are ignored.
                if (!((viewModel.uiState.flow as AtomicStateFlow).value as VotePageUiState).isProcessing) {
                    // Because the job runs in viewModelScope, it is cancelled when the view model
                    // is cleared.
                    CoroutineBuilders.launch(viewModel.viewModelScope, null, null, ShareInfoContinuation(viewModel, info, uri, null), 3)
                }
                Unit
            }
            20 -> {
                val s = p1 as String
                if (NavChecks.canNavigate(callback as BackStackEntry)) {
                    (target as StringNavAdapter).invoke(s)
                }
                Unit
            }
            21 -> {
                val s = p1 as String
                if (NavChecks.canNavigate(callback as BackStackEntry)) {
                    (target as StringNavAdapter).invoke(s)
                }
                Unit
            }
            22 -> {
                val s = p1 as String
                if (NavChecks.canNavigate(callback as BackStackEntry)) {
                    (target as StringNavAdapter).invoke(s)
                }
                Unit
            }
            23 -> {
                val s = p1 as String
                if (NavChecks.canNavigate(callback as BackStackEntry)) {
                    (target as StringNavAdapter).invoke(s)
                }
                Unit
            }
            24 -> {
                // The Boolean is checked and then discarded; the callback always receives the
                // captured Slide.
                p1 as Boolean
                (callback as Function1<Slide, Any?>).invoke(target as Slide)
                Unit
            }
            25 -> {
                val notice = p1 as EventBanner
                if (NavChecks.canNavigate(callback as BackStackEntry)) {
                    (target as OneArgNavAction).invoke(notice)
                }
                Unit
            }
            26 -> {
                val weeklyId = p1 as String
                if (NavChecks.canNavigate(callback as BackStackEntry)) {
                    (target as StringNavAdapter).invoke(weeklyId)
                }
                Unit
            }
            27 -> {
                val selectedDateTime = p1 as DateTime
                // The chosen date-time is turned into a timestamp in the captured zone before the
                // loop, so a retry repeats only the state copy, not the conversion.
                val timestamp = DateConversions.toTimestamp(selectedDateTime, target as Zone)
                val viewModel = callback as PaymentEventInfoFormViewModel
                // Retry until the state update is applied atomically
                do {
                    val flow: AtomicStateFlow = viewModel.mutableUiState
                    val current = flow.value
                } while (!flow.compareAndSet(current,
                        FormUiState.copy(current as FormUiState, null, false, null, null, timestamp, false, null, null, false, null, false, null,
                        null, 65407)))
                Unit
            }
            28 -> {
                val item = p1 as MenuItem2
                // The vote id is read from the captured view model at call time, and the item id
                // from the clicked menu item; the callback receives them in that order.
                val voteId = (target as VoteCommentsViewModel).voteId
                val itemId = item.id
                (callback as Function2<String, String, Any?>).invoke(voteId, itemId)
                Unit
            }
            else -> {
                // Fallback for every index not listed above; it behaves like the string navigation
                // cases.
                val s = p1 as String
                if (NavChecks.canNavigate(callback as BackStackEntry)) {
                    (target as StringNavAdapter).invoke(s)
                }
                Unit
            }
        }
    }
}
