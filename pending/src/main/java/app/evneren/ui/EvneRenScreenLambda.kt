/*
 * Bundles a composable call's arguments so the call can be re-run later as a (Composer, Int)
 * function. Each secondary constructor fixes a kind number and packs its typed arguments into
 * shared untyped slots. invoke switches on that kind, casts the slots back and calls
 * showEvneRenScreen, HeaderComposables.renderHeader or QuizScreen. Each kind uses the slots
 * differently, so a constructor and its invoke branch must stay in step.
 */
package app.evneren.ui

import androidx.lifecycle.ViewModel
import app.goods.ui.HeaderComposables
import app.navigation.BackStackEntry
import app.payment.ui.showEvneRenScreen
import app.quiz.ui.QuizScreen
import app.sets.Composer
import app.ui.Modifier2
import kr.landebex.solroro.extension.ui.updateChangedFlags
import kr.landebex.solroro.feature.lorvifen.evneren.EvneRenViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsmyorder.SharedGoodsMyOrderViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsExchangeFormStep3ViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnExchangeFormViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnFormStep3ViewModel
import kr.landebex.solroro.feature.obritec.ui.briberex.GoodsUpdatePickUpyViewModel
import kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel
import kr.landebex.solroro.feature.lanratro.quiz.lesson.QuizLessonRetryViewModel
import kr.landebex.solroro.feature.lanratro.quiz.lesson.QuizLessonViewModel

// Restart lambda that calls one of three screen composables again with the captured arguments
class EvneRenScreenLambda private constructor(
    val kind: Int,
    val modifier: Modifier2,
    val first: Any,
    val viewModel: ViewModel,
    val callback: () -> Unit,
    val second: Any,
    val third: Any,
    val fourth: Any,
    val function: Function<*>,
    val changed: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 0 puts the back-stack entry in first and the four plain callbacks in second, third,
     * fourth and function, in that order.
     */
    constructor(
        modifier: Modifier2,
        backStackEntry: BackStackEntry,
        viewModel: EvneRenViewModel,
        callback: () -> Unit,
        second: () -> Unit,
        third: () -> Unit,
        fourth: () -> Unit,
        function: () -> Unit,
        changed: Int,
        defaults: Int
    ) : this(0, modifier, backStackEntry, viewModel, callback, second, third, fourth, function, changed, defaults)

    /**
     * Kind 1 puts the pick-up view model in first and the form view model in the viewModel slot,
     * while the order view model and the two step-3 view models go to second, third and fourth.
     */
    constructor(
        modifier: Modifier2,
        pickUpViewModel: GoodsUpdatePickUpyViewModel,
        formViewModel: GoodsReturnExchangeFormViewModel,
        orderViewModel: SharedGoodsMyOrderViewModel,
        returnStep3ViewModel: GoodsReturnFormStep3ViewModel,
        exchangeStep3ViewModel: GoodsExchangeFormStep3ViewModel,
        callback: () -> Unit,
        function: (Any?, Any?) -> Unit,
        changed: Int,
        defaults: Int
    ) : this(1, modifier, pickUpViewModel, formViewModel, callback, orderViewModel, returnStep3ViewModel, exchangeStep3ViewModel, function, changed, defaults)

    /**
     * Kind 2 stores its arguments out of parameter order: extraCallback goes to second,
     * retryViewModel to third, tripleAction to fourth and singleAction to function.
     */
    constructor(
        modifier: Modifier2,
        quizViewModel: QuizViewModel,
        lessonViewModel: QuizLessonViewModel,
        retryViewModel: QuizLessonRetryViewModel,
        callback: () -> Unit,
        tripleAction: (Any?, Any?, Any?) -> Unit,
        singleAction: (Any?) -> Unit,
        extraCallback: () -> Unit,
        changed: Int,
        defaults: Int
    ) : this(2, modifier, quizViewModel, lessonViewModel, callback, extraCallback, retryViewModel, tripleAction, singleAction, changed, defaults)

    override fun invoke(composer: Composer, flags: Int) {
        // Only kinds 0, 1 and 2 can reach here because the primary constructor is private, so the
        // else branch handles kind 2.
        when (kind) {
            // Each branch sets the lowest bit of changed before passing it to updateChangedFlags,
            // so a captured 6 becomes 7; defaults is forwarded unchanged.
            0 -> showEvneRenScreen(modifier, first as BackStackEntry, viewModel as EvneRenViewModel, callback, second as () -> Unit, third as () -> Unit, fourth as () -> Unit, function as () -> Unit, composer, updateChangedFlags(changed or 1), defaults)
            // These casts mirror the kind-1 constructor's slot layout, and reordering either side
            // makes them fail at run time.
            1 -> HeaderComposables.renderHeader(modifier, first as GoodsUpdatePickUpyViewModel, viewModel as GoodsReturnExchangeFormViewModel, second as SharedGoodsMyOrderViewModel, third as GoodsReturnFormStep3ViewModel, fourth as GoodsExchangeFormStep3ViewModel, callback, function as (Any?, Any?) -> Unit, composer, updateChangedFlags(changed or 1), defaults)
            else -> QuizScreen(modifier, first as QuizViewModel, viewModel as QuizLessonViewModel, third as QuizLessonRetryViewModel, callback, fourth as (Any?, Any?, Any?) -> Unit, function as (Any?) -> Unit, second as () -> Unit, composer, updateChangedFlags(changed or 1), defaults)
        }

    }

}
