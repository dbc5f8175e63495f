/*
 * Routes single-argument UI callbacks to view models, navigation and captured callbacks, choosing
 * the behaviour by the integer kind. The three untyped captures mean different things for each
 * kind. invoke casts the argument and either handles it inline (kinds 0, 1, 3, 5, 8) or forwards
 * it to applyFilter, onIdSelected or onFailure, which branch on the same kind again. Only kind 0
 * returns a value of its own, an IntOffset; every other path returns Unit. A kind must be built
 * with captures of the types its branch casts to, or the cast throws ClassCastException when the
 * callback fires.
 */
package app.actions

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.galnenor.eventpass.EventPassUiState
import app.goods.myorder.GoodsMyOrderDetailUiState
import app.model.AppDestination
import app.model.Artist
import app.model.BrowserDestination
import app.model.Destination
import app.model.WebDestination
import app.model2.EndedStatus
import app.model2.EventPassMissionRewardItem
import app.model2.LockState
import app.model2.PriceType
import app.talvotix.TalvoTix
import app.navigation.actions.NavControllerHolder
import app.notice.NoticeBanner
import app.notice.NoticeItem
import app.option.SheetOption
import app.payment.ui.NetworkQualaNiaPolicy
import app.goods.PaymentOption
import app.quiz.lesson.QuizContentItem
import app.quiz.lesson.QuizLessonUiState
import app.sheet.OptionSheetState
import app.ui3.BottomSheetItem
import app.coroutines.l0_2
import app.sets.t2_2
import app.sets.v2_2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.lorvifen.evneren.EvneRenViewModel
import kr.landebex.solroro.feature.eventpass.EventPassViewModel
import kr.landebex.solroro.feature.galnenor.open.QualaNiaApplyFragment
import kr.landebex.solroro.feature.obritec.ui.goodsmyorder.SharedGoodsMyOrderViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsordercancel.GoodsOrderCancelViewModel
import kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel
import kr.landebex.solroro.feature.lanratro.quiz.lesson.QuizLessonViewModel
import kr.landebex.solroro.ui.webview.WebViewViewModel
import app.obritec.ui2.c1_2

/**
 * The kind and capture0 to capture2 are fixed at construction, so one instance always takes the
 * same branch with the same captured objects.
 */
class CallbackDispatcher(
    val kind: Int,
    val capture0: Any?,
    val capture1: Any?,
    val capture2: Any?,
) : Lambda<Any>(1), Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        val unit = Unit
        when (kind) {
            0 -> {
                // The Density argument is only cast; the offset below never uses it.
                p1 as Density
                // The offset is the difference of the two captured readings, clamped to the range
                // from zero to the third capture's value. For example, a difference of -12 gives
                // 0, and 40 against a maximum of 30 gives 30. The result is truncated to Int and
                // used as the y coordinate.
                var offset = (capture0 as l0_2).b.a.g() - (capture1 as t2_2).e()
                if (offset < 0f) {
                    offset = 0f
                }
                val maxOffset = (capture2 as v2_2).e()
                return IntOffset(0, (if (offset > maxOffset) maxOffset else offset).toInt())
            }
            1 -> {
                val item = p1 as BottomSheetItem
                val optionsList = capture0 as List<*>
                // The tapped item's position in the sheet state's items picks the option at the
                // same index in the captured list. An item that is not found gives index -1, so
                // getOrNull returns null and nothing is invoked.
                val option = optionsList.getOrNull((capture1 as OptionSheetState).items.indexOf(item)) as SheetOption?
                if (option != null) {
                    // The callback capture is nullable; when it is null, the matched option is
                    // dropped silently.
                    val callback = capture2 as ((SheetOption) -> Any?)?
                    callback?.invoke(option)
                }
            }
            2 -> applyFilter(p1 as Artist)
            3 -> {
                val item = p1 as EventPassMissionRewardItem
                val price = item.price
                // A locked reward can only select its pass, and only while the pass status
                // compares below Ended. Any unlocked reward starts a purchase instead.
                if (item.status is LockState) {
                    // Only selectable while the pass has not reached the ended status.
                    if ((((capture1 as State<*>).value) as EventPassUiState).passStatus.compareTo(EndedStatus.Ended) < 0) {
                        (capture0 as EventPassViewModel).selectEventPass(price)
                    }
                } else {
                    val model = capture0 as EventPassViewModel
                    val ctx = capture2 as Context
                    // Free prices send a string resource as the label in place of the price's own
                    // label.
                    model.requestPurchase(
                        item.id,
                        if (price.type == PriceType.Free) ctx.getString(2132018338) else price.label,
                        item.purchaseOption
                    )
                }
            }
            4 -> applyFilter(p1 as Artist)
            5 -> {
                val link = p1 as Destination
                // The three destination types are handled separately. Any other Destination
                // subtype falls through with no effect.
                if (link is AppDestination) {
                    val holder = capture0 as NavControllerHolder
                    val deepLink = link.deepLink
                    // runCatching swallows any exception thrown while navigating to the parsed
                    // deep link, such as a URI no graph destination matches, so the tap does
                    // nothing instead of crashing.
                    runCatching {
                        holder.navController.navigate(Uri.parse(deepLink))
                    }
                } else if (link is WebDestination) {
                    // Web destinations open inside the app: the URL and title go to the web view
                    // model before the webview route is pushed.
                    val model = capture1 as WebViewViewModel
                    val title = link.title
                    model.loadUrl(link.url, title)
                    (capture0 as NavControllerHolder).navController.navigate("webview")
                } else if (link is BrowserDestination) {
                    val url = link.url
                    // An empty browser URL is ignored rather than handed to the UriHandler.
                    if (url.isNotEmpty()) (capture2 as UriHandler).openUri(url)
                }
            }
            6 -> onIdSelected(p1 as String)
            7 -> onIdSelected(p1 as String)
            8 -> {
                val action = p1 as NetworkQualaNiaPolicy
                val model = capture0 as SharedGoodsMyOrderViewModel
                // The order id is read from the state's current value when the callback fires, not
                // when the dispatcher was built. The captured no-argument callback runs only after
                // the action has been passed on.
                val orderId = ((capture2 as State<*>).value as GoodsMyOrderDetailUiState).order.orderId
                model.onOrderAction(orderId, action)
                (capture1 as () -> Any?).invoke()
            }
            9 -> onIdSelected(p1 as String)
            10 -> onFailure(p1 as Throwable)
            11 -> onFailure(p1 as Throwable)
            12 -> onFailure(p1 as Throwable)
            else -> onIdSelected(p1 as String)
        }
        return unit
    }

    /**
     * Serves kinds 2 and 4. For kind 2, the filter string picks a slot: "0" fills firstArtist, "1"
     * fills secondArtist, and any other value fills thirdArtist. The captured callback runs
     * afterwards in every case.
     */
    fun applyFilter(artist: Artist) {
        when (kind) {
            2 -> {
                val filterType = capture0 as String
                if (filterType == "0") {
                    val model = capture1 as EvneRenViewModel
                    model.mutableSelection.update { it.copy(firstArtist = artist) }
                } else if (filterType == "1") {
                    val model = capture1 as EvneRenViewModel
                    model.mutableSelection.update { it.copy(secondArtist = artist) }
                } else {
                    val model = capture1 as EvneRenViewModel
                    model.mutableSelection.update { it.copy(thirdArtist = artist) }
                }
                (capture2 as () -> Any?).invoke()
            }
            else -> {
                // For kind 4, the artist is stored in the fragment view model's UI state. The
                // apply/form route is pushed only when the helper check on the captured back-stack
                // entry returns true.
                val fragment = capture0 as QualaNiaApplyFragment
                val model = fragment.viewModel
                model.mutableUiState.update { it.copy(selectedArtist = artist) }
                if (c1_2.K(capture1 as NavBackStackEntry)) {
                    (capture2 as NavHostController).navigate("apply/form")
                }
            }
        }
    }

    /**
     * Serves kinds 6, 7 and 9, and its else branch also receives every kind that invoke does not
     * list, which must be wired as quiz lesson captures.
     */
    fun onIdSelected(id: String) {
        when (kind) {
            6 -> {
                val model = capture0 as WebViewViewModel
                val title = (capture1 as Context).getString(2132017547)
                model.loadHtml(id, title)
                (capture2 as app.navigation2.NavControllerHolder).navController.navigate("webview")
            }
            7 -> {
                val model = capture0 as GoodsOrderCancelViewModel
                val payment = capture1 as PaymentOption
                // A refund account is asked for only when the payment is a BankTransfer with
                // needsRefundAccount set; any other PaymentOption gives false.
                val bankTransfer = payment is PaymentOption.BankTransfer && payment.needsRefundAccount
                model.cancelState.update {
                    it.copy(
                        orderId = id,
                        useBankAccount = bankTransfer
                    )
                }
                if (bankTransfer) {
                    // launch returns at once, so the captured callback below runs before the bank
                    // list has finished loading.
                    model.viewModelScope.launch { model.loadBankList() }
                }
                (capture2 as () -> Any?).invoke()
            }
            9 -> {
                val model = capture0 as WebViewViewModel
                val title = (capture1 as Context).getString(2132017194)
                model.loadHtml(id, title)
                (capture2 as TalvoTix).navController.navigate("webview")
            }
            else -> {
                // Resets the lesson to the new entry. The id is written both to the field and to
                // the SavedStateHandle so the saved copy matches it, and the UI state goes back to
                // defaults. The quiz restarts on its own scope, and the captured flag is set to
                // false.
                val model = capture0 as QuizLessonViewModel
                model.entryId = id
                model.savedStateHandle["entryId"] = id
                model.mutableUiState.update { QuizLessonUiState() }
                val quizViewModel = capture1 as QuizViewModel
                quizViewModel.viewModelScope.launch { quizViewModel.restartQuiz() }
                (capture2 as MutableState<Boolean>).value = false
            }
        }
    }

    /**
     * The throwable is never read. Kinds 10 and 11 pass the captured notice item or banner to the
     * captured handler, and other kinds pass the quiz content item's value; each then runs the
     * closing callback.
     */
    fun onFailure(e: Throwable) {
        when (kind) {
            10 -> {
                (capture0 as (NoticeItem) -> Any?).invoke(capture1 as NoticeItem)
                (capture2 as () -> Any?).invoke()
            }
            11 -> {
                (capture0 as (NoticeBanner) -> Any?).invoke(capture1 as NoticeBanner)
                (capture2 as () -> Any?).invoke()
            }
            else -> {
                (capture0 as (Any?) -> Any?).invoke((capture1 as QuizContentItem).value)
                (capture2 as () -> Any?).invoke()
            }
        }
    }
}
