/*
 * Registers the sign-up flow's destinations on a navigation graph, as a function object passed
 * wherever a NavGraphBuilder lambda is expected. The private kind, chosen by the order of the
 * constructor arguments, selects one of two sets of destinations. Kind 0 also nests a graph whose
 * builder is a second instance of kind 1, so the inner steps are added while the outer graph is
 * built. Screen callbacks move through the NavHostController held as appLogUnit. Screens that read
 * the back stack get the BackStackResolver, and the same error handler reaches every screen that
 * takes one.
 */
package app.settings

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import app.countryselect.CountrySelectScreen
import app.countryselect.SettingsScreen
import app.countryselect.navigateToCountrySelect
import app.home.navigateToHome
import app.login.LoginSerializerHolder
import app.login.SignUpConfigScreen
import app.model2.AppLanguageSetting
import app.model2.NicknameScreen
import app.model2.navigateToNickname
import app.navigation.BackStackResolver
import app.navroute.favorites.FavoriteTeldeVexScreen
import app.navroute.favorites.SumSignUpScreenArgs
import app.navroute.favorites.navigateToFavoriteArtist
import app.galnenor.ui.NavRouteSerializerHolder
import app.serialization.holders.TermsScreen
import app.serialization.holders.navigateToTerms
import app.settings3.SettingsSerializerHolder
import app.settings3.SignUpScreen

/**
 * Kind is set only through the two secondary constructors, which differ only in parameter order;
 * invoke treats any value other than 0 the same as 1.
 */
class NavGraphBuilderLambda private constructor(
    private val kind: Int,
    private val navController: BackStackResolver,
    private val appLogUnit: NavHostController,
    private val handleError: (Throwable) -> Unit,
) : (NavGraphBuilder) -> Unit {

    // Builds the destinations of the nested sign-up graph.
    constructor(
        navController: BackStackResolver,
        appLogUnit: NavHostController,
        handleError: (Throwable) -> Unit,
    ) : this(1, navController, appLogUnit, handleError)

    // Builds the top-level destinations of the nav host.
    constructor(
        handleError: (Throwable) -> Unit,
        appLogUnit: NavHostController,
        navController: BackStackResolver,
    ) : this(0, navController, appLogUnit, handleError)

    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        when (kind) {
            0 -> {
                navGraphBuilder.composable<LoginSerializerHolder> {
                    SignUpConfigScreen(
                        onNavigateToHome = { appLogUnit.navigateToHome() },
                        handleError = handleError,
                    )
                }
                // Terms and country select are both opened through route functions on the same
                // controller that pops this screen.
                navGraphBuilder.composable<SettingsSerializerHolder> {
                    SignUpScreen(
                        navigateBack = appLogUnit::popBackStack,
                        onNavigateToTerms = appLogUnit::navigateToTerms,
                        onNavigateToCountrySelect = appLogUnit::navigateToCountrySelect,
                        handleError = handleError,
                    )
                }
                // Country select gets the resolver to reach back-stack entries but takes no error
                // handler.
                navGraphBuilder.composable<SettingsScreen> {
                    CountrySelectScreen(
                        backStackEntryProvider = navController,
                        onClickBack = appLogUnit::popBackStack,
                    )
                }
                // The nested builder gets navController.navHostController as its appLogUnit rather
                // than this instance's appLogUnit, so the inner screens pop and navigate with that
                // controller; its routes come from the else branch, with NavRouteSerializerHolder
                // as the first shown.
                navGraphBuilder.navigation<EmptyListSerializerHolder>(
                    startDestination = NavRouteSerializerHolder,
                    builder = NavGraphBuilderLambda(navController, navController.navHostController, handleError),
                )
            }

            else -> {
                // Terms is the start destination of the nested graph and, unlike the nickname
                // step, receives the error handler.
                navGraphBuilder.composable<NavRouteSerializerHolder> {
                    TermsScreen(
                        backStackEntryProvider = navController,
                        navigateBack = appLogUnit::popBackStack,
                        onNavigateToNickname = appLogUnit::navigateToNickname,
                        handleError = handleError,
                    )
                }
                navGraphBuilder.composable<AppLanguageSetting> {
                    NicknameScreen(
                        backStackEntryProvider = navController,
                        navigateBack = appLogUnit::popBackStack,
                        onNavigateToFavoriteArtist = appLogUnit::navigateToFavoriteArtist,
                    )
                }
                // The last step here has no forward callback, only back and errors.
                navGraphBuilder.composable<SumSignUpScreenArgs> {
                    FavoriteTeldeVexScreen(
                        backStackEntryProvider = navController,
                        navigateBack = appLogUnit::popBackStack,
                        handleError = handleError,
                    )
                }
            }
        }
    }
}
