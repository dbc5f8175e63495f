/*
 * Turns an incoming URI into one navigation action, then separately forwards any coupon code it
 * carries. Offerwall links are checked first and mapped to a provider, which is passed to
 * onOpenCategory. An exact match against one of the four tab routes calls that tab's callback. Any
 * other link goes to the nav controller: directly when the user is signed in, and as a
 * task-clearing view intent otherwise.
 */
package app.ads4

import android.content.Intent
import android.net.Uri
import timber.log.Timber
import app.model.DigitalTurbine
import app.model.EltetecCPA
import app.model.EltetecCPS
import app.model.EltetecFinance
import app.model.EltetecSocial
import app.model.ProviderId
import app.model.TNK
import app.model.Tapjoy2 as Tapjoy
import app.deeplink.DeepLinks
import app.link.CommunityTabRoute
import app.link.HomeTabRoute
import app.link.MyPageTabRoute
import app.link.OfferwallsRoute
import app.link.VoteTab

class DeepLinkRouter(
    private val mainNavigator: MainNavigator,
    private val onOpenCategory: (ProviderId) -> Unit,
    private val onOpenSurvey: () -> Unit,
    private val onOpenOffers: () -> Unit,
    private val onOpenCoupons: () -> Unit,
    private val onOpenRewards: () -> Unit,
    private val onCouponCode: (String) -> Unit,
) {
    val linkOpener = mainNavigator.navController

    /** The offerwalls' base of [uri]'s app URL, when it is an offerwall link. */
    private fun offerwallsPath(uri: Uri) =
        DeepLinks.APP_URLS.map { "$it/${OfferwallsRoute.OFFERWALLS_PATH}" }.firstOrNull { uri.toString().startsWith(it) }

    fun route(isLoggedIn: Boolean, uri: Uri) {
        when {
            offerwallsPath(uri) != null -> {
                // The provider is the part after the offerwall base path.
                val path = uri.toString().split("${offerwallsPath(uri)}/").lastOrNull().orEmpty().substringBefore('?')
                // Example: with offerwall base B, the link B/eltetec/shopping?ref=1 gives the path
                // eltetec/shopping and so EltetecCPS. Both eltetec and eltetec/finance give
                // EltetecFinance, and an unknown path falls back to Tapjoy.
                onOpenCategory(
                    when (path) {
                        "eltetec/finance" -> EltetecFinance.INSTANCE
                        "tapjoy" -> Tapjoy.INSTANCE
                        "eltetec" -> EltetecFinance.INSTANCE
                        "eltetec/shopping" -> EltetecCPS.INSTANCE
                        "eltetec/join" -> EltetecCPA.INSTANCE
                        "dt" -> DigitalTurbine.INSTANCE
                        "tnk" -> TNK.INSTANCE
                        "eltetec/social" -> EltetecSocial.INSTANCE
                        else -> Tapjoy.INSTANCE
                    },
                )
            }

            // Tab routes match only on the whole URI string, so a link with extra query parameters
            // misses these branches.
            HomeTabRoute.segments.contains(uri.toString()) -> {
                onOpenSurvey()
            }

            VoteTab.paths.contains(uri.toString()) -> {
                onOpenOffers()
            }

            CommunityTabRoute.segments.contains(uri.toString()) -> {
                onOpenCoupons()
            }

            MyPageTabRoute.segments.contains(uri.toString()) -> {
                onOpenRewards()
            }

            isLoggedIn -> {
                // Navigation failures, such as a URI with no matching destination, are logged
                // instead of thrown.
                runCatching { linkOpener.navigate(uri) }.exceptionOrNull()?.let { Timber.e(it) }
            }

            else -> {
                // The link's own intent (this version's navigator holds no shared intent), clearing the task.
                val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                runCatching { linkOpener.handleDeepLink(Intent(intent)) }.exceptionOrNull()?.let { Timber.e(it) }
            }
        }

        // Runs after whichever branch was taken, so a coupon code is delivered alongside the
        // navigation.
        uri.getQueryParameter("couponCode")?.let { onCouponCode(it) }
    }
}
