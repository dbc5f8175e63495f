/*
 * Renders one of three Compose bodies, chosen by the kind that each constructor fixes. Kind 0
 * shows a screen whose callbacks are gated on the current entry being resumed. Kind 2 resolves a
 * QuizViewModel before showing the quiz screen. Kind 1 renders one reward row of a list by index.
 * The five other fields change meaning with kind, so each field must be read together with the
 * constructor that filled it.
 */
package app.navigation

import app.campaign.ActionInvoker
import app.checkout.ui.CheckoutUiKt
import app.compose.BackStackEntry
import app.galnenor.reward.GalnenorReward
import app.galnenor.ui.ArtistSelectionScreenKt
import app.cydeto.NavigationActionRef
import app.payment.ui.UiComposablesKt
import app.runtime.Composer
import app.sets.ModifierCompanion
import app.ui6.SafeValueHolder
import app.ui.callback.BackStackEntryLambda
import app.ui.compose5.ComposeLambda
import app.ui.lambda2.MultiLambda
import app.compat.internal.ComposeUtils
import app.visibility.LessonNavigationFunction
import kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel

// Shared body of two navigation destinations and the reward list items; [kind] selects which one runs.
class NavGraphComposables : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Each constructor sets this once, to 1, 2 or 0, and both when blocks branch on it.
     */
    val kind: Int
    /**
     * Kind 1 stores the reward list here; kinds 0 and 2 store a back callback.
     */
    val item: Any?
    val onEvent: Function1<*, *>
    val action: Function<*>
    val data: Any?
    val onNavigate: Function<*>

    /**
     * Kind 1 keeps the list and the four per-row callbacks, which invoke later binds to each
     * reward.
     */
    constructor(
        list: List<*>,
        onClick: Function1<*, *>,
        onCheck: Function1<*, *>,
        onOpen: Function1<*, *>,
        onMenuAction: Function3<*, *, *, *>,
    ) {
        kind = 1
        item = list
        onEvent = onClick
        action = onCheck
        data = onOpen
        onNavigate = onMenuAction
    }

    /**
     * invoke reaches this only for kinds 0 and 2, so the else branch here serves kind 2.
     */
    fun composeScreen(scope: ActionInvoker, navEntry: BackStackEntry, composer: Composer) {
        when (kind) {
            0 -> {
                // The same back callback is wrapped twice, at indexes 0 and 4, so two separate
                // slots trigger the same action.
                val onBack = item as Function0<*>
                UiComposablesKt.showEvneRenScreen(
                    null,
                    (onEvent as Function1<String, *>).invoke("my_artists_route") as BackStackEntry,
                    null,
                    ConditionalInvokeLambda(navEntry, onBack, 0),
                    ConditionalInvokeLambda(navEntry, action as Function0<*>, 1),
                    ConditionalInvokeLambda(navEntry, data as Function0<*>, 2),
                    ConditionalInvokeLambda(navEntry, onNavigate as Function0<*>, 3),
                    ConditionalInvokeLambda(navEntry, onBack, 4),
                    composer,
                    64,
                    5
                )
            }
            else -> {
                // The owner is resolved from the current entry, so the view model is obtained for
                // that entry.
                val viewModelOwner = (data as SafeValueHolder).resolve(navEntry, composer)
                val vm = ComposeUtils.viewModel(
                    QuizViewModel::class.java,
                    viewModelOwner,
                    ComposeUtils.viewModelFactory(composer, -550968255, viewModelOwner, composer, 564614654),
                    composer,
                    false,
                    false
                ) as QuizViewModel
                // Only the action callback is gated on the entry being resumed; onEvent and the
                // back callback are passed through as they are.
                ArtistSelectionScreenKt.quizScreen(
                    null,
                    vm,
                    null,
                    null,
                    ConditionalInvokeLambda(navEntry, action as Function0<*>, 14),
                    BackStackEntryLambda(5, navEntry, onNavigate as Function3<*, *, *, *>),
                    onEvent,
                    item as Function0<*>,
                    composer,
                    64,
                    13
                )
            }
        }
    }

    /**
     * For kinds 0 and 2, p1 is the scope, p2 the entry and p3 the composer; kind 1 reads p2 as a
     * row index and p3 as the composer, and ignores p1 and p4.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                composeScreen(p1 as ActionInvoker, p2 as BackStackEntry, p3 as Composer)
                return Unit
            }
            1 -> {
                // For example, index 2 picks the third reward from the list.
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val reward = (item as List<*>)[index] as GalnenorReward
                // The reward's own selected flag drives the row's selected state.
                val selected = reward.selected
                // Each wrapper pairs a callback with this row's reward, under the tags 0, 1 and 2.
                val onClickReward = MultiLambda(onEvent, reward, 0)
                val onCheckReward = MultiLambda(action as Function1<*, *>, reward, 1)
                val onOpenReward = MultiLambda(data as Function1<*, *>, reward, 2)
                val menuContent = ComposeLambda(27, onNavigate as Function3<*, *, *, *>, reward)
                CheckoutUiKt.rewardItem(
                    null, reward, true, selected, false, false, false, false,
                    onClickReward, onCheckReward, onOpenReward, menuContent, null,
                    composer, 448, 0, 4337
                )
                // Emits a further layout element after every reward row, built from the modifier
                // companion with 14.
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.h(ModifierCompanion, 14),
                    composer,
                    6
                )
                return Unit
            }
            else -> {
                composeScreen(p1 as ActionInvoker, p2 as BackStackEntry, p3 as Composer)
                return Unit
            }
        }
    }

    /**
     * Kind 2 keeps the view model owner in data and the back callback in item, as the quiz branch
     * expects.
     */
    constructor(
        viewModelOwner: SafeValueHolder,
        onEvent: Function1<*, *>,
        onBack: Function0<*>,
        navigationAction: NavigationActionRef,
        lessonNavigation: LessonNavigationFunction,
    ) {
        kind = 2
        data = viewModelOwner
        this.onEvent = onEvent
        item = onBack
        action = navigationAction
        onNavigate = lessonNavigation
    }

    /**
     * Kind 0 keeps the entry lookup in onEvent; it is later called with "my_artists_route" to
     * obtain the entry passed to the screen.
     */
    constructor(
        entryLookup: NavBackStackEntryLookup,
        onBack: Function0<*>,
        firstAction: androidx.navigation.compose.p_2,
        secondAction: androidx.navigation.compose.p_2,
        thirdAction: androidx.navigation.compose.p_2,
    ) {
        kind = 0
        onEvent = entryLookup
        item = onBack
        action = firstAction
        data = secondAction
        onNavigate = thirdAction
    }
}
