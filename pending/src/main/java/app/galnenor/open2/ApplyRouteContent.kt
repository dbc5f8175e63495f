/*
 * Supplies the content for one navigation destination of the apply flow, as a four-argument
 * function taking the animated scope, the back-stack entry, the composer and the change flags. The
 * kind field picks the screen. Kinds 0 to 2 first start an effect built from the fragment and the
 * shared state. They then draw their screen with callbacks that carry the entry, the nav
 * controller or the fragment. Any other kind remembers a state callback and draws the step screen.
 */
package app.galnenor.open2

import app.actions.CallbackDispatcher
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import artist.SelectArtistScreen
import app.base.GalnenorLambda
import callbacks.FragmentCallbackLambda
import effects.launchKeyedEffect
import guide.ApplyGuideScreen
import header.HeaderComposables
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.feature.galnenor.open.QualaNiaApplyFragment
import kr.landebex.solroro.feature.galnenor.open.ui.apply.SelectArtistViewModel
import navactions.RouteNavigationLambda
import outline.obtainViewModel
import owners.currentViewModelStoreOwner
import routes.RouteLambda
import app.ui.compose5.StateUpdateLambda
import steps.ApplyStepScreen

/**
 * Each instance carries the fragment, the shared state and the nav controller that its branch
 * hands on to effects and callbacks. Because kind is fixed at construction, one instance always
 * renders the same screen.
 */
class ApplyRouteContent(
    val fragment: QualaNiaApplyFragment,
    val state: MutableState<*>,
    val navController: NavHostController,
    val kind: Int,
) : Lambda<Unit>(4), Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Builds with kind 3, which no numbered branch matches, so such an instance renders the step
     * screen from the else branch.
     */
    constructor(
        state: MutableState<*>,
        fragment: QualaNiaApplyFragment,
        navController: NavHostController,
    ) : this(
        fragment,
        state,
        navController,
        3,
    )

    /**
     * Composer and changed are the Compose runtime's own parameters. The changed value is not read
     * here, and each branch passes its own flag values to the screen it calls.
     */
    override fun invoke(
        this_AnimatedContent: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        when (this.kind) {
            0 -> {
                // The key is Unit, a constant, so the key never differs between recompositions.
                // The coroutine receives the fragment, the state and a null third argument.
                launchKeyedEffect(
                    Unit,
                    SetTitleCoroutine(
                        this.fragment,
                        this.state,
                        null,
                    ),
                    composer,
                )
                // The route lambda receives the back-stack entry and the nav controller, along
                // with kind 19.
                ApplyGuideScreen(
                    RouteLambda(
                        19,
                        entry,
                        this.navController,
                    ),
                    composer,
                    0,
                )
            }
            1 -> {
                launchKeyedEffect(
                    Unit,
                    SetSubtitleCoroutine(
                        this.fragment,
                        this.state,
                        null,
                    ),
                    composer,
                )
                // Resolves the SelectArtistViewModel from the current ViewModelStoreOwner
                composer.startReplaceableGroup(-550968255)
                // Without a ViewModelStoreOwner in the composition, this branch fails with
                // IllegalStateException rather than building the screen without its view model.
                val owner = currentViewModelStoreOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // The owner is passed twice, once at the start and once further down the argument
                // list. The result is cast to SelectArtistViewModel, so any other type would throw
                // ClassCastException.
                val viewModel = obtainViewModel(
                    owner,
                    composer,
                    564614654,
                    SelectArtistViewModel::class.java,
                    owner,
                    composer,
                    false,
                    false,
                ) as SelectArtistViewModel
                SelectArtistScreen(
                    viewModel,
                    CallbackDispatcher(
                        4,
                        this.fragment,
                        entry,
                        this.navController,
                    ),
                    composer,
                    8,
                )
            }
            2 -> {
                launchKeyedEffect(
                    Unit,
                    SetHintCoroutine(
                        this.fragment,
                        this.state,
                        null,
                    ),
                    composer,
                )
                // The form uses the fragment's own view model. Category ref 0 opens the ad
                // category sheet and ref 1 opens the sub-category sheet. The other lambdas carry
                // the entry, the nav controller or the fragment.
                HeaderComposables.applyFormScreen(
                    this.fragment.viewModel,
                    QualaNiaApplyCategoryRef(
                        this.fragment,
                        0,
                    ),
                    QualaNiaApplyCategoryRef(
                        this.fragment,
                        1,
                    ),
                    AdDetailNavLambda(
                        entry,
                        this.navController,
                        0,
                    ),
                    GalnenorLambda(
                        this.fragment,
                        9,
                    ),
                    FragmentCallbackLambda(
                        this.fragment,
                        17,
                    ),
                    composer,
                    8,
                )
            }
            else -> {
                // remember(state) { StateUpdateLambda(state, 5) }
                composer.startReplaceableGroup(1157296644)
                // A new StateUpdateLambda is made on first composition, when the stored slot is
                // Composer.Empty, or when the state compares unequal to the one seen last time.
                // For example, recomposing with the same state reuses the stored lambda.
                val stateChanged = composer.changed(this.state)
                var remembered = composer.rememberedValue()
                if (stateChanged || remembered === Composer.Empty) {
                    remembered = StateUpdateLambda(
                        this.state,
                        5,
                    )
                    composer.updateRememberedValue(remembered)
                }
                // Closes the group opened just above, so the start and end of the group stay
                // paired within this branch.
                composer.endReplaceableGroup()
                // The remembered lambda becomes the step screen's one-argument callback. It sits
                // next to a navigation lambda that holds the fragment, the entry, the nav
                // controller and the state.
                ApplyStepScreen(
                    null,
                    null,
                    remembered as Function1<*, *>,
                    RouteNavigationLambda(
                        this.fragment,
                        entry,
                        this.navController,
                        this.state,
                        8,
                    ),
                    false,
                    composer,
                    0,
                    19,
                )
            }
        }
    }
}
