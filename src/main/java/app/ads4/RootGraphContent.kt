/*
 * Composes the root graph. View models come from Koin, one MainNavigator is remembered, dialogs
 * and effects are wired, and deep links from the content panel and from the ad view model's
 * pending list go through one DeepLinkRouter. Errors from the artist and app-link effects are
 * turned into their message, or an empty string when it is null, and passed to innerContent.
 * Destination changes are pushed to the home and top-level view models before showContentPanel
 * draws the screen.
 */
package app.ads4

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.rememberNavController
import app.applink.AppLinkState
import app.applink.AppLinkViewModel as PageViewModel
import app.compose.screens.handleArtistEffects
import app.coupon.CouponViewModel
import app.coupon.ui.showCouponDialogs
import app.home.ui.ShowAdDialogs
import app.reward.ui2.AppLinkEffects
import app.share.IntentStateHolder
import app.ui.compose4.showContentPanel
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import org.koin.androidx.compose.koinViewModel

/**
 * The other version's root graph (RootNavRoute's content). No activity or route of this program shows it.
 * PageViewModel is the app-link view model (AppLinkViewModel, which AppLinkEffects takes with its
 * AppLinkState); the router's link call is DeepLinkRouter.route (signed in: the Firebase user); the edit-artist,
 * new-terms and farm-packages navigations are {} (MainNavigator has no such member, the main graph no such route);
 * vote.detail.navigation's showPlaceholder/showImage and the composition local o1_2.r are left out.
 */
internal class RootGraphContent(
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

        // Each new NavController or scope is a remember key. It therefore yields a new
        // MainNavigator and, through the keys below, a new router and AppLinkState.
        val navController = rememberNavController()
        val coroutineScope = rememberCoroutineScope()

        // Only construction is keyed on these four values.
        val appState =
                remember(navController, coroutineScope, navigator, userRepository) {
                    MainNavigator(
                            navController,
                            coroutineScope,
                            navigator,
                            userRepository,
                    )
                }

        // Both navigation callbacks are empty lambdas, and only handleError forwards anything, as
        // the exception's message.
        handleArtistEffects(
                viewModel = homeViewModel,
                navigateToEditArtist = {},
                navigateToNewTerms = {},
                handleError = { innerContent(it.message.orEmpty()) },
        )

        val vm: DeepLinkViewModel = koinViewModel()
        val ads by vm.stateFlow.collectAsStateWithLifecycle()

        // showMelmeTiaPackages is an empty lambda, so that request has no effect here.
        ShowAdDialogs(
                vm = vm,
                state = ads,
                showAppRating = homeViewModel::showAppRatingDialog,
                showMelmeTiaPackages = {},
                content = innerContent,
        )

        val vm2: CouponViewModel = koinViewModel()

        showCouponDialogs(
                vm = vm2,
                content = innerContent,
        )

        val openLinkViewModel: PageViewModel = koinViewModel()

        // Keyed on the navigator and both view models, and each callback is a reference bound to
        // those instances. For example, onOpenSurvey goes to the top-level home destination and
        // onCouponCode to the coupon view model's addCoupon.
        val router =
                remember(appState, vm, vm2) {
                    DeepLinkRouter(
                            mainNavigator = appState,
                            onOpenCategory = vm::startOfferwall,
                            onOpenSurvey = appState::navigateToTopLevelHome,
                            onOpenOffers = appState::navigateToTopLevelVote,
                            onOpenCoupons = appState::navigateToTopLevelCommunity,
                            onOpenRewards = appState::navigateToTopLevelMyPage,
                            onCouponCode = vm2::addCoupon,
                    )
                }

        // AppLinkState is remembered per navigator and wraps its NavController, so it is recreated
        // only when appState changes.
        AppLinkEffects(
                viewModel = openLinkViewModel,
                appLinkState = remember(appState) { AppLinkState(appState.navController) },
                handleError = { innerContent(it.message.orEmpty()) },
        )

        // Opens a deep link through the router from this screen.
        val onDeepLink: (String) -> Unit =
                remember(router, appState) {
                    { link -> router.route(Firebase.auth.currentUser != null, Uri.parse(link)) }
                }

        // Pending links from the ad view model are handled once they arrive.
        if (ads.pendingLinks.isNotEmpty()) {
            // Keyed on the list, so each new list relaunches it, and every link is routed
            // synchronously in order before the view model is told they were handled. Sign-in is
            // read from Firebase on each routed link, not when the callback was remembered, and
            // Uri.parse does not validate the string.
            LaunchedEffect(ads.pendingLinks) {
                ads.pendingLinks.forEach(onDeepLink)
                vm.onPendingLinksHandled()
            }
        }

        val vm3: TopLevelViewModel = koinViewModel()

        val topLevelState by vm3.uiState.collectAsStateWithLifecycle()

        val destination = appState.selectedTopLevelDestination

        // Runs on first composition and on each destination change, with the home view model told
        // first.
        LaunchedEffect(key1 = destination) {
            homeViewModel.onPresentPageChanged(destination)
            vm3.onTopLevelDestinationChanged(destination)
        }

        // confirmAdPass is picked on each composition from ads.hasAdPass: true calls onAdPassing,
        // false calls showAd.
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
