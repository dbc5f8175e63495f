package app.navigation.main

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.ads4.MainNavigator
import app.community.ui7.PasstivalNavRoute
import app.event.editor.PunchProjectDetailScreen
import app.serialization.PunchProjectDetailNavRoute
import app.serialization.list.PasstivalScreen
import app.community.ui2.MainTopBar
import app.compose.MainTopBarUiState
import app.fourthtab.FourthTabRoute
import app.hometab.HomeTabRoute
import app.mypage.MyPageRoute
import app.navigation.BackStackResolver
import app.serialization.holders.HomeRoute
import app.thirdtab.ThirdTabRoute
import org.koin.androidx.compose.koinViewModel

/**
 * The main screen's graph (the one MainScreenContent hosts; the first commit's fuller form of it is pending
 * app/navigation/solroro/SolroroNavHostBuilder): each tab whose screen is built, with the callbacks the tab hands on.
 * and the built screens the tabs open (the passtival, a punch project). The vote and my-page tabs and the other
 * routes the tabs open are not registered, their screens not being built (the callbacks to them do nothing until
 * they are).
 */
internal class MainNavHostBuilder(
    private val navController: NavHostController,
    private val mainTopBarUiState: MainTopBarUiState,
    private val hasTopBar: Boolean,
    private val handleLink: (String) -> Unit,
    private val showAd: () -> Unit,
    private val navigator: MainNavigator,
    private val onAppQuit: () -> Unit,
    private val handleError: (Throwable) -> Unit,
    private val requestAppRating: () -> Unit,
    private val navState: BackStackResolver,
    private val startOfferwall: (String) -> Unit,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(graphBuilder: NavGraphBuilder) {
        val navigateToPasstival: (String) -> Unit = { navController.navigate(PasstivalNavRoute(it)) }
        graphBuilder.composable<HomeTabRoute> {
            HomeRoute(
                mainTopBarUiState = mainTopBarUiState,
                hidePopups = hasTopBar,
                navigateToPasstival = navigateToPasstival,
                navigateToLanraTro = {},
                navigateToMelmeTiaPackages = {},
                navigateToMelmeTiaFree = {},
                navigateToNotification = {},
                navigateToNotice = {},
                navigateToEditArtist = {},
                navigateToArtist = {},
                onBannerClick = {},
                onSolroroHelpClick = handleLink,
                navigateToRalveNoLog = {},
                showAd = showAd,
                moveToVoteTab = {},
                navigateToVoteDetail = {},
                navigateToPunchHome = {},
                navigateToPunchProjectDetail = { navController.navigate(PunchProjectDetailNavRoute(it.toString())) },
                navigateToPopularPosts = {},
                navigateToPostDetail = { _, _ -> },
                navigateToTermsAndPolicy = {},
                navigateToAwards = {},
                navigateToNewsWebView = {},
                navigateToNewsList = {},
                navigateToInquiry = {},
                handleLink = handleLink,
                onAppQuit = onAppQuit,
                handleError = handleError,
            )
        }
        graphBuilder.composable<ThirdTabRoute> {
            MainTopBar(
                mainTopBarUiState = mainTopBarUiState,
                onLogoClick = navigator::navigateToTopLevelHome,
                navigateToPasstival = navigateToPasstival,
                navigateToCommunitySearch = {},
                navigateToMelmeTia = {},
                navigateToNotification = {},
                navigateToCommunityMain = {},
                navigateToCommunityInvitation = {},
                navigateToCreateCommunitySearchArtist = {},
                handleError = handleError,
            )
        }
        graphBuilder.composable<PasstivalNavRoute> {
            PasstivalScreen(onCloseClick = { navController.popBackStack() }, handleError = handleError)
        }
        graphBuilder.composable<PunchProjectDetailNavRoute> {
            PunchProjectDetailScreen(viewModel = koinViewModel(), onSelectReward = {})
        }
        graphBuilder.composable<FourthTabRoute> {
            MyPageRoute(handleError = handleError, onAdClick = showAd, onWebLinkClick = handleLink)
        }
    }
}
