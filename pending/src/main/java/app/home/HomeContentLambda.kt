/*
 * Renders one part of the home screen as a composable lambda, chosen by page. Pages 1 and 3, and
 * any page outside 0 to 4, wrap a nested instance in AppTheme.Theme that points at page 0, 2 or 4,
 * so each themed page delegates to a content page. The content pages read flows from the
 * fragment's HomeViewModel through StateUtils.collectAsState. They pass the current values, cast
 * to nullable types, to the header, list or terms composable along with handlers bound to the
 * fragment.
 */
package app.home

import androidx.compose.runtime.Composer
import finder.ViewFinder
import header.HeaderComposables
import kr.landebex.solroro.extension.ui.ComposableLambdas
import app.model.CorporationInfo
import app.model.EvneRen
import state.StateUtils
import app.ui.theme.AppTheme
import app.ui4.CommentUiKt

class HomeContentLambda(private val fragment: HomePopularPostsFragment, private val page: Int) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, i: Int) {
        // Nothing changed and the composer may skip this group
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Page is fixed for each instance, so a given instance always takes the same branch
            // whenever its group is not skipped.
            when (page) {
                0 -> HeaderComposables.evneRenHeader(
                    null,
                    StateUtils.collectAsState((fragment.viewModel as HomeViewModel).evneRen, composer).value as EvneRen?,
                    EditArtistReference(fragment), HomeEventHandler(fragment, 1), composer, 64, 1
                )

                1 -> AppTheme.Theme(false, false, null, ComposableLambdas.composableLambda(composer, 428527046, HomeContentLambda(fragment, 0)), composer, 3072, 7)
                2 -> ViewFinder.communityList(null, StateUtils.collectAsState((fragment.viewModel as HomeViewModel).communityEntries, composer).value as List<*>?, HomeLazyFactory(fragment, 2), composer, 64, 1)
                3 -> AppTheme.Theme(false, false, null, ComposableLambdas.composableLambda(composer, -168565575, HomeContentLambda(fragment, 2)), composer, 3072, 7)

                4 -> {
                    // Both flows are read into state first, and their current values, possibly
                    // null, go to termsSection with the corporation info first and the spotlight
                    // list second.
                    val spotlightState =
                        StateUtils.collectAsState((fragment.viewModel as HomeViewModel).spotlightItems, composer)
                    val corporationState =
                        StateUtils.collectAsState((fragment.viewModel as HomeViewModel).corporationInfo, composer)
                    CommentUiKt.termsSection(
                        corporationState
                            .value as CorporationInfo?,
                        spotlightState.value as List<*>?,
                        HomeLazyFactory(fragment, 3),
                        TermsNavigationReference(fragment), composer, 72
                    )
                }

                else -> AppTheme.Theme(false, false, null, ComposableLambdas.composableLambda(composer, -1782867829, HomeContentLambda(fragment, 4)), composer, 3072, 7)
            }
        }
    }
}
