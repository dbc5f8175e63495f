/*
 * Serves as one four-argument lambda for three kinds of composable content, and the variant fixed
 * at construction decides how the captured values and the invoke arguments are cast. Variant 0
 * reads the arguments as pager state, page, composer and flags, and it wraps
 * AnimatedVisibilityContent. Variants 1 to 3 hand scope, back stack entry and composer to
 * composeRoute. Other variants draw one category chip per lazy item. A captured value of the wrong
 * type fails its cast only when its branch runs.
 */
package app.evneren.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.galnenor.open2.AdDetailNavLambda
import app.galnenor.open2.BackNavigationLambda
import app.galnenor.open2.DetailNavigationAction
import app.galnenor.open2.GalnenorCallbackRef
import app.galnenor.open2.FragmentEventLambda
import app.galnenor.open2.NoticeNavigationLambda
import app.galnenor.open2.QualaNiaDetailAction
import app.model.ArtistCategory
import app.model.EvneRen
import app.navigation.BackStackEntryProvider
import app.navigation.ConditionalInvokeLambda
import app.ui.actions.DispatchLambda
import app.ui.actions.EntryContentLambda
import app.ui.actions.SelectionActionLambda
import app.ui.animation.EnterExitTransitions
import app.ui.compose2.InfiniteListHolder
import app.ui.focus.FocusController
import app.ui.resources.ResourcesKt
import app.ui.screens.ScreenComposablesKt
import app.ui.state.ScreenState
import app.ui4.CommentUiKt
import app.ui5.ComponentsKt
import app.viewmodel.ViewModelHelpers
import kr.landebex.solroro.extension.ui.UiExtensionsKt
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailFragment
import kr.landebex.solroro.feature.lanratro.loading.MelvoDexLoadingViewModel
import kotlin.jvm.internal.Lambda

/**
 * Four-argument lambda shared by the pager page content (variant 0), the navigation
 * routes (variants 1 to 3) and the category chip items (any other variant).
 */
@Suppress("UNCHECKED_CAST")
class MultiRouteLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val variant: Int,
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Variant 1 builds the galnenor detail screen, 2 the comment screen, and any other value the
     * fan test loading screen. Invoke only routes variants 1 to 3 here.
     */
    fun composeRoute(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer) {
        when (variant) {
            1 -> {
                // For variant 1, first is the fragment, second the ScreenState, third the
                // NavHostController and fourth the ComposeView. The nullable casts let null
                // through to the callee but throw ClassCastException on a wrong type.
                val fragment = first as QualaNiaDetailFragment?
                val navController = third as NavHostController?
                ComponentsKt.qualaNiaDetailScreen(
                    QualaNiaDetailFragment.viewModelOf(fragment), QualaNiaDetailAction(fragment, 5),
                    DispatchLambda(22, second as ScreenState?, navController),
                    DetailNavigationAction(backStackEntry, navController, fragment, 0),
                    NoticeNavigationLambda(backStackEntry, navController, fragment, 0),
                    GalnenorCallbackRef(fragment, 10), AdDetailNavLambda(backStackEntry, navController, 2),
                    BackNavigationLambda(navController, 0), BackNavigationLambda(navController, 1),
                    DetailNavigationAction(backStackEntry, navController, fragment, 1),
                    DispatchLambda(21, backStackEntry, fourth as ComposeView?),
                    androidx.navigation.compose.p_2(navController, 4),
                    androidx.navigation.compose.p_2(navController, 5),
                    FragmentEventLambda(fragment, 10), composer, 8, 0
                )
            }
            // Each of second, third and fourth is paired with the back stack entry in a
            // ConditionalInvokeLambda, and tags 7, 8 and 9 tell them apart. First goes in
            // unchanged as a Function1.
            2 -> CommentUiKt.showCommentScreen(
                null, null, null,
                ConditionalInvokeLambda(backStackEntry, second as Function0<*>?, 7),
                ConditionalInvokeLambda(backStackEntry, third as Function0<*>?, 8),
                ConditionalInvokeLambda(backStackEntry, fourth as Function0<*>?, 9),
                first as Function1<*, *>?, composer, 0, 7
            )
            else -> {
                val viewModelClass = MelvoDexLoadingViewModel::class.java
                // First must be a non-null BackStackEntryProvider. The view model is requested for
                // the entry that the provider resolves, not for this route's own backStackEntry.
                val parentEntry = (first as BackStackEntryProvider).resolve(backStackEntry, composer)
                ScreenComposablesKt.melvoDexLoadingScreen(
                    null,
                    ViewModelHelpers.createViewModel(
                        viewModelClass, parentEntry,
                        ViewModelHelpers.viewModelFactory(composer, -550968255, parentEntry, composer, 564614654),
                        composer, false, false
                    ) as MelvoDexLoadingViewModel?,
                    null, second as Function0<*>?, EntryContentLambda(backStackEntry, fourth as Function2<*, *, *>?, 0),
                    third as Function1<*, *>?, composer, 64, 5
                )
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (variant) {
            0 -> {
                val pagerState = p1 as InfiniteListHolder
                val page = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // When bits 0xe of changed are nonzero they are taken as given. Otherwise 4 is set
                // if the composer reports that pagerState changed, and 2 if it did not. The page
                // is handled the same way in bits 0x70, with 32 or 16.
                val dirty = if ((changed and 0xe) == 0) {
                    (if (!composer.changed(pagerState)) 2 else 4) or changed
                } else {
                    changed
                }
                val dirtyWithPage = if ((changed and 0x70) == 0) (if (composer.changed(page)) 32 else 16) or dirty else dirty
                // The masked flags must equal 146 exactly. With changed 128 and neither pagerState
                // nor page changed, 128 or 2 or 16 is 146, so the body is skipped while the
                // composer is skipping. With changed 0 the flags are 18, and the body runs.
                if ((dirtyWithPage and 0x2db) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val evneRen = first as EvneRen
                // Page 0 shows evneRen.first, page 1 shows second, and every other page shows
                // third. Visibility, however, depends only on whether evneRen.first is non-null.
                val artist = if (page != 0) (if (page != 1) evneRen.third else evneRen.second) else evneRen.first
                // The card receives the computed dirty flags, not the raw changed value, and
                // AnimatedVisibilityContent repacks them before passing them on.
                ScreenComposablesKt.animatedVisibility(
                    evneRen.first != null, null, EnterExitTransitions.enterTransition(null, 3),
                    EnterExitTransitions.exitTransition(null, 3), null,
                    UiExtensionsKt.composableLambda(
                        composer, 968137150,
                        AnimatedVisibilityContent(
                            pagerState, page, artist, second as Function0<Unit>?,
                            third as Function0<Unit>?, fourth as Function0<Unit>?, dirtyWithPage
                        )
                    ),
                    composer, 200064, 18
                )
            }
            // Only the first three arguments are used here, and p4 is ignored.
            1, 2, 3 -> composeRoute(p1 as AnimatedContentScope, p2 as NavBackStackEntry, p3 as Composer)
            else -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) {
                    (if (!composer.changed(itemScope)) 2 else 4) or changed
                } else {
                    changed
                }
                val dirtyWithIndex = if ((changed and 0x70) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty
                if ((dirtyWithIndex and 0x2db) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // First must be a list of ArtistCategory, and an index outside that list throws.
                val category = (first as List<*>)[index] as ArtistCategory
                // Remembers the click action, keyed on the category
                composer.startReplaceableGroup(1157296644)
                val categoryChanged = composer.changed(category)
                var onClick = composer.rememberedValue()
                // A new SelectionActionLambda is built on first composition or when the category
                // changes. Otherwise the stored one is reused, so a change to third or fourth
                // alone keeps the old action.
                if (categoryChanged || onClick === Composer.Empty) {
                    onClick = SelectionActionLambda(21, third as FocusController?, fourth as Function1<*, *>?, category)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                val onClickAction = onClick as Function0<Unit>
                composer.startReplaceableGroup(1131777987)
                // A category whose id is "all" shows a string resource in place of its name.
                val label = if (category.id == "all") ResourcesKt.stringResource(2132017286, composer) else category.name
                composer.endReplaceableGroup()
                // With a null selection, selected?.id is null, so a chip shows as selected only if
                // its own id is also null.
                val selected = second as ArtistCategory?
                ComponentsKt.selectableChip(null, label, selected?.id == category.id, null, onClickAction, composer, 0, 9)
            }
        }
    }
}
