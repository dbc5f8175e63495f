/*
 * Holds one call to a composable screen or row so that Compose can invoke it again. It stores four
 * untyped slots, the caller's changed and defaults values, and a type code. invoke forwards to
 * render, which picks a branch by type, casts the slots back to that composable's parameter types
 * and calls it with the composer, updateChangedFlags(changed or 1) and the unchanged defaults. The
 * secondary constructors store their arguments in a shuffled slot order that the matching branches
 * undo, so a constructor and its branch must be changed together.
 */
package app.qualania.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import app.date.DateTime
import app.model.Artist
import app.model2.AppCountry
import app.model2.OfferwallItem
import app.offerwall.OfferwallController
import app.offerwall.ui.renderItem
import app.qualania.components.QualaNiaHistoryScreen
import app.lanratro.result.ui.lessonResultContent
import app.lanratro.result.ui.text
import app.lanratro.ui.buttons
import app.lanratro.ui.buttonsWithAction
import app.lanratro.ui.clickableTitleRow
import app.lanratro.ui.imageCarousel
import app.callelio.QuizItem
import app.callelio.RankTab
import app.ranking.tabs.rankTab
import app.ranking.ui.rankingScreen
import app.trade.ui.termsTopBar
import app.webview.WebViewNavigator
import kotlin.jvm.internal.k_2
import kr.landebex.solroro.extension.ui.updateChangedFlags
import kr.landebex.solroro.feature.mypage.qualania.ui.MyQualaNiaHistoryViewModel
import kr.landebex.solroro.feature.bradevex.trade.CurrencyExchangeViewModel
import kr.landebex.solroro.feature.lanratro.post.QuizPostViewModel
import kr.landebex.solroro.feature.lanratro.ranking.RankingViewModel
import kr.landebex.solroro.feature.lanratro.result.MelvoDexResultViewModel
import kr.landebex.solroro.feature.lanratro.result.LessonResultViewModel
import kr.landebex.solroro.ui.webview.WebViewViewModel
import app.payment.ui.e0_2

/**
 * Slots are typed Any? so that one class serves every branch. Nothing is checked when an instance
 * is built, so a slot holding the wrong class fails with ClassCastException only when render
 * reaches that cast.
 */
class ScreenContentLambda2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val changed: Int,
    private val defaults: Int,
    private val type: Int,
) : (Composer, Int) -> Unit {
    /**
     * Swaps viewModel and onBack into the third and second slots. Branches 5, 9, 10 and 11 read
     * third before second, so the composable again receives modifier, view model, onBack, onEvent.
     * The caller supplies type, so it must pass one of those four to keep the order matched.
     */
    constructor(
        modifier: Modifier,
        viewModel: ViewModel,
        onBack: Function0<*>,
        onEvent: Function1<*, *>,
        changed: Int,
        defaults: Int,
        type: Int,
    ) : this(modifier, onBack, viewModel, onEvent, changed, defaults, type)

    /**
     * Fixes type 7. For example, (modifier, title, value, onClick) is stored as (modifier,
     * onClick, title, value), and branch 7 reads first, third, fourth, second to call back in the
     * original order.
     */
    constructor(
        modifier: Modifier,
        title: String,
        value: Long?,
        onClick: Function0<*>,
        changed: Int,
        defaults: Int,
    ) : this(modifier, onClick, title, value, changed, defaults, 7)

    /**
     * Fixes type 16 and moves onEvent to the fourth slot. Branch 16 reads first, fourth, second,
     * third, so the call again receives modifier, onEvent, onFirstClick, onSecondClick.
     */
    constructor(
        modifier: Modifier,
        onEvent: Function1<*, *>,
        onFirstClick: Function0<*>,
        onSecondClick: Function0<*>,
        changed: Int,
        defaults: Int,
    ) : this(modifier, onFirstClick, onSecondClick, onEvent, changed, defaults, 16)

    /**
     * Fixes type 14 and stores onResult third and secondAction fourth. Branch 14 reads second,
     * fourth, third, which gives firstAction, secondAction, onResult in their original order.
     */
    constructor(
        modifier: Modifier,
        firstAction: Function3<*, *, *, *>,
        secondAction: Function3<*, *, *, *>,
        onResult: Function2<*, *, *>,
        changed: Int,
        defaults: Int,
    ) : this(modifier, firstAction, onResult, secondAction, changed, defaults, 14)

    override fun invoke(composer: Composer, flags: Int) {
        render(composer, flags)
    }

    // Re-invokes the composable selected by type with the captured arguments.
    @Suppress("UNCHECKED_CAST")
    fun render(composer: Composer, flags: Int) =
        when (type) {
            // Type 0 is the only branch whose first slot is cast to a view model rather than a
            // Modifier. Every branch passes changed with its lowest bit set to updateChangedFlags;
            // for example, a stored 6 becomes 7.
            0 ->
                QualaNiaHistoryScreen(
                    first as MyQualaNiaHistoryViewModel,
                    second as () -> Unit,
                    third as (Any?, Any?) -> Unit,
                    fourth as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(changed or 1),
                    defaults,
                )

            // Branches whose casts follow slot order, like this one, fit the primary constructor
            // directly: arguments go into first to fourth exactly as the composable takes them.
            1 ->
                renderItem(
                    first as Modifier,
                    second as OfferwallItem,
                    third as OfferwallController,
                    fourth as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(changed or 1),
                    defaults,
                )

            2 ->
                k_2.d(
                    first as Modifier,
                    second as String,
                    third as String,
                    fourth as List<*>,
                    composer,
                    updateChangedFlags(changed or 1),
                    defaults,
                )

            3 ->
                termsTopBar(
                    first as Modifier,
                    second as () -> Unit,
                    third as () -> Unit,
                    fourth as CurrencyExchangeViewModel,
                    composer,
                    updateChangedFlags(changed or 1),
                    defaults,
                )

            // third and fourth are both cast to DateTime, so swapping them at construction goes
            // undetected because both casts succeed. The same holds for the two three-argument
            // callbacks in branch 13, since casts erase parameter types.
            4 ->
                k_2.N(
                    first as Modifier,
                    second as String,
                    third as DateTime,
                    fourth as DateTime,
                    composer,
                    updateChangedFlags(changed or 1),
                    defaults,
                )

            5 ->
                clickableTitleRow(
                    first as Modifier,
                    third as QuizPostViewModel,
                    second as () -> Unit,
                    fourth as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(changed or 1),
                    defaults,
                )

            // The Int? cast here and the Long? cast in branch 7 are the only slots that accept
            // null. In every other branch a null slot fails its non-null cast with
            // NullPointerException.
            6 ->
                text(
                    first as Modifier,
                    second as QuizItem,
                    third as Int?,
                    fourth as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(changed or 1),
                    defaults,
                )

            7 ->
                k_2.S(
                    first as Modifier,
                    third as String,
                    fourth as Long?,
                    second as () -> Unit,
                    composer,
                    updateChangedFlags(changed or 1),
                    defaults,
                )

            8 ->
                rankTab(
                    first as Modifier,
                    second as List<*>,
                    third as RankTab,
                    fourth as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(changed or 1),
                    defaults,
                )

            9 ->
                rankingScreen(
                    first as Modifier,
                    third as RankingViewModel,
                    second as () -> Unit,
                    fourth as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(changed or 1),
                    defaults,
                )

            10 ->
                k_2.i(
                    first as Modifier,
                    third as MelvoDexResultViewModel,
                    second as () -> Unit,
                    fourth as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(changed or 1),
                    defaults,
                )

            11 ->
                lessonResultContent(
                    first as Modifier,
                    third as LessonResultViewModel,
                    second as () -> Unit,
                    fourth as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(changed or 1),
                    defaults,
                )

            12 ->
                e0_2.b(
                    first as Modifier,
                    second as Artist,
                    third as String,
                    fourth as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(changed or 1),
                    defaults,
                )

            13 ->
                buttons(
                    first as Modifier,
                    second as (Any?, Any?, Any?) -> Unit,
                    third as (Any?, Any?, Any?) -> Unit,
                    fourth as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(changed or 1),
                    defaults,
                )

            14 ->
                buttonsWithAction(
                    first as Modifier,
                    second as (Any?, Any?, Any?) -> Unit,
                    fourth as (Any?, Any?, Any?) -> Unit,
                    third as (Any?, Any?) -> Unit,
                    composer,
                    updateChangedFlags(changed or 1),
                    defaults,
                )

            15 ->
                e0_2.e0(
                    first as Modifier,
                    second as AppCountry,
                    third as String,
                    fourth as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(changed or 1),
                    defaults,
                )

            // Any type outside 0 to 16, including negative values, falls to the else branch below.
            // That branch casts the last two slots to WebViewNavigator and WebViewViewModel.
            16 ->
                imageCarousel(
                    first as Modifier,
                    fourth as (Any?) -> Unit,
                    second as () -> Unit,
                    third as () -> Unit,
                    composer,
                    updateChangedFlags(changed or 1),
                    defaults,
                )

            else ->
                e0_2.b0(
                    first as Modifier,
                    second as () -> Unit,
                    third as WebViewNavigator,
                    fourth as WebViewViewModel,
                    composer,
                    updateChangedFlags(changed or 1),
                    defaults,
                )
        }
}
