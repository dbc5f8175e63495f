/*
 * Composes the root graph. Each composition pulls the home, ad, coupon, app-link and top-level
 * view models from Koin, builds one MainNavigator for the screen, and gives the screen's effects
 * and dialogs their view model and callbacks. Deep links from the content panel and from the ad
 * view model's pending list both go through one DeepLinkRouter, whose callbacks bind top-level
 * navigation, the offerwall and coupon adding. Top-level destination changes are reported to the
 * home and top-level view models, and the panel is drawn by showContentPanel.
 */
package app.ads4

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.rememberNavController
import app.compose.screens.handleArtistEffects
import app.coupon.CouponViewModel
import app.coupon.ui.showCouponDialogs
import app.home.ui.ShowAdDialogs
import app.reward.ui2.AppLinkEffects
import app.share.IntentStateHolder
import app.ui.compose4.showContentPanel
import org.koin.androidx.compose.koinViewModel
import app.ui.view.o1_2
import vote.detail.navigation.showImage
import vote.detail.navigation.showPlaceholder

private class RootGraphContent(
        private val navigator: IntentStateHolder,
        private val innerContent: (String) -> Unit,
        private val collapsible: Boolean,
        private val animated: Boolean,
        private val onBack: () -> Unit,
) {

    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {

        val homeViewModel: HomeViewModel = koinViewModel()

        val userRepository = homeViewModel.userRepository

        val navController = rememberNavController()
        val coroutineScope = rememberCoroutineScope()

        val appState =
                remember(navController, coroutineScope, navigator, userRepository) {
                            MainNavigator(
                                    navController,
                                    coroutineScope,
                                    navigator,
                                    userRepository,
                            )
                        }
                        .apply {
                            // These calls sit outside remember, so they run again on every
                            // recomposition with the same MainNavigator.
                            showPlaceholder(this)

                            showImage(this)
                        }

        handleArtistEffects(
                vm = homeViewModel,
                showEditArtist = appState::navigateToEditArtist,
                showTerms = appState::navigateToNewTerms,
                content = innerContent,
        )

        val vm: DeepLinkViewModel = koinViewModel()
        val ads by vm.stateFlow.collectAsStateWithLifecycle()

        ShowAdDialogs(
                vm = vm,
                state = ads,
                showAppRating = homeViewModel::showAppRatingDialog,
                showMelmeTiaPackages = appState::navigateToMelmeTiaPackages,
                content = innerContent,
        )

        val vm2: CouponViewModel = koinViewModel()

        showCouponDialogs(
                vm = vm2,
                content = innerContent,
        )

        val openLinkViewModel: PageViewModel = koinViewModel()

        // Keyed on the navigator and both view models, so the router's bound references are
        // rebuilt only when one of those instances changes.
        val router =
                remember(appState, vm, vm2) {
                    DeepLinkRouter(
                            navigator = appState,
                            startOfferwall = vm::startOfferwall,
                            navigateToTopLevelHome = appState::navigateToTopLevelHome,
                            navigateToTopLevelVote = appState::navigateToTopLevelVote,
                            navigateToTopLevelCommunity = appState::navigateToTopLevelCommunity,
                            navigateToTopLevelMyPage = appState::navigateToTopLevelMyPage,
                            addCoupon = vm2::addCoupon,
                    )
                }

        AppLinkEffects(
                vm = openLinkViewModel,
                router = router,
                content = innerContent,
        )

        // This is read at each composition and is a key of onDeepLink. That callback also captures
        // this animated content scope, which is not a key, so the captured scope stays until
        // router, appState or this value changes.
        val platformService = o1_2.r.current

        // Opens a deep link through the router from this screen.
        val onDeepLink: (String) -> Unit =
                remember(router, appState, platformService) {
                    { link -> router.open(link, appState, this@invoke, platformService) }
                }

        // Pending links from the ad view model are handled once they arrive.
        if (ads.pendingLinks.isNotEmpty()) {
            // Keyed on the list, so a new list relaunches it. With [a, b], the router opens a and
            // then b synchronously, and only then is the view model told the links were handled.
            LaunchedEffect(ads.pendingLinks) {
                ads.pendingLinks.forEach(onDeepLink)
                vm.onPendingLinksHandled()
            }
        }

        val vm3: TopLevelViewModel = koinViewModel()

        val topLevelState by vm3.uiState.collectAsStateWithLifecycle()

        val destination = appState.selectedTopLevelDestination

        // Runs on first composition and on every destination change, telling the home view model
        // before the top-level one.
        LaunchedEffect(key1 = destination) {
            homeViewModel.onPresentPageChanged(destination)
            vm3.onTopLevelDestinationChanged(destination)
        }

        // confirmAdPass is chosen on each composition: with an ad pass it calls onAdPassing,
        // otherwise it calls showAd.
        showContentPanel(
                navigator = appState,
                collapsible = collapsible,
                animate = animated,
                state = topLevelState,
                onDeepLink = onDeepLink,
                confirmAdPass = if (ads.hasAdPass) vm::onAdPassing else vm::showAd,
                takeOfferwall = vm::startOfferwall,
                showAppRating = homeViewModel::showAppRatingDialog,
                onBack = onBack,
                innerContent = innerContent,
        )
    }

}
